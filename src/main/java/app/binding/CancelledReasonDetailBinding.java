/*
 * Gives the cancelled reason form final fields for its views, filled once by the constructor from
 * the root and seven views. The check box, the name input and the code text each sit under two
 * names, which makes ten fields for seven views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the cancelled reason detail form.
 */
public abstract class CancelledReasonDetailBinding extends ViewDataBinding {
    public final MaterialButton btnAction;
    public final CheckBox cbActive;
    public final CheckBox statusSwitch;
    public final MaterialCardView inputBox;
    public final MaterialCardView cvUserDetailActivity;
    public final EditText etName;
    public final EditText nameInput;
    public final View toolbar;
    public final TextView etCode;

    public final TextView codeInput;

    public CancelledReasonDetailBinding(View root, MaterialButton btnAction, CheckBox cbActive, MaterialCardView inputBox,
            MaterialCardView cvUserDetailActivity, EditText etName, View toolbar, TextView etCode) {
        // ViewDataBinding gets no binding component and zero observable local fields.
        super(null, root, 0);
        this.btnAction = btnAction;
        this.cbActive = cbActive;
        // statusSwitch holds the cbActive check box itself, so its checked state reads the same
        // through both names.
        this.statusSwitch = cbActive;
        this.inputBox = inputBox;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.etName = etName;
        this.nameInput = etName;
        this.toolbar = toolbar;
        this.etCode = etCode;
        // codeInput and etCode name one view, just as nameInput and etName do.
        this.codeInput = etCode;
    }
}
