package com.britetor.signIn_forgot_password;

import databinding.ActivityForgotPasswordBinding;

import app.auth.listeners.ForgotPasswordClickListener;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class handles the functionality of forgot password.
 */
public final class ForgotPasswordActivity extends AppCompatActivity {
    /**
     * This variable is used to bind the layout.
     */
    public ActivityForgotPasswordBinding binding;

    /**
     * This is used to show short time message box.
     */
    public Toast toast;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityForgotPasswordBinding) DataBindingUtil.setContentView(this, 2131558452);

        // Created here, so onStop and onDestroy rely on onCreate having run before they cancel it.
        toast = new Toast(this);

        ActivityForgotPasswordBinding submitBinding = binding;
        // Index 1 is submit and index 0 is back on the shared listener class.
        submitBinding.btnSubmit.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        ActivityForgotPasswordBinding backBinding = binding;
        backBinding.ivBack.setOnClickListener(new ForgotPasswordClickListener(this, 0));

    }

    @Override
    public final void onDestroy() {
        Toast toast = this.toast;
        // The toast is cancelled on stop as well as destroy, so a message does not outlast the
        // screen.
        toast.cancel();
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        Toast toast = this.toast;
        toast.cancel();
        super.onStop();
    }
}
