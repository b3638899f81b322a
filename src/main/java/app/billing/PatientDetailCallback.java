/*
 * Handles two kinds of responses for the billing information activity, with the kind chosen at
 * construction. On a "200" code, each kind serializes the response's data to JSON with Gson and
 * commits it to the encrypted preferences file Security_Prefs, which is opened with the master key
 * from AppUtils. Kind 0 then opens PatientDetailParentActivity through the activity's result
 * launcher. Any other kind keeps the summary on the activity and fills the screen with it when
 * refDoctorState is 1. Other codes and failed calls show a message.
 */
package app.billing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.text.TextUtils;

import utils.AppUtils;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity;
import com.britetor.models.PatientDetailData;
import com.britetor.models.SubmittedSummaryData;
import com.britetor.models.SubmittedSummaryDataDetail;
import android.content.SharedPreferences;
import androidx.activity.result.ActivityResultLauncher;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for patient-related responses on the billing information screen.
 *
 * <p>Kind 0 handles the patient detail, other kinds handle the submitted summary.
 * Both store the received data in the secure preferences.</p>
 */
public final class PatientDetailCallback implements Callback {
    public final int kind;
    public final BillingInformationActivity activity;

    public PatientDetailCallback(BillingInformationActivity billingInformationActivity, int i) {
        this.kind = i;
        this.activity = billingInformationActivity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BillingInformationActivity billingInformationActivity = this.activity;
        int i = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        // Stays null unless a summary body arrives, and is stored on the activity as it is.
        SubmittedSummaryDataDetail submittedSummaryDataDetail = null;
        switch (i) {
            case 0:
                PatientDetailData patientDetailData = (PatientDetailData) response.body();
                if (Intrinsics.areEqual(patientDetailData != null ? patientDetailData.getCode() : null, "200")) {
                    // Gson writes a null data object as the text "null", so that text is stored
                    // when the body has no data.
                    String jsonString = new Gson().toJson(patientDetailData != null ? patientDetailData.getData() : null).toString();
                    if (billingInformationActivity != null && !TextUtils.isEmpty("patient_info")) {
                        String orCreate = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(orCreate, "getOrCreate(...)");
                        // Each write fetches the master key first and reopens the encrypted
                        // preferences with it.
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(billingInformationActivity, "Security_Prefs", orCreate).edit();
                        editor.putString("patient_info", jsonString);
                        // commit writes synchronously, so the stored patient JSON is on disk
                        // before the next activity is launched.
                        editor.commit();
                    }
                    ActivityResultLauncher resultHandler = billingInformationActivity.activityLauncher;
                    if (resultHandler != null) {
                        resultHandler.launch(new Intent(billingInformationActivity, PatientDetailParentActivity.class));
                    } else {
                        // If the launcher is not yet set, this throws
                        // UninitializedPropertyAccessException naming resultLauncher.
                        Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                        throw null;
                    }
                } else {
                    // A missing body or message shows as the text "null".
                    AppUtils.INSTANCE.showMessageToast(billingInformationActivity, String.valueOf(patientDetailData != null ? patientDetailData.getMessage() : null));
                }
                break;
            default:
                SubmittedSummaryData submittedSummaryData = (SubmittedSummaryData) response.body();
                if (Intrinsics.areEqual(submittedSummaryData != null ? submittedSummaryData.getCode() : null, "200")) {
                    String jsonString2 = new Gson().toJson(submittedSummaryData != null ? submittedSummaryData.getData() : null).toString();
                    if (billingInformationActivity != null && !TextUtils.isEmpty("submitted_patient_data_pref")) {
                        String orCreate2 = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(orCreate2, "getOrCreate(...)");
                        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) AppUtils.openSecurePrefs(billingInformationActivity, "Security_Prefs", orCreate2).edit();
                        // Uses a different key from kind 0, so the summary and the patient details
                        // are stored separately.
                        editor2.putString("submitted_patient_data_pref", jsonString2);
                        editor2.commit();
                    }
                    if (submittedSummaryData != null) {
                        submittedSummaryDataDetail = submittedSummaryData.getData();
                    }
                    billingInformationActivity.submittedSummary = submittedSummaryDataDetail;
                    // With any other refDoctorState, the summary is only stored and not shown.
                    if (billingInformationActivity.refDoctorState == 1) {
                        billingInformationActivity.populateSummary(submittedSummaryDataDetail);
                    }
                } else {
                    AppUtils.INSTANCE.showMessageToast(billingInformationActivity, String.valueOf(submittedSummaryData != null ? submittedSummaryData.getMessage() : null));
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        BillingInformationActivity billingInformationActivity = this.activity;
        int i = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (i) {
            case 0:
                AppUtils.INSTANCE.showMessageToast(billingInformationActivity, th.getMessage());
                return;
            default:
                AppUtils.INSTANCE.showMessageToast(billingInformationActivity, th.getMessage());
                return;
        }
    }
}
