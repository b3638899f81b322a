package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.SignInBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of activity_sign_in under the name SignInActivity reads it by; its views are
 * SignInBinding's.
 */
public abstract class ActivitySignInBinding extends SignInBinding {
    public ActivitySignInBinding(View root, MaterialButton btnSignIn, EditText edTvPassword, EditText emailInput,
            EditText hospitalNameInput, TextView tvForgotPassword, TextView tvSignUp) {
        super(root, btnSignIn, edTvPassword, emailInput, hospitalNameInput, tvForgotPassword, tvSignUp);
    }
}
