package com.britetor;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.HttpUtils;
import app.binding.ContainerBinding;
import app.callback.TaggedCallback;
import app.network.ApiRequestHelper;

import java.util.HashMap;

import utils.AppUtils;

/**
 * The launcher. It reads the stored session and asks the server for a token; the reply
 * (TaggedCallback kind 12) stores the token and decides what follows: the update dialog, the
 * stored user's PIN screens, or the sign-in screen.
 */
public final class SplashScreenActivity extends AppCompatActivity {
    public ContainerBinding binding;

    /** The stored user (UserData JSON), "" when nobody has signed in. */
    public String userInfo = "";

    public int userId;

    /** The stored local_login_flag: 5 once sign-in and its second step are done. */
    public int userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ContainerBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        SharedPreferences prefs = AppUtils.openSecurePrefs(this, "Security_Prefs", AppUtils.getOrCreateMasterKey());
        userInfo = prefs.getString("user_info", "");
        userId = prefs.getInt("user_id", 0);
        userType = prefs.getInt("local_login_flag", 0);
        HashMap<String, String> body = new HashMap<>();
        body.put("deviceID", AppUtils.getAndroidId(this));
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getAuthenticationToken(body), new TaggedCallback(this, 12), this, false, true);
    }
}
