/*
 * Checks the forgot-password form in a fixed order: first the field sent as the hospital unique
 * name, then that the email is present, then that it matches the email pattern. The first failing
 * check shows a snackbar and stops. Once all pass, the trimmed values are passed through
 * CryptoUtils.encryptRsa. The encrypted hospital name is also stored as JSON in the
 * "Security_Prefs" preferences, and only then is the forgotPassword request queued.
 */
package app.auth.listeners;

import android.content.SharedPreferences;

import app.network.ApiRequestHelper;

import utils.AppUtils;

import com.google.gson.Gson;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.britetor.models.UserData;
import com.britetor.signIn_forgot_password.ForgotPasswordActivity;

import java.util.HashMap;

import kotlin.text.StringsKt;

import app.crypto.CryptoUtils;

import app.api.HttpUtils;

import app.callback2.ItemFactory;

/**
 * Click handler for the forgot-password screen: mode 0 goes back, any other mode validates and submits the form.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final ForgotPasswordActivity activity;
    /**
     * Fixed at construction, so each button needs its own instance with the mode it should act as.
     */
    public final int mode;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Only a length of zero is rejected, so whitespace-only input passes here and
                // becomes empty after the later trim. String.valueOf turns a null text into the
                // four-character "null", which also passes.
                if (String.valueOf(activity.binding.inputTwo.getText()).length() == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    View root = activity.binding.getRoot();
                    String string = activity.getString(2131952119);
                    AppUtils.showSnackbar(root, string);
                } else {
                    if (String.valueOf(activity.binding.inputOne.getText()).length() == 0) {
                        AppUtils appUtils2 = AppUtils.INSTANCE;
                        View root2 = activity.binding.getRoot();
                        String string2 = activity.getString(2131952116);
                        AppUtils.showSnackbar(root2, string2);
                    } else {
                        AppUtils appUtils3 = AppUtils.INSTANCE;
                        String text = String.valueOf(activity.binding.inputOne.getText());
                        // Matches the untrimmed text, so an address with a leading or trailing
                        // space is rejected even though the value sent is trimmed.
                        boolean matches = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                        if (!matches) {
                            View root3 = activity.binding.getRoot();
                            String string3 = activity.getString(2131952142);
                            AppUtils.showSnackbar(root3, string3);
                        } else {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("hospitalUniqueName", CryptoUtils.encryptRsa(StringsKt.trim(String.valueOf(activity.binding.inputTwo.getText())).toString()));
                            params.put("userEmail", CryptoUtils.encryptRsa(StringsKt.trim(String.valueOf(activity.binding.inputOne.getText())).toString()));
                            // Only the hospital name is set, so the stored JSON holds just that
                            // encrypted value and replaces any earlier "user_info" entry.
                            UserData userData = new UserData();
                            userData.setHospitalName(CryptoUtils.encryptRsa(StringsKt.trim(String.valueOf(activity.binding.inputTwo.getText())).toString()));
                            String jsonElement = new Gson().toJson(userData).toString();
                            String key = AppUtils.getOrCreateMasterKey();
                            // The tested string is a non-empty literal, so this write runs on
                            // every successful submit.
                            if (!TextUtils.isEmpty("user_info")) {
                                SharedPreferences.Editor edit = (SharedPreferences.Editor) AppUtils.openSecurePrefs(activity, "Security_Prefs", key).edit();
                                edit.putString("user_info", jsonElement);
                                // commit writes synchronously, so the stored value is in place
                                // before the request below is queued.
                                edit.commit();
                            }
                            // Reached only when every check passed; the response is handled by the
                            // ItemFactory built with this activity.
                            ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).forgotPassword(params), new ItemFactory(activity, 24), activity, true, true);
                        }
                    }
                }
                // Every non-zero mode ends here; a failed check only leaves its snackbar.
                return;
        }
    }
}
