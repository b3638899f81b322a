package pinauth;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import app.adapter.ApiCallbackHandler;
import app.api.HttpUtils;
import app.crypto.CryptoUtils;
import app.network.ApiRequestHelper;
import app.pin.PinSetUpClearTask;

import com.britetor.pin_auth.PinSetUpActivity;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Watches the two PIN fields of PinSetUpActivity. Index 0 is the enter field (secondPinField):
 * once it holds all four digits the confirm field (firstPinField) is enabled and focused. Index 1
 * is the confirm field: once it is full, a PIN equal to the entered one is sent to the server as
 * the new PIN (ApiCallbackHandler kind 19 opens the dashboard); a different one is refused and
 * both fields start again (PinSetUpClearTask).
 */
public final class PinTextWatcher implements TextWatcher {
    // Digits of a PIN, the CirclePinField default the PIN layouts keep.
    public static final int PIN_LENGTH = 4;

    public final PinSetUpActivity activity;
    public final int index;

    public PinTextWatcher(PinSetUpActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() != PIN_LENGTH) {
            return;
        }
        final PinSetUpActivity activity = this.activity;
        if (index == 0) {
            activity.binding.firstPinField.setEnabled(true);
            activity.binding.firstPinField.requestFocus();
            return;
        }
        String pin = s.toString().trim();
        if (pin.equals(String.valueOf(activity.binding.secondPinField.getText()).trim())) {
            HashMap<String, Object> body = new HashMap<>();
            body.put("OldPin", "");
            body.put("NewPin", CryptoUtils.encryptRsa(pin));
            body.put("PinChangeFlag", 1);
            ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).changeMobilePin(body), new ApiCallbackHandler(activity, 19), activity, true, true);
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new PinSetUpClearTask(activity).invoke(continuation));
        }
    }
}
