package pinauth;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.pin.PinVerifyDelayedCheck;

import com.britetor.pin_auth.PinVerifyActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener of PinVerifyActivity. Kind 0, "forgot PIN": the user signs in again, so the
 * stored session is cleared and sign-in opens (PinVerifyDelayedCheck). Kind 1, the biometric icon:
 * the biometric prompt is shown.
 */
public final class PinVerifyClickListener implements View.OnClickListener {
    public final PinVerifyActivity activity;
    public final int kind;

    public PinVerifyClickListener(PinVerifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        final PinVerifyActivity activity = this.activity;
        if (kind == 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new PinVerifyDelayedCheck(activity).invoke(continuation));
        } else {
            activity.showBiometricPrompt();
        }
    }
}
