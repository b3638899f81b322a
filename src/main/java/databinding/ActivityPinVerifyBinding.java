package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.OtpBindingBase;

import com.poovam.pinedittextfield.CirclePinField;

/**
 * The binding of activity_pin_verify under the name PinVerifyActivity reads it by; its views are
 * OtpBindingBase's.
 */
public abstract class ActivityPinVerifyBinding extends OtpBindingBase {
    public ActivityPinVerifyBinding(View view, AppCompatImageView iconView, CirclePinField pinField,
            ConstraintLayout rootLayout, TextView captionText) {
        super(view, iconView, pinField, rootLayout, captionText);
    }
}
