/*
 * Abstract layout binding with no members of its own; its constructor hands the root and six views
 * to FormScrollBaseBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import app.binding.FormScrollBaseBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of activity_email_verification under the name EmailVerificationActivity reads it
 * by; its views are FormScrollBaseBinding's.
 */
public abstract class ActivityEmailVerificationBinding extends FormScrollBaseBinding {
    public ActivityEmailVerificationBinding(View root, MaterialButton tvResendCode, MaterialButton btnVerify,
            AppCompatCheckBox rememberCheckBox, AppCompatEditText tvEmail, AppCompatEditText codeInput,
            TextView timerText) {
        // Arguments go to super in the order received, so the two MaterialButtons and two
        // AppCompatEditTexts must match the base's order; a swap still compiles.
        super(root, tvResendCode, btnVerify, rememberCheckBox, tvEmail, codeInput, timerText);
    }
}
