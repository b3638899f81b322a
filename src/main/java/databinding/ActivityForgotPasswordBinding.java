/*
 * Holds a button, two edit texts and a text view of a form layout; the button is also exposed as
 * btnSubmit and the text view as ivBack, each alias set from the same argument.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityForgotPasswordBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    public final MaterialButton btnSubmit;
    public final AppCompatEditText inputOne;
    public final AppCompatEditText inputTwo;
    public final TextView textView;

    public final TextView ivBack;

    public ActivityForgotPasswordBinding(View root, MaterialButton button, AppCompatEditText inputOne, AppCompatEditText inputTwo, TextView textView) {
        // Passes no binding component and zero observed fields.
        super(null, root, 0);
        this.button = button;
        this.btnSubmit = button;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.textView = textView;
        this.ivBack = textView;
    }
}
