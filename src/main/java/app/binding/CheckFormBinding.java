package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

public abstract class CheckFormBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    public final CheckBox checkBox;
    public final AppCompatEditText editText;
    public final TextView textView;

    /**
     * Each argument is stored unchanged in the field of the same name. The four types differ, so a
     * misordered call fails to compile.
     */
    public CheckFormBinding(View root, MaterialButton button, CheckBox checkBox, AppCompatEditText editText, TextView textView) {
        super(null, root, 0);
        this.button = button;
        this.checkBox = checkBox;
        this.editText = editText;
        this.textView = textView;
    }
}
