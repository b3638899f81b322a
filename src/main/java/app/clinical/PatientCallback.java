/*
 * Handles the Retrofit responses for one patient-detail screen, with mode choosing how the body is
 * read and which fragment state changes. Mode 0 reads a SignInData and on code "200" toasts and
 * goes back, mode 1 reports verification and reloads the patient, mode 2 caches and binds the full
 * patient record, and any other mode stores previous-referral details. Codes are compared as
 * strings, so a null body falls through to the non-"200" path. Failures only toast the error
 * message, using the fragment's stored activity for the last mode.
 */
package app.clinical;

import com.google.gson.Gson;
import android.content.SharedPreferences;
import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.britetor.models.PatientData;
import com.britetor.models.PatientDetailData;
import com.britetor.models.PreviousRefData;
import com.britetor.models.PreviousRefDataDetails;
import com.britetor.models.SignInData;

import utils.AppUtils;

public final class PatientCallback implements Callback {
    /**
     * Fixed at construction; onResponse and onFailure both switch on it, and values above 2 take
     * the default branch.
     */
    public final int mode;
    public final PatientDetailFragment fragment;

    public PatientCallback(PatientDetailFragment patientDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = patientDetailFragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String patId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        String message = null;
        switch (this.mode) {
            case 0:
                Object body = response.body();
                SignInData signInData = (SignInData) body;
                // A null body makes the compared code null, which never equals "200", so a missing
                // body skips this success path.
                if (kotlin.jvm.internal.Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Context context1 = this.fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    AppUtils.showToast(context1, ((SignInData) body).getMessage(), true, false);
                    // After a successful mode-0 response the screen is left by sending a back
                    // press through the host activity's dispatcher.
                    this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                SignInData signInData2 = (SignInData) body;
                // Code "401" is turned into a fixed local explanation instead of the server's
                // message.
                if (kotlin.jvm.internal.Intrinsics.areEqual(signInData2 != null ? signInData2.getCode() : null, "401")) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    AppUtils.showToast(this.fragment.requireContext(), "This patient cannot be deleted as they have either some or all of the following: Hospital Episodes, Clinic Appointments or Invoices.", false, false);
                    return;
                }
                AppUtils appUtils3 = AppUtils.INSTANCE;
                Context context2 = this.fragment.requireContext();
                SignInData signInData3 = (SignInData) body;
                // String.valueOf turns a null body or null message into the text "null", so a
                // toast is shown even when the server sent nothing.
                AppUtils.showToast(context2, String.valueOf(signInData3 != null ? signInData3.getMessage() : null), false, false);
                return;
            case 1:
                SignInData signInData4 = (SignInData) response.body();
                if (kotlin.jvm.internal.Intrinsics.areEqual(signInData4 != null ? signInData4.getCode() : null, "200")) {
                    // The success toast appears only when the server's message is non-empty;
                    // TextUtils.isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(signInData4 != null ? signInData4.getMessage() : null)) {
                        AppUtils appUtils4 = AppUtils.INSTANCE;
                        Context context3 = this.fragment.requireContext();
                        if (signInData4 != null) {
                            message = signInData4.getMessage();
                        }
                        AppUtils.showToast(context3, message, false, true);
                    }
                    PatientData patientData = this.fragment.patientData;
                    // The patient is reloaded only when the fragment already holds patientData
                    // with a non-null patID; otherwise the success ends with just the toast.
                    if (patientData != null && (patId = patientData.getPatID()) != null) {
                        PatientDetailFragment.loadPatientDetail(this.fragment, patId);
                        return;
                    }
                    return;
                }
                // A failed verification appends the server's message to the fixed prefix when one
                // exists, and shows the prefix alone otherwise.
                if (!TextUtils.isEmpty(signInData4 != null ? signInData4.getMessage() : null)) {
                    AppUtils appUtils5 = AppUtils.INSTANCE;
                    Context context4 = this.fragment.requireContext();
                    StringBuilder sb = new StringBuilder("The patient verification failed, please contact Medora support by raising a ticket. ");
                    if (signInData4 != null) {
                        message = signInData4.getMessage();
                    }
                    sb.append(message);
                    AppUtils.showToast(context4, sb.toString(), false, true);
                    return;
                }
                AppUtils appUtils6 = AppUtils.INSTANCE;
                AppUtils.showToast(this.fragment.requireContext(), "The patient verification failed, please contact Medora support by raising a ticket.", false, true);
                return;
            case 2:
                Object body2 = response.body();
                PatientDetailData patientDetailData = (PatientDetailData) body2;
                if (kotlin.jvm.internal.Intrinsics.areEqual(patientDetailData != null ? patientDetailData.getCode() : null, "200")) {
                    Context context5 = this.fragment.requireContext();
                    // The record is serialized with Gson before caching so it can be stored as a
                    // single preference string.
                    String patientJson = new Gson().toJson(patientDetailData != null ? patientDetailData.getData() : null).toString();
                    // Cache the patient record in encrypted preferences.
                    if (!TextUtils.isEmpty("patient_info")) {
                        String masterKey = AppUtils.getOrCreateMasterKey();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
                        // The preferences file "Security_Prefs" is opened with the key from
                        // AppUtils.getOrCreateMasterKey, and the JSON is written under
                        // "patient_info".
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(context5, "Security_Prefs", masterKey).edit();
                        editor.putString("patient_info", patientJson);
                        // commit() writes synchronously on this callback's thread, so the cached
                        // record is on disk before binding starts.
                        editor.commit();
                    }
                    // Set before bindPatientData and before patientData is read back below, so the
                    // previous-referral load uses this new record.
                    this.fragment.patientData = patientDetailData != null ? patientDetailData.getData() : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body2);
                    this.fragment.bindPatientData(((PatientDetailData) body2).getData());
                    PatientData patientData2 = this.fragment.patientData;
                    if (patientData2 != null) {
                        // Previous referrals are loaded from the freshly bound record only when it
                        // is non-null.
                        PatientDetailFragment.loadPreviousReferral(this.fragment, patientData2.getPreviousReferrals());
                        return;
                    }
                    return;
                }
                AppUtils appUtils7 = AppUtils.INSTANCE;
                Context context6 = this.fragment.requireContext();
                AppUtils.showToast(context6, String.valueOf(patientDetailData != null ? patientDetailData.getMessage() : null), false, false);
                return;
            default:
                Object body3 = response.body();
                PreviousRefData previousRefData = (PreviousRefData) body3;
                // Non-"200" codes in the default mode are ignored without any message.
                if (kotlin.jvm.internal.Intrinsics.areEqual(previousRefData != null ? previousRefData.getCode() : null, "200")) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body3);
                    PreviousRefDataDetails data = ((PreviousRefData) body3).getData();
                    this.fragment.previousRefDetails = data;
                    // The details are always stored, but shown only while the fragment holds an
                    // activity and the data is non-null.
                    if (this.fragment.activity != null && data != null) {
                        this.fragment.showPreviousRefDetails(data);
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        int mode = this.mode;
        PatientDetailFragment patientDetailFragment = this.fragment;
        switch (mode) {
            case 0:
                AppUtils appUtils = AppUtils.INSTANCE;
                AppUtils.showMessageToast(patientDetailFragment.requireContext(), error.getMessage());
                return;
            case 1:
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(patientDetailFragment.requireContext(), error.getMessage());
                return;
            case 2:
                AppUtils appUtils3 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(patientDetailFragment.requireContext(), error.getMessage());
                return;
            default:
                // The default mode toasts through the fragment's stored activity rather than
                // requireContext, and stays silent when that activity is null.
                Activity activity = patientDetailFragment.activity;
                if (activity != null) {
                    AppUtils appUtils4 = AppUtils.INSTANCE;
                    AppUtils.showMessageToast(activity, error.getMessage());
                    return;
                }
                return;
        }
    }
}
