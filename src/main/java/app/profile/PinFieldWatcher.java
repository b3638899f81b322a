/*
 * Drives focus through the three four-digit PIN fields of PinForgetActivity, with one watcher
 * instance attached per field and the type choosing that field's behaviour. Once a field reaches
 * exactly four characters, type 0 hands focus and the keyboard to the new-PIN field, type 1 hands
 * them to the confirm field, and any other type hides the keyboard. Only afterTextChanged acts.
 * The before and on-change callbacks read the type and do nothing else, so all the work happens
 * after the text has been replaced.
 */
package app.profile;

import app.binding.PinEntryBindingBase;

import utils.AppUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.britetor.user_profile.PinForgetActivity;
import com.poovam.pinedittextfield.CirclePinField;

import kotlin.jvm.internal.Intrinsics;

public final class PinFieldWatcher implements TextWatcher {
    // selects which PIN field this watcher is attached to
    public final int type;
    public final PinForgetActivity activity;

    private final void beforeTextChangedA(int i, int i2, int i3, CharSequence s) {
    }

    private final void beforeTextChangedB(int i, int i2, int i3, CharSequence s) {
    }

    private final void beforeTextChangedC(int i, int i2, int i3, CharSequence s) {
    }

    private final void beforeTextChangedD(int i, int i2, int i3, CharSequence s) {
    }

    private final void beforeTextChangedE(int i, int i2, int i3, CharSequence s) {
    }

    private final void beforeTextChangedF(int i, int i2, int i3, CharSequence s) {
    }

    public PinFieldWatcher(PinForgetActivity pinForgetActivity, int i) {
        this.type = i;
        this.activity = pinForgetActivity;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        int type = this.type;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        int type = this.type;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Types 0 and 1 each step to the next field in the order new PIN and then confirm PIN. The
        // last field in that order only closes the keyboard.
        switch (this.type) {
            case 0:
                // The length must equal 4 exactly. Typing a fifth character, or deleting back to
                // three, triggers nothing, and a null Editable is ignored.
                if (s != null && s.length() == 4) {
                    PinEntryBindingBase pinEntryBindingBase = this.activity.binding;
                    if (pinEntryBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase = null;
                    }
                    // Type 0 moves focus to newPinField and shows the keyboard for that same
                    // field.
                    pinEntryBindingBase.newPinField.requestFocus();
                    AppUtils appUtils = AppUtils.INSTANCE;
                    PinEntryBindingBase pinEntryBindingBase2 = this.activity.binding;
                    if (pinEntryBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase2 = null;
                    }
                    CirclePinField edTvConfPin = pinEntryBindingBase2.newPinField;
                    // checkNotNullExpressionValue throws if the binding holds no newPinField.
                    Intrinsics.checkNotNullExpressionValue(edTvConfPin, "edTvConfPin");
                    AppUtils.showKeyboard(this.activity, edTvConfPin);
                    return;
                }
                return;
            case 1:
                if (s != null && s.length() == 4) {
                    PinEntryBindingBase pinEntryBindingBase3 = this.activity.binding;
                    if (pinEntryBindingBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase3 = null;
                    }
                    // Focus is requested before the keyboard is shown, so the keyboard opens for
                    // the confirm field rather than the field just filled.
                    pinEntryBindingBase3.confirmPinField.requestFocus();
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    PinEntryBindingBase pinEntryBindingBase4 = this.activity.binding;
                    if (pinEntryBindingBase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pinEntryBindingBase4 = null;
                    }
                    CirclePinField edTvConfPin2 = pinEntryBindingBase4.confirmPinField;
                    // This check throws if the binding holds no confirmPinField, which stops a
                    // null view from reaching showKeyboard.
                    Intrinsics.checkNotNullExpressionValue(edTvConfPin2, "edTvConfPin");
                    AppUtils.showKeyboard(this.activity, edTvConfPin2);
                    return;
                }
                return;
            default:
                // This branch covers the confirm field and any other type. It only hides the
                // keyboard, and submitting stays with the click listener.
                if (s != null && s.length() == 4) {
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    // The keyboard is hidden at the activity level, without any particular view.
                    AppUtils.hideKeyboardFromActivity(this.activity);
                    return;
                }
                return;
        }
    }
}
