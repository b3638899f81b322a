package app.clinical;

import app.api.ApiCall;
import app.api.ApiCallback;
import app.api.ApiResponse;
import app.form.AppUtils;

import android.app.Activity;

import com.britetor.models.SignInData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the delete-document result for PatientDocumentFragment.
 */
public final class SignInResponseCallback implements ApiCallback {
    public final PatientDocumentFragment fragment;

    public SignInResponseCallback(PatientDocumentFragment PatientDocumentFragment) {
        this.fragment = PatientDocumentFragment;
    }

    @Override
    public void onResponse(ApiCall ApiCall, ApiResponse ApiResponse) {
        Intrinsics.checkNotNullParameter(ApiCall, "call");
        SignInData signInData = (SignInData) ApiResponse.body;
        // Only code "200" is success. A null body takes the failure branch.
        if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
            // The toast is skipped when hostActivity is null, but the list still resets and
            // reloads.
            Activity hostActivity = fragment.hostActivity;
            if (hostActivity != null) {
                AppUtils.INSTANCE.showToast(hostActivity, ((SignInData) ApiResponse.body).getMessage(), true, false);
            }
            this.fragment.resetAndReload();
            return;
        }
        Activity hostActivity2 = fragment.hostActivity;
        if (hostActivity2 != null) {
            AppUtils.INSTANCE.showToast(hostActivity2, ((SignInData) ApiResponse.body).getMessage(), false, false);
        }
    }

    @Override
    public void onFailure(ApiCall ApiCall, Throwable throwable) {
        Intrinsics.checkNotNullParameter(ApiCall, "call");
        AppUtils.INSTANCE.showMessageToast(fragment.requireContext(), throwable.getMessage());
    }
}
