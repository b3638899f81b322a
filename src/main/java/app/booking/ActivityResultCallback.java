/*
 * One Function1 serves sixteen unrelated callbacks; the int given at construction picks the
 * branch. The stored target and the argument are each cast to what that branch expects. Types 0, 1
 * and 14, and the default branch, store a picked color string on an activity. Types 2, 3 and 5
 * turn epoch milliseconds into dates. Type 4 reacts to an AuthResult, type 9 restarts a coroutine,
 * and types 11 to 13 trigger back navigation. Types 6, 7, 8 and 10 return a computed value; every
 * other branch returns Unit. Pairing a type with the wrong target or argument throws
 * ClassCastException.
 */
package app.booking;

import kotlin.jvm.functions.Function1;


import kotlinx.coroutines.Job;

import kotlin.text.StringsKt;

import utils.AppUtils;
import app.form.AuthNoHardware;
import app.form.AuthNotEnrolled;
import app.form.AuthResult;
import app.form.AuthSuccess;
import app.form.AuthUnavailable;

import app.binding.FormBindingBase;
import app.binding.FormFieldsBinding;
import app.binding.OtpBindingBase;

import app.billing.BillingSheetFragment;
import app.billing.BillingStateCollector;

import app.clinical.PatientAppointmentsFragment;
import app.clinical.PatientClinicalFragment;
import app.clinical.PatientDocumentFragment;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointmentTypeDetailActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeDetailActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.models.ImageDocData;
import com.britetor.pin_auth.PinVerifyActivity;

