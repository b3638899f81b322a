/*
 * Handles the Retrofit results of five requests made from AppointmentDetailActivity, choosing the
 * branch by the type fixed at construction. Each success branch checks that the body's code equals
 * the string "200". Type 0 then closes the screen, type 1 shows the appointment, and types 2, 3
 * and any other value store the data as JSON in the encrypted "Security_Prefs" store and open a
 * detail screen. Failures and non-200 codes both end in a toast. The outcome reaches the rest of
 * the app only through the activity's fields and the screens it opens.
 */
package app.appointment;

import android.content.Intent;
import android.text.TextUtils;

import utils.AppUtils;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.IxdeTecDetailsActivity;
import com.britetor.models.AppointmentData;
import com.britetor.models.AppointmentDataDetail;
import com.britetor.models.DoctorDetailsHospitalData;
import com.britetor.models.PatientDetailData;
import com.britetor.models.RefDoctorDetails;
import com.britetor.models.SignInData;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.SharedPreferences;

/**
 * One class serves several requests by varying type, and each instance handles only the request it
 * was built for; Retrofit calls one of onResponse or onFailure per call.
 */
public final class ApiCallbackHandler implements Callback {
    // Selects which request this callback handles.
    public final int type;
    /**
     * Receives every toast, stored field and navigation that these callbacks produce.
     */
    public final AppointmentDetailActivity activity;

