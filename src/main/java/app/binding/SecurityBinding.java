/*
 * Keeps the security screen's views as final fields set in the constructor. Four pairs share one
 * object: optionsLayout and layoutAuthDetails, pinInput and codeInput, enableSwitch and
 * swDefaultAuth, and swGoogleAuth and googleAuthSwitch. The buttons, the card, the manual code
 * text, the QR image, the reset switch, the toolbar and the two tint views are held once each.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the security screen: the sign-in method switches, the authenticator set-up
 * (QR image, manual code, code input) and the buttons.
 */
public abstract class SecurityBinding extends ViewDataBinding {
    public final MaterialButton btnCopy;
    public final MaterialButton btnSubmit;
    public final MaterialCardView cvSecurity;
    public final LinearLayout optionsLayout;
    public final LinearLayout layoutAuthDetails;
    public final TextView manualCodeText;
    public final AppCompatEditText pinInput;
    public final AppCompatEditText codeInput;
    public final ImageView qrImage;
    public final SwitchCompat enableSwitch;
    public final SwitchCompat swDefaultAuth;
    public final SwitchCompat swGoogleAuth;
    public final SwitchCompat googleAuthSwitch;
    public final SwitchCompat swResetMobile;
    public final View toolbar;
    public final View viewTintPrimary;
    public final View viewTintSecondary;

    public SecurityBinding(View root, MaterialButton btnCopy, MaterialButton btnSubmit, MaterialCardView cvSecurity,
            LinearLayout layoutAuthDetails, TextView manualCodeText, AppCompatEditText pinInput,
            ImageView qrImage, SwitchCompat swDefaultAuth, SwitchCompat swGoogleAuth,
            SwitchCompat swResetMobile, View toolbar, View viewTintPrimary, View viewTintSecondary) {
        // Null binding component and zero observed local fields, so no data drives these views.
        super(null, root, 0);
        this.btnCopy = btnCopy;
        this.btnSubmit = btnSubmit;
        this.cvSecurity = cvSecurity;
        // optionsLayout is filled from the layoutAuthDetails parameter, so hiding the options
        // hides the authenticator details, and the reverse also holds.
        this.optionsLayout = layoutAuthDetails;
        this.layoutAuthDetails = layoutAuthDetails;
        this.manualCodeText = manualCodeText;
        this.pinInput = pinInput;
        // codeInput is pinInput under another name, so the entered code reads the same through
        // either field.
        this.codeInput = pinInput;
        this.qrImage = qrImage;
        // enableSwitch is the default-auth switch under a second name, so checking either name
        // changes one SwitchCompat and fires its one change listener.
        this.enableSwitch = swDefaultAuth;
        this.swDefaultAuth = swDefaultAuth;
        this.swGoogleAuth = swGoogleAuth;
        this.googleAuthSwitch = swGoogleAuth;
        this.swResetMobile = swResetMobile;
        this.toolbar = toolbar;
        this.viewTintPrimary = viewTintPrimary;
        this.viewTintSecondary = viewTintSecondary;
    }
}
