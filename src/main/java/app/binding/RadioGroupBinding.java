package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;

public abstract class RadioGroupBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;

    /**
     * firstRadio and secondRadio share a type, so swapping them at a call site compiles but binds
     * each field to the other button.
     */
    public RadioGroupBinding(View root, MaterialButton button, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup) {
        super(null, root, 0);
        this.button = button;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
    }
}
