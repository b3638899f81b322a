package com.britetor.two_step_auth;

import C0.c_2;

import databinding.ActivityAskAuthenticationBinding;

import app.clicks.AskAuthenticationClickListener;

import S3.u_2;

import Z.b_2;

import android.os.Bundle;

import com.britetor.models.UserData;

import app.callback.f_2;

/**
 * This class handles the choice of the two step authentication method.
 */
public final class AskAuthenticationActivity extends f_2 {
    /**
     * This variable is used bind the layout.
     */
    public ActivityAskAuthenticationBinding binding;

    /**
     * This is used to get user info details.
     */
    public String userInfo = "";

    /**
     * Read from the stored user info in onCreate; the click listeners use it when the user picks a
     * method.
     */
    public UserData userData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAskAuthenticationBinding) b_2.b(this, 2131558432);

        // get preference value
        String enMasterKey = c_2.a();
        // The same "Security_Prefs" store and "user_info" key are read by all the two-step
        // screens.
        C0.b_2 mSharedPref = C0.b_2.a(this, "Security_Prefs", enMasterKey);
        // A missing entry gives the "" default, and String.valueOf turns a null result into the
        // text "null".
        userInfo = String.valueOf(mSharedPref.getString("user_info", ""));

        u_2 gson = new u_2(3);
        userData = (UserData) gson.e(UserData.class, userInfo);

        // Handling the click events
        ActivityAskAuthenticationBinding googleBinding = binding;
        // Index 0 is the Google authenticator option and index 1 the SMS option.
        googleBinding.btnGoogleAuth.setOnClickListener(new AskAuthenticationClickListener(this, 0));
        ActivityAskAuthenticationBinding smsBinding = binding;
        smsBinding.btnSmsAuth.setOnClickListener(new AskAuthenticationClickListener(this, 1));
    }
}
