package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the account details form (names as the activity reads them): k the card,
 * l the e-mail, m and n the first and last name, o the time zone, p the toolbar and q the
 * e-mail note.
 */
public abstract class AccountDetailsBinding extends ViewDataBinding {
    public final MaterialCardView k;
    public final EditText l;
    public final EditText emailEditText;
    public final EditText m;
    public final EditText firstNameField;
    public final EditText firstNameEditText;
    public final EditText n;
    public final EditText lastNameField;
    public final EditText lastNameEditText;
    public final TextView o;
    public final TextView timeZoneTextView;
    public final TextView timeZoneText;
    public final View p;
    public final TextView q;

    public AccountDetailsBinding(View root, MaterialCardView k, EditText l, EditText m, EditText n, TextView o, View p,
            TextView q) {
        super(null, root, 0);
        this.k = k;
        this.l = l;
        this.emailEditText = l;
        this.m = m;
        this.firstNameField = m;
        this.firstNameEditText = m;
        this.n = n;
        this.lastNameField = n;
        this.lastNameEditText = n;
        this.o = o;
        this.timeZoneTextView = o;
        this.timeZoneText = o;
        this.p = p;
        this.q = q;
    }
}
