/*
 * Holds a button, checkbox, edit text and text view of a form layout, each under two field names
 * set from one argument; btnVerify, rememberCheckBox, pinInput and tvOtherMethod are the aliases.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityGaVerificationBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    public final MaterialButton btnVerify;
    public final CheckBox checkBox;
    public final CheckBox rememberCheckBox;
    public final AppCompatEditText editText;
    public final AppCompatEditText pinInput;
    public final TextView textView;

    public final TextView tvOtherMethod;

    public ActivityGaVerificationBinding(View root, MaterialButton button, CheckBox checkBox, AppCompatEditText editText, TextView textView) {
        // Passes no binding component and registers zero observed fields, so rebinding is driven
        // from subclasses such as CheckFormScrollBinding.
        super(null, root, 0);
        this.button = button;
        this.btnVerify = button;
        this.checkBox = checkBox;
        this.rememberCheckBox = checkBox;
        this.editText = editText;
        this.pinInput = editText;
        this.textView = textView;
        this.tvOtherMethod = textView;
    }
}
