package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.poovam.pinedittextfield.CirclePinField;

/**
 * Holds the views of the PIN reset form: the current PIN or password, the new PIN and its
 * confirmation, the heading and the link that switches between PIN and password.
 */
public abstract class PinEntryBindingBase extends ViewDataBinding {
    public final CirclePinField confirmPinField;
    public final CirclePinField pinFour;
    public final CirclePinField pinField;
    public final CirclePinField pinTwo;
    public final EditText oldPinField;
    public final EditText pinOne;
    public final CirclePinField newPinField;
    public final CirclePinField pinThree;
    public final View header;
    public final TextView headingText;
    public final TextView forgotPinLink;

    public final TextView actionLink;

    public PinEntryBindingBase(View root, CirclePinField confirmPinField, CirclePinField pinField, EditText oldPinField,
            CirclePinField newPinField, View header, TextView headingText, TextView forgotPinLink) {
        super(null, root, 0);
        this.confirmPinField = confirmPinField;
        this.pinFour = confirmPinField;
        this.pinField = pinField;
        this.pinTwo = pinField;
        this.oldPinField = oldPinField;
        this.pinOne = oldPinField;
        this.newPinField = newPinField;
        this.pinThree = newPinField;
        this.header = header;
        this.headingText = headingText;
        this.forgotPinLink = forgotPinLink;
        this.actionLink = forgotPinLink;
    }
}
