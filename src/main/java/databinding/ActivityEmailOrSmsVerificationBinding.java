/*
 * Abstract data-binding base for the email-or-SMS verification layout: it holds the continue
 * button, two radio buttons and their radio group, each stored under two field names that refer to
 * the same view.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityEmailOrSmsVerificationBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    /**
     * btnContinue, rbEmail, rbSms and rgVerification are second names for button, firstRadio,
     * secondRadio and radioGroup, so either name reaches the same view.
     */
    public final MaterialButton btnContinue;
    public final RadioButton firstRadio;
    public final RadioButton rbEmail;
    public final RadioButton secondRadio;
    public final RadioButton rbSms;
    public final RadioGroup radioGroup;

    public final RadioGroup rgVerification;

    /**
     * firstRadio and secondRadio share a type, so swapping them at a call site compiles but binds
     * each field to the other button.
     */
    public ActivityEmailOrSmsVerificationBinding(View root, MaterialButton button, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup) {
        // Passes no binding component and zero observed local fields to ViewDataBinding.
        super(null, root, 0);
        this.button = button;
        this.btnContinue = button;
        this.firstRadio = firstRadio;
        this.rbEmail = firstRadio;
        this.secondRadio = secondRadio;
        this.rbSms = secondRadio;
        this.radioGroup = radioGroup;
        this.rgVerification = radioGroup;
    }
}
