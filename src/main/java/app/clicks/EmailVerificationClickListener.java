/*
 * Serves the two buttons of the e-mail verification screen: one sends a verification code to the
 * typed address, the other submits the code the user typed. Both build a request map from the form
 * fields and the activity's userData, encrypt the sensitive values with CryptoUtils.encryptRsa,
 * and hand the call to ApiRequestHelper, each with its own callback. The submit step also sends
 * the value the activity holds in verificationCode, so that field must be filled before the second
 * button is used.
 */
package app.clicks;

import app.callback2.ItemFactory;
import app.api.HttpUtils;
import app.crypto.CryptoUtils;
import app.adapter.ApiCallbackHandler;
import app.network.ApiRequestHelper;
import utils.AppUtils;

import android.util.Patterns;
import android.view.View;

import com.britetor.two_step_auth.EmailVerificationActivity;

import java.util.HashMap;

public final class EmailVerificationClickListener implements View.OnClickListener {
    // 1 sends a code to the entered e-mail, any other value verifies the entered code
    public final int id;
    public final EmailVerificationActivity activity;

    public EmailVerificationClickListener(EmailVerificationActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailVerificationActivity emailVerificationActivity = this.activity;
        switch (id) {
            case 1: {
                // Checks run in order, empty input first and then address format; each failure
                // shows its own toast and stops the click.
                if (String.valueOf(emailVerificationActivity.binding.emailInput.getText()).length() == 0) {
                    AppUtils.showToast(emailVerificationActivity, emailVerificationActivity.getString(2131952116), false, false);
                } else {
                    String email = String.valueOf(emailVerificationActivity.binding.emailInput.getText());
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        AppUtils.showToast(emailVerificationActivity, emailVerificationActivity.getString(2131952142), false, false);
                    } else if (emailVerificationActivity.userData != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("userRoleTypeID", emailVerificationActivity.userData.getUserType());
                        // Country code, client IP and verification code go as 0 or empty strings,
                        // and sendSMS is false.
                        map.put("countryCodeID", 0);
                        map.put("countryCode", "");
                        map.put("mobilenumber", emailVerificationActivity.userData.getMobileNumber());
                        map.put("clientIP", "");
                        map.put("verificationCode", "");
                        map.put("chkRemeber", emailVerificationActivity.binding.rememberCheckBox.isChecked());
                        map.put("sendSMS", Boolean.FALSE);
                        // Sends the newly typed address, encrypted. isGoogleAuth and enforce2FA
                        // are fixed to false, while isGoogleAuthconfig comes from userData.
                        map.put("email", CryptoUtils.encryptRsa(String.valueOf(emailVerificationActivity.binding.emailInput.getText())));
                        map.put("isGoogleAuthconfig", Boolean.valueOf(emailVerificationActivity.userData.isGoogleAuthconfig()));
                        map.put("isGoogleAuth", Boolean.FALSE);
                        map.put("enforce2FA", Boolean.FALSE);
                        map.put("apiVerificationCode", "");
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(emailVerificationActivity).sendVerificationCode(map),
                                new ItemFactory(emailVerificationActivity, 28), emailVerificationActivity, true, true);
                    }
                }
                return;
            }
            default: {
                // On the submit path only emptiness is checked, so a code of any length is sent.
                if (String.valueOf(emailVerificationActivity.binding.codeInput.getText()).length() == 0) {
                    AppUtils.showToast(emailVerificationActivity, emailVerificationActivity.getString(2131952317), false, false);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    // Unlike the send path, userData is read here without a null check, so this
                    // branch needs userData set before the click.
                    map.put("userRoleTypeID", emailVerificationActivity.userData.getUserType());
                    map.put("countryCodeID", 0);
                    map.put("countryCode", "");
                    map.put("mobilenumber", emailVerificationActivity.userData.getMobileNumber());
                    map.put("clientIP", "");
                    map.put("sendSMS", Boolean.FALSE);
                    // Here the stored e-mail from userData is sent unencrypted, whereas the send
                    // step sends the typed address encrypted; the three flags below also come from
                    // userData instead of being fixed.
                    map.put("email", emailVerificationActivity.userData.getEmail());
                    map.put("verificationCode", CryptoUtils.encryptRsa(String.valueOf(emailVerificationActivity.binding.codeInput.getText())));
                    map.put("chkRemeber", emailVerificationActivity.binding.rememberCheckBox.isChecked());
                    map.put("isGoogleAuthconfig", emailVerificationActivity.userData.isGoogleAuthconfig());
                    map.put("isGoogleAuth", emailVerificationActivity.userData.isGoogleAuth());
                    map.put("enforce2FA", Boolean.valueOf(emailVerificationActivity.userData.getEnforce2FA()));
                    // Both the typed code and the activity's verificationCode are encrypted and
                    // sent together, so verificationCode has to be filled before this click.
                    map.put("apiVerificationCode", CryptoUtils.encryptRsa(emailVerificationActivity.verificationCode));
                    // The reply goes to an ApiCallbackHandler built with 27, while the send step
                    // uses an ItemFactory built with 28.
                    ApiRequestHelper.enqueue(HttpUtils.getApiService(emailVerificationActivity).verifyCode(map),
                            new ApiCallbackHandler(emailVerificationActivity, 27), emailVerificationActivity, true, true);
                }
                return;
            }
        }
    }
}
