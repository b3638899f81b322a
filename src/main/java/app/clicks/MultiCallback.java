package app.clicks;


import app.adapter.StateAdapter;
import app.binding.SecurityBinding;
import databinding.ActivitySmsVerificationBinding;
import app.booking.RefreshListener;
import app.callbacks.CallbackDispatcher;
import app.contract.WindowInsetsHelper;
import app.contract.WindowInsetsListener;
import utils.AppUtils;
import app.support.CallHandler;
import app.crypto.CryptoUtils;

import androidx.databinding.ViewDataBinding;

import app.content.ContentHandler;

import app.analytics.SessionListener;

import app.results.ResultListener;

import app.lifecycle.LifecycleListener;

import app.loader.TimeoutPolicy;
import app.loader.ResourceRequest;
import app.loader.FetcherFactory;
import app.loader.FetcherCallback;
import app.loader.ResourceFetcher;
import app.loader.AssetResourceFetcher;

import app.menu.MenuCallback;
import app.menu.MenuModel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.fetcher.ContentFetcher;

import app.navigation.BottomNavigation;
import app.navigation.NavigationListener;

import kotlin.jvm.internal.Intrinsics;



import app.source.StateSource;

import app.state.StateHolder;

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
public final class MultiCallback implements Callback, MenuCallback, ContentHandler, WindowInsetsListener, SessionListener, ResultListener, FetcherFactory, FetcherCallback, LifecycleListener {
    public int kind;

    public Object delegate;


