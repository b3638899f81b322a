/*
 * Robolectric tests of the one-time code step of sign-in. They cover codes sent by SMS or by
 * e-mail, the choice between the two, confirming a new mobile number or e-mail address, wrong and
 * expired codes, resending, the countdown and a remembered device. Each test reads the sent code
 * from the server's outbox or its messages and types it into the screen, then checks the activity
 * reached, the session, or the user's two-step setting on the server.
 */
package com.britetor.two_step_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.britetor.models.CountryCodeData;
import com.britetor.pin_auth.PinSetUpActivity;
import com.britetor.signIn_forgot_password.SignInActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.host.AppRunner;
import standin.server.Data;
import standin.server.StandInServer;
import utils.AppUtils;

/** Job 3: receive a one-time code by SMS or e-mail and enter it; resend, countdown, expiry. */
@RunWith(RobolectricTestRunner.class)
public class OneTimeCodeTest {
    /**
     * This user's redirect code is 3, as listed in SignInTest, so the code goes out by SMS.
     */
    private static final String SMS_USER = "sms@demo.example";

    /**
     * Returns the code of the newest message, the last one in outbox; an empty outbox makes
     * get(-1) throw IndexOutOfBoundsException.
     */
    private static String lastCode(StandInServer server) {
        return server.data.outbox.get(server.data.outbox.size() - 1).code;
    }

    /**
     * The cast limits this helper to VerificationActivity screens; it returns whatever activity
     * the Verify click leaves in front.
     */
    private static Activity verify(Activity screen, String code) throws InterruptedException {
        VerificationActivity verification = (VerificationActivity) screen;
        verification.binding.codeInput.setText(code);
        return AppRunner.click(screen, AppRunner.withText(screen, "Verify"));
    }

    @Test
    public void aCodeSentBySmsIsEnteredAndSignInGoesOn() throws Exception {
        StandInServer server = AppRunner.server();
        Data.User user = server.data.userByEmail(SMS_USER);

        Activity screen = AppRunner.signInAs(SMS_USER);
        // The waiting text shows only the last six digits of the mobile number, behind four
        // asterisks.
        assertTrue(AppRunner.visibleTexts(screen).contains("Waiting for the code sent to ****113322"));
        Data.Message sms = server.data.lastMessageTo(user.mobile);
        Activity reached = verify(screen, sms.code);

        assertEquals(PinSetUpActivity.class, reached.getClass());
        // The session, keyed by the device's Android id, now belongs to this user.
        assertEquals(user.id, server.data.sessionUser(AppUtils.getAndroidId(reached)).id);
    }

    @Test
    public void theUserChoosesTheEmailAndTheCodeComesByEmail() throws Exception {
        StandInServer server = AppRunner.server();
        EmailOrSmsVerificationActivity choice = (EmailOrSmsVerificationActivity) AppRunner.signInAs("choice@demo.example");

        // The option names only the start of the address, here its first four letters, before
        // Continue sends the code.
        AppRunner.click(choice, AppRunner.withText(choice, "Send the code to the email address starting with choi"));
        Activity screen = AppRunner.click(choice, AppRunner.withText(choice, "Continue"));
        Data.Message mail = server.data.lastMessageTo("choice@demo.example");
        assertFalse(mail.sms);
        Activity reached = verify(screen, mail.code);

        assertEquals(PinSetUpActivity.class, reached.getClass());
    }

    @Test
    public void theChoiceStartsOnSmsAndContinueSendsTheCodeBySms() throws Exception {
        StandInServer server = AppRunner.server();
        Activity choice = AppRunner.signInAs("choice@demo.example");

        // Continue is pressed without touching the options, and the code still goes by SMS, so SMS
        // is selected from the start.
        Activity screen = AppRunner.click(choice, AppRunner.withText(choice, "Continue"));

        assertTrue(server.data.lastMessageTo(server.data.userByEmail("choice@demo.example").mobile).sms);
        assertEquals(VerificationActivity.class, screen.getClass());
    }

    @Test
    public void aNewMobileNumberWithItsCountryCodeIsConfirmedByCode() throws Exception {
        StandInServer server = AppRunner.server();
        SmsVerificationActivity screen = (SmsVerificationActivity) AppRunner.signInAs("mobile@demo.example");
        // The country codes came from the dropdown list (enum 16) and are kept.
        SharedPreferences prefs = AppUtils.openSecurePrefs(screen, "Security_Prefs", AppUtils.getOrCreateMasterKey());
        // The stored countrycode JSON holds five entries.
        assertEquals(5, new Gson().fromJson(prefs.getString("countrycode", ""), CountryCodeData.class).getData().size());

        // Tapping the country code opens a dialog picker, and its list is laid out by hand so that
        // its rows exist before one is clicked.
        AppRunner.click(screen, screen.binding.countryCodeText);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = picker.findViewById(AppRunner.id("rvCountryCode"));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        AppRunner.click(screen, rows.getChildAt(1)); // New Zealand, +64
        screen.binding.edTvMobileNumber.setText("021 555 0199");
        AppRunner.click(screen, AppRunner.withText(screen, "Send code"));
        // The number typed as 021 555 0199 reaches the server as +64215550199: the spaces and the
        // leading 0 are dropped and the +64 of the picked row goes in front.
        assertTrue(server.data.lastMessageTo("+64215550199").sms);
        screen.binding.codeInput.setText(lastCode(server));
        Activity reached = AppRunner.click(screen, AppRunner.withText(screen, "Verify"));

        assertEquals(PinSetUpActivity.class, reached.getClass());
        Data.User user = server.data.userByEmail("mobile@demo.example");
        assertEquals("+64215550199", user.mobile);
        // Once the code is confirmed, the new number is stored and the user's two-step setting
        // becomes SMS.
        assertEquals(Data.TwoStep.SMS, user.twoStep);
    }

