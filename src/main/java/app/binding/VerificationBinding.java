package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the reset-code verification form (names as the activity reads them): k and
 * l the buttons, m the remember check box, p and q the two messages and r the resend link.
 */
public abstract class VerificationBinding extends ViewDataBinding {
    public final MaterialButton k;
    public final MaterialButton l;
    public final CheckBox m;
    public final CheckBox rememberCheck;
    public final AppCompatEditText codeInput;
    public final TextView timerText;
    public final TextView p;
    public final TextView q;
    public final TextView r;

    public VerificationBinding(View root, MaterialButton k, MaterialButton l, CheckBox m, AppCompatEditText codeInput,
            TextView timerText, TextView p, TextView q, TextView r) {
        super(null, root, 0);
        this.k = k;
        this.l = l;
        this.m = m;
        this.rememberCheck = m;
        this.codeInput = codeInput;
        this.timerText = timerText;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
