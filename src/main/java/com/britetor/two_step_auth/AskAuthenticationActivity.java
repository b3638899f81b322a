package com.britetor.two_step_auth;

import android.content.SharedPreferences;
import utils.AppUtils;

import databinding.ActivityAskAuthenticationBinding;

import app.clicks.AskAuthenticationClickListener;

import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import com.britetor.models.UserData;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class handles the choice of the two step authentication method.
 */
public final class AskAuthenticationActivity extends AppCompatActivity {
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
        binding = (ActivityAskAuthenticationBinding) DataBindingUtil.setContentView(this, 2131558432);

        // get preference value
        String enMasterKey = AppUtils.getOrCreateMasterKey();
        // The same "Security_Prefs" store and "user_info" key are read by all the two-step
        // screens.
        SharedPreferences mSharedPref = AppUtils.openSecurePrefs(this, "Security_Prefs", enMasterKey);
        // A missing entry gives the "" default, and String.valueOf turns a null result into the
        // text "null".
        userInfo = String.valueOf(mSharedPref.getString("user_info", ""));

        Gson gson = new Gson();
        userData = (UserData) gson.fromJson(userInfo, UserData.class);

        // Handling the click events
        ActivityAskAuthenticationBinding googleBinding = binding;
        // Index 0 is the Google authenticator option and index 1 the SMS option.
        googleBinding.btnGoogleAuth.setOnClickListener(new AskAuthenticationClickListener(this, 0));
        ActivityAskAuthenticationBinding smsBinding = binding;
        smsBinding.btnSmsAuth.setOnClickListener(new AskAuthenticationClickListener(this, 1));
    }
}
