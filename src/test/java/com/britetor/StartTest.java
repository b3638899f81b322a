/*
 * Launches the app from its launcher intent and lets AppRunner.follow take it through the screens
 * it starts, bounded by 1500. Three setups decide where it ends: nothing stored gives sign-in, a
 * server minimum version above the app's gives the update dialog, and a session on the server plus
 * user data in prefs gives PIN set-up. Each test gets its server from AppRunner.server() before
 * launching, because the launch talks to that server.
 */
package com.britetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.britetor.pin_auth.PinSetUpActivity;
import com.britetor.signIn_forgot_password.SignInActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.host.AppRunner;
import standin.server.StandInServer;
import standin.server.Data;
import utils.AppUtils;

/** The start: from the launcher, with the token, to the update dialog, PIN set-up or sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStoresTheTokenAndShowsSignIn() throws Exception {
        StandInServer server = AppRunner.server();

        Activity reached = AppRunner.follow(AppRunner.launch(AppRunner.launcherIntent()), 1500);

        assertEquals(SignInActivity.class, reached.getClass());
        // The token lives in its own prefs file, "Security_Prefs_1", apart from the user data in
        // "Security_Prefs"; the empty default would fail the check below.
        String token = AppUtils.openSecurePrefs(reached, "Security_Prefs_1", AppUtils.getOrCreateMasterKey()).getString("token", "");
        // validToken passes only for a token this server issued, so any other stored value fails.
        assertTrue("stored token was issued by the server: " + token, server.data.validToken(token));
        assertTrue(AppRunner.visibleTexts(reached).contains("Sign in"));
    }

    @Test
    public void anOutdatedAppIsStoppedByTheUpdateDialog() throws Exception {
        StandInServer server = AppRunner.server();
        // A minimum version of "2.0" is set before launch, so the splash screen stays in front
        // with the dialog instead of moving on.
        server.data.minimumAppVersion = "2.0";

        Activity reached = AppRunner.follow(AppRunner.launch(AppRunner.launcherIntent()), 1500);

        assertEquals(SplashScreenActivity.class, reached.getClass());
        // The newest dialog is cast to the AppCompat AlertDialog, whose message view has the id
        // android.R.id.message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(reached.getString(R.string.msg_app_update), message.getText().toString());
    }

    @Test
    public void aStoredSessionGoesToPinSetUp() throws Exception {
        StandInServer server = AppRunner.server();
        Data.User user = server.data.users.get(0);
        // The session is keyed by the device id that AppUtils.getAndroidId gives, the same id the
        // app reads on this host.
        server.data.signIn(AppUtils.getAndroidId(RuntimeEnvironment.getApplication()), user);
        JsonObject info = new JsonObject();
        info.addProperty("firstName", user.firstName);
        // user_info, user_id and local_login_flag 5 are written together; with them and the server
        // session in place, the launch ends on PIN set-up.
        AppUtils.openSecurePrefs(RuntimeEnvironment.getApplication(), "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit()
                .putString("user_info", new Gson().toJson(info)).putInt("user_id", user.id).putInt("local_login_flag", 5).commit();

        Activity reached = AppRunner.follow(AppRunner.launch(AppRunner.launcherIntent()), 1500);

        assertEquals(PinSetUpActivity.class, reached.getClass());
    }
}
