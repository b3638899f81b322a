/*
 * Holds the verification form's views as fields set once in the constructor. Three of them also
 * have a second name: resendButton is tvResendCode, emailInput is tvEmail, and resendText is
 * timerText. Each pair shares one object, so a change made through either name is seen through
 * both.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the e-mail verification form: the e-mail and code inputs, the remember
 * check box, the resend timer and the two buttons.
 */
public abstract class FormScrollBaseBinding extends ViewDataBinding {
    public final MaterialButton tvResendCode;
    public final MaterialButton resendButton;
    public final MaterialButton btnVerify;
    public final AppCompatCheckBox rememberCheckBox;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText tvEmail;
    public final AppCompatEditText codeInput;
    public final TextView timerText;

    public final TextView resendText;

    /**
     * Takes seven views including the root. The aliases are filled from these views, so no extra
     * arguments are needed.
     */
    public FormScrollBaseBinding(View root, MaterialButton tvResendCode, MaterialButton btnVerify,
            AppCompatCheckBox rememberCheckBox, AppCompatEditText tvEmail, AppCompatEditText codeInput,
            TextView timerText) {
        // Null binding component and zero observed local fields.
        super(null, root, 0);
        this.tvResendCode = tvResendCode;
        this.resendButton = tvResendCode;
        this.btnVerify = btnVerify;
        this.rememberCheckBox = rememberCheckBox;
        this.emailInput = tvEmail;
        this.tvEmail = tvEmail;
        this.codeInput = codeInput;
        this.timerText = timerText;
        this.resendText = timerText;
    }
}
