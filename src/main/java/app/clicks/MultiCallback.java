/*
 * Handles Retrofit responses for several screens through one callback type, and also wraps an
 * Android ContentInfo. Each instance pairs an integer kind with a delegate object, and every
 * method switches on kind to decide how to cast and use that delegate. Successful calls are
 * recognised by a response code of "200". They then update the delegate screen's views, timers or
 * fields, while failures show the server's message or the throwable's message. The ContentInfo
 * accessors and toString only make sense for kind 3, where the delegate is the wrapped
 * ContentInfo.
 */
package app.clicks;


import app.binding.SecurityBinding;
import app.binding.SmsVerificationBinding;
import app.booking.RefreshListener;
import app.callbacks.CallbackDispatcher;
import utils.AppUtils;
import app.support.CallHandler;
import app.crypto.CryptoUtils;

import androidx.databinding.ViewDataBinding;







import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;



import kotlin.jvm.internal.Intrinsics;





import com.google.gson.Gson;


import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.models.PinAuthData;
import com.britetor.models.SignInData;
import com.britetor.models.SmsData;
import com.britetor.models.UserData;
import com.britetor.models.Validate2FAData;
import com.britetor.two_step_auth.SmsVerificationActivity;
import com.britetor.two_step_auth.VerificationActivity;
import com.britetor.user_profile.PinForgetActivity;
import com.britetor.user_profile.SecurityActivity;
import com.britetor.user_profile.UserProfileActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

// Shared callback; kind selects which of the implemented roles an instance plays.
public final class MultiCallback implements Callback {
    /**
     * Selects the role: 0 SMS verification, 1 verification, 3 ContentInfo wrapper, 5 PIN reset, 6
     * security settings. In both callback methods any other value is handled as the user profile
     * screen.
     */
    public int kind;

    /**
     * Its runtime type must match kind, because every branch casts it directly; a mismatch fails
     * with ClassCastException when the branch runs.
     */
    public Object delegate;


    /**
     * The caller is responsible for passing a delegate whose type fits the chosen kind.
     */
    public MultiCallback(Object val, int kind) {
        this.kind = kind;

        this.delegate = val;
    }

    public MultiCallback(ContentInfo info) {
        kind = 3;
        // Calling getClass() forces a NullPointerException here for a null info, instead of at a
        // later accessor call.
        info.getClass();
        delegate = info;
    }

