package com.britetor.two_step_auth;

import app.crypto.CryptoUtils;

import android.content.SharedPreferences;
import utils.AppUtils;

import databinding.ActivityEmailVerificationBinding;

import app.clicks.EmailVerificationClickListener;
import app.clicks.VerificationCountDownTimer;
import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.text.TextUtils;

import com.britetor.models.UserData;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class handles the functionality of Email Verification.
 */
public final class EmailVerificationActivity extends AppCompatActivity {
    /**
     * This variable is used to bind the layout.
     */
    public ActivityEmailVerificationBinding binding;

    /**
     * This is used to get user info details.
     */
    public String userInfo = "";

    /**
     * The user data read from the user info.
     */
    public UserData userData;

    /**
     * The timer length: 3 minutes.
     */
    public final long timerDuration = 180000L;

    /**
     * Not started in onCreate; it stays null until a click listener creates it.
     */
    public VerificationCountDownTimer countDownTimer;

    /**
     * Starts empty and is not set in onCreate.
     */
    public String timerText = "";

    /**
     * The code from the last send-code reply, decrypted; sent back, encrypted, with the entered code.
     */
    public String verificationCode = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityEmailVerificationBinding) DataBindingUtil.setContentView(this, 2131558451);

        String enMasterKey = AppUtils.getOrCreateMasterKey();
        SharedPreferences mSharedPref = AppUtils.openSecurePrefs(this, "Security_Prefs", enMasterKey);
        userInfo = String.valueOf(mSharedPref.getString("user_info", ""));

        Gson gson = new Gson();
        userData = (UserData) gson.fromJson(userInfo, UserData.class);
        // The email is shown only when non-empty; otherwise tvEmail keeps its layout text.
        if (!TextUtils.isEmpty(userData != null ? userData.getEmail() : null)) {
            ActivityEmailVerificationBinding emailBinding = binding;
            // Stored encrypted, so it is decrypted before display.
            String value2 = CryptoUtils.decrypt(String.valueOf(userData != null ? userData.getEmail() : null));
            emailBinding.tvEmail.setText(value2);
        }

        ActivityEmailVerificationBinding verifyBinding = binding;
        // Index 0 is verify and index 1 is resend code on the shared listener class.
        verifyBinding.btnVerify.setOnClickListener(new EmailVerificationClickListener(this, 0));
        ActivityEmailVerificationBinding resendBinding = binding;
        resendBinding.tvResendCode.setOnClickListener(new EmailVerificationClickListener(this, 1));
    }
}
