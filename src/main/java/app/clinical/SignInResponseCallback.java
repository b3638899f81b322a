/*
 * Handles the reply to the delete request sent by DocumentItemClickListener. On code "200" it
 * shows the server message and calls resetAndReload on PatientDocumentFragment. Any other reply
 * shows the message only, or "null" when there is no body. A failure shows the throwable's
 * message.
 */
package app.clinical;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

import android.app.Activity;

import com.britetor.models.SignInData;

import kotlin.jvm.internal.Intrinsics;

public final class SignInResponseCallback implements Callback {
    public final PatientDocumentFragment fragment;

    public SignInResponseCallback(PatientDocumentFragment PatientDocumentFragment) {
        this.fragment = PatientDocumentFragment;
    }

    @Override
    public void onResponse(Call Call, Response Response) {
        Intrinsics.checkNotNullParameter(Call, "call");
        SignInData signInData = (SignInData) Response.body();
        // A null body fails this test, so the list is not reloaded.
        if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
            Activity hostActivity = fragment.hostActivity;
            if (hostActivity != null) {
                AppUtils.INSTANCE.showToast(hostActivity, ((SignInData) Response.body()).getMessage(), true, false);
            }
            // The list is reloaded even when hostActivity is null and no toast was shown.
            this.fragment.resetAndReload();
            return;
        }
        Activity hostActivity2 = fragment.hostActivity;
        if (hostActivity2 != null) {
            AppUtils.INSTANCE.showToast(hostActivity2, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
        }
    }

    @Override
    public void onFailure(Call Call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(Call, "call");
        // requireContext() throws if the fragment is no longer attached when the failure arrives.
        AppUtils.INSTANCE.showMessageToast(fragment.requireContext(), throwable.getMessage());
    }
}
