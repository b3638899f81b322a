/*
 * Handles the server's reply to an account-details update for AccountDetailsActivity, as a
 * Retrofit callback bound to that activity. When the body's code is "200", it shows the server
 * message and leaves edit mode. If the first or last name typed in the form then differs from the
 * activity's stored userData, it also posts a sticky ShowDialogEvent on the default EventBus. Any
 * other reply, and any transport failure, only shows a toast.
 */
package app.profile;

import app.binding.AccountDetailsBinding;

import utils.AppUtils;
import app.form.ShowDialogEvent;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.britetor.models.SignInData;
import com.britetor.models.UserData;
import com.britetor.user_profile.AccountDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsResponseHandler implements Callback {
    public final AccountDetailsActivity activity;

    public AccountDetailsResponseHandler(AccountDetailsActivity accountDetailsActivity) {
        this.activity = accountDetailsActivity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        SignInData body = (SignInData) response.body();
        // The code is compared as a string. A null body or a null code fails this test and falls
        // through to the error toast at the end of the method.
        if (Intrinsics.areEqual(body != null ? body.getCode() : null, "200")) {
            SignInData body2 = (SignInData) response.body();
            // String.valueOf turns a null message into the text "null", which is not empty, so a
            // toast is still shown in that case.
            if (!android.text.TextUtils.isEmpty(String.valueOf(body2 != null ? body2.getMessage() : null))) {
                AppUtils appUtils = AppUtils.INSTANCE;
                AppUtils.showToast(this.activity, String.valueOf(body2 != null ? body2.getMessage() : null), true, false);
            }
            int defaultFlag = AccountDetailsActivity.defaultFlag;
            // Edit mode is left before the names are compared, so it is left even when no event is
            // posted.
            this.activity.setEditMode(false);
            UserData userData = this.activity.userData;
            // A null userData gives the string "null" here, so the event is posted for any typed
            // first name other than the literal text "null".
            String valueOf = String.valueOf(userData != null ? userData.getFirstName() : null);
            AccountDetailsBinding accountDetailsBinding = this.activity.binding;
            if (accountDetailsBinding == null) {
                // Throws when the activity's binding was never set, so the null assignment after
                // it is never used.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                accountDetailsBinding = null;
            }
            if (valueOf.equals(accountDetailsBinding.firstNameField.getText().toString())) {
                UserData userData2 = this.activity.userData;
                String valueOf2 = String.valueOf(userData2 != null ? userData2.getLastName() : null);
                AccountDetailsBinding accountDetailsBinding2 = this.activity.binding;
                if (accountDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    accountDetailsBinding2 = null;
                }
                // The method returns without posting only when both the first and the last name
                // match the stored values.
                if (valueOf2.equals(accountDetailsBinding2.lastNameField.getText().toString())) {
                    return;
                }
            }
            // the name changed: post a sticky event so the dialog is shown
            ShowDialogEvent showDialogEvent = new ShowDialogEvent();
            showDialogEvent.show = true;
            // Posting it as sticky means a subscriber that registers after this call still
            // receives the event.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(showDialogEvent);
            return;
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        AccountDetailsActivity accountDetailsActivity = this.activity;
        SignInData body3 = (SignInData) response.body();
        // A non-"200" reply, or a null body, shows the message as a failure toast, with "null"
        // shown when there is no body.
        AppUtils.showToast(accountDetailsActivity, String.valueOf(body3 != null ? body3.getMessage() : null), false, false);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        AppUtils appUtils = AppUtils.INSTANCE;
        // Transport or conversion failures land here. The throwable's message is passed on as is
        // and may be null.
        AppUtils.showMessageToast(this.activity, t.getMessage());
    }
}
