/*
 * Serves two buttons of the barcode screen. One sends the typed pin and the stored authentication
 * code, both passed through CryptoUtils.encryptRsa, to the server for checking. The other copies
 * the shown secret key to the clipboard. The listener reads the activity's binding, userData,
 * authData and clipboardManager directly, so those must be set before a click.
 */
package app.clicks;

import app.api.HttpUtils;
import app.crypto.CryptoUtils;
import app.adapter.ApiCallbackHandler;
import app.network.ApiRequestHelper;
import utils.AppUtils;

import android.content.ClipData;
import android.view.View;

import com.britetor.two_step_auth.BarcodeAuthActivity;

import java.util.HashMap;

public final class BarcodeAuthClickListener implements View.OnClickListener {
    // 1 verifies the entered pin, any other value copies the secret key
    public final int id;
    public final BarcodeAuthActivity activity;

    public BarcodeAuthClickListener(BarcodeAuthActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BarcodeAuthActivity barcodeAuthActivity = this.activity;
        switch (id) {
            case 1: {
                // An empty pin only shows a toast and sends nothing; String.valueOf turns a null
                // Editable into the text "null", which counts as non-empty.
                if (String.valueOf(barcodeAuthActivity.binding.pinInput.getText()).length() == 0) {
                    AppUtils.showToast(barcodeAuthActivity, barcodeAuthActivity.getString(2131952317), false, false);
                } else if (barcodeAuthActivity.userData != null && barcodeAuthActivity.authData != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("pin", CryptoUtils.encryptRsa(String.valueOf(barcodeAuthActivity.binding.pinInput.getText())));
                    map.put("authenticationCode", CryptoUtils.encryptRsa(barcodeAuthActivity.authData.getAuthenticationCode()));
                    // The pin and code are encrypted but the e-mail is sent in plain; isFromlogin
                    // is false here, while the login-time check in GaVerificationClickListener
                    // sends true.
                    map.put("userEmail", barcodeAuthActivity.userData.getEmail());
                    map.put("isGoogleAuth", Boolean.TRUE);
                    map.put("isFromlogin", Boolean.FALSE);
                    map.put("chkRemeber", barcodeAuthActivity.binding.rememberCheckBox.isChecked());
                    ApiRequestHelper.enqueue(HttpUtils.getApiService(barcodeAuthActivity).verifyAuthenticatorPin(map),
                            new ApiCallbackHandler(barcodeAuthActivity, 25), barcodeAuthActivity, true, true);
                }
                return;
            }
            default: {
                // Copies whatever text the secret-key view shows, labelled "Secret key", replacing
                // any earlier clipboard content, then confirms with a toast.
                ClipData data = ClipData.newPlainText("Secret key", barcodeAuthActivity.binding.secretKeyText.getText());
                barcodeAuthActivity.clipboardManager.setPrimaryClip(data);
                AppUtils.showToast(barcodeAuthActivity, barcodeAuthActivity.getResources().getString(2131951797), true, false);
                return;
            }
        }
    }
}
