/*
 * Routes the outcome of Retrofit calls to one of several screens, choosing the behaviour from the
 * integer kind fixed at construction and casting the stored target to the activity that kind
 * expects. For the settings detail screens, a body code of "200" shows a success toast and leaves
 * edit mode, and any other code shows an error toast. For the sign-in, PIN setup and two-step
 * verification screens, a "200" code can first save the server's redirect number and then open the
 * screen that number selects. Transport failures reach onFailure, which shows the throwable's
 * message on the same target. Both callbacks read only kind and target.
 */
package app.adapter;

import app.crypto.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArrayDeque;
import utils.AppUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeDetailActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.CancelledReasonDetailActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.models.PinAuthData;
import com.britetor.models.SignInData;
import com.britetor.models.SmsData;
import com.britetor.models.UserData;
import com.britetor.models.Validate2FAData;
import com.britetor.pin_auth.PinSetUpActivity;
import com.britetor.signIn_forgot_password.SignInActivity;
import com.britetor.two_step_auth.AskAuthenticationActivity;
import com.britetor.two_step_auth.BarcodeAuthActivity;
import com.britetor.two_step_auth.EmailOrSmsVerificationActivity;
import com.britetor.two_step_auth.EmailVerificationActivity;
import com.britetor.two_step_auth.GaVerificationActivity;
import com.britetor.two_step_auth.SmsVerificationActivity;
import com.britetor.two_step_auth.VerificationActivity;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public class ApiCallbackHandler implements Callback {

    // selects which of the merged callback behaviours this instance has
    public final int kind;
    /**
     * The screen the response is reported to; it must be an instance of the activity class the
     * kind's branch casts to, or a ClassCastException is thrown when the callback runs. It is not
     * final, so it can be replaced before the call completes.
     */
    public Object target;

    /**
     * Stores the target and the kind without checking that they match, so a mismatch only shows up
     * when a callback arrives.
     */
    public ApiCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Success is judged only by the body's code field being "200", not by the HTTP status. A null
     * body, such as Retrofit gives for a non-2xx reply, compares as null and is handled as a
     * failure.
     */
    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        switch (this.kind) {
            // Kinds 3, 4, 5, 7 and 9 share one pattern for settings detail screens: on success the
            // message appears as a success toast and the screen leaves edit mode; otherwise it
            // appears as a failure toast and edit mode stays on.
            case 3:
                SignInData data = (SignInData) apiResponse.body();
                // A null body makes isSuccess false, so inside the success branch data is always
                // non-null, even though the later expressions still test it.
                boolean isSuccess = Objects.equals(data != null ? data.getCode() : null, "200");
                BookingCodeDetailActivity viewState = (BookingCodeDetailActivity) this.target;
                if (isSuccess) {
                    // String.valueOf turns a null message into the text "null", so a toast is
                    // shown even when the server sends no message.
                    AppUtils.showToast(viewState, String.valueOf(data != null ? data.getMessage() : null), true, false);
                    viewState.setEditMode(false);
                    return;
                }
                AppUtils.showToast(viewState, String.valueOf(data != null ? data.getMessage() : null), false, false);
                return;
            case 4:
                SignInData data2 = (SignInData) apiResponse.body();
                boolean isSuccess2 = Objects.equals(data2 != null ? data2.getCode() : null, "200");
                CancelledReasonDetailActivity viewState2 = (CancelledReasonDetailActivity) this.target;
                if (isSuccess2) {
                    AppUtils.showToast(viewState2, String.valueOf(data2 != null ? data2.getMessage() : null), true, false);
                    viewState2.setEditMode(false);
                    return;
                }
                AppUtils.showToast(viewState2, String.valueOf(data2 != null ? data2.getMessage() : null), false, false);
                return;
            case 5:
                SignInData data3 = (SignInData) apiResponse.body();
                boolean isSuccess3 = Objects.equals(data3 != null ? data3.getCode() : null, "200");
                HospitalDetailsActivity viewState3 = (HospitalDetailsActivity) this.target;
                if (isSuccess3) {
                    AppUtils.showToast(viewState3, String.valueOf(data3 != null ? data3.getMessage() : null), true, false);
                    viewState3.setEditMode(false);
                    return;
                }
                AppUtils.showToast(viewState3, String.valueOf(data3 != null ? data3.getMessage() : null), false, false);
                return;
            case 7:
                SignInData data4 = (SignInData) apiResponse.body();
                boolean isSuccess4 = Objects.equals(data4 != null ? data4.getCode() : null, "200");
                ItemsDetailActivity viewState4 = (ItemsDetailActivity) this.target;
                if (isSuccess4) {
                    AppUtils.showToast(viewState4, String.valueOf(data4 != null ? data4.getMessage() : null), true, false);
                    viewState4.setEditMode(false);
                    return;
                }
                AppUtils.showToast(viewState4, String.valueOf(data4 != null ? data4.getMessage() : null), false, false);
                return;
            case 9:
                SignInData data5 = (SignInData) apiResponse.body();
                boolean isSuccess5 = Objects.equals(data5 != null ? data5.getCode() : null, "200");
                PracticesDetailsActivity viewState5 = (PracticesDetailsActivity) this.target;
                if (isSuccess5) {
                    AppUtils.showToast(viewState5, String.valueOf(data5 != null ? data5.getMessage() : null), true, false);
                    viewState5.setEditMode(false);
                    return;
                }
                AppUtils.showToast(viewState5, String.valueOf(data5 != null ? data5.getMessage() : null), false, false);
                return;
            // PIN setup clears both PIN fields whatever the outcome. On failure the user stays on
            // this screen and sees a snackbar; on success they leave for the dashboard.
            case 19:
                PinAuthData data6 = (PinAuthData) apiResponse.body();
                boolean isSuccess6 = Objects.equals(data6 != null ? data6.getCode() : null, "200");
                PinSetUpActivity viewState6 = (PinSetUpActivity) this.target;
                if (!isSuccess6) {
                    viewState6.binding.pinInput.setText("");
                    viewState6.binding.confirmPinInput.setText("");
                    AppUtils.showSnackbar(viewState6.binding.getRoot(), String.valueOf(data6 != null ? data6.getMessage() : null));
                    return;
                } else if (!TextUtils.isEmpty(String.valueOf(data6 != null ? data6.getMessage() : null))) {
                    AppUtils.showToast(viewState6, String.valueOf(data6 != null ? data6.getMessage() : null), true, false);
                    viewState6.binding.pinInput.setText("");
                    viewState6.binding.confirmPinInput.setText("");
                    viewState6.startActivity(new Intent(viewState6, DashboardActivity.class));
                    // Finishing takes the PIN screen off the back stack, so Back from the
                    // dashboard does not return to it.
                    viewState6.finish();
                    return;
                } else {
                    viewState6.binding.pinInput.setText("");
                    viewState6.binding.confirmPinInput.setText("");
                    viewState6.startActivity(new Intent(viewState6, DashboardActivity.class));
                    viewState6.finish();
                    return;
                }
            // On a successful sign-in, the token, the serialized user data, the decrypted numeric
            // user id and the user name are passed with fixed keys to the helper calls before any
            // redirect is followed.
            case 23:
                SignInData data7 = (SignInData) apiResponse.body();
                boolean isSuccess7 = Objects.equals(data7 != null ? data7.getCode() : null, "200");
                SignInActivity viewState7 = (SignInActivity) this.target;
                if (isSuccess7) {
                    UserData data8 = data7 != null ? data7.getData() : null;
                    com.bumptech.glide.d_2.p0(viewState7, "hu_token", data8 != null ? data8.getHutoken() : null);
                    // The whole UserData object is serialized with Gson; null data serializes to
                    // the JSON text "null".
                    com.bumptech.glide.d_2.p0(viewState7, "user_info", new Gson().toJson(data7 != null ? data7.getData() : null).toString());
                    UserData data9 = data7 != null ? data7.getData() : null;
                    // The login id arrives RSA-encrypted. It is decrypted and parsed with
                    // safeParseInt only when it is non-empty, so an absent id makes no "user_id"
                    // call here.
                    if (!TextUtils.isEmpty(data9 != null ? data9.getLoginID() : null)) {
                        UserData data10 = data7 != null ? data7.getData() : null;
                        String loginId = data10 != null ? data10.getLoginID() : null;
                        String decryptRsa = loginId != null ? CryptoUtils.decryptRsa(loginId) : null;
                        com.bumptech.glide.d_2.o0(AppUtils.safeParseInt(decryptRsa), viewState7, "user_id");
                    }
                    Gson jsonConverter = new Gson();
                    UserData data11 = data7 != null ? data7.getData() : null;
                    // The user name is passed as JSON, so a name such as Ann becomes the five
                    // characters "Ann" with the quotes included, and a null name becomes null
                    // without quotes.
                    com.bumptech.glide.d_2.p0(viewState7, "user_name", jsonConverter.toJson(data11 != null ? data11.getUserName() : null));
                    // The redirect must be a numeric string. Integer.parseInt throws
                    // NumberFormatException for anything else, and that exception leaves this
                    // callback after the user data above has already been handed off.
                    if (!TextUtils.isEmpty(data7 != null ? data7.getRedirect() : null)) {
                        if (data7 != null) {
                            String redirect = data7.getRedirect();
                            if (redirect != null) {
                                // The raw redirect number goes under "local_login_flag" before any
                                // navigation; for example, redirect "5" passes 5.
                                com.bumptech.glide.d_2.o0(Integer.parseInt(redirect), viewState7, "local_login_flag");
                            }
                        }
                        if (data7 != null) {
                            String redirect2 = data7.getRedirect();
                            if (redirect2 != null) {
                                int parseInt = Integer.parseInt(redirect2);
                                // The redirect picks the next screen: 2 opens
                                // GaVerificationActivity, 3 and 8 call sendVerificationCode with
                                // true or false, 4 opens EmailOrSmsVerificationActivity, 7
                                // AskAuthenticationActivity, 9 SmsVerificationActivity and 10
                                // EmailVerificationActivity. Values 1 and 6 do nothing, and any
                                // other number only sets a result code.
                                switch (parseInt) {
                                    case 1:
                                    case 6:
                                        break;
                                    case 2:
                                        viewState7.startActivity(new Intent(viewState7, GaVerificationActivity.class));
                                        break;
                                    case 3:
                                        viewState7.sendVerificationCode(data7.getData(), true);
                                        break;
                                    case 4:
                                        viewState7.startActivity(new Intent(viewState7, EmailOrSmsVerificationActivity.class));
                                        break;
                                    case 5:
                                        UserData data12 = data7.getData();
                                        // With redirect 5, the PIN setup screen opens only when
                                        // user data is present and isPINSet is 0. Missing data or
                                        // any non-zero value goes straight to the dashboard. Both
                                        // paths finish the sign-in screen, while the other
                                        // redirects leave it on the stack.
                                        if (data12 == null || data12.isPINSet() != 0) {
                                            viewState7.startActivity(new Intent(viewState7, DashboardActivity.class));
                                            viewState7.finish();
                                            break;
                                        } else {
                                            viewState7.startActivity(new Intent(viewState7, PinSetUpActivity.class));
                                            viewState7.finish();
                                            break;
                                        }
                                    case 7:
                                        viewState7.startActivity(new Intent(viewState7, AskAuthenticationActivity.class));
                                        break;
                                    case 8:
                                        viewState7.sendVerificationCode(data7.getData(), false);
                                        break;
                                    case 9:
                                        viewState7.startActivity(new Intent(viewState7, SmsVerificationActivity.class));
                                        break;
                                    case 10:
                                        viewState7.startActivity(new Intent(viewState7, EmailVerificationActivity.class));
                                        break;
                                    default:
                                        // Setting result code -1 does not close the sign-in
                                        // screen, so the user stays on it.
                                        viewState7.setResult(-1);
                                        break;
                                }
                            }
                        }
                    }
                    // Crashlytics gets the raw login id from the response rather than the
                    // decrypted number, and a missing id becomes the text "null". This runs on
                    // every success, whatever the redirect.
                    UserData loginData = data7 != null ? data7.getData() : null;
                    FirebaseCrashlytics.getInstance().setUserId(String.valueOf(loginData != null ? loginData.getLoginID() : null));
                    return;
                }
                // Any outcome other than "200", including a null body, only shows the message in a
                // snackbar on the sign-in layout.
                AppUtils.showSnackbar(viewState7.binding.getRoot(), String.valueOf(data7 != null ? data7.getMessage() : null));
                return;
            // Barcode confirmation saves the redirect in the "Security_Prefs" preferences opened
            // with the master key, and then the boolean data flag decides whether to leave the
            // screen.
            case 25:
                Validate2FAData data13 = (Validate2FAData) apiResponse.body();
                boolean isSuccess8 = Objects.equals(data13 != null ? data13.getCode() : null, "200");
                BarcodeAuthActivity viewState8 = (BarcodeAuthActivity) this.target;
                if (isSuccess8) {
                    // An empty or missing redirect skips the save; the navigation below depends
                    // only on getData.
                    if (!TextUtils.isEmpty(data13 != null ? data13.getRedirect() : null) && data13 != null) {
                        String redirect3 = data13.getRedirect();
                        if (redirect3 != null) {
                            int parseInt2 = Integer.parseInt(redirect3);
                            // The flag is written only when the activity is non-null, since the
                            // activity is needed to open the preferences.
                            if (viewState8 != null && !TextUtils.isEmpty("local_login_flag")) {
                                String masterKey = AppUtils.getOrCreateMasterKey();
                                SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(viewState8, "Security_Prefs", masterKey).edit();
                                editor.putInt("local_login_flag", parseInt2);
                                // commit writes synchronously and its boolean result is not
                                // checked, so the flag is on disk before the next screen starts.
                                editor.commit();
                            }
                        }
                    }
                    // data13 is non-null here because isSuccess8 needed a "200" code from it. When
                    // getData returns false, the callback ends with no navigation and no message.
                    if (data13.getData()) {
                        UserData userData = viewState8.userData;
                        // The PIN setup screen is chosen only when the activity already holds user
                        // data whose isPINSet is 0; otherwise the dashboard opens. Either way this
                        // screen finishes.
                        if (userData != null && userData.isPINSet() == 0) {
                            viewState8.startActivity(new Intent(viewState8, PinSetUpActivity.class));
                            viewState8.finish();
                            return;
                        }
                        viewState8.startActivity(new Intent(viewState8, DashboardActivity.class));
                        viewState8.finish();
                        return;
                    }
                    return;
                }
                AppUtils.showToast(viewState8, String.valueOf(data13 != null ? data13.getMessage() : null), false, false);
                // On failure, redirect "6" sends the user back to sign-in after the error toast;
                // any other redirect leaves them on this screen.
                if (!TextUtils.isEmpty(data13 != null ? data13.getRedirect() : null) && Objects.equals(data13 != null ? data13.getRedirect() : null, "6")) {
                    AppUtils.navigateToSignIn(viewState8);
                    return;
                }
                return;
            // When the code request succeeds, the message is shown and VerificationActivity opens
            // with the selection made on this screen and the decrypted data as extras. This screen
            // is not finished, so Back returns to it.
            case 26:
                SmsData data14 = (SmsData) apiResponse.body();
                boolean isSuccess9 = Objects.equals(data14 != null ? data14.getCode() : null, "200");
                EmailOrSmsVerificationActivity viewState9 = (EmailOrSmsVerificationActivity) this.target;
                if (isSuccess9) {
                    AppUtils.showToast(viewState9, String.valueOf(data14 != null ? data14.getMessage() : null), true, false);
                    Intent intent = new Intent(viewState9, VerificationActivity.class);
                    intent.putExtra("FORSMSOREMAIL", viewState9.selection);
                    // data14 is non-null on success; if its data is null, the text "null" is what
                    // gets passed to decryptRsa.
                    intent.putExtra("otpfortest", CryptoUtils.decryptRsa(String.valueOf(data14 != null ? data14.getData() : null)));
                    viewState9.startActivity(intent);
                    return;
                }
                AppUtils.showToast(viewState9, String.valueOf(data14 != null ? data14.getMessage() : null), false, false);
                return;
            // Email verification first saves the redirect under local_login_flag exactly as kind
            // 25 does, then navigates by that same number.
            case 27:
                SignInData data15 = (SignInData) apiResponse.body();
                boolean isSuccess10 = Objects.equals(data15 != null ? data15.getCode() : null, "200");
                EmailVerificationActivity viewState10 = (EmailVerificationActivity) this.target;
                if (isSuccess10) {
                    // With no redirect, a success here changes nothing on screen.
                    if (!TextUtils.isEmpty(data15 != null ? data15.getRedirect() : null)) {
                        if (data15 != null) {
                            String redirect4 = data15.getRedirect();
                            if (redirect4 != null) {
                                int parseInt3 = Integer.parseInt(redirect4);
                                if (viewState10 != null && !TextUtils.isEmpty("local_login_flag")) {
                                    String masterKey = AppUtils.getOrCreateMasterKey();
                                    SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(viewState10, "Security_Prefs", masterKey).edit();
                                    editor.putInt("local_login_flag", parseInt3);
                                    editor.commit();
                                }
                            }
                        }
                        if (data15 != null) {
                            String redirect5 = data15.getRedirect();
                            if (redirect5 != null) {
                                int parseInt4 = Integer.parseInt(redirect5);
                                // Redirect 10 opens EmailVerificationActivity again without
                                // finishing the current one; other values go through the switch.
                                if (parseInt4 != 10) {
                                    switch (parseInt4) {
                                        case 1:
                                            break;
                                        case 2:
                                            viewState10.startActivity(new Intent(viewState10, GaVerificationActivity.class));
                                            viewState10.finish();
                                            break;
                                        // Redirects 3 and 8 both open VerificationActivity and
                                        // keep this screen underneath. They differ only in the
                                        // FORSMSOREMAIL extra: 0 for redirect 3 and 1 for redirect
                                        // 8.
                                        case 3:
                                            Intent intent2 = new Intent(viewState10, VerificationActivity.class);
                                            intent2.putExtra("FORSMSOREMAIL", 0);
                                            viewState10.startActivity(intent2);
                                            break;
                                        case 4:
                                            viewState10.startActivity(new Intent(viewState10, EmailOrSmsVerificationActivity.class));
                                            viewState10.finish();
                                            break;
                                        case 5:
                                            UserData userData2 = viewState10.userData;
                                            if (userData2 != null && userData2.isPINSet() == 0) {
                                                viewState10.startActivity(new Intent(viewState10, PinSetUpActivity.class));
                                                viewState10.finish();
                                                return;
                                            } else {
                                                viewState10.startActivity(new Intent(viewState10, DashboardActivity.class));
                                                viewState10.finish();
                                                return;
                                            }
                                        case 7:
                                            viewState10.startActivity(new Intent(viewState10, AskAuthenticationActivity.class));
                                            viewState10.finish();
                                            return;
                                        case 8:
                                            Intent intent3 = new Intent(viewState10, VerificationActivity.class);
                                            intent3.putExtra("FORSMSOREMAIL", 1);
                                            viewState10.startActivity(intent3);
                                            return;
                                        case 9:
                                            viewState10.startActivity(new Intent(viewState10, SmsVerificationActivity.class));
                                            return;
                                        // Redirect 6 and any unlisted number end up here and only
                                        // set result code -1; redirect 1 does nothing.
                                        default:
                                            viewState10.setResult(-1);
                                            return;
                                    }
                                } else {
                                    viewState10.startActivity(new Intent(viewState10, EmailVerificationActivity.class));
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The failure toast always appears first; only redirect "6" then also returns the
                // user to sign-in.
                AppUtils.showToast(viewState10, String.valueOf(data15 != null ? data15.getMessage() : null), false, false);
                if (!TextUtils.isEmpty(data15 != null ? data15.getRedirect() : null) && Objects.equals(data15 != null ? data15.getRedirect() : null, "6")) {
                    AppUtils.navigateToSignIn(viewState10);
                    return;
                }
                return;
            // Any kind without its own case ends up here and is handled as a VerificationActivity.
            // The redirect is saved and then followed much like kind 27, except that 3 opens
            // SmsVerificationActivity, and 6, 8, 9, 10 and any unlisted number only set result
            // code -1.
            default:
                SignInData data16 = (SignInData) apiResponse.body();
                boolean isSuccess11 = Objects.equals(data16 != null ? data16.getCode() : null, "200");
                VerificationActivity viewState11 = (VerificationActivity) this.target;
                if (isSuccess11) {
                    // As in kind 27, a success that carries no redirect leaves the screen
                    // unchanged.
                    if (!TextUtils.isEmpty(data16 != null ? data16.getRedirect() : null)) {
                        if (data16 != null) {
                            String redirect6 = data16.getRedirect();
                            if (redirect6 != null) {
                                int parseInt5 = Integer.parseInt(redirect6);
                                if (viewState11 != null && !TextUtils.isEmpty("local_login_flag")) {
                                    String masterKey = AppUtils.getOrCreateMasterKey();
                                    SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(viewState11, "Security_Prefs", masterKey).edit();
                                    editor.putInt("local_login_flag", parseInt5);
                                    editor.commit();
                                }
                            }
                        }
                        if (data16 != null) {
                            String redirect7 = data16.getRedirect();
                            if (redirect7 != null) {
                                int parseInt6 = Integer.parseInt(redirect7);
                                if (parseInt6 != 10) {
                                    switch (parseInt6) {
                                        case 1:
                                            break;
                                        case 2:
                                            viewState11.startActivity(new Intent(viewState11, GaVerificationActivity.class));
                                            viewState11.finish();
                                            break;
                                        case 3:
                                            viewState11.startActivity(new Intent(viewState11, SmsVerificationActivity.class));
                                            viewState11.finish();
                                            break;
                                        case 4:
                                            viewState11.startActivity(new Intent(viewState11, EmailOrSmsVerificationActivity.class));
                                            viewState11.finish();
                                            break;
                                        case 5:
                                            UserData userData3 = viewState11.userData;
                                            if (userData3 != null && userData3.isPINSet() == 0) {
                                                viewState11.startActivity(new Intent(viewState11, PinSetUpActivity.class));
                                                viewState11.finish();
                                                return;
                                            }
                                            Intent intent4 = new Intent(viewState11, DashboardActivity.class);
                                            // This is the only dashboard launch in this class that
                                            // sets intent flags, so the back stack can end up
                                            // different here than on the other routes to the
                                            // dashboard.
                                            intent4.setFlags(268468224);
                                            viewState11.startActivity(intent4);
                                            viewState11.finish();
                                            return;
                                        case 7:
                                            viewState11.startActivity(new Intent(viewState11, AskAuthenticationActivity.class));
                                            viewState11.finish();
                                            return;
                                        default:
                                            viewState11.setResult(-1);
                                            return;
                                    }
                                } else {
                                    viewState11.setResult(-1);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The failure handling matches kinds 25 and 27: an error toast first, then sign-in
                // only when the redirect is "6".
                AppUtils.showToast(viewState11, String.valueOf(data16 != null ? data16.getMessage() : null), false, false);
                if (!TextUtils.isEmpty(data16 != null ? data16.getRedirect() : null) && Objects.equals(data16 != null ? data16.getRedirect() : null, "6")) {
                    AppUtils.navigateToSignIn(viewState11);
                    return;
                }
                return;
        }
    }

    /**
     * Network or conversion failures are shown through showMessageToast on the same target
     * onResponse uses, cast per kind; the default branch again assumes a VerificationActivity. The
     * throwable's message can be null and is passed on unchanged.
     */
    @Override
    public void onFailure(Call apiCall, Throwable th) {
        switch (this.kind) {
            case 3:
                AppUtils.showMessageToast((BookingCodeDetailActivity) this.target, th.getMessage());
                return;
            case 4:
                AppUtils.showMessageToast((CancelledReasonDetailActivity) this.target, th.getMessage());
                return;
            case 5:
                AppUtils.showMessageToast((HospitalDetailsActivity) this.target, th.getMessage());
                return;
            case 7:
                AppUtils.showMessageToast((ItemsDetailActivity) this.target, th.getMessage());
                return;
            case 9:
                AppUtils.showMessageToast((PracticesDetailsActivity) this.target, th.getMessage());
                return;
            case 19:
                AppUtils.showMessageToast((PinSetUpActivity) this.target, th.getMessage());
                return;
            case 23:
                AppUtils.showMessageToast((SignInActivity) this.target, th.getMessage());
                return;
            case 25:
                AppUtils.showMessageToast((BarcodeAuthActivity) this.target, th.getMessage());
                return;
            case 26:
                AppUtils.showMessageToast((EmailOrSmsVerificationActivity) this.target, th.getMessage());
                return;
            case 27:
                AppUtils.showMessageToast((EmailVerificationActivity) this.target, th.getMessage());
                return;
            default:
                AppUtils.showMessageToast((VerificationActivity) this.target, th.getMessage());
                return;
        }
    }

}
