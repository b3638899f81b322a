/*
 * Holds the sign-in form's views, which a subclass's constructor hands in once. Two of the fields
 * are second names for a view that another field already holds, so code can reach that view by
 * either name.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the sign-in form.
 */
public abstract class SignInBinding extends ViewDataBinding {
    public final MaterialButton btnSignIn;
    /**
     * Holds the same button object as btnSignIn.
     */
    public final MaterialButton signInButton;
    /**
     * Holds the same field object as edTvPassword.
     */
    public final EditText passwordInput;
    public final EditText edTvPassword;
    public final EditText emailInput;
    public final EditText hospitalNameInput;
    public final TextView tvForgotPassword;
    public final TextView tvSignUp;

    public SignInBinding(View root, MaterialButton btnSignIn, EditText edTvPassword, EditText emailInput,
            EditText hospitalNameInput, TextView tvForgotPassword, TextView tvSignUp) {
        // The binding has no binding component and zero observable local fields, so it binds no
        // data variables and only holds views.
        super(null, root, 0);
        this.btnSignIn = btnSignIn;
        this.signInButton = btnSignIn;
        this.passwordInput = edTvPassword;
        this.edTvPassword = edTvPassword;
        this.emailInput = emailInput;
        this.hospitalNameInput = hospitalNameInput;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSignUp = tvSignUp;
    }
}
