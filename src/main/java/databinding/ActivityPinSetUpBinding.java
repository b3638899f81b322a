package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PinCodeBindingBase;

import com.poovam.pinedittextfield.CirclePinField;

/**
 * The binding of activity_pin_set_up under the name PinSetUpActivity reads it by; its views are
 * PinCodeBindingBase's.
 */
public abstract class ActivityPinSetUpBinding extends PinCodeBindingBase {
    public ActivityPinSetUpBinding(View view, CirclePinField firstPinField, CirclePinField secondPinField,
            ConstraintLayout rootLayout) {
        super(view, firstPinField, secondPinField, rootLayout);
    }
}
