package com.britetor.two_step_auth;

import responses.OtpResponseHandler;

import network.ApiHelper;

import databinding.ActivityGaVerificationBinding;

import api.ApiClient;

import app.clicks.GaVerificationClickListener;

import S3.u_2;

import Z.b_2;

import android.os.Bundle;

import com.britetor.models.UserData;

import app.callback.f_2;

import java.util.HashMap;

import p5.j;

/**
 * This class handles the functionality of GA Verification.
 */
public final class GaVerificationActivity extends f_2 {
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
        // model is not null-checked here; callers must pass a UserData.
        HashMap<String, Object> TosendA = new HashMap<>();
        TosendA.put("userRoleTypeID", model.getUserType());
        TosendA.put("countryCodeID", 0);
        TosendA.put("countryCode", "");
        // Mobile number and email are sent as held in model, without decryption.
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
        ApiHelper.execute(ApiClient.getService(this).sendVerificationCode(TosendA), new OtpResponseHandler(this, sendSms, 3), this, true, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityGaVerificationBinding) b_2.b(this, 2131558453);

        String enMasterKey = C0.c_2.a();
        C0.b_2 mSharedPref = C0.b_2.a(this, "Security_Prefs", enMasterKey);
        // Unlike the other screens, no String.valueOf is applied, so userInfo can be null here.
        userInfo = mSharedPref.getString("user_info", "");

        String str = userInfo;
        // userData stays null when userInfo is null or j.X rejects it, and the listeners must
        // allow for that.
        if (str != null) {
            if (!j.X(str)) {
                u_2 gson = new u_2(3);
                userData = (UserData) gson.e(UserData.class, userInfo);
            }
        }

        ActivityGaVerificationBinding verifyBinding = binding;
        GaVerificationClickListener verifyListener = new GaVerificationClickListener(this, 0);
        // Index 0 is verify and index 1 is choose another method.
        verifyBinding.btnVerify.setOnClickListener(verifyListener);
        ActivityGaVerificationBinding otherMethodBinding = binding;
        GaVerificationClickListener otherMethodListener = new GaVerificationClickListener(this, 1);
        otherMethodBinding.tvOtherMethod.setOnClickListener(otherMethodListener);
    }
}
