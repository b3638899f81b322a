/*
 * Keeps final references to the speciality form's views, set once by the constructor. The check
 * box, the name input and the code text can each be reached under two field names, and each pair
 * points at one object.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the speciality detail form.
 */
public abstract class CardSettingsBindingBase extends ViewDataBinding {
    public final CheckBox cbActive;
    public final CheckBox statusToggle;
    public final MaterialCardView clCred;
    public final MaterialCardView cvUserDetailActivity;
    public final EditText txtName;
    public final EditText nameInput;
    public final TextView txtId;
    public final TextView codeInput;
    public final View clToolbarLayout;

    public CardSettingsBindingBase(View root, CheckBox cbActive, MaterialCardView clCred, MaterialCardView cvUserDetailActivity,
            EditText txtName, TextView txtId, View clToolbarLayout) {
        // ViewDataBinding is given no binding component and zero observable local fields.
        super(null, root, 0);
        this.cbActive = cbActive;
        // The pairs statusToggle and cbActive, nameInput and txtName, and codeInput and txtId each
        // name one view, so a change through either name of a pair shows on the same widget.
        this.statusToggle = cbActive;
        this.clCred = clCred;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.txtName = txtName;
        this.nameInput = txtName;
        this.txtId = txtId;
        this.codeInput = txtId;
        this.clToolbarLayout = clToolbarLayout;
    }
}
