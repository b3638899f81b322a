/*
 * Routes check-state changes from compound buttons to handling for one screen, chosen by an
 * integer kind fixed at construction. Each branch casts the stored target to the activity or view
 * type that its kind expects. Kinds 0, 1, 3, 4, 5, 6 and every value outside 0 to 10 follow one
 * pattern: click the screen's filter view, reset its page index to 0, clear its backing list, then
 * call its loader with true. Kinds 2 and 10 enable or disable a gap-amount field and change its
 * tint and text, kind 7 shows or hides an options layout, kind 8 recolours and relabels the
 * toggled button, and kind 9 does nothing. Kind and target must agree, because each cast is
 * unchecked and a mismatch throws ClassCastException when the box is toggled.
 */
package app.booking;

import app.binding.SecurityBinding;
import app.binding.FormFieldsBinding;
import app.binding.ActivityBillingBinding;

import utils.AppUtils;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.models.DoctorDetailsClinicDataDetail;
import com.britetor.user_profile.SecurityActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.color.MaterialColors;

// Shared check-change listener; kind selects which screen's handler runs on target.
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged. Values 0 to 10 have their own cases, and every other
     * value, negative or larger, falls through to the appointment-type handling.
     */
    public final int kind;
    /**
     * Receiver of the handling, typed only as KeyEvent.Callback so that both activities and a
     * CheckBox fit. Each branch casts it to the concrete type its kind expects.
     */
    public final KeyEvent.Callback target;

    /**
     * Stores both values unchanged with no validation. A kind paired with the wrong target only
     * fails later, when the box is toggled and the cast runs.
     */
    public CheckChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on every checked-state change of the button it is registered on. Only kinds 2, 7, 8 and
     * 10 read the new checked value, so the other kinds react the same way to checking and
     * unchecking.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        KeyEvent.Callback target = this.target;
        switch (kind) {
            // Booking codes: any toggle, on or off, reruns the list from the first page.
            case 0: {
                BookingCodeActivity activity = (BookingCodeActivity) target;

                // An unset filterIcon raises Kotlin's uninitialized-property exception with the
                // label filter, rather than a plain NullPointerException on the click below.
                if (activity.filterIcon == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                // Triggers the filter view's own click handling, as if the user had tapped it,
                // before the list is rebuilt.
                activity.filterIcon.callOnClick();

                // Reset before the fetch call, so anything that reads pageIndex during the fetch
                // sees the first page.
                activity.pageIndex = 0;

                activity.bookingCodes.clear();
                // Called only after the list is emptied, so fetching begins with no items left
                // from the earlier filter state.
                activity.fetchBookings(true);

                break;


            }
            // Same filter-click, page-reset, clear and reload sequence as kind 0, applied to
            // TorvoBexActivity and its torvoBex list.
            case 1: {
                TorvoBexActivity activity = (TorvoBexActivity) target;
                if (activity.filter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                activity.filter.callOnClick();

                // Set pageIndex to 0
                activity.pageIndex = 0;

                // Clear and reload
                activity.torvoBex.clear();
                activity.loadReasons(true);

                break;
            }
            case 2: {
                DoctorDetailClinicActivity activity = (DoctorDetailClinicActivity) target;
                // Clinic doctor detail: the toggle only has an effect while editMode equals 1. In
                // any other mode the field is left as it is, whatever the checked state.
                if (activity.editMode == 1) {
                    if (checked) {
                        FormFieldsBinding binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Checked unlocks the gap-amount field editField14 for input.
                        binding.editField14.setEnabled(true);

                        FormFieldsBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText edtGapAmount = binding1.editField14;
                        // The field's background drawable is tinted in place with a theme colour
                        // attribute resolved against cardView1. This marks the field as active.
                        Drawable background = edtGapAmount.getBackground();

                        FormFieldsBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        int color = MaterialColors.getColor(binding2.cardView1, 2130968639);
                        background.setTint(color);

                        FormFieldsBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // checkNotNull throws a NullPointerException if clinicDetail is still
                        // null, so checking the box in edit mode needs the clinic detail already
                        // set.
                        DoctorDetailsClinicDataDetail detail = activity.clinicDetail;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(detail);
                        Object gapAmt = detail.getGapAmt();

                        // The stored gap amount is formatted into a string resource and written as
                        // the field's text, not as a hint, even though the variable is named
                        // hintText.
                        String hintText = activity.getString(2131952162, gapAmt);
                        binding3.editField14.setText(hintText);
                    } else {
                        FormFieldsBinding binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Unchecked locks the field again. The steps below undo the tint and the
                        // text from the checked branch.
                        binding.editField14.setEnabled(false);

                        AppUtils appUtils = AppUtils.INSTANCE;
                        FormFieldsBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText edtGapAmount = binding1.editField14;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edtGapAmount, "edtGapAmount");
                        // Hands the field to AppUtils.tintBackground, the counterpart of the
                        // explicit tint in the checked branch. The check above fails with the
                        // label edtGapAmount if the view is null.
                        AppUtils.tintBackground(edtGapAmount);

                        FormFieldsBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Replaces whatever amount was shown with a fixed string resource.
                        String text = activity.getString(2131951933);
                        binding2.editField14.setText(text);
                    }
                }
                break;
            }

            // Specialities list: the same sequence as kind 0, using filterButton, specialitiesList
            // and fetchSpecialities.
            case 3: {
                SpecialitiesActivity activity = (SpecialitiesActivity) target;
                if (activity.filterButton == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                activity.filterButton.callOnClick();

                activity.pageIndex = 0;

                activity.specialitiesList.clear();
                activity.fetchSpecialities(true);

                break;
            }
            // Document types: filter click, page 0, clear documentTypes, then
            // loadDocumentTypes(true).
            case 4: {
                DocumentTypeActivity activity = (DocumentTypeActivity) target;
                if (activity.filter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                activity.filter.callOnClick();

                activity.pageIndex = 0;

                // Clear list and load

                activity.documentTypes.clear();
                activity.loadDocumentTypes(true);

                break;
            }
            // Hospitals: the same sequence, clearing hospitals before loadHospitals so the reload
            // starts from an empty list.
            case 5: {
                HospitalsActivity activity = (HospitalsActivity) target;
                if (activity.filter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                activity.filter.callOnClick();

                activity.pageIndex = 0;
                activity.hospitals.clear();
                activity.loadHospitals(true);

                break;
            }

            // Practices: the same sequence, on the practices list and loadPractices.
            case 6: {
                PracticesActivity activity = (PracticesActivity) target;
                if (activity.filter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                activity.filter.callOnClick();

                // Reset page and data
                activity.pageIndex = 0;

                // Reload practices

                activity.practices.clear();
                activity.loadPractices(true);

                break;
            }
            // Security settings: the checked state directly decides whether optionsLayout is
            // shown.
            case 7: {
                SecurityActivity activity = (SecurityActivity) target;
                if (checked) {
                    SecurityBinding securityBinding = activity.binding;
                    if (securityBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    securityBinding.optionsLayout.setVisibility(View.VISIBLE);
                } else {
                    SecurityBinding securityBinding = activity.binding;
                    if (securityBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // GONE rather than INVISIBLE, so the hidden options also take up no space in
                    // the parent layout.
                    securityBinding.optionsLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                // Here target is a CheckBox used only for its Context and Resources. The colour
                // and label are applied to button, the control that fired the event, which may or
                // may not be the same view.
                CheckBox checkBox = (CheckBox) target;
                if (checked) {
                    // Checked and unchecked each pick their own colour resource and string
                    // resource, so the label follows the current state in both directions.
                    button.setTextColor(ContextCompat.getColor(checkBox.getContext(), 2131099770));
                    button.setText(checkBox.getResources().getString(2131951896));
                } else {
                    button.setTextColor(ContextCompat.getColor(checkBox.getContext(), 2131099775));
                    button.setText(checkBox.getResources().getString(2131952180));
                }
                break;
            }
            case 9: {
                // Kind 9 is accepted but does nothing, so toggling a box registered with it has no
                // effect here.
                break;
            }

            case 10: {
                // Billing information: mirrors kind 2 on edtGapAmount, but with no edit-mode
                // guard, and it formats its string with 0.0 rather than a stored amount.
                BillingInformationActivity activity = (BillingInformationActivity) target;
                if (checked) {
                    ActivityBillingBinding billingBinding = activity.binding;
                    if (billingBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingBinding.edtGapAmount.setEnabled(true);
                    ActivityBillingBinding billingBinding1 = activity.binding;
                    if (billingBinding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText edtGapAmount = billingBinding1.edtGapAmount;
                    Drawable background = edtGapAmount.getBackground();
                    ActivityBillingBinding billingBinding2 = activity.binding;
                    if (billingBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The tint colour is resolved against the field itself, not against a
                    // surrounding card as in kind 2.
                    int color = MaterialColors.getColor(billingBinding2.edtGapAmount, 2130968639);
                    background.setTint(color);
                    ActivityBillingBinding billingBinding3 = activity.binding;
                    if (billingBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str = activity.getString(2131952163, 0.0);
                    // Checked shows the 0.0-formatted string as a hint, and the next step blanks
                    // the text, so the hint is visible and the user types a fresh amount.
                    billingBinding3.edtGapAmount.setHint(str);
                    ActivityBillingBinding billingBinding4 = activity.binding;
                    if (billingBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingBinding4.edtGapAmount.setText("");
                } else {
                    ActivityBillingBinding billingBinding = activity.binding;
                    if (billingBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unchecked disables the field and hands it to AppUtils.tintBackground, the
                    // same reversal as in kind 2.
                    billingBinding.edtGapAmount.setEnabled(false);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    ActivityBillingBinding billingBinding1 = activity.binding;
                    if (billingBinding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText edtGapAmount = billingBinding1.edtGapAmount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edtGapAmount, "edtGapAmount");
                    AppUtils.tintBackground(edtGapAmount);
                    ActivityBillingBinding billingBinding2 = activity.binding;
                    if (billingBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str = activity.getString(2131952163, 0.0);
                    // Unlike the checked branch, the same 0.0-formatted string is written as the
                    // field's text, so the disabled field shows that value rather than a hint.
                    billingBinding2.edtGapAmount.setText(str);
                }
                break;
            }
            default: {
                // Fallback for every kind not matched above, including negative values and values
                // over 10: the filter-and-reload sequence for appointment types.
                AppointTypeActivity activity = (AppointTypeActivity) target;
                if (activity.filter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                activity.filter.callOnClick();

                // Page reset and list clear come before loadAppointmentTypes, keeping the same
                // order as the other list screens.
                activity.pageIndex = 0;
                activity.appointmentTypeList.clear();
                activity.loadAppointmentTypes(true);
                break;
            }
        }
    }
}
