/*
 * Applies a choice from the bottom-sheet picker of AppointmentDetailActivity. onClick dismisses
 * the sheet and finds which of the activity's option lists this listener was built with. It then
 * writes the chosen item's label into the bound TextView and copies its code or id into the
 * matching activity field. The lists are tested in order using equals, so the first one that
 * matches decides which field is filled.
 */
package app.appointment;

import android.view.View;
import android.widget.TextView;

import app.binding.FormBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.models.CommonResponseDropdown;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownClickListener implements View.OnClickListener {
    public final AppointmentDetailActivity activity;
    public final int fieldType;
    /**
     * Compared against the activity's lists to decide which field the option fills.
     */
    public final List options;
    /**
     * The item whose text and codes are applied when the row is clicked.
     */
    public final CommonResponseDropdown option;
    public final TextView textView;

    public DropdownClickListener(AppointmentDetailActivity appointmentDetailActivity, List list, TextView textView, CommonResponseDropdown commonResponseDropdown, int i) {
        this.activity = appointmentDetailActivity;
        this.options = list;
        this.textView = textView;
        this.option = commonResponseDropdown;
        this.fieldType = i;
    }

    @Override
    public final void onClick(View view) {
        AppointmentDetailActivity appointmentDetailActivity = this.activity;
        BottomSheetDialog loadingDialog = appointmentDetailActivity.bottomSheetPicker;
        CommonResponseDropdown commonResponseDropdown = this.option;
        List list = this.options;
        TextView textView = this.textView;
        // A null picker skips all branches and ends in UninitializedPropertyAccessException at the
        // bottom of the method.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // areEqual calls equals, so two lists with equal contents would both match, and the
            // order of these checks then decides the branch.
            if (Intrinsics.areEqual(list, appointmentDetailActivity.dataList2)) {
                textView.setText(commonResponseDropdown.getDescription());
                String code = commonResponseDropdown.getCode();
                // The doctor id and provider number are stored before onDoctorTypeSelected runs,
                // so that call sees the new doctor's values in the activity.
                appointmentDetailActivity.doctorId = code;
                appointmentDetailActivity.doctorProviderNo = commonResponseDropdown.getProvidernumber();
                appointmentDetailActivity.onDoctorTypeSelected(commonResponseDropdown.getDoctype());
                return;
            }
            if (Intrinsics.areEqual(list, appointmentDetailActivity.dataList1)) {
                textView.setText(commonResponseDropdown.getTypename());
                appointmentDetailActivity.appointmentTypeId = commonResponseDropdown.getTypeID();
                FormBaseBinding formBinding = appointmentDetailActivity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Choosing an appointment type also fills inputOne with that type's time value.
                formBinding.inputOne.setText(commonResponseDropdown.getTime());
                return;
            }
            // 1 and 2 select which code slot the chosen option fills.
            int i = this.fieldType;
            // dataList11 and dataList12 are handled the same way: fieldType 1 fills bookingCode1,
            // 2 fills bookingCode2, and any other value only updates the text.
            if (Intrinsics.areEqual(list, appointmentDetailActivity.dataList11)) {
                textView.setText(commonResponseDropdown.getDescription());
                if (i != 1) {
                    if (i == 2) {
                        appointmentDetailActivity.bookingCode2 = commonResponseDropdown.getCode();
                        return;
                    }
                    return;
                }
                appointmentDetailActivity.bookingCode1 = commonResponseDropdown.getCode();
                return;
            }
            if (Intrinsics.areEqual(list, appointmentDetailActivity.dataList12)) {
                textView.setText(commonResponseDropdown.getDescription());
                if (i != 1) {
                    if (i == 2) {
                        appointmentDetailActivity.bookingCode2 = commonResponseDropdown.getCode();
                        return;
                    }
                    return;
                }
                appointmentDetailActivity.bookingCode1 = commonResponseDropdown.getCode();
                return;
            }
            if (Intrinsics.areEqual(list, appointmentDetailActivity.dataList5)) {
                textView.setText(commonResponseDropdown.getDescription());
                appointmentDetailActivity.confirmed = commonResponseDropdown.getCode();
                return;
            }
            if (Intrinsics.areEqual(list, appointmentDetailActivity.dataList6)) {
                textView.setText(commonResponseDropdown.getDescription());
                appointmentDetailActivity.cancelledReason = commonResponseDropdown.getCode();
                return;
            } else {
                // If the list matches none of the known lists, the click only dismisses the sheet.
                if (Intrinsics.areEqual(list, appointmentDetailActivity.dataList20)) {
                    textView.setText(commonResponseDropdown.getName());
                    appointmentDetailActivity.refTo = commonResponseDropdown.getDocID();
                    appointmentDetailActivity.locationType = commonResponseDropdown.getLocationType();
                    return;
                }
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetPicker");
        throw null;
    }
}
