package app.pin;

import app.form.AuthSession;

import app.billing.BillingSheetFragment;

import com.britetor.pin_auth.PinVerifyActivity;

/**
 * No-argument actions chosen by kind. Kind 0 creates the biometric session of PinVerifyActivity
 * (the initializer of its lazy biometricHelper); any other kind is the retry action of the
 * billing-sheet list's load-state footer.
 */
public final class PatientPickListener implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public PatientPickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AuthSession((PinVerifyActivity) this.target);
            default:
                BillingSheetFragment fragment = (BillingSheetFragment) this.target;
                if (fragment.adapterBillingSheetFragment == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterBillingSheetFragment");
                    throw null;
                }
                fragment.adapterBillingSheetFragment.retry();
                return kotlin.Unit.INSTANCE;
        }
    }
}
