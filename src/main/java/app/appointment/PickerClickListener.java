/*
 * One click-listener class with two unrelated behaviours, chosen by which constructor was used.
 * The fragment form (kind 0) opens a Material date picker seeded from a label's date and passes
 * the chosen date to a FormattingCallback. The billing form (kind 1) applies a dropdown choice to
 * BillingInformationActivity. The Object fields hold different types for each kind, so each branch
 * casts them back to what its own constructor stored.
 */
package app.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.doctors.CallbackForwarder;
import utils.AppUtils;
import app.form.FormattingCallback;
import androidx.fragment.app.Fragment;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.models.CommonResponseDropdown;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener implements View.OnClickListener {
    /**
     * Holds the AppointmentFragment for kind 0 and the option list for kind 1.
     */
    public final Object context;
    public final int kind;
    /**
     * Holds a View for kind 0 and the BillingInformationActivity for kind 1.
     */
    public final KeyEvent.Callback host;
    public final TextView label;
    /**
     * Holds the EditText for kind 0 and the chosen CommonResponseDropdown for kind 1.
     */
    public final Object payload;

    public PickerClickListener(View view, TextView textView, AppointmentFragment appointmentFragment, EditText editText) {
        this.kind = 0;
        this.host = view;
        this.label = textView;
        this.context = appointmentFragment;
        this.payload = editText;
    }

    public PickerClickListener(BillingInformationActivity billingInformationActivity, List list, TextView textView, CommonResponseDropdown commonResponseDropdown) {
        this.kind = 1;
        this.host = billingInformationActivity;
        this.context = list;
        this.label = textView;
        this.payload = commonResponseDropdown;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarConstraints.Builder calendarConstraints = new CalendarConstraints.Builder();
                // Only today and earlier dates can be picked.
                calendarConstraints.setValidator(DateValidatorPointBackward.now());
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = ((View) this.host).getContext();
                AppUtils.setAustralianLocale(appUtils, context);
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                builder.setTitleText("SELECT A DATE");
                builder.setTheme(2132017833);
                CharSequence text = this.label.getText();
                long selection;
                // An empty label opens the picker on today; otherwise it opens on the date shown
                // in the label.
                if (text.length() > 0) {
                    // Epoch day of the shown date converted to UTC milliseconds.
                    long hours = AppUtils.parseDate(appUtils, this.label.getText().toString()).toEpochDay() * 24;
                    long sixty = 60;
                    selection = hours * sixty * sixty * 1000;
                } else {
                    selection = MaterialDatePicker.todayInUtcMilliseconds();
                }
                builder.setSelection(selection);
                builder.setCalendarConstraints(calendarConstraints.build());
                MaterialDatePicker picker = builder.build();
                // The picker is shown in the fragment's parent manager under a fixed tag.
                Fragment fragment = (AppointmentFragment) this.context;
                picker.show(fragment.getParentFragmentManager(), "MATERIAL_DATE_PICKER");
                FormattingCallback formattingCallback = new FormattingCallback(fragment, this.label, (EditText) this.payload, 2);
                // The positive-button selection goes through CallbackForwarder to the
                // FormattingCallback, which was given the label and the EditText.
                picker.addOnPositiveButtonClickListener(new CallbackForwarder(7, formattingCallback));
                return;
            default:
                BillingInformationActivity billingInformationActivity = (BillingInformationActivity) this.host;
                BottomSheetDialog loadingDialog = billingInformationActivity.bottomSheetDialog;
                // The billing sheet must exist; a null dialog throws before any choice is applied.
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                ArrayList hospitalList = billingInformationActivity.hospitalList;
                Object obj2 = this.context;
                // The list is matched with equals against hospitalList first, then
                // doctorSearchList; any other list only dismisses the sheet.
                if (Intrinsics.areEqual(obj2, hospitalList)) {
                    this.label.setText(((CommonResponseDropdown) this.payload).getInsname());
                    String insno = ((CommonResponseDropdown) this.payload).getInsno();
                    billingInformationActivity.hospitalId = insno;
                    ((CommonResponseDropdown) this.payload).getInsname();
                } else if (Intrinsics.areEqual(obj2, billingInformationActivity.doctorSearchList)) {
                    this.label.setText(((CommonResponseDropdown) this.payload).getDescription());
                    billingInformationActivity.refFlag = ((CommonResponseDropdown) this.payload).getCode();
                    ((CommonResponseDropdown) this.payload).getDescription();
                    int defaultIndex = BillingInformationActivity.DEFAULT_INDEX;
                    // An empty description enables the referring-doctor control, and a non-empty
                    // one disables it.
                    if (TextUtils.isEmpty(((CommonResponseDropdown) this.payload).getDescription())) {
                        billingInformationActivity.setRefDoctorEnabled(true);
                        return;
                    }
                    billingInformationActivity.setRefDoctorEnabled(false);
                    return;
                }
                break;
        }
    }
}
