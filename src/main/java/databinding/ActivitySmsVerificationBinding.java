/*
 * Abstract layout binding with no members of its own; its constructor hands the root and nine
 * views to SmsVerificationBinding in the order received.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.SmsVerificationBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of activity_sms_verification under the name SmsVerificationActivity reads it by;
 * its views are SmsVerificationBinding's.
 */
public abstract class ActivitySmsVerificationBinding extends SmsVerificationBinding {
    public ActivitySmsVerificationBinding(View root, MaterialButton btnSendCode, MaterialButton btnVerify,
            AppCompatEditText codeInput, TextView countryCodeText, AppCompatEditText edTvMobileNumber,
            TextView infoText, CheckBox rememberCheckBox, TextView timerText, TextView tvResendCode) {
        // Two MaterialButtons, two AppCompatEditTexts and four TextViews share types, so a
        // misordered call compiles but binds views to the wrong fields.
        super(root, btnSendCode, btnVerify, codeInput, countryCodeText, edTvMobileNumber, infoText,
                rememberCheckBox, timerText, tvResendCode);
    }
}
