/*
 * Shows the GA verification screen and can ask the server to send a verification code instead.
 * onCreate loads the stored user record from encrypted preferences, parses it into userData only
 * when that text is non-blank, and wires the verify and other-method taps to
 * GaVerificationClickListener. requestOtp, also reachable as requestGaCode, builds the send-code
 * request from a given UserData and enqueues it, with the reply going to CallbackDispatcher kind
 * 3.
 */
package com.britetor.two_step_auth;

import android.content.SharedPreferences;
import utils.AppUtils;
import app.doctors.CallbackDispatcher;
import app.network.ApiRequestHelper;

import databinding.ActivityGaVerificationBinding;

import app.api.HttpUtils;

import app.clicks.GaVerificationClickListener;

import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import com.britetor.models.UserData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import kotlin.text.StringsKt;

/**
 * This class handles the functionality of GA Verification.
 */
public final class GaVerificationActivity extends AppCompatActivity {
    /**
     * This is used to bind the layout.
     */
    public ActivityGaVerificationBinding binding;

    /**
     * This is used to get user info details.
     */
    public String userInfo;

    /**
     * The user data read from the user info.
     */
    public UserData userData;

    /**
     * This is used to call Generate OTP and Send OTP API.
     */
    public final void requestOtp(UserData model, boolean sendSms) {
        // model must not be null, since its getters are called directly; mobile number and email
        // go out exactly as held in the record.
        HashMap<String, Object> TosendA = new HashMap<>();
        TosendA.put("userRoleTypeID", model.getUserType());
        TosendA.put("countryCodeID", 0);
        TosendA.put("countryCode", "");
        TosendA.put("mobilenumber", model.getMobileNumber());
        TosendA.put("clientIP", "");
        TosendA.put("verificationCode", "");
        TosendA.put("sendSMS", sendSms);
        TosendA.put("email", model.getEmail());
        TosendA.put("chkRemeber", false);
        TosendA.put("isGoogleAuthconfig", model.isGoogleAuthconfig());
        TosendA.put("isGoogleAuth", false);
        TosendA.put("enforce2FA", false);
        TosendA.put("apiVerificationCode", "");

        // Generate OTP api call
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).sendVerificationCode(TosendA), new CallbackDispatcher(this, sendSms, 3), this, true, true);
    }

    /** requestOtp under the name its callers use. */
    public final void requestGaCode(UserData model, boolean sendSms) {
        requestOtp(model, sendSms);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityGaVerificationBinding) DataBindingUtil.setContentView(this, 2131558453);

        String enMasterKey = AppUtils.getOrCreateMasterKey();
        SharedPreferences mSharedPref = AppUtils.openSecurePrefs(this, "Security_Prefs", enMasterKey);
        // Not wrapped in String.valueOf here, so a null from the preferences stays null and the
        // check below must handle it.
        userInfo = mSharedPref.getString("user_info", "");

        String str = userInfo;
        if (str != null) {
            // Blank means empty or whitespace only; for example, with no user_info key the value
            // is "", parsing is skipped and userData stays null, which any later use must allow
            // for.
            if (!StringsKt.isBlank(str)) {
                Gson gson = new Gson();
                userData = (UserData) gson.fromJson(userInfo, UserData.class);
            }
        }

        ActivityGaVerificationBinding verifyBinding = binding;
        // Kind 0 handles verify and kind 1 the other-method link; both run on later taps, when
        // binding and userData are already set.
        GaVerificationClickListener verifyListener = new GaVerificationClickListener(this, 0);
        verifyBinding.btnVerify.setOnClickListener(verifyListener);
        ActivityGaVerificationBinding otherMethodBinding = binding;
        GaVerificationClickListener otherMethodListener = new GaVerificationClickListener(this, 1);
        otherMethodBinding.tvOtherMethod.setOnClickListener(otherMethodListener);
    }
}
