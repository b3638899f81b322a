package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the SMS verification form.
 */
public abstract class ActivitySmsVerificationBinding extends ViewDataBinding {
    public final MaterialButton btnSendCode;
    public final MaterialButton btnVerify;
    public final AppCompatEditText codeInput;
    public final TextView countryCodeText;
    public final AppCompatEditText edTvMobileNumber;
    public final TextView infoText;
    public final CheckBox rememberCheckBox;
    public final TextView timerText;
    public final TextView tvResendCode;

    public ActivitySmsVerificationBinding(View root, MaterialButton btnSendCode, MaterialButton btnVerify, AppCompatEditText codeInput,
            TextView countryCodeText, AppCompatEditText edTvMobileNumber, TextView infoText,
            CheckBox rememberCheckBox, TextView timerText, TextView tvResendCode) {
        super(null, root, 0);
        this.btnSendCode = btnSendCode;
        this.btnVerify = btnVerify;
        this.codeInput = codeInput;
        this.countryCodeText = countryCodeText;
        this.edTvMobileNumber = edTvMobileNumber;
        this.infoText = infoText;
        this.rememberCheckBox = rememberCheckBox;
        this.timerText = timerText;
        this.tvResendCode = tvResendCode;
    }
}
