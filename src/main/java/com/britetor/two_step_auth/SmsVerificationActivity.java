package com.britetor.two_step_auth;

import android.content.SharedPreferences;
import utils.AppUtils;
import app.network.ApiRequestHelper;

import databinding.ActivitySmsVerificationBinding;

import app.api.HttpUtils;

import app.clicks.SmsVerificationCallback;
import twostep.MobileNumberWatcher;
import app.clicks.VerificationCountDownTimer;
import app.clicks.SmsVerificationClickListener;

import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import com.britetor.models.UserData;
import com.google.android.material.datepicker.i;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapters.FilterableListAdapter;

/**
 * This class handles the functionality of enter Otp Verification through message.
 */
public final class SmsVerificationActivity extends AppCompatActivity {
    /**
     * This variable is used to bind the layout.
     */
    public ActivitySmsVerificationBinding binding;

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
    public final long timerDuration;

    /**
     * Not created in this class's shown code; it stays null until assigned elsewhere.
     */
    public FilterableListAdapter countryDropdown;

    public List countryCodes;

    public List countryImages;

    /**
     * The selected country code.
     */
    public String countryCode;
    /** Id of the country picked from the dropdown. */
    public int selectedCountryId;

    /**
     * The maximum length of the mobile number.
     */
    public int mobileMaxLength;

    public VerificationCountDownTimer countDownTimer;

    /**
     * Starts empty; nothing in onCreate sets it.
     */
    public String smsStatus;

    public SmsVerificationActivity() {
        // 180000 ms is 3 × 60 × 1000, i.e. 3 minutes.
        this.timerDuration = 180000L;
        // Both lists start empty, not null, so they can be read before the dropdown response
        // arrives.
        this.countryCodes = new ArrayList<>();
        this.countryImages = new ArrayList<>();
        // Preset so a code exists before the user picks one from the dropdown.
        this.countryCode = "61";
        // Default limit for the mobile field until something changes it.
        this.mobileMaxLength = 13;
        this.smsStatus = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySmsVerificationBinding) DataBindingUtil.setContentView(this, 2131558469);

        HashMap<String, Object> TosendA = new HashMap<>();
        i.u(16, TosendA, "dropdownEnum", "patID", "");
        // The request always uses userID 0, so it does not depend on the stored user.
        TosendA.put("userID", 0);

        // Sent before user info is read; the handler at index 0 may run any time after onCreate
        // returns.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getCountryCodeDropDowns(TosendA), new SmsVerificationCallback(this, 0), this, false, true);

        String enMasterKey = AppUtils.getOrCreateMasterKey();
        SharedPreferences mSharedPref = AppUtils.openSecurePrefs(this, "Security_Prefs", enMasterKey);
        userInfo = String.valueOf(mSharedPref.getString("user_info", ""));
        Gson gson = new Gson();
        // userData is set synchronously, but the dropdown response can arrive first and must not
        // rely on it.
        userData = (UserData) gson.fromJson(userInfo, UserData.class);

        // Handling the click events
        ActivitySmsVerificationBinding sendBinding = binding;
        SmsVerificationClickListener sendListener = new SmsVerificationClickListener(this, 1);
        // Indices 1, 2 and 1 select send code, verify and resend on the shared listener class;
        // 0, on the selected code, opens the country code picker.
        sendBinding.btnSendCode.setOnClickListener(sendListener);
        ActivitySmsVerificationBinding verifyBinding = binding;
        SmsVerificationClickListener verifyListener = new SmsVerificationClickListener(this, 2);
        verifyBinding.btnVerify.setOnClickListener(verifyListener);
        ActivitySmsVerificationBinding resendBinding = binding;
        SmsVerificationClickListener resendListener = new SmsVerificationClickListener(this, 1);
        resendBinding.tvResendCode.setOnClickListener(resendListener);
        binding.countryCodeText.setOnClickListener(new SmsVerificationClickListener(this, 0));
        ActivitySmsVerificationBinding mobileBinding = binding;
        // A new watcher per onCreate, added to the mobile number field only.
        MobileNumberWatcher mobileNumberWatcher = new MobileNumberWatcher();
        mobileBinding.edTvMobileNumber.addTextChangedListener(mobileNumberWatcher);
    }

    /**
     * The phone codes that the country-code picker shows and its rows index (countryCodes), under
     * the name SmsVerificationClickListener uses.
     */
    public final List getCountryPhoneCodes() {
        return countryCodes;
    }

    public final void setCountryPhoneCodes(List codes) {
        countryCodes = codes;
    }

    /**
     * The full list the picker starts from when it is not empty (countryImages), under the name
     * SmsVerificationClickListener uses.
     */
    public final List getAllPhoneCodes() {
        return countryImages;
    }

    /**
     * The country-code picker's adapter, under the name SmsVerificationClickListener uses.
     */
    public final FilterableListAdapter getCountryAdapter() {
        return countryDropdown;
    }

    public final void setCountryAdapter(FilterableListAdapter adapter) {
        countryDropdown = adapter;
    }

    /**
     * The id of the picked country, under the name SmsVerificationClickListener uses.
     */
    public final int getCountryCodeId() {
        return selectedCountryId;
    }

    /**
     * The code the send request returned (smsStatus), sent back as apiVerificationCode; under the
     * name SmsVerificationClickListener uses.
     */
    public final String getVerificationInput() {
        return smsStatus;
    }
}