    @Test
    public void aNewEmailAddressIsConfirmedByCode() throws Exception {
        StandInServer server = AppRunner.server();
        EmailVerificationActivity screen = (EmailVerificationActivity) AppRunner.signInAs("address@demo.example");

        screen.binding.tvEmail.setText("ada.hart@mail.example");
        AppRunner.click(screen, AppRunner.withText(screen, "Send code"));
        screen.binding.codeInput.setText(server.data.lastMessageTo("ada.hart@mail.example").code);
        Activity reached = AppRunner.click(screen, AppRunner.withText(screen, "Verify"));

        assertEquals(PinSetUpActivity.class, reached.getClass());
        // The user is then found under the new address, so confirming it also replaced the
        // account's e-mail, and the two-step setting is EMAIL.
        assertEquals(Data.TwoStep.EMAIL, server.data.userByEmail("ada.hart@mail.example").twoStep);
    }

    @Test
    public void wrongCodesAreRefusedAndTheFifthEndsTheSignIn() throws Exception {
        StandInServer server = AppRunner.server();
        Activity screen = AppRunner.signInAs(SMS_USER);
        // The wrong code can never equal the real one: it is 000000 unless that is the code that
        // was sent, in which case it is 111111.
        String wrong = lastCode(server).equals("000000") ? "111111" : "000000";

        // Each of the first MAX_CODE_FAILURES - 1 wrong tries stays on the screen with the toast;
        // with a limit of 5, that is four tries before the last one.
        for (int i = 1; i < Data.MAX_CODE_FAILURES; i++) {
            screen = verify(screen, wrong);
            assertEquals(VerificationActivity.class, screen.getClass());
            assertEquals("The verification code is incorrect.", AppRunner.lastToast());
        }
        screen = verify(screen, wrong);

        // The final wrong try returns to SignInActivity and leaves the device with no session.
        assertEquals(SignInActivity.class, screen.getClass());
        assertEquals(null, server.data.session(AppUtils.getAndroidId(screen)));
    }

    @Test
    public void aResentCodeReplacesTheFirst() throws Exception {
        StandInServer server = AppRunner.server();
        Activity screen = AppRunner.signInAs(SMS_USER);
        String first = lastCode(server);

        // Resending adds a second message, so outbox holds two and lastCode reads the new code,
        // which differs from the first; the first code is then refused and the second accepted.
        screen = AppRunner.click(screen, AppRunner.withText(screen, "Send a new code by SMS"));
        String second = lastCode(server);
        assertEquals(2, server.data.outbox.size());
        assertNotEquals(first, second);
        screen = verify(screen, first);
        assertEquals(VerificationActivity.class, screen.getClass());
        screen = verify(screen, second);

        assertEquals(PinSetUpActivity.class, screen.getClass());
    }

    @Test
    public void theCountdownRunsThreeMinutesAndAnExpiredCodeIsRefused() throws Exception {
        StandInServer server = AppRunner.server();
        VerificationActivity screen = (VerificationActivity) AppRunner.signInAs(SMS_USER);
        String code = lastCode(server);
        // The countdown starts at 179 seconds and reads 119 after 60 s of waitFor.
        assertEquals("179 seconds remaining", screen.binding.timerText.getText().toString());

        AppRunner.waitFor(screen, 60_000);
        assertEquals("119 seconds remaining", screen.binding.timerText.getText().toString());
        AppRunner.waitFor(screen, 120_000);
        // After 120 s more the timer reads Expired, and the server's clock is moved 181 s ahead,
        // past three minutes, so the server also treats the code as too old.
        server.data.clockOffsetMs = 181_000;
        assertEquals("Expired", screen.binding.timerText.getText().toString());
        Activity reached = verify(screen, code);

        assertEquals(VerificationActivity.class, reached.getClass());
        assertEquals("The verification code has expired. Please request a new one.", AppRunner.lastToast());
    }

    @Test
    public void aRememberedDeviceSkipsTheSecondStepNextTime() throws Exception {
        StandInServer server = AppRunner.server();
        VerificationActivity screen = (VerificationActivity) AppRunner.signInAs(SMS_USER);
        // With binding.m checked before a correct code, signing in again after AppUtils.logout
        // skips the code step and goes to PIN set-up, and the outbox still holds only the first
        // code.
        screen.binding.m.setChecked(true);
        verify(screen, lastCode(server));
        AppUtils.logout(screen);

        Activity reached = AppRunner.signInAs(SMS_USER);

        assertEquals(PinSetUpActivity.class, reached.getClass());
        assertEquals(1, server.data.outbox.size());
    }
}
