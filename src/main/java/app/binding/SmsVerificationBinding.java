/*
 * Holds the SMS verification form's views, which a subclass's constructor fills once. Several
 * fields are extra names for a single view. Text set or read through any of those names acts on
 * the same widget.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the SMS verification form.
 */
public abstract class SmsVerificationBinding extends ViewDataBinding {
    public final MaterialButton btnSendCode;
    public final MaterialButton btnVerify;
    /**
     * Holds the same button object as btnVerify.
     */
    public final MaterialButton actionButton;
    public final AppCompatEditText codeInput;
    public final TextView countryCodeText;
    /**
     * mobileInput, edTvMobileNumber and phoneNumberInput all hold the one field passed in as
     * edTvMobileNumber. Changing its text through any of them changes the same view.
     */
    public final AppCompatEditText mobileInput;
    public final AppCompatEditText edTvMobileNumber;
    public final AppCompatEditText phoneNumberInput;
    public final TextView infoText;
    public final CheckBox rememberCheckBox;
    public final TextView timerText;
    public final TextView tvResendCode;

    public SmsVerificationBinding(View root, MaterialButton btnSendCode, MaterialButton btnVerify, AppCompatEditText codeInput,
            TextView countryCodeText, AppCompatEditText edTvMobileNumber, TextView infoText,
            CheckBox rememberCheckBox, TextView timerText, TextView tvResendCode) {
        // The binding has no binding component and zero observable local fields. No data variables
        // are bound here, only view references.
        super(null, root, 0);
        this.btnSendCode = btnSendCode;
        this.btnVerify = btnVerify;
        this.actionButton = btnVerify;
        this.codeInput = codeInput;
        this.countryCodeText = countryCodeText;
        this.mobileInput = edTvMobileNumber;
        this.edTvMobileNumber = edTvMobileNumber;
        this.phoneNumberInput = edTvMobileNumber;
        this.infoText = infoText;
        this.rememberCheckBox = rememberCheckBox;
        this.timerText = timerText;
        this.tvResendCode = tvResendCode;
    }
}
