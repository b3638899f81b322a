package app.actions;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.pin.PinVerifyDelayedRefresh;

import com.britetor.pin_auth.PinVerifyActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 2: the confirm button of PinVerifyActivity's "no attempts left" sheet. The stored session is
 * already cleared, so the user is sent to sign in again (PinVerifyDelayedRefresh).
 */
public final class ActivityActionCallback implements View.OnClickListener {
    public final PinVerifyActivity activity;
    public final int kind;

    public ActivityActionCallback(PinVerifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        final PinVerifyActivity activity = this.activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new PinVerifyDelayedRefresh(activity).invoke(continuation));
    }
}
