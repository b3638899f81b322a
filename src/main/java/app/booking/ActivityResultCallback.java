package app.booking;

import g5.l_2;

import androidx.lifecycle.Y_2;

import r5.f0_2;
import r5.x_2;

import p5.r_2;

import app.form.AppUtils;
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

/**
 * The type picks the target's class and the handling in l; most branches return U4.i.a, while
 * types 6, 7, 8 and 10 return a computed value.
 */
public final class ActivityResultCallback implements l_2 {
    public final int type;
    public final Object target;

    /**
     * Type 7 casts the target to g5.a_2, so e.g_2.q must be one.
     */
    public ActivityResultCallback() {
        this.type = 7;
        e.g_2 defaultTarget = e.g_2.q;
        this.target = defaultTarget;
    }

    public ActivityResultCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object l(Object value) {
        U4.i result;
        switch (this.type) {
            case 0: {
                String hexCode = (String) value;
                int initial = BookingCodeActivity.initialValue;
                h5.i.e(hexCode, "hexCode");
                ((BookingCodeActivity) this.target).defaultColor = hexCode;
                result = U4.i.a;
                break;
            }
            case 1: {
                String hexCode = (String) value;
                int initial = BookingCodeDetailActivity.defaultInt;
                h5.i.e(hexCode, "hexCode");
                ((BookingCodeDetailActivity) this.target).cardColor = hexCode;
                result = U4.i.a;
                break;
            }
            case 2: {
                Long millis = (Long) value;
                int initial = DoctorDetailClinicActivity.INITIAL_INDEX;
                h5.i.b(millis);
                Date date = new Date(millis);
                // Both formats use the device time zone: millis 0 in a UTC+5:30 zone gives
                // "01/01/1970" and "1970-01-01T05:30:00".
                DateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                String displayDate = displayFormat.format(date);
                String isoDate = isoFormat.format(date);
                DoctorDetailClinicActivity doctorDetailClinicActivity = (DoctorDetailClinicActivity) this.target;
                FormFieldsBinding dateBinding = doctorDetailClinicActivity.binding;
                if (dateBinding == null) {
                    h5.i.i("binding");
                    throw null;
                }
                dateBinding.textLabel2.setText(displayDate.toString());
                FormFieldsBinding ageBinding = doctorDetailClinicActivity.binding;
                if (ageBinding == null) {
                    h5.i.i("binding");
                    throw null;
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                h5.i.b(isoDate);
                // The age is derived from the ISO string, not from the millis.
                String age = String.valueOf(AppUtils.getAgeFromDate(AppUtils.toDisplayDate(isoDate)));
                ageBinding.textLabel1.setText(age);
                result = U4.i.a;
                break;
            }
            case 3: {
                Long millis = (Long) value;
                int initial = DoctorDetailHospitalActivity.defaultIndex;
                h5.i.b(millis);
                Date date = new Date(millis);
                // Unlike type 2, these formats take no explicit locale.
                DateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String displayDate = displayFormat.format(date);
                String isoDate = isoFormat.format(date);
                DoctorDetailHospitalActivity doctorDetailHospitalActivity = (DoctorDetailHospitalActivity) this.target;
                FormBindingBase dateBinding = doctorDetailHospitalActivity.binding;
                if (dateBinding == null) {
                    h5.i.i("binding");
                    throw null;
                }
                dateBinding.secondTextView.setText(displayDate.toString());
                FormBindingBase ageBinding = doctorDetailHospitalActivity.binding;
                if (ageBinding == null) {
                    h5.i.i("binding");
                    throw null;
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                h5.i.b(isoDate);
                String age = String.valueOf(AppUtils.getAgeFromDate(AppUtils.toDisplayDate(isoDate)));
                ageBinding.firstTextView.setText(age);
                result = U4.i.a;
                break;
            }
            case 4: {
                AuthResult biometricResult = (AuthResult) value;
                int initial = PinVerifyActivity.initialValue;
                h5.i.e(biometricResult, "biometricResult");
                PinVerifyActivity pinVerifyActivity = (PinVerifyActivity) this.target;
                if (biometricResult instanceof AuthSuccess) {
                    // Success opens DashboardActivity without finishing this activity.
                    pinVerifyActivity.startActivity(new Intent(pinVerifyActivity, DashboardActivity.class));
                }
                // The icon is hidden only for these three results; every other result shows it,
                // success included.
                if ((biometricResult instanceof AuthUnavailable) || (biometricResult instanceof AuthNotEnrolled) || (biometricResult instanceof AuthNoHardware)) {
                    OtpBindingBase otpBindingBase = pinVerifyActivity.binding;
                    if (otpBindingBase == null) {
                        h5.i.i("binding");
                        throw null;
                    }
                    otpBindingBase.iconView.setVisibility(8);
                } else {
                    OtpBindingBase otpBindingBase = pinVerifyActivity.binding;
                    if (otpBindingBase == null) {
                        h5.i.i("binding");
                        throw null;
                    }
                    otpBindingBase.iconView.setVisibility(0);
                }
                result = U4.i.a;
                break;
            }
            case 5: {
                Long millis = (Long) value;
                h5.i.b(millis);
                // Converted in the system zone: millis 0 gives 1970-01-01 at or ahead of UTC and
                // 1969-12-31 behind it.
                LocalDate localDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
                h5.i.b(localDate);
                ((l_2) this.target).l(localDate);
                result = U4.i.a;
                break;
            }
            case 6:
                // An identity check, so a collection that contains itself prints a marker instead
                // of recursing; a null value prints "null".
                if (value == (V4.a_2) this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(value);
            case 7:
                // The value is checked for null but is otherwise ignored.
                h5.i.e(value, "it");
                return ((g5.a_2) this.target).b();
            case 8: {
                // Unboxing throws NullPointerException if the value is null.
                int intValue = (Integer) value;
                return ((p5.g_2) this.target).c(intValue);
            }
            case 9: {
                HashMap queryMap = (HashMap) value;
                BillingSheetFragment billingSheetFragment = (BillingSheetFragment) this.target;
                // Cancels the running load before a new one is launched.
                f0_2 job = billingSheetFragment.loadJob;
                if (job != null) {
                    job.b(null);
                }
                // The job is kept so that the next call can cancel it.
                billingSheetFragment.loadJob = x_2.p(Y_2.g(billingSheetFragment), null, 0, new BillingStateCollector(billingSheetFragment, null), 3);
                result = U4.i.a;
                break;
            }
            case 10: {
                ImageDocData data = (ImageDocData) value;
                int initial = BillingSummaryActivity.initialValue;
                h5.i.e(data, "it");
                return r_2.O(data.getFile(), ((BillingSummaryActivity) this.target).filePrefix, false);
            }
            case 11: {
                Context context = (Context) value;
                // Types 11 to 13 do the same thing for three fragment classes; the string only
                // names the argument in the check.
                h5.i.e(context, "$this$checkIfFragmentAttached");
                ((PatientAppointmentsFragment) this.target).N().n().d();
                result = U4.i.a;
                break;
            }
            case 12: {
                Context context = (Context) value;
                h5.i.e(context, "$this$checkIfFragmentAttached");
                ((PatientClinicalFragment) this.target).N().n().d();
                result = U4.i.a;
                break;
            }
            case 13: {
                Context context = (Context) value;
                h5.i.e(context, "$this$checkIfFragmentAttached");
                ((PatientDocumentFragment) this.target).N().n().d();
                result = U4.i.a;
                break;
            }
            case 14: {
                String hexCode = (String) value;
                int initial = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                h5.i.e(hexCode, "hexCode");
                ((AppointTypeActivity) this.target).defaultColor = hexCode;
                result = U4.i.a;
                break;
            }
            // Covers type 15 and any type not matched above.
            default: {
                String hexCode = (String) value;
                int initial = AppointmentTypeDetailActivity.DEFAULT_TYPE_NO;
                h5.i.e(hexCode, "hexCode");
                ((AppointmentTypeDetailActivity) this.target).cardColor = hexCode;
                result = U4.i.a;
                break;
            }
        }
        return result;
    }
}
