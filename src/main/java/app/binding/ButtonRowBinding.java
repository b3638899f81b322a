package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import databinding.BindingBase;

/**
 * Base holding a button and a label. Both references are final and set once in the constructor.
 */
public abstract class ButtonRowBinding extends BindingBase {
    public final MaterialButton button;
    public final TextView label;

    public ButtonRowBinding(View v,
                                   MaterialButton button, TextView label) {
        super(0, v, null);
        this.button = button;
        this.label = label;
    }
}
