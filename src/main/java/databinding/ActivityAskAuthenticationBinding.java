/*
 * Holds a MaterialButton and a TextView for subclasses, each under two names: button is also
 * btnGoogleAuth and label is also btnSmsAuth, with both names pointing at the same view object.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAskAuthenticationBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialButton btnGoogleAuth;
    public final TextView label;

    public final TextView btnSmsAuth;

    public ActivityAskAuthenticationBinding(View v,
                                   MaterialButton button, TextView label) {
        super(null, v, 0);
        this.button = button;
        this.btnGoogleAuth = button;
        this.label = label;
        this.btnSmsAuth = label;
    }
}