import android.content.Context;
import android.content.Intent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ActivityResultCallback implements Function1 {
    public final int type;
    public final Object target;


    /**
     * obj is what the chosen branch casts and acts on. i selects the branch, and any value outside
     * 0 to 14 takes the default branch.
     */
    public ActivityResultCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit result;
        switch (this.type) {
            case 0: {
                String hexCode = (String) value;
                int initial = BookingCodeActivity.initialValue;
                // Kotlin's parameter check throws on a null color before the field is written.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hexCode, "hexCode");
                ((BookingCodeActivity) this.target).cardColor = hexCode;
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 1: {
                String hexCode = (String) value;
                int initial = BookingCodeDetailActivity.defaultInt;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hexCode, "hexCode");
                ((BookingCodeDetailActivity) this.target).cardColor = hexCode;
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 2: {
                Long millis = (Long) value;
                int initial = DoctorDetailClinicActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNull(millis);
                Date date = new Date(millis);
                // Formats the same instant twice in the default time zone. The dd/MM/yyyy form is
                // for display. The yyyy-MM-dd'T'HH:mm:ss form is passed to the age helper.
                DateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                String displayDate = displayFormat.format(date);
                String isoDate = isoFormat.format(date);
                DoctorDetailClinicActivity doctorDetailClinicActivity = (DoctorDetailClinicActivity) this.target;
                FormFieldsBinding dateBinding = doctorDetailClinicActivity.binding;
                // Kotlin lateinit check: running this callback before binding is assigned throws
                // UninitializedPropertyAccessException.
                if (dateBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateBinding.textLabel2.setText(displayDate.toString());
                FormFieldsBinding ageBinding = doctorDetailClinicActivity.binding;
                if (ageBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNull(isoDate);
                // The age comes from passing the ISO string through AppUtils.toDisplayDate and
                // then getAgeFromDate. It is shown as text in textLabel1, while textLabel2 holds
                // the display date.
                String age = String.valueOf(AppUtils.getAgeFromDate(AppUtils.toDisplayDate(isoDate)));
                ageBinding.textLabel1.setText(age);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 3: {
                Long millis = (Long) value;
                int initial = DoctorDetailHospitalActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNull(millis);
                Date date = new Date(millis);
                // Same flow as type 2, except these formatters take no locale argument. The date
                // goes to secondTextView and the age to firstTextView.
                DateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String displayDate = displayFormat.format(date);
                String isoDate = isoFormat.format(date);
                DoctorDetailHospitalActivity doctorDetailHospitalActivity = (DoctorDetailHospitalActivity) this.target;
                FormBindingBase dateBinding = doctorDetailHospitalActivity.binding;
                if (dateBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateBinding.secondTextView.setText(displayDate.toString());
                FormBindingBase ageBinding = doctorDetailHospitalActivity.binding;
                if (ageBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNull(isoDate);
                String age = String.valueOf(AppUtils.getAgeFromDate(AppUtils.toDisplayDate(isoDate)));
                ageBinding.firstTextView.setText(age);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 4: {
                AuthResult biometricResult = (AuthResult) value;
                int initial = PinVerifyActivity.initialValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(biometricResult, "biometricResult");
                PinVerifyActivity pinVerifyActivity = (PinVerifyActivity) this.target;
                // This success check is separate from the visibility branch below, so iconView is
                // still updated after the dashboard is started.
                if (biometricResult instanceof AuthSuccess) {
                    pinVerifyActivity.startActivity(new Intent(pinVerifyActivity, DashboardActivity.class));
                }
                // The three results named here hide iconView (8 is View.GONE). Every other result,
                // success included, shows it (0 is View.VISIBLE).
                if ((biometricResult instanceof AuthUnavailable) || (biometricResult instanceof AuthNotEnrolled) || (biometricResult instanceof AuthNoHardware)) {
                    OtpBindingBase otpBindingBase = pinVerifyActivity.binding;
                    if (otpBindingBase == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    otpBindingBase.iconView.setVisibility(8);
                } else {
                    OtpBindingBase otpBindingBase = pinVerifyActivity.binding;
                    if (otpBindingBase == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    otpBindingBase.iconView.setVisibility(0);
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 5: {
                Long millis = (Long) value;
                kotlin.jvm.internal.Intrinsics.checkNotNull(millis);
                // Converts the instant to a calendar date in the device time zone and drops the
                // time of day. The date is then passed to the wrapped Function1.
                LocalDate localDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
                kotlin.jvm.internal.Intrinsics.checkNotNull(localDate);
                ((Function1) this.target).invoke(localDate);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 6:
                // Identity comparison: an element that is the collection itself prints as a
                // placeholder, which keeps toString from recursing forever.
                if (value == (kotlin.collections.AbstractCollection) this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(value);
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                // Apart from its null check, the argument is ignored, and the result of the
                // wrapped Function0 is returned.
                return ((kotlin.jvm.functions.Function0) this.target).invoke();
            case 8: {
                int intValue = (Integer) value;
                // Returns the match group at that index. Unboxing a null argument throws
                // NullPointerException.
                return ((kotlin.text.MatchGroupCollection) this.target).get(intValue);
            }
            case 9: {
                HashMap queryMap = (HashMap) value;
                BillingSheetFragment billingSheetFragment = (BillingSheetFragment) this.target;
                // Cancels the running load before a new one is launched.
                Job job = billingSheetFragment.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The job runs in the fragment's lifecycle scope, so it also ends when that
                // lifecycle is destroyed. It is stored in loadJob so the next call can cancel it.
                billingSheetFragment.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billingSheetFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillingStateCollector(billingSheetFragment));
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 10: {
                ImageDocData data = (ImageDocData) value;
                int initial = BillingSummaryActivity.initialValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "it");
                // Returns a Boolean that is true when the file string starts with the activity's
                // filePrefix; the comparison is case-sensitive because ignoreCase is false.
                return StringsKt.startsWith(data.getFile(), ((BillingSummaryActivity) this.target).filePrefix, false);
            }
            case 11: {
                Context context = (Context) value;
                // The context is only null-checked. The fragment's activity then performs the back
                // press, and requireActivity throws IllegalStateException if the fragment is
                // detached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
                ((PatientAppointmentsFragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 12: {
                Context context = (Context) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
                ((PatientClinicalFragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 13: {
                Context context = (Context) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
                ((PatientDocumentFragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 14: {
                String hexCode = (String) value;
                int initial = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hexCode, "hexCode");
                ((AppointTypeActivity) this.target).defaultColor = hexCode;
                result = kotlin.Unit.INSTANCE;
                break;
            }
            default: {
                String hexCode = (String) value;
                int initial = AppointmentTypeDetailActivity.DEFAULT_TYPE_NO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hexCode, "hexCode");
                ((AppointmentTypeDetailActivity) this.target).defaultColor = hexCode;
                result = kotlin.Unit.INSTANCE;
                break;
            }
        }
        // Every branch that breaks instead of returning ends here with Unit.
        return result;
    }
}
