package app.appointment;

import android.view.View;
import android.widget.TextView;

import app.binding.FormBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.models.CommonResponseDropdown;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on one option in the bottom-sheet picker. The sheet is dismissed, and the list the
 * option came from decides which fields are set. Lists are matched with equals, not identity. If
 * two option lists have equal contents, the earlier check wins.
 */
public final class DropdownClickListener implements View.OnClickListener {
    public final AppointmentDetailActivity activity;
    public final int fieldType;
    public final List options;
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
        // bottomSheetPicker must be set. Otherwise UninitializedPropertyAccessException is thrown
        // and no field changes.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // A doctor choice stores the code and provider number, then passes the doctor type on.
            if (Intrinsics.areEqual(list, appointmentDetailActivity.doctorOptions)) {
                textView.setText(commonResponseDropdown.getDescription());
                String code = commonResponseDropdown.getCode();
                appointmentDetailActivity.selectedDoctorCode = code;
                appointmentDetailActivity.selectedProviderNumber = commonResponseDropdown.getProvidernumber();
                appointmentDetailActivity.onDoctorTypeSelected(commonResponseDropdown.getDoctype());
                return;
            }
            if (Intrinsics.areEqual(list, appointmentDetailActivity.appointmentTypeOptions)) {
                textView.setText(commonResponseDropdown.getTypename());
                appointmentDetailActivity.selectedAppointmentTypeId = commonResponseDropdown.getTypeID();
                FormBaseBinding formBinding = appointmentDetailActivity.viewBinding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Choosing an appointment type also fills inputOne with that type's time.
                formBinding.inputOne.setText(commonResponseDropdown.getTime());
                return;
            }
            // 1 and 2 select which code slot the chosen option fills.
            int i = this.fieldType;
            // codeOptions and alternateCodeOptions fill the same first and second slots. Any
            // fieldType other than 1 or 2 updates only the label.
            if (Intrinsics.areEqual(list, appointmentDetailActivity.codeOptions)) {
                textView.setText(commonResponseDropdown.getDescription());
                if (i != 1) {
                    if (i == 2) {
                        appointmentDetailActivity.secondSelectedCode = commonResponseDropdown.getCode();
                        return;
                    }
                    return;
                }
                appointmentDetailActivity.firstSelectedCode = commonResponseDropdown.getCode();
                return;
            }
            if (Intrinsics.areEqual(list, appointmentDetailActivity.alternateCodeOptions)) {
                textView.setText(commonResponseDropdown.getDescription());
                if (i != 1) {
                    if (i == 2) {
                        appointmentDetailActivity.secondSelectedCode = commonResponseDropdown.getCode();
                        return;
                    }
                    return;
                }
                appointmentDetailActivity.firstSelectedCode = commonResponseDropdown.getCode();
                return;
            }
            if (Intrinsics.areEqual(list, appointmentDetailActivity.otherOptions)) {
                textView.setText(commonResponseDropdown.getDescription());
                appointmentDetailActivity.otherSelectedCode = commonResponseDropdown.getCode();
                return;
            }
            if (Intrinsics.areEqual(list, appointmentDetailActivity.additionalOptions)) {
                textView.setText(commonResponseDropdown.getDescription());
                appointmentDetailActivity.additionalSelectedCode = commonResponseDropdown.getCode();
                return;
            } else {
                // Practice doctors show their name rather than the description. If no list
                // matches, the sheet is dismissed and nothing else changes.
                if (Intrinsics.areEqual(list, appointmentDetailActivity.practiceDoctorOptions)) {
                    textView.setText(commonResponseDropdown.getName());
                    appointmentDetailActivity.selectedDocId = commonResponseDropdown.getDocID();
                    appointmentDetailActivity.selectedLocationType = commonResponseDropdown.getLocationType();
                    return;
                }
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetPicker");
        throw null;
    }
}
