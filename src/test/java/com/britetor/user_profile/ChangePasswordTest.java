/*
 * Checks the change-password screen, opened from row 1 of the profile menu. A valid change is
 * saved and sends the user back to sign in, where the new password works. Each rule the app checks
 * before sending gives its own toast, in a fixed order. A wrong current password passes those
 * rules but is refused by the server. submit types into all three fields and taps the save icon
 * each time, so one screen serves many attempts in a row.
 */
package com.britetor.user_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.signIn_forgot_password.SignInActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.contract.TaggedHandler;
import standin.host.AppRunner;
import standin.server.StandInServer;

/** Job 11: the password changed, with its rules on length and make-up. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /** A password that keeps the app's rule for a current one but is not the account's. */
    private static final String OTHER = "Morgan#2024";
    /**
     * Fourteen characters, with upper and lower case letters, a digit and a '#', so it meets the
     * longer rule for a new password.
     */
    private static final String NEW = "Clinic#Rounds7";

    private static ChangePasswordActivity screen(DashboardActivity dashboard) throws InterruptedException {
        return (ChangePasswordActivity) UserProfileTest.row(UserProfileTest.profile(dashboard), 1);
    }

    /** Fills in the three fields and taps save; returns the toast shown. */
    private static String submit(ChangePasswordActivity screen, String current, String next, String confirm) throws InterruptedException {
        // type replaces the whole text, so no value is left over from an earlier submit.
        AppRunner.type(screen, screen.binding.oldPasswordField, current);
        AppRunner.type(screen, screen.binding.newPasswordField, next);
        AppRunner.type(screen, screen.binding.confirmPasswordField, confirm);
        AppRunner.click(screen, screen.saveEditIcon);
        // lastToast gives the latest toast even if this tap showed none, so a stale text could
        // match.
        return AppRunner.lastToast();
    }

    @Test
    public void aNewPasswordIsSavedAndTheUserSignsInAgainWithIt() throws Exception {
        ChangePasswordActivity screen = screen((DashboardActivity) AppRunner.signInToDashboard());

        assertEquals("Your password has been changed. Please sign in again.", submit(screen, AppRunner.SEEDED_PASSWORD, NEW, NEW));
        // follow keeps running for at least twice the app's redirect delay, so the delayed move to
        // sign-in is reached and followed.
        Activity reached = AppRunner.follow(screen, 2 * TaggedHandler.SIGN_IN_DELAY_MS);

        assertEquals(SignInActivity.class, reached.getClass());
        // The new password is entered on the sign-in screen that was reached; the app is not
        // launched again.
        reached = AppRunner.signIn(reached, AppRunner.SEEDED_HOSPITAL, AppRunner.SEEDED_EMAIL, NEW);
        assertEquals(DashboardActivity.class, reached.getClass());
    }

    @Test
    public void thePasswordRulesAreCheckedInTurnBeforeSending() throws Exception {
        StandInServer server = AppRunner.server();
        ChangePasswordActivity screen = screen((DashboardActivity) AppRunner.signInToDashboard());
        // The one toast shared by both format failures, for the current password and for the new
        // one.
        String format = "A password has at least 8 characters (a new one 12), with upper and lower case letters, a digit,"
                + " one of @#$%^&+= and no spaces";

        List<String> toasts = new ArrayList<>();
        toasts.add(submit(screen, "", NEW, NEW));
        toasts.add(submit(screen, "Password123!", NEW, NEW)); // none of @#$%^&+=
        // OTHER meets the format for a current password, so the later rules are the ones reached.
        toasts.add(submit(screen, OTHER, "", NEW));
        toasts.add(submit(screen, OTHER, NEW, ""));
        // Eleven characters: enough for a current password (8) but under the 12 a new one needs.
        toasts.add(submit(screen, OTHER, "Clinic#Rnd7", "Clinic#Rnd7"));
        // The current password here equals the new one.
        toasts.add(submit(screen, "Clinic#Rounds7", NEW, NEW));
        toasts.add(submit(screen, OTHER, NEW, "Clinic#Rounds8"));

        assertEquals(Arrays.asList("Please enter your password", format, "Please enter a new password",
                "Please confirm the new password", format, "The new password must differ from the current one",
                "The passwords do not match"), toasts);
        // All seven attempts fail in the app, so the stored password is unchanged.
        assertEquals(AppRunner.SEEDED_PASSWORD, server.data.userByEmail(AppRunner.SEEDED_EMAIL).password);
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedByTheServer() throws Exception {
        StandInServer server = AppRunner.server();
        ChangePasswordActivity screen = screen((DashboardActivity) AppRunner.signInToDashboard());

        // OTHER passes every rule in the app, so the server is the one that refuses it.
        assertEquals("The old password is incorrect.", submit(screen, OTHER, NEW, NEW));

        // A refusal from the server keeps the screen open for another try.
        assertFalse(screen.isFinishing());
        assertEquals(AppRunner.SEEDED_PASSWORD, server.data.userByEmail(AppRunner.SEEDED_EMAIL).password);
    }
}
