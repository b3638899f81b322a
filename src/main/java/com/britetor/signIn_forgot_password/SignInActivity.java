package com.britetor.signIn_forgot_password;

import app.booking.EditorActionHandler;

import app.doctors.CallbackDispatcher;
import app.network.ApiRequestHelper;

import databinding.ActivitySignInBinding;

import app.api.HttpUtils;

import app.auth.listeners.SignInClickListener;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.widget.Toast;

import com.britetor.models.UserData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * This class handles the functionality of Sign In.
 */
public final class SignInActivity extends AppCompatActivity {
    /** Read by the screen's callbacks before they touch it; always 0. */
    public static final int initialState = 0;
    /**
     * This is used to bind the views.
     */
    public ActivitySignInBinding binding;

    /**
     * This is used to show short time message box.
     */
    public Toast toast;

    /**
     * This is used to call Generate OTP and Send OTP API.
     */
    public final void requestOtp(UserData model, boolean sendSms) {
        // Only role, mobile, email, sendSms and the Google-auth config come from the caller; the
        // other fields are fixed placeholders.
        HashMap<String, Object> toSendA = new HashMap<>();
        toSendA.put("userRoleTypeID", model.getUserType());
        toSendA.put("countryCodeID", 0);
        toSendA.put("countryCode", "");
        // Mobile number and email are sent as held in model, without the decryption the display
        // screens apply.
        toSendA.put("mobilenumber", model.getMobileNumber());
        toSendA.put("clientIP", "");
        toSendA.put("verificationCode", "");
        // sendSms is both sent in the request and handed to the response handler, which therefore
        // sees the same flag.
        toSendA.put("sendSMS", sendSms);
        toSendA.put("email", model.getEmail());
        // Key names are sent exactly as spelled, including chkRemeber; renaming one changes the
        // request body.
        toSendA.put("chkRemeber", false);
        toSendA.put("isGoogleAuthconfig", model.isGoogleAuthconfig());
        toSendA.put("isGoogleAuth", false);
        toSendA.put("enforce2FA", false);
        toSendA.put("apiVerificationCode", "");

        // Generate OTP
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).sendVerificationCode(toSendA), new CallbackDispatcher(sendSms, this, 2), this, false, true);
    }

    /** requestOtp under the name the sign-in reply handler (ApiCallbackHandler kind 23) uses. */
    public final void sendVerificationCode(UserData model, boolean sendSms) {
        requestOtp(model, sendSms);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySignInBinding) DataBindingUtil.setContentView(this, 2131558468);

        // Created here because onStop and onDestroy cancel it without a null check.
        toast = new Toast(this);

        // handling the click events
        ActivitySignInBinding signInBinding = binding;
        // Indices 1, 0 and 2 on the shared listener select sign in, forgot password and sign up.
        signInBinding.btnSignIn.setOnClickListener(new SignInClickListener(this, 1));
        ActivitySignInBinding passwordBinding = binding;
        // Index 13 selects the editor-action behaviour for the password field.
        passwordBinding.edTvPassword.setOnEditorActionListener(new EditorActionHandler(this, 13));
        ActivitySignInBinding forgotBinding = binding;
        forgotBinding.tvForgotPassword.setOnClickListener(new SignInClickListener(this, 0));
        ActivitySignInBinding signUpBinding = binding;
        signUpBinding.tvSignUp.setOnClickListener(new SignInClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        Toast toast = this.toast;
        // Cancelled on stop as well as destroy, so a message does not outlast the screen.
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
