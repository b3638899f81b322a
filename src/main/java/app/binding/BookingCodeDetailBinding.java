/*
 * Keeps final fields for the booking code form's views, each filled once from the constructor,
 * with no view stored under a second name. The views are the delete button, the colour card and
 * its row, the active check box and the status row, the outer card, the name input, the toolbar
 * and the code text.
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
 * Holds the views of the booking code detail form.
 */
public abstract class BookingCodeDetailBinding extends ViewDataBinding {
    public final MaterialButton deleteButton;
    public final MaterialCardView colorCard;
    public final CheckBox cbActive;
    public final MaterialCardView colorRow;
    public final MaterialCardView statusRow;
    public final MaterialCardView cvUserDetailActivity;
    public final EditText nameField;
    public final View toolbar;
    public final TextView codeField;

    public BookingCodeDetailBinding(View root, MaterialButton deleteButton, MaterialCardView colorCard, CheckBox cbActive,
            MaterialCardView colorRow, MaterialCardView statusRow, MaterialCardView cvUserDetailActivity,
            EditText nameField, View toolbar, TextView codeField) {
        // No binding component and zero observable local fields go to ViewDataBinding.
        super(null, root, 0);
        this.deleteButton = deleteButton;
        this.colorCard = colorCard;
        this.cbActive = cbActive;
        this.colorRow = colorRow;
        this.statusRow = statusRow;
        this.cvUserDetailActivity = cvUserDetailActivity;
        this.nameField = nameField;
        this.toolbar = toolbar;
        this.codeField = codeField;
    }
}
