package com.britetor.two_step_auth;

import android.content.SharedPreferences;
import utils.AppUtils;
import app.crypto.CryptoUtils;

import app.network.ApiRequestHelper;

import databinding.ActivityEmailOrSmsVerificationBinding;

import app.api.HttpUtils;

import callbacks.ActivityCallback;

import app.clicks.ActionClickListener;
import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.britetor.models.UserData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Objects;

/**
 * This class lets the user choose between email and SMS verification.
 */
public final class EmailOrSmsVerificationActivity extends AppCompatActivity {
    /**
     * This variable is used to Bind the layout.
     */
    public ActivityEmailOrSmsVerificationBinding binding;

    /**
     * This variable used to Select any value from Group.
     */
    public RadioGroup radioGroup;

    /**
     * This variable used to Select value from Group.
     */
    public RadioButton radioButton;

    /**
     * Never assigned here, so it starts at 0.
     */
    public int selection;

    /**
     * This is used to get the login user value.
     */
    public String userInfo = "";

    /**
     * This variable is used to get user info details.
     */
    public UserData userData;

    /**
     * This is used to call Generate OTP and Send OTP API.
     */
    public final void requestOtp(boolean sendSms) {
        HashMap<String, Object> map = new HashMap<>();
        // Throws when userData is null, so past this line the null branches below never apply.
        Objects.requireNonNull(userData);
        map.put("userRoleTypeID", userData.getUserType());
        map.put("countryCodeID", 0);
        map.put("countryCode", "");
        // The stored value is sent through String.valueOf, not decrypted; only the radio labels
        // show decrypted text.
        map.put("mobilenumber", String.valueOf(userData != null ? userData.getMobileNumber() : null));
        map.put("clientIP", "");
        map.put("verificationCode", "");
        map.put("chkRemeber", false);
        map.put("sendSMS", sendSms);
        map.put("email", String.valueOf(userData != null ? userData.getEmail() : null));
        Boolean googleAuthConfig = userData != null ? userData.isGoogleAuthconfig() : null;
        // Throws when isGoogleAuthconfig gives null, so a request is never sent without that flag.
        Objects.requireNonNull(googleAuthConfig);
        map.put("isGoogleAuthconfig", googleAuthConfig);
        map.put("isGoogleAuth", false);
        map.put("enforce2FA", false);
        map.put("apiVerificationCode", "");

        // Generate OTP
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).sendVerificationCode(map), new ActivityCallback(this, 26), this, true, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityEmailOrSmsVerificationBinding) DataBindingUtil.setContentView(this, 2131558450);

        // getting the values from preference
        String enMasterKey = AppUtils.getOrCreateMasterKey();
        SharedPreferences mSharedPref = AppUtils.openSecurePrefs(this, "Security_Prefs", enMasterKey);
        userInfo = String.valueOf(mSharedPref.getString("user_info", ""));

        Gson gson = new Gson();
        userData = (UserData) gson.fromJson(userInfo, UserData.class);

        // fetching the views from the layout
        ActivityEmailOrSmsVerificationBinding groupBinding = binding;
        // Kept in a field for the continue listener to read the checked option.
        radioGroup = groupBinding.rgVerification;

        String emailPrefix = "";
        String lastThreeDigit = "";

        // Both values are decrypted only to build the masked labels; requestOtp sends them as
        // stored.
        String mobilenumber = CryptoUtils.decrypt(String.valueOf(userData != null ? userData.getMobileNumber() : null));
        String emailId = CryptoUtils.decrypt(String.valueOf(userData != null ? userData.getEmail() : null));

        // A number shorter than 3 characters leaves the label suffix empty; e.g. "0412345678"
        // shows "678".
        if (mobilenumber.length() >= 3) {
            lastThreeDigit = mobilenumber.substring(mobilenumber.length() - 3);
        }

        if (emailId.length() >= 4) {
            emailPrefix = emailId.substring(0, 4);
        }

        // Set values on views.
        ActivityEmailOrSmsVerificationBinding smsBinding = binding;
        String string = getResources().getString(2131952420, lastThreeDigit);
        smsBinding.rbSms.setText(string);
        ActivityEmailOrSmsVerificationBinding emailBinding = binding;
        String emailText = getResources().getString(2131952419, emailPrefix);
        emailBinding.rbEmail.setText(emailText);

        // Handling the click events
        ActivityEmailOrSmsVerificationBinding continueBinding = binding;
        // Index 0 is the continue action.
        continueBinding.btnContinue.setOnClickListener(new ActionClickListener(this, 0));
    }

    /**
     * The checked radio button, under the name ActionClickListener (kind 0) uses.
     */
    public final RadioButton getSelectedRadioButton() {
        return radioButton;
    }

    public final void setSelectedRadioButton(RadioButton button) {
        radioButton = button;
    }

    /**
     * 0 for the SMS choice and 1 for the e-mail choice, under the name ActionClickListener uses.
     */
    public final int getSelectedIndex() {
        return selection;
    }

    public final void setSelectedIndex(int index) {
        selection = index;
    }

    /**
     * requestOtp under the name ActionClickListener uses.
     */
    public final void requestVerificationCode(boolean sendSms) {
        requestOtp(sendSms);
    }
}
