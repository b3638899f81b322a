/*
 * Handles clicks on the two-factor verification screen in one of two modes fixed at construction.
 * Mode 0 checks that a code was typed. It then builds a request map from the activity's user data,
 * the typed code, the remember checkbox and the code received earlier, and submits it through
 * ApiRequestHelper. Mode 1 only triggers back navigation on the activity.
 */
package app.clicks;

import app.api.HttpUtils;
import app.adapter.ApiCallbackHandler;
import app.binding.VerificationBinding;
import utils.AppUtils;
import app.crypto.CryptoUtils;

import app.network.ApiRequestHelper;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.view.View;

import com.britetor.models.UserData;
import com.britetor.two_step_auth.VerificationActivity;

import java.util.HashMap;

public final class VerifyClickListener implements View.OnClickListener {
    /**
     * 0 for the submit constructor, 1 for the back constructor.
     */
    public final int mode;

    public final VerificationActivity activity;

    /**
     * Creates the submit listener (mode 0).
     */
    public VerifyClickListener(int market, VerificationActivity activity) {
        this.mode = 0;

        this.activity = activity;
    }

    /**
     * Creates the back-navigation listener (mode 1).
     */
    public VerifyClickListener(VerificationActivity activity) {
        this.mode = 1;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        VerificationActivity verificationActivity = this.activity;
        switch (mode) {
            case 0: {
                VerificationBinding binding = verificationActivity.binding;
                Boolean enforce2FA = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty code only shows a toast, and no request is sent.
                if (String.valueOf(binding.codeInput.getText()).length() == 0) {
                    AppUtils.showToast(verificationActivity, verificationActivity.getString(2131952317), false, false);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    UserData userData = verificationActivity.userData;
                    // Throws NullPointerException if userData is missing, so the activity must
                    // have loaded it before a click.
                    Intrinsics.checkNotNull(userData);
                    params.put("userRoleTypeID", userData.getUserType());
                    // Country fields, client IP and sendSMS are fixed values. Only the
                    // user-specific fields come from userData.
                    params.put("countryCodeID", 0);
                    params.put("countryCode", "");
                    UserData mobileData = verificationActivity.userData;
                    // String.valueOf turns a missing mobile number or email into the text "null"
                    // rather than omitting the key.
                    params.put("mobilenumber", String.valueOf(mobileData != null ? mobileData.getMobileNumber() : null));
                    params.put("clientIP", "");
                    params.put("sendSMS", Boolean.FALSE);
                    UserData emailData = verificationActivity.userData;
                    params.put("email", String.valueOf(emailData != null ? emailData.getEmail() : null));
                    VerificationBinding codeBinding = verificationActivity.binding;
                    if (codeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The typed code is RSA-encrypted before it goes into the request.
                    params.put("verificationCode", CryptoUtils.encryptRsa(String.valueOf(codeBinding.codeInput.getText())));
                    VerificationBinding rememberBinding = verificationActivity.binding;
                    if (rememberBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    params.put("chkRemeber", rememberBinding.rememberCheck.isChecked());
                    UserData authConfigData = verificationActivity.userData;
                    Boolean googleAuthConfig;
                    if (authConfigData != null) {
                        googleAuthConfig = authConfigData.isGoogleAuthconfig();
                    } else {
                        googleAuthConfig = null;
                    }
                    // The Google-auth and 2FA flags must be present in userData, or these checks
                    // throw NullPointerException before any request is made.
                    Intrinsics.checkNotNull(googleAuthConfig);
                    params.put("isGoogleAuthconfig", googleAuthConfig);
                    UserData authData = verificationActivity.userData;
                    Boolean googleAuth;
                    if (authData != null) {
                        googleAuth = authData.isGoogleAuth();
                    } else {
                        googleAuth = null;
                    }
                    Intrinsics.checkNotNull(googleAuth);
                    params.put("isGoogleAuth", googleAuth);
                    UserData enforceData = verificationActivity.userData;
                    if (enforceData != null) {
                        enforce2FA = enforceData.getEnforce2FA();
                    }
                    Intrinsics.checkNotNull(enforce2FA);
                    params.put("enforce2FA", enforce2FA);
                    // Sends back the code earlier decrypted into otpFromIntent by MultiCallback
                    // kind 1, encrypted again for transport.
                    params.put("apiVerificationCode", CryptoUtils.encryptRsa(verificationActivity.otpFromIntent));
                    // The response is handled by ApiCallbackHandler with selector 28 and the same
                    // activity.
                    ApiRequestHelper.execute(HttpUtils.createApiService(verificationActivity).verifyCode(params),
                            new ApiCallbackHandler(verificationActivity, 28), verificationActivity, true, true);
                }
                return;
            }
            default: {
                CountDownTimer timer = VerificationActivity.countDownTimer;
                // Mode 1 does nothing but trigger the activity's back navigation.
                verificationActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