    /**
     * Builds a JSON string such as {"name":"x","parameters":{"a":1}} from str "x" and a bundle
     * holding a=1, copying every bundle entry. JSONObject.put throws JSONException for a
     * non-finite double value.
     */
    public static String buildEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", str);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Valid only for kind 3; any other delegate type causes a ClassCastException.
     */
    public final ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // In every branch a null body gives a null code, which fails the "200" comparison. The
        // failure path then shows String.valueOf(null), the text "null".
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                SmsData it = (SmsData) response.body();
                boolean isSuccess = Intrinsics.areEqual(it != null ? it.getCode() : null, "200");
                SmsVerificationActivity activity = (SmsVerificationActivity) delegate;
                if (isSuccess) {
                    SmsVerificationBinding binding = activity.binding;
                    // Kotlin's lateinit check throws if the activity has not yet assigned its
                    // binding; the following throw is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.actionButton.setEnabled(true);
                    SmsVerificationBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Enables the action button and replaces the info text with a string resource,
                    // so the user can submit the newly sent code.
                    String string = activity.getString(2131952343);
                    binding2.infoText.setText(string);
                    // The server's data field is RSA-decrypted and kept on the activity as
                    // smsStatus, for later comparison.
                    String decryptedCode = CryptoUtils.decryptRsa(String.valueOf(it != null ? it.getData() : null));
                    activity.smsStatus = decryptedCode;
                    AppUtils.showToast(activity, String.valueOf(it != null ? it.getMessage() : null), true, false);
                    long duration = activity.timerDuration;
                    // Cancels any running timer before a new one replaces it, so only one
                    // countdown drives the screen at a time.
                    CountDownTimer countDownTimer = activity.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    VerificationCountDownTimer verificationCountDownTimer = new VerificationCountDownTimer(duration, activity, 1);
                    activity.countDownTimer = verificationCountDownTimer;
                    verificationCountDownTimer.start();
                } else {
                    AppUtils.showToast(activity, String.valueOf(it != null ? it.getMessage() : null), false, false);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                SmsData it = (SmsData) response.body();
                boolean isSuccess = Intrinsics.areEqual(it != null ? it.getCode() : null, "200");
                VerificationActivity activity = (VerificationActivity) delegate;
                if (isSuccess) {
                    // Stores the decrypted code in otpFromIntent, which VerifyClickListener later
                    // re-encrypts and sends as apiVerificationCode.
                    String responseOtp = CryptoUtils.decryptRsa(String.valueOf(it != null ? it.getData() : null));
                    activity.getClass();
                    activity.otpFromIntent = responseOtp;
                    AppUtils.showToast(activity, String.valueOf(it != null ? it.getMessage() : null), true, false);
                    long duration = activity.timeoutMillis;
                    CountDownTimer newCountDownTimer = new VerificationCountDownTimer(activity, duration).start();
                    Intrinsics.checkNotNullParameter(newCountDownTimer, "<set-?>");
                    // The timer is stored in a static field, so it is shared by every
                    // VerificationActivity instance rather than held per screen.
                    VerificationActivity.countDownTimer = newCountDownTimer;
                } else {
                    AppUtils.showToast(activity, String.valueOf(it != null ? it.getMessage() : null), false, false);
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(call, "call");
                PinAuthData pinAuthData = (PinAuthData) response.body();
                boolean isSuccess = Intrinsics.areEqual(pinAuthData != null ? pinAuthData.getCode() : null, "200");
                PinForgetActivity pinForgetActivity = (PinForgetActivity) delegate;
                if (isSuccess) {
                    if (!TextUtils.isEmpty(String.valueOf(pinAuthData != null ? pinAuthData.getMessage() : null))) {
                        AppUtils.showToast(pinForgetActivity, String.valueOf(pinAuthData != null ? pinAuthData.getMessage() : null), true, false);
                    }
                    // On success the inputs are cleared before triggering back navigation through
                    // the dispatcher.
                    pinForgetActivity.clearFields();
                    pinForgetActivity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    // On failure the message goes to a snackbar on the root view, and the fields
                    // are cleared so the user starts again.
                    ViewDataBinding binding = pinForgetActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rootView = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                    String string = pinAuthData != null ? pinAuthData.getMessage() : null;
                    AppUtils.showSnackbar(rootView, String.valueOf(string));
                    pinForgetActivity.clearFields();
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(call, "call");
                Validate2FAData validate2FA = (Validate2FAData) response.body();
                boolean isSuccess = Intrinsics.areEqual(validate2FA != null ? validate2FA.getCode() : null, "200");
                SecurityActivity securityActivity = (SecurityActivity) delegate;
                if (isSuccess) {
                    SecurityBinding binding = securityActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Empties the code field before saving the security settings after the
                    // two-factor code is accepted.
                    binding.codeInput.setText("");
                    securityActivity.saveSecuritySettings();
                } else {
                    AppUtils.showToast(securityActivity, String.valueOf(validate2FA != null ? validate2FA.getMessage() : null), false, false);
                    // A failed validation whose redirect field equals "6" also sends the user to
                    // sign-in, after the toast.
                    if (!TextUtils.isEmpty(validate2FA != null ? validate2FA.getRedirect() : null) && Intrinsics.areEqual(validate2FA != null ? validate2FA.getRedirect() : null, "6")) {
                        AppUtils.navigateToSignIn(securityActivity);
                    }
                }
                return;
            }
            default: {
                // Reached for kinds other than 0, 1, 3, 5 and 6.
                Intrinsics.checkNotNullParameter(call, "call");
                SignInData signInData = (SignInData) response.body();
                boolean isSuccess = Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200");
                UserProfileActivity userProfileActivity = (UserProfileActivity) delegate;
                if (isSuccess) {
                    Gson jsonParser = new Gson();
                    UserData data = signInData != null ? signInData.getData() : null;
                    // The whole user data object is serialised with Gson and handed over under the
                    // key "user_info".
                    com.bumptech.glide.d_2.p0(userProfileActivity, "user_info", jsonParser.toJson(data).toString());
                    UserData loginData;
                    String loginID;
                    if (signInData != null && (loginData = signInData.getData()) != null) {
                        loginID = loginData.getLoginID();
                    } else {
                        loginID = null;
                    }
                    // The user id is only stored when a login id is present. It is RSA-decrypted
                    // first, then converted to an int with safeParseInt.
                    if (!TextUtils.isEmpty(loginID)) {
                        UserData loginData2;
                        String encryptedLogin;
                        String decryptedLogin;
                        if (signInData != null && (loginData2 = signInData.getData()) != null && (encryptedLogin = loginData2.getLoginID()) != null) {
                            decryptedLogin = CryptoUtils.decryptRsa(encryptedLogin);
                        } else {
                            decryptedLogin = null;
                        }
                        com.bumptech.glide.d_2.o0(AppUtils.safeParseInt(decryptedLogin), userProfileActivity, "user_id");
                    }
                    Gson nameParser = new Gson();
                    String userName = null;
                    if (signInData != null) {
                        UserData data2 = signInData.getData();
                        if (data2 != null) {
                            userName = data2.getUserName();
                        }
                    }
                    // Gson encodes the name as a JSON string literal, so a name Ann is passed as
                    // "\"Ann\"", and a missing name as "null".
                    com.bumptech.glide.d_2.p0(userProfileActivity, "user_name", nameParser.toJson(userName));
                } else {
                    AppUtils.showToast(userProfileActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                }
                return;
            }
        }
    }

    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    public final int getSource2() {
        return ((ContentInfo) delegate).getSource();
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Every failure branch shows only the throwable's message on the delegate screen; no views
        // or timers change.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                AppUtils.showMessageToast((SmsVerificationActivity) delegate, th.getMessage());
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                AppUtils.showMessageToast((VerificationActivity) delegate, th.getMessage());
                return;
            }
            case 5: {
                // The checked name only affects the exception text if call is null.
                Intrinsics.checkNotNullParameter(call, "p0");
                AppUtils.showMessageToast((PinForgetActivity) delegate, th.getMessage());
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(call, "call");
                AppUtils.showMessageToast((SecurityActivity) delegate, th.getMessage());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                AppUtils.showMessageToast((UserProfileActivity) delegate, th.getMessage());
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Kind 3 wraps the ContentInfo's own text as ContentInfoCompat{...}; other kinds use
        // Object's default form.
        switch (kind) {
            case 3: {
                return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            }
            default:
                return super.toString();
        }
    }
}
