package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the authenticator set-up form: the QR image, the manual code and its copy
 * button, the code input, the remember check box and the submit button.
 */
public abstract class FormBindingBase2 extends ViewDataBinding {
    public final MaterialButton btnSubmit;
    public final CheckBox rememberCheckBox;
    public final CardView btnCopy;
    public final AppCompatEditText pinInput;
    public final ImageView barcodeImage;
    public final TextView manualCodeText;

    public final TextView secretKeyText;

    public FormBindingBase2(View root, MaterialButton btnSubmit, CheckBox rememberCheckBox, CardView btnCopy,
            AppCompatEditText pinInput, ImageView barcodeImage, TextView manualCodeText) {
        super(null, root, 0);
        this.btnSubmit = btnSubmit;
        this.rememberCheckBox = rememberCheckBox;
        this.btnCopy = btnCopy;
        this.pinInput = pinInput;
        this.barcodeImage = barcodeImage;
        this.manualCodeText = manualCodeText;
        this.secretKeyText = manualCodeText;
    }
}
