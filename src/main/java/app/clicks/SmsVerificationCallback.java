/*
 * Retrofit callback for the SMS verification screen, handling two different replies chosen by id:
 * the country-code list and the result of a sign-in step. The country list is saved as JSON in
 * encrypted shared preferences and kept on the activity. The sign-in result stores its redirect
 * number in the same preferences and then opens the screen that number selects, usually finishing
 * the current one. Failures in either case only show the exception message.
 */
package app.clicks;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.SharedPreferences;
import utils.AppUtils;

import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.models.CountryCodeData;
import com.britetor.models.SignInData;
import com.britetor.models.UserData;
import com.britetor.pin_auth.PinSetUpActivity;
import com.britetor.two_step_auth.AskAuthenticationActivity;
import com.britetor.two_step_auth.EmailOrSmsVerificationActivity;
import com.britetor.two_step_auth.GaVerificationActivity;
import com.britetor.two_step_auth.SmsVerificationActivity;

import java.util.Objects;

public final class SmsVerificationCallback implements Callback {
    // 0 handles the country code list, any other value handles the sign-in result
    public final int id;
    public final SmsVerificationActivity activity;

    public SmsVerificationCallback(SmsVerificationActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call apiCall, Response response) {
        SmsVerificationActivity smsVerificationActivity = this.activity;
        switch (id) {
            case 0: {
                Object body = response.body();
                CountryCodeData data = (CountryCodeData) body;
                // Only a reply whose code is exactly the string "200" is used; a null body or any
                // other code is ignored with no message.
                if (Objects.equals(data != null ? data.getCode() : null, "200")) {
                    // Serialises the whole response object, not just the list, so the stored JSON
                    // has the same shape as CountryCodeData.
                    String json = new Gson().toJson(body);
                    if (smsVerificationActivity != null && !TextUtils.isEmpty("countrycode")) {
                        // Opens "Security_Prefs" with the master key and writes synchronously with
                        // commit, so the value is stored before the list is set on the activity.
                        String key = AppUtils.getOrCreateMasterKey();
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(smsVerificationActivity, "Security_Prefs", key).edit();
                        editor.putString("countrycode", json);
                        editor.commit();
                    }
                    // Keeps the list on the activity as a new List made by CollectionsKt.toList.
                    smsVerificationActivity.countryCodes = CollectionsKt.toList(((CountryCodeData) body).getData());
                }
                return;
            }
            default: {
                SignInData signInData = (SignInData) response.body();
                if (Objects.equals(signInData != null ? signInData.getCode() : null, "200")) {
                    // A success with an empty or missing redirect does nothing further.
                    if (!TextUtils.isEmpty(signInData != null ? signInData.getRedirect() : null)) {
                        if (signInData != null) {
                            String redirect = signInData.getRedirect();
                            if (redirect != null) {
                                // The redirect must be a decimal integer string; Integer.parseInt
                                // throws NumberFormatException for anything else, before anything
                                // is stored.
                                int parseInt = Integer.parseInt(redirect);
                                if (smsVerificationActivity != null && !TextUtils.isEmpty("local_login_flag")) {
                                    String key = AppUtils.getOrCreateMasterKey();
                                    SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(smsVerificationActivity, "Security_Prefs", key).edit();
                                    // Stores the parsed redirect under local_login_flag, committed
                                    // before any navigation below.
                                    editor.putInt("local_login_flag", parseInt);
                                    editor.commit();
                                }
                            }
                        }
                        if (signInData != null) {
                            String redirect = signInData.getRedirect();
                            if (redirect != null) {
                                // The same redirect is parsed again to pick the next screen: 2
                                // authenticator pin, 3 SMS, 4 e-mail-or-SMS, 5 PIN set-up or
                                // dashboard, 7 authentication choice, each finishing this screen.
                                // 1 does nothing, and any other number, such as 6, only sets
                                // RESULT_OK.
                                int parseInt = Integer.parseInt(redirect);
                                if (parseInt != 1) {
                                    if (parseInt != 2) {
                                        if (parseInt != 3) {
                                            if (parseInt != 4) {
                                                if (parseInt != 5) {
                                                    if (parseInt != 7) {
                                                        smsVerificationActivity.setResult(-1);
                                                    } else {
                                                        smsVerificationActivity.startActivity(new Intent(smsVerificationActivity, AskAuthenticationActivity.class));
                                                        smsVerificationActivity.finish();
                                                    }
                                                } else {
                                                    UserData data = smsVerificationActivity.userData;
                                                    // Redirect 5 goes to PIN set-up only when userData
                                                    // exists and isPINSet() is 0; a null userData or any
                                                    // other value opens the dashboard.
                                                    if (data != null && data.isPINSet() == 0) {
                                                        smsVerificationActivity.startActivity(new Intent(smsVerificationActivity, PinSetUpActivity.class));
                                                        smsVerificationActivity.finish();
                                                    } else {
                                                        smsVerificationActivity.startActivity(new Intent(smsVerificationActivity, DashboardActivity.class));
                                                        smsVerificationActivity.finish();
                                                    }
                                                }
                                            } else {
                                                smsVerificationActivity.startActivity(new Intent(smsVerificationActivity, EmailOrSmsVerificationActivity.class));
                                                smsVerificationActivity.finish();
                                            }
                                        } else {
                                            // Redirect 3 opens a new SmsVerificationActivity and
                                            // finishes this one, which restarts the same screen.
                                            smsVerificationActivity.startActivity(new Intent(smsVerificationActivity, SmsVerificationActivity.class));
                                            smsVerificationActivity.finish();
                                        }
                                    } else {
                                        smsVerificationActivity.startActivity(new Intent(smsVerificationActivity, GaVerificationActivity.class));
                                        smsVerificationActivity.finish();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // On a non-200 reply the server message is shown; with a null body
                    // String.valueOf shows the text "null".
                    AppUtils.showToast(smsVerificationActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                    // Only redirect "6" on a failed reply sends the user back to sign-in.
                    if (!TextUtils.isEmpty(signInData != null ? signInData.getRedirect() : null)
                            && Objects.equals(signInData != null ? signInData.getRedirect() : null, "6")) {
                        AppUtils.navigateToSignIn(smsVerificationActivity);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call apiCall, Throwable throwable) {
        SmsVerificationActivity smsVerificationActivity = this.activity;
        switch (id) {
            case 0: {
                // Both ids handle failure the same way, by showing the throwable's message.
                AppUtils.showMessageToast(smsVerificationActivity, throwable.getMessage());
                return;
            }
            default: {
                AppUtils.showMessageToast(smsVerificationActivity, throwable.getMessage());
                return;
            }
        }
    }
}
