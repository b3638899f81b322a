package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the change password form (names as the activity reads them): k the card,
 * l, m and n the confirm, new and old password inputs and o the toolbar.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final MaterialCardView k;
    public final EditText confirmPasswordField;
    public final EditText l;
    public final EditText newPasswordField;
    public final EditText m;
    public final EditText oldPasswordField;
    public final EditText n;
    public final View o;

    public ChangePasswordBinding(View root, MaterialCardView k, EditText l, EditText m, EditText n, View o) {
        super(null, root, 0);
        this.k = k;
        this.confirmPasswordField = l;
        this.l = l;
        this.newPasswordField = m;
        this.m = m;
        this.oldPasswordField = n;
        this.n = n;
        this.o = o;
    }
}
