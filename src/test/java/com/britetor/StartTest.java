package com.britetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.britetor.signIn_forgot_password.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.host.AppRunner;
import standin.server.StandInServer;
import utils.AppUtils;

/** The start: the launcher fetches a token, stores it, and with no stored session shows sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStoresTheTokenAndShowsSignIn() throws Exception {
        StandInServer server = AppRunner.server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());

        Activity reached = AppRunner.follow(AppRunner.launch(launcher), 1500);

        assertEquals(SignInActivity.class, reached.getClass());
        String token = AppUtils.openSecurePrefs(reached, "Security_Prefs_1", AppUtils.getOrCreateMasterKey()).getString("token", "");
        assertTrue("stored token was issued by the server: " + token, server.data.validToken(token));
        assertTrue(AppRunner.visibleTexts(reached).contains("Sign in"));
    }
}
