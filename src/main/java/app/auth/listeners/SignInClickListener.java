/*
 * Checks the sign-in form field by field: hospital name, then email presence, then email format,
 * then password presence. The first failure shows a snackbar and stops. On success the trimmed
 * email and password are passed through CryptoUtils.encryptRsa and sent as request parameters with
 * an empty ipAddress. The encrypted hospital name is not sent with the request; it is only saved
 * as UserData JSON in the "Security_Prefs" preferences before the signIn call is queued. Modes
 * other than 0 and 1 do nothing.
 */
package app.auth.listeners;

import android.content.SharedPreferences;

import app.network.ApiRequestHelper;

import utils.AppUtils;

import com.google.gson.Gson;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.britetor.models.UserData;
import com.britetor.signIn_forgot_password.ForgotPasswordActivity;
import com.britetor.signIn_forgot_password.SignInActivity;

import java.util.HashMap;

import kotlin.text.StringsKt;

import app.crypto.CryptoUtils;

import app.api.HttpUtils;

import app.adapter.ApiCallbackHandler;

/**
 * Click handler for the sign-in screen: mode 0 opens the forgot-password screen, mode 1 validates and submits the form.
 */
public final class SignInClickListener implements View.OnClickListener {

    public final SignInActivity activity;
    public final int mode;

    public SignInClickListener(SignInActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignInActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Opens the forgot-password screen on top of this one; its mode-0 listener leaves
                // it through the back-press dispatcher.
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                return;
            case 1:
                // As with the other fields, only an empty string is rejected: whitespace passes,
                // and a null text becomes "null" through String.valueOf.
                if (String.valueOf(activity.binding.hospitalNameInput.getText()).length() == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    View root = activity.binding.getRoot();
                    String string = activity.getString(2131952119);
                    AppUtils.showSnackbar(root, string);
                } else {
                    if (String.valueOf(activity.binding.emailInput.getText()).length() == 0) {
                        AppUtils appUtils2 = AppUtils.INSTANCE;
                        View root2 = activity.binding.getRoot();
                        String string2 = activity.getString(2131952116);
                        AppUtils.showSnackbar(root2, string2);
                    } else {
                        AppUtils appUtils3 = AppUtils.INSTANCE;
                        String text = String.valueOf(activity.binding.emailInput.getText());
                        // The pattern is applied before trimming, so surrounding spaces make a
                        // valid address fail here.
                        boolean matches = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                        if (!matches) {
                            View root3 = activity.binding.getRoot();
                            String string3 = activity.getString(2131952142);
                            AppUtils.showSnackbar(root3, string3);
                        } else {
                            // The password is only checked for presence, with no length or content
                            // rule. It is trimmed before encryption, so leading and trailing
                            // spaces in a password are never sent.
                            if (String.valueOf(activity.binding.passwordInput.getText()).length() == 0) {
                                View root4 = activity.binding.getRoot();
                                String string4 = activity.getString(2131952316);
                                AppUtils.showSnackbar(root4, string4);
                            } else {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("userEmail", CryptoUtils.encryptRsa(StringsKt.trim(String.valueOf(activity.binding.emailInput.getText())).toString()));
                                params.put("password", CryptoUtils.encryptRsa(StringsKt.trim(String.valueOf(activity.binding.passwordInput.getText())).toString()));
                                params.put("ipAddress", "");
                                UserData userData = new UserData();
                                // The hospital name goes only into the stored JSON, never into
                                // params.
                                userData.setHospitalName(CryptoUtils.encryptRsa(StringsKt.trim(String.valueOf(activity.binding.hospitalNameInput.getText())).toString()));
                                String jsonElement = new Gson().toJson(userData).toString();
                                String key = AppUtils.getOrCreateMasterKey();
                                // Always true, because the key literal is non-empty, so
                                // "user_info" is overwritten on every valid submit.
                                if (!TextUtils.isEmpty("user_info")) {
                                    SharedPreferences.Editor edit = (SharedPreferences.Editor) AppUtils.openSecurePrefs(activity, "Security_Prefs", key).edit();
                                    edit.putString("user_info", jsonElement);
                                    edit.commit();
                                }
                                // Queued only after the synchronous commit above; the response
                                // goes to the ApiCallbackHandler built with this activity.
                                ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).signIn(params), new ApiCallbackHandler(activity, 23), activity, true, true);
                            }
                        }
                    }
                }
                return;
            default:
                // The result is discarded, so unknown modes have no visible effect.
                activity.getClass();
                return;
        }
    }
}
