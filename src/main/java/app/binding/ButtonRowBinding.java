package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a button and a label. Both references are final and set once in the constructor.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView label;

    public ButtonRowBinding(View v,
                                   MaterialButton button, TextView label) {
        super(null, v, 0);
        this.button = button;
        this.label = label;
    }
}
