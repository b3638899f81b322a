/*
 * Serves the authenticator-pin screen used at login. One button checks the typed pin with the
 * server. The other moves the user to a different verification route chosen from the user's
 * communication option. Both read the activity's userData, and while it is null neither button
 * does anything.
 */
package app.clicks;

import app.callback2.ItemFactory;
import app.api.HttpUtils;
import app.crypto.CryptoUtils;
import app.network.ApiRequestHelper;
import utils.AppUtils;

import android.content.Intent;
import android.view.View;

import com.britetor.models.UserData;
import com.britetor.two_step_auth.EmailOrSmsVerificationActivity;
import com.britetor.two_step_auth.EmailVerificationActivity;
import com.britetor.two_step_auth.GaVerificationActivity;
import com.britetor.two_step_auth.SmsVerificationActivity;

import java.util.HashMap;

public final class GaVerificationClickListener implements View.OnClickListener {
    // 0 verifies the authenticator pin, any other value switches to another verification option
    public final int id;
    public final GaVerificationActivity activity;

    public GaVerificationClickListener(GaVerificationActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GaVerificationActivity gaVerificationActivity = this.activity;
        switch (id) {
            case 0: {
                if (String.valueOf(gaVerificationActivity.binding.pinInput.getText()).length() == 0) {
                    // An empty pin only shows a toast; nothing is sent.
                    AppUtils.showToast(gaVerificationActivity, gaVerificationActivity.getString(2131952317), false, false);
                } else {
                    UserData data = gaVerificationActivity.userData;
                    // Both userData and its Google authentication code must be present; otherwise
                    // the click is dropped without a message.
                    if (data != null && data.getGoogleAuthenticationCode() != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("pin", CryptoUtils.encryptRsa(String.valueOf(gaVerificationActivity.binding.pinInput.getText())));
                        // The stored authentication code is sent without encryption while the pin
                        // is encrypted; isFromlogin is true for this login-time check.
                        map.put("authenticationCode", gaVerificationActivity.userData.getGoogleAuthenticationCode());
                        map.put("userEmail", gaVerificationActivity.userData.getEmail());
                        map.put("isGoogleAuth", Boolean.TRUE);
                        map.put("isFromlogin", Boolean.TRUE);
                        map.put("chkRemeber", gaVerificationActivity.binding.rememberCheckBox.isChecked());
                        ApiRequestHelper.enqueue(HttpUtils.getApiService(gaVerificationActivity).verifyAuthenticatorPin(map),
                                new ItemFactory(gaVerificationActivity, 29), gaVerificationActivity, true, true);
                    }
                }
                return;
            }
            default: {
                UserData data = gaVerificationActivity.userData;
                if (data == null) {
                    return;
                }
                // Maps the communication option to a route: 1 opens the e-mail-or-SMS choice, 2
                // and 3 call requestGaCode with true and false, 4 opens SMS and 5 opens e-mail;
                // e.g. option 4 starts SmsVerificationActivity. None of these cases finishes the
                // current activity.
                switch (data.getCommunicationOptionEnum()) {
                    case 1:
                        gaVerificationActivity.startActivity(new Intent(gaVerificationActivity, EmailOrSmsVerificationActivity.class));
                        return;
                    case 2:
                        gaVerificationActivity.requestGaCode(data, true);
                        return;
                    case 3:
                        gaVerificationActivity.requestGaCode(data, false);
                        return;
                    case 4:
                        gaVerificationActivity.startActivity(new Intent(gaVerificationActivity, SmsVerificationActivity.class));
                        return;
                    case 5:
                        gaVerificationActivity.startActivity(new Intent(gaVerificationActivity, EmailVerificationActivity.class));
                        return;
                    default:
                        // Any other option, including 0, only sets RESULT_OK (-1) and leaves the
                        // activity open.
                        gaVerificationActivity.setResult(-1);
                        return;
                }
            }
        }
    }
}
