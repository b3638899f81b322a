/*
 * Handles the result of a save request from the billing sheet fragment. A "200" response shows its
 * message when it has one, clears the form and reloads the billing sheets. If the returned user
 * data has showDialogue equal to 1, it then opens an alert dialog. Any other code shows the
 * message in a failure toast, and a failed call shows the throwable's message.
 */
package app.billing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.text.TextUtils;

import utils.AppUtils;
import com.britetor.models.SignInData;
import com.britetor.models.UserData;
import kotlin.jvm.internal.Intrinsics;
import dialogs.DialogClickListener;

/**
 * Response callback for the billing sheet fragment.
 *
 * <p>Shows the result message, clears the fields, reloads the billing sheets
 * and optionally shows a follow-up dialog.</p>
 */
public final class SignInCallback implements Callback {
    public final BillingSheetFragment fragment;

    public SignInCallback(BillingSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        SignInData signInData = (SignInData) response.body();
        BillingSheetFragment fragment = this.fragment;

        if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
            // An empty or null message skips the toast, but the reset and reload below still run.
            if (!TextUtils.isEmpty(signInData != null ? signInData.getMessage() : null)) {
                AppUtils.INSTANCE.showToast(fragment.requireContext(), signInData != null ? signInData.getMessage() : null, true, false);
            }
            fragment.clearFields();
            fragment.loadBillingSheets(false);
            if (signInData != null) {
                UserData data = signInData.getData();
                // Missing user data, or any showDialogue value other than 1, ends the handling
                // after the reload.
                if (data == null || data.getShowDialogue() != 1) {
                    return;
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                Context requireContext = fragment.requireContext();
                String title = fragment.getResources().getString(2131952102);
                String string = fragment.getString(2131952524);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The third text is empty, and both buttons get a DialogClickListener of kind 2.
                AppUtils.showAlertDialog(requireContext, title, string, "", new DialogClickListener(2), new DialogClickListener(2));
                return;
            }
            return;
        }
        AppUtils appUtils2 = AppUtils.INSTANCE;
        Context requireContext2 = fragment.requireContext();
        // String.valueOf turns a null body or message into the text "null".
        AppUtils.showToast(requireContext2, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        AppUtils appUtils = AppUtils.INSTANCE;
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the failure arrives.
        Context requireContext = fragment.requireContext();
        AppUtils.showMessageToast(requireContext, th.getMessage());
    }
}
