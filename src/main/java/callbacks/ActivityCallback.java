package callbacks;

import app.adapter.ApiCallbackHandler;
import app.api.HttpUtils;
import app.callback2.ItemFactory;
import app.crypto.CryptoUtils;
import app.network.ApiRequestHelper;

import com.britetor.pin_auth.PinVerifyActivity;
import com.poovam.pinedittextfield.PinField;

import java.util.HashMap;

/**
 * ApiCallbackHandler under the name two screens use. As a reply handler it is ApiCallbackHandler
 * (EmailOrSmsVerificationActivity passes kind 26). Kind 20 is PinVerifyActivity's PIN field
 * listener: the complete PIN is sent to the server to be checked, and ItemFactory kind 22 opens
 * the dashboard or counts the failed attempt.
 */
public final class ActivityCallback extends ApiCallbackHandler implements PinField.OnTextCompleteListener {
    public ActivityCallback(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public boolean onTextComplete(String enteredText) {
        PinVerifyActivity activity = (PinVerifyActivity) target;
        HashMap<String, Object> body = new HashMap<>();
        body.put("OldPin", CryptoUtils.encryptRsa(enteredText.trim()));
        body.put("NewPin", "");
        body.put("PinChangeFlag", 0);
        ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).changeMobilePin(body), new ItemFactory(activity, 22), activity, true, true);
        // The keyboard stays open, so a refused PIN can be typed again.
        return false;
    }
}