    public MultiCallback(Object val, int kind) {
        this.kind = kind;

        this.delegate = val;
    }

    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                delegate = new TimeoutPolicy(500L);
                return;
            case 19:
                delegate = new MultiCallback(18);
                return;
            case 25:
                delegate = new HashMap<>();
                return;
            default:
                return;
        }
    }

    public MultiCallback(View view) {
        kind = 4;

        WindowInsetsHelper helper = new WindowInsetsHelper(view);
        helper.view = view;
        delegate = helper;
    }

    public MultiCallback(WindowInsetsController controller) {
        kind = 4;

        WindowInsetsHelper helper = new WindowInsetsHelper(null);
        helper.controller = controller;
        delegate = helper;
    }

    public MultiCallback(ContentInfo info) {
        kind = 3;
        info.getClass();
        delegate = info;
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public boolean handleDismiss(View view) {
        boolean handled = false;
        switch (kind) {
            case 2: {
                SwipeDismissBehavior receiver = (SwipeDismissBehavior) delegate;
                if (receiver.v(view)) {
                    boolean isRtl = view.getLayoutDirection() == 1;
                    int swipeDirection = receiver.t;
                    view.offsetLeftAndRight(swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl ? -view.getWidth() : view.getWidth());
                    view.setAlpha(0.0F);
                    CallbackDispatcher callbackDispatcher = receiver.q;
                    if (callbackDispatcher != null) {
                        callbackDispatcher.dismissView(view);
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                DrawerLayout receiver = (DrawerLayout) delegate;
                receiver.getClass();
                if (DrawerLayout.m(view) && receiver.i(view) != 2) {
                    receiver.c(view, true);
                    handled = true;
                }
                return handled;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                SmsData it = (SmsData) response.body();
                boolean isSuccess = Intrinsics.areEqual(it != null ? it.getCode() : null, "200");
                SmsVerificationActivity activity = (SmsVerificationActivity) delegate;
                if (isSuccess) {
                    ActivitySmsVerificationBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.btnVerify.setEnabled(true);
                    ActivitySmsVerificationBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = activity.getString(2131952343);
                    binding2.infoText.setText(string);
                    String decryptedCode = CryptoUtils.decryptRsa(String.valueOf(it != null ? it.getData() : null));
                    activity.verificationCode = decryptedCode;
                    AppUtils.showToast(activity, String.valueOf(it != null ? it.getMessage() : null), true, false);
                    long duration = activity.timerDuration;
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
                    String responseOtp = CryptoUtils.decryptRsa(String.valueOf(it != null ? it.getData() : null));
                    activity.getClass();
                    activity.otpFromIntent = responseOtp;
                    AppUtils.showToast(activity, String.valueOf(it != null ? it.getMessage() : null), true, false);
                    long duration = activity.timerDuration;
                    CountDownTimer newCountDownTimer = new VerificationCountDownTimer(activity, duration).start();
                    Intrinsics.checkNotNullParameter(newCountDownTimer, "<set-?>");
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
                    pinForgetActivity.clearFields();
                    pinForgetActivity.n().d();
                } else {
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
                    binding.pinInput.setText("");
                    securityActivity.saveSecuritySettings();
                } else {
                    AppUtils.showToast(securityActivity, String.valueOf(validate2FA != null ? validate2FA.getMessage() : null), false, false);
                    if (!TextUtils.isEmpty(validate2FA != null ? validate2FA.getRedirect() : null) && Intrinsics.areEqual(validate2FA != null ? validate2FA.getRedirect() : null, "6")) {
                        AppUtils.navigateToSignIn(securityActivity);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                SignInData signInData = (SignInData) response.body();
                boolean isSuccess = Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200");
                UserProfileActivity userProfileActivity = (UserProfileActivity) delegate;
                if (isSuccess) {
                    Gson jsonParser = new Gson();
                    UserData data = signInData != null ? signInData.getData() : null;
                    com.bumptech.glide.d_2.p0(userProfileActivity, "user_info", jsonParser.toJson(data).toString());
                    UserData loginData;
                    String loginID;
                    if (signInData != null && (loginData = signInData.getData()) != null) {
                        loginID = loginData.getLoginID();
                    } else {
                        loginID = null;
                    }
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
                    com.bumptech.glide.d_2.p0(userProfileActivity, "user_name", nameParser.toJson(userName));
                } else {
                    AppUtils.showToast(userProfileActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                }
                return;
            }
        }
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public final boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem) {
        BottomNavigation bottomNavigation = (BottomNavigation) delegate;
        bottomNavigation.getClass();
        NavigationListener listener = bottomNavigation.listener;
        if (listener != null) {
            final RefreshListener refreshListener = (RefreshListener) listener;
            refreshListener.getClass();
            int defaultIndex = DashboardActivity.defaultIndex;
            Intrinsics.checkNotNullParameter(menuItem, "it");
            int itemId = menuItem.getItemId();
            DashboardActivity dashboardActivity = (DashboardActivity) refreshListener.delegate;
            if (itemId == R.id.navigation_screen_a) {
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_a;
                dashboardActivity.showFragment(dashboardActivity.contentFragment);
            } else if (itemId == R.id.navigation_screen_b) {
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_b;
                dashboardActivity.showFragment(dashboardActivity.sessionHolder);
            } else if (itemId == R.id.navigation_screen_c) {
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_c;
                dashboardActivity.showFragment(dashboardActivity.preferenceHolder);
            } else if (itemId == R.id.navigation_screen_d) {
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_d;
                dashboardActivity.showFragment(dashboardActivity.dataHolder);
            } else {
                if (itemId != R.id.navigation_screen_e) return true;
                dashboardActivity.selectedNavItemId = R.id.navigation_screen_e;
                dashboardActivity.showFragment(dashboardActivity.cacheHolder);
            }
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) delegate).getSource();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openAsset(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j(assetManager, str, 1);
    }

    @Override
    public Object createStateHolder() {
        CallHandler callHandler = (CallHandler) delegate;
        return new StateHolder((StateSource) callHandler.source, (StateAdapter) callHandler.adapter);
    }

    @Override
    public ResourceFetcher createFetcher(ResourceRequest request) {
        switch (kind) {
            case 17:
                return new AssetResourceFetcher((AssetManager) delegate, 0, this);
            default:
                return new ContentFetcher((MultiCallback) delegate);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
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
        switch (kind) {
            case 3: {
                return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            }
            default:
                return super.toString();
        }
    }
}
