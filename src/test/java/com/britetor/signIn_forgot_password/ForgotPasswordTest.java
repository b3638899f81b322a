/*
 * Robolectric tests of the password reset request that is opened from the sign-in screen's Forgot
 * password? link; they check the screen's outcome together with the request and mail the server
 * recorded.
 */
package com.britetor.signIn_forgot_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.server.Data;
import standin.server.StandInServer;

/** Job 2: reset a forgotten password from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * Fills inputTwo with the hospital and inputOne with the e-mail, then returns whatever
     * activity the Submit click leaves in front.
     */
    private static Activity request(Activity signIn, String hospital, String email) throws InterruptedException {
        ForgotPasswordActivity screen = (ForgotPasswordActivity) AppRunner.click(signIn, AppRunner.withText(signIn, "Forgot password?"));
        screen.binding.inputTwo.setText(hospital);
        screen.binding.inputOne.setText(email);
        return AppRunner.click(screen, AppRunner.withText(screen, "Submit"));
    }

    @Test
    public void aResetRequestIsSentAndTheScreenCloses() throws Exception {
        StandInServer server = AppRunner.server();
        Activity signIn = AppRunner.start();

        Activity reached = request(signIn, "Demo Hospital", AppRunner.SEEDED_EMAIL);

        assertTrue(reached.isFinishing());
        // The first recorded request carries the hospital and 101, the id of the seeded user, and
        // the mail sent to that address must contain its token.
        Data.ResetRequest recorded = server.data.resetRequests.get(0);
        assertEquals("Demo Hospital", recorded.hospital);
        assertEquals(101, recorded.userId);
        Data.Message mail = server.data.lastMessageTo(AppRunner.SEEDED_EMAIL);
        assertTrue(mail.text.contains(recorded.token));
    }

    @Test
    public void anUnknownAccountIsToldAndNoMailIsSent() throws Exception {
        StandInServer server = AppRunner.server();

        Activity reached = request(AppRunner.start(), "demohospital", "nobody@demo.example");

        assertEquals(ForgotPasswordActivity.class, reached.getClass());
        assertTrue(!reached.isFinishing());
        assertTrue(AppRunner.visibleTexts(reached).contains("No account with this e-mail address was found at this hospital."));
        // A request is still recorded for an unknown address, with userId 0, but the outbox stays
        // empty.
        assertEquals(0, server.data.resetRequests.get(0).userId);
        assertTrue(server.data.outbox.isEmpty());
    }
}
