/*
 * Robolectric tests of signing in with hospital, e-mail and password. They cover which screen
 * follows each redirect code the server returns, what is kept in the encrypted preferences, which
 * channel a one-time code goes by, and how bad input is refused before any request. Each test
 * signs in through AppRunner and then compares the activity reached with the server's sessions and
 * messages and with the stored values.
 */
package com.britetor.signIn_forgot_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.models.UserData;
import com.britetor.pin_auth.PinSetUpActivity;
import com.britetor.two_step_auth.AskAuthenticationActivity;
import com.britetor.two_step_auth.EmailOrSmsVerificationActivity;
import com.britetor.two_step_auth.EmailVerificationActivity;
import com.britetor.two_step_auth.GaVerificationActivity;
import com.britetor.two_step_auth.SmsVerificationActivity;
import com.britetor.two_step_auth.VerificationActivity;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.host.AppRunner;
import standin.server.Data;
import standin.server.StandInServer;
import utils.AppUtils;

/** Job 1: sign in with hospital, e-mail and password, and the routing on the server's redirect. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Opens Security_Prefs with the master key from AppUtils, the store these tests read the
     * signed-in user, its id and local_login_flag from.
     */
    private static SharedPreferences prefs() {
        return AppUtils.openSecurePrefs(RuntimeEnvironment.getApplication(), "Security_Prefs", AppUtils.getOrCreateMasterKey());
    }

    @Test
    public void signingInWithThePasswordStoresTheUserAndOpensPinSetUp() throws Exception {
        StandInServer server = AppRunner.server();

        Activity reached = AppRunner.signInAs(AppRunner.SEEDED_EMAIL);

        assertEquals(PinSetUpActivity.class, reached.getClass());
        // Server sessions are keyed by the device's Android id, so the id read from the reached
        // activity finds user 101.
        String device = AppUtils.getAndroidId(reached);
        assertEquals(101, server.data.sessionUser(device).id);
        // user_info holds the user as Gson JSON; if the key were missing, the empty default would
        // make fromJson return null and the next line would fail.
        UserData stored = new Gson().fromJson(prefs().getString("user_info", ""), UserData.class);
        assertEquals("Alex", stored.getFirstName());
        assertEquals(101, prefs().getInt("user_id", 0));
        // local_login_flag holds the server's redirect code, here 5, which leads to PIN set-up for
        // a user with no PIN yet.
        assertEquals(5, prefs().getInt("local_login_flag", 0));
    }

    @Test
    public void eachRedirectCodeOpensItsScreen() throws Exception {
        // A LinkedHashMap keeps the cases in the order listed; each trailing number is that user's
        // redirect code.
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        expected.put("auth@demo.example", GaVerificationActivity.class);         // 2
        expected.put("sms@demo.example", VerificationActivity.class);             // 3, code sent by SMS
        expected.put("choice@demo.example", EmailOrSmsVerificationActivity.class); // 4
        expected.put("new@demo.example", AskAuthenticationActivity.class);         // 7
        expected.put("email@demo.example", VerificationActivity.class);           // 8, code sent by e-mail
        expected.put("mobile@demo.example", SmsVerificationActivity.class);        // 9
        expected.put("address@demo.example", EmailVerificationActivity.class);     // 10
        expected.put("pinset@demo.example", DashboardActivity.class);             // 5 with a PIN set
        for (Map.Entry<String, Class<?>> e : expected.entrySet()) {
            StandInServer server = AppRunner.server();
            // Each case takes AppRunner.server() again and adds user 109 with PIN 2468 before
            // signing in, so the last case finds a PIN already set and goes to the dashboard.
            server.data.addUser(109, "pinset@demo.example", "Pat", "Kim", Data.TwoStep.NONE).pin = "2468";

            Activity reached = AppRunner.signInAs(e.getKey());

            assertEquals(e.getKey(), e.getValue(), reached.getClass());
            // For every case, the stored local_login_flag must equal the redirect of the user's
            // two-step setting on the server.
            assertEquals(e.getKey(), server.data.users.stream().filter(u -> u.email.equals(e.getKey())).findFirst().get().twoStep.redirect,
                    prefs().getInt("local_login_flag", 0));
        }
    }

    @Test
    public void theCodeIsSentByTheChannelTheRedirectNames() throws Exception {
        StandInServer server = AppRunner.server();
        VerificationActivity bySms = (VerificationActivity) AppRunner.signInAs("sms@demo.example");
        assertTrue(server.data.lastMessageTo(server.data.userByEmail("sms@demo.example").mobile).sms);
        // Redirect 3 sends an SMS to the user's mobile and passes FORSMSOREMAIL 0, while redirect
        // 8 mails the address and passes 1; the default of -1 makes a missing extra fail either
        // check.
        assertEquals(0, bySms.getIntent().getIntExtra("FORSMSOREMAIL", -1));

        server = AppRunner.server();
        VerificationActivity byMail = (VerificationActivity) AppRunner.signInAs("email@demo.example");
        assertTrue(!server.data.lastMessageTo("email@demo.example").sms);
        assertEquals(1, byMail.getIntent().getIntExtra("FORSMSOREMAIL", -1));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        StandInServer server = AppRunner.server();

        Activity reached = AppRunner.signIn(AppRunner.start(), AppRunner.SEEDED_HOSPITAL, AppRunner.SEEDED_EMAIL, "not-the-password");

        assertEquals(SignInActivity.class, reached.getClass());
        assertTrue(AppRunner.visibleTexts(reached).contains("The e-mail address or password is incorrect."));
        // A refused password leaves no session for this device on the server.
        assertNull(server.data.session(AppUtils.getAndroidId(reached)));
    }

    @Test
    public void theFormIsCheckedInOrderBeforeAnythingIsSent() throws Exception {
        StandInServer server = AppRunner.server();
        Activity screen = AppRunner.start();
        String device = AppUtils.getAndroidId(screen);
        // Each row gives hospital, e-mail, password and the expected message, and breaks exactly
        // one field: an empty hospital, an empty e-mail, a malformed e-mail, then an empty
        // password.
        String[][] cases = {
                {"", AppRunner.SEEDED_EMAIL, "x", screen.getString(R.string.enter_email_address)},
                {"demohospital", "", "x", screen.getString(R.string.enter_email)},
                {"demohospital", "doctor-at-demo", "x", screen.getString(R.string.enter_valid_email)},
                {"demohospital", AppRunner.SEEDED_EMAIL, "", screen.getString(2131952316)},
        };
        for (String[] c : cases) {
            screen = AppRunner.signIn(screen, c[0], c[1], c[2]);

            assertEquals(SignInActivity.class, screen.getClass());
            assertTrue(c[3], AppRunner.visibleTexts(screen).contains(c[3]));
            // No session for the device means no sign-in reached the server for this row.
            assertNull(server.data.session(device));
            // The message runs out before the next try: a snackbar queued behind a shown one is
            // held weakly by the library and may be collected before it shows.
            screen = AppRunner.waitFor(screen, 4000);
        }
    }
}