    public ApiCallbackHandler(AppointmentDetailActivity appointmentDetailActivity, int i) {
        this.type = i;
        this.activity = appointmentDetailActivity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        AppointmentDetailActivity appointmentDetailActivity = this.activity;
        // Every type reacts the same way: the throwable's message, which may be null, is shown as
        // a toast and nothing is retried.
        switch (this.type) {
            case 0:
                AppUtils.INSTANCE.showMessageToast(appointmentDetailActivity, t.getMessage());
                return;
            case 1:
                AppUtils.INSTANCE.showMessageToast(appointmentDetailActivity, t.getMessage());
                return;
            case 2:
                AppUtils.INSTANCE.showMessageToast(appointmentDetailActivity, t.getMessage());
                return;
            case 3:
                AppUtils.INSTANCE.showMessageToast(appointmentDetailActivity, t.getMessage());
                return;
            default:
                AppUtils.INSTANCE.showMessageToast(appointmentDetailActivity, t.getMessage());
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        AppointmentDetailActivity appointmentDetailActivity = this.activity;
        Object obj = null;
        // Each case casts the body to the model of its own request, so a type value paired with
        // the wrong call would make the cast throw ClassCastException.
        switch (this.type) {
            case 0:
                SignInData signInData = (SignInData) response.body();
                // Intrinsics.areEqual is null-safe, so a missing body or code falls into the error
                // toast; with a null body obj stays null and String.valueOf makes the toast read
                // "null".
                if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    if (signInData != null) {
                        obj = signInData.getMessage();
                    }
                    // The third argument is true here, while every error branch passes false.
                    appUtils.showToast(appointmentDetailActivity, String.valueOf(obj), true, false);
                    // The screen is left through the back dispatcher only after the toast has been
                    // requested.
                    appointmentDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                if (signInData != null) {
                    obj = signInData.getMessage();
                }
                appUtils2.showToast(appointmentDetailActivity, String.valueOf(obj), false, false);
                return;
            case 1:
                AppointmentData appointmentData = (AppointmentData) response.body();
                if (Intrinsics.areEqual(appointmentData != null ? appointmentData.getCode() : null, "200")) {
                    // Gson turns the data into a string so it can be kept in preferences; null
                    // data serialises to the text "null".
                    String appointmentJson = new Gson().toJsonTree(appointmentData != null ? appointmentData.getData() : null).toString();
                    // TextUtils.isEmpty on a non-empty literal key is false, so in practice the
                    // write depends only on the activity being non-null.
                    if (appointmentDetailActivity != null && !TextUtils.isEmpty("appointment_info")) {
                        // The encrypted store is opened with the master key on each write, and
                        // commit() writes synchronously, so the JSON is persisted before the
                        // detail is shown.
                        SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(appointmentDetailActivity, "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit();
                        prefsEditor.putString("appointment_info", appointmentJson);
                        prefsEditor.commit();
                    }
                    AppointmentDataDetail appointmentDataDetail = appointmentData != null ? appointmentData.getData() : null;
                    // The field is assigned even when data is null, which clears any earlier
                    // detail, but only non-null data is rendered.
                    appointmentDetailActivity.appointmentDetail = appointmentDataDetail;
                    if (appointmentDataDetail != null) {
                        appointmentDetailActivity.showAppointmentDetail(appointmentDataDetail);
                        return;
                    }
                    return;
                }
                AppUtils appUtils3 = AppUtils.INSTANCE;
                if (appointmentData != null) {
                    obj = appointmentData.getMessage();
                }
                appUtils3.showToast(appointmentDetailActivity, String.valueOf(obj), false, false);
                return;
            case 2:
                DoctorDetailsHospitalData doctorDetailsHospitalData = (DoctorDetailsHospitalData) response.body();
                if (Intrinsics.areEqual(doctorDetailsHospitalData != null ? doctorDetailsHospitalData.getCode() : null, "200")) {
                    String doctorJson = new Gson().toJsonTree(doctorDetailsHospitalData != null ? doctorDetailsHospitalData.getData() : null).toString();
                    if (appointmentDetailActivity != null && !TextUtils.isEmpty("pref_doc_detail_hospital")) {
                        SharedPreferences.Editor prefsEditor2 = (SharedPreferences.Editor) AppUtils.openSecurePrefs(appointmentDetailActivity, "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit();
                        prefsEditor2.putString("pref_doc_detail_hospital", doctorJson);
                        prefsEditor2.commit();
                    }
                    // The store-then-open order matches the appointment branch: commit finishes
                    // before DoctorDetailHospitalActivity starts.
                    appointmentDetailActivity.startActivity(new Intent(appointmentDetailActivity, DoctorDetailHospitalActivity.class));
                    return;
                }
                AppUtils appUtils4 = AppUtils.INSTANCE;
                if (doctorDetailsHospitalData != null) {
                    obj = doctorDetailsHospitalData.getMessage();
                }
                appUtils4.showToast(appointmentDetailActivity, String.valueOf(obj), false, false);
                return;
            case 3:
                PatientDetailData patientDetailData = (PatientDetailData) response.body();
                // The check is inverted here: a non-200 code returns early with the toast, and the
                // success path follows below.
                if (!Intrinsics.areEqual(patientDetailData != null ? patientDetailData.getCode() : null, "200")) {
                    AppUtils appUtils5 = AppUtils.INSTANCE;
                    if (patientDetailData != null) {
                        obj = patientDetailData.getMessage();
                    }
                    appUtils5.showToast(appointmentDetailActivity, String.valueOf(obj), false, false);
                    return;
                }
                String patientJson = new Gson().toJsonTree(patientDetailData != null ? patientDetailData.getData() : null).toString();
                // Both paths launch PatientDetailParentActivity through the activity's launcher,
                // so its result returns to that launcher; only the path with a non-null activity
                // stores "patient_info" first.
                if (appointmentDetailActivity == null || TextUtils.isEmpty("patient_info")) {
                    appointmentDetailActivity.launcher.launch(new Intent(appointmentDetailActivity, PatientDetailParentActivity.class));
                    return;
                }
                SharedPreferences.Editor prefsEditor3 = (SharedPreferences.Editor) AppUtils.openSecurePrefs(appointmentDetailActivity, "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit();
                prefsEditor3.putString("patient_info", patientJson);
                prefsEditor3.commit();
                appointmentDetailActivity.launcher.launch(new Intent(appointmentDetailActivity, PatientDetailParentActivity.class));
                return;
            default:
                // This branch stores the data under "referring_dr_info" and then opens
                // IxdeTecDetailsActivity.
                RefDoctorDetails refDoctorDetails = (RefDoctorDetails) response.body();
                // Any type other than 0 to 3 lands here, so the body is cast to RefDoctorDetails
                // whatever request produced it.
                if (!Intrinsics.areEqual(refDoctorDetails != null ? refDoctorDetails.getCode() : null, "200")) {
                    AppUtils appUtils6 = AppUtils.INSTANCE;
                    if (refDoctorDetails != null) {
                        obj = refDoctorDetails.getMessage();
                    }
                    appUtils6.showToast(appointmentDetailActivity, String.valueOf(obj), false, false);
                    return;
                }
                String refDoctorJson = new Gson().toJsonTree(refDoctorDetails != null ? refDoctorDetails.getData() : null).toString();
                if (appointmentDetailActivity != null && !TextUtils.isEmpty("referring_dr_info")) {
                    SharedPreferences.Editor prefsEditor4 = (SharedPreferences.Editor) AppUtils.openSecurePrefs(appointmentDetailActivity, "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit();
                    prefsEditor4.putString("referring_dr_info", refDoctorJson);
                    prefsEditor4.commit();
                }
                appointmentDetailActivity.startActivity(new Intent(appointmentDetailActivity, IxdeTecDetailsActivity.class));
                return;
        }
    }
}
