/*
 * Robolectric tests that drive the PIN screens through AppRunner. They cover setting a PIN after
 * sign-in, unlocking a signed-in app that is started again with the PIN or a biometric sensor, the
 * lockout after repeated wrong PINs, and changing or replacing the PIN from the user's profile.
 * Each test builds its starting screen with AppRunner helpers; reopen and changePinScreen wrap the
 * two longer routes. Each test then acts on views of the screen's binding and checks some of the
 * following: the activity reached, the user's record in the server's data, and the encrypted
 * preferences.
 */
package com.britetor.pin_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.signIn_forgot_password.SignInActivity;
import com.britetor.user_profile.PinForgetActivity;
import com.britetor.user_profile.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.host.AppRunner;
import standin.host.BiometricSensor;
import standin.server.StandInServer;
import utils.AppUtils;

/** Jobs 7, 8 and 9: set up the PIN, unlock with it or with biometrics, change it. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    /**
     * Opens Security_Prefs with the master key from AppUtils, where the sign-in tests find
     * user_info, user_id and local_login_flag, so a test can see whether the stored session
     * survives.
     */
    private static SharedPreferences prefs() {
        return AppUtils.openSecurePrefs(RuntimeEnvironment.getApplication(), "Security_Prefs", AppUtils.getOrCreateMasterKey());
    }

    /** The app started again on a device that is signed in: the PIN screen. */
    private static PinVerifyActivity reopen() throws Exception {
        // The device is first signed in up to the dashboard, then the app is started again; the
        // cast requires that this second start lands on PinVerifyActivity, and any other first
        // screen throws ClassCastException.
        AppRunner.signInToDashboard();
        return (PinVerifyActivity) AppRunner.start();
    }

    /** Dashboard, drawer, the user's profile, its "Change PIN" row. */
    private static PinForgetActivity changePinScreen() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        // The drawer item navItemTwo on the dashboard opens the user's profile.
        UserProfileActivity profile = (UserProfileActivity) AppRunner.click(dashboard, dashboard.binding.navItemTwo);
        RecyclerView rows = findList(profile.getWindow().getDecorView());
        // The list is measured and laid out by hand at 480 by 2000 so that its rows exist as
        // children before one is clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // getChildAt(2) is the third row on screen; the cast holds only if that row opens
        // PinForgetActivity.
        return (PinForgetActivity) AppRunner.click(profile, rows.getChildAt(2));
    }

    private static RecyclerView findList(View view) {
        return AppRunner.first(view, RecyclerView.class);
    }

    @Test
    public void aPinIsSetUpAndTheDashboardOpens() throws Exception {
        StandInServer server = AppRunner.server();
        // The cast requires that signing in the seeded user, who has no PIN yet, lands on PIN
        // set-up.
        PinSetUpActivity screen = (PinSetUpActivity) AppRunner.signInAs(AppRunner.SEEDED_EMAIL);

        Activity reached = AppRunner.enterPin(screen, "2580");

        assertEquals(DashboardActivity.class, reached.getClass());
        // The same PIN, 2580, both opens the dashboard and is stored on the server's record for
        // the user.
        assertEquals("2580", server.data.userByEmail(AppRunner.SEEDED_EMAIL).pin);
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedAndBothFieldsStartAgain() throws Exception {
        StandInServer server = AppRunner.server();
        PinSetUpActivity screen = (PinSetUpActivity) AppRunner.signInAs(AppRunner.SEEDED_EMAIL);
        // The confirmation field stays disabled until a first PIN has been typed.
        assertFalse(screen.binding.edTvConfirmPin.isEnabled());

        AppRunner.type(screen, screen.binding.edTvEnterPin, "2580");
        assertTrue(screen.binding.edTvConfirmPin.isEnabled());
        Activity reached = AppRunner.type(screen, screen.binding.edTvConfirmPin, "2581");
        // The mismatch is handled after a delay, so one second passes before the test checks that
        // both fields are empty and that the server still has no PIN.
        reached = AppRunner.waitFor(reached, 1000);

        assertEquals(PinSetUpActivity.class, reached.getClass());
        assertEquals("", screen.binding.edTvEnterPin.getText().toString());
        assertEquals("", screen.binding.edTvConfirmPin.getText().toString());
        assertNull(server.data.userByEmail(AppRunner.SEEDED_EMAIL).pin);
    }

    @Test
    public void theAppOpensAgainWithThePin() throws Exception {
        PinVerifyActivity screen = reopen();

        Activity reached = AppRunner.enterPin(screen, AppRunner.SEEDED_PIN);

        assertEquals(DashboardActivity.class, reached.getClass());
    }

    @Test
    public void theAppOpensAgainWithBiometrics() throws Exception {
        AppRunner.signInToDashboard();
        // Enrolment comes after sign-in and before the app starts again, so the PIN screen finds
        // an enrolled sensor when it opens.
        BiometricSensor.enrol();
        PinVerifyActivity screen = (PinVerifyActivity) AppRunner.start();

        // The prompt opens by itself; the icon opens it again.
        AppRunner.waitFor(screen, 200);
        assertTrue(BiometricSensor.prompting());
        assertEquals(View.VISIBLE, screen.binding.ivBiometric.getVisibility());
        // touch(true) answers the open prompt with a successful reading, and settle lets the
        // following navigation run to the dashboard.
        BiometricSensor.touch(true);
        Activity reached = AppRunner.settle(screen);

        assertEquals(DashboardActivity.class, reached.getClass());
    }

    @Test
    public void withoutBiometricsTheIconIsHidden() throws Exception {
        AppRunner.signInToDashboard();
        // With no sensor, after 200 ms no prompt is open and the icon is GONE, not just INVISIBLE.
        BiometricSensor.none();
        PinVerifyActivity screen = (PinVerifyActivity) AppRunner.start();

        AppRunner.waitFor(screen, 200);

        assertFalse(BiometricSensor.prompting());
        assertEquals(View.GONE, screen.binding.ivBiometric.getVisibility());
    }

    @Test
    public void fiveWrongPinsClearTheStoredSession() throws Exception {
        PinVerifyActivity screen = reopen();
        // The first four wrong tries show, in turn, the plain message twice and then two resource
        // strings formatted with 2 and then 1.
        String[] shown = {"The PIN is incorrect.", "The PIN is incorrect.",
                screen.getString(2131952521, 2), screen.getString(2131952520, 1)};

        for (String message : shown) {
            AppRunner.enterPin(screen, "0000");
            assertTrue(message, AppRunner.visibleTexts(screen).contains(message));
            // The stored user_info must still be present after each of these four tries.
            assertTrue(prefs().contains("user_info"));
            AppRunner.waitFor(screen, 4000); // the message runs out before the next try, as in SignInTest
        }
        // The fifth wrong PIN empties the encrypted preferences entirely and leaves a dialog
        // showing.
        AppRunner.enterPin(screen, "0000");

        assertTrue(prefs().getAll().isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void forgotPinSignsOut() throws Exception {
        PinVerifyActivity screen = reopen();

        AppRunner.click(screen, AppRunner.withText(screen, "Forgot PIN?"));
        // After 300 ms the sign-in screen is in front and nothing is left in the stored
        // preferences.
        Activity reached = AppRunner.waitFor(screen, 300);

        assertEquals(SignInActivity.class, reached.getClass());
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void thePinIsChangedWithTheOldPin() throws Exception {
        StandInServer server = AppRunner.server();
        PinForgetActivity screen = changePinScreen();

        screen.binding.pinField.setText(AppRunner.SEEDED_PIN);
        screen.binding.newPinField.setText("9753");
        screen.binding.confirmPinField.setText("9753");
        // The old PIN, the new PIN and its confirmation are all filled before imgSaveEdit submits
        // them; success stores 9753 and finishes the screen.
        AppRunner.click(screen, screen.imgSaveEdit);

        assertEquals("9753", server.data.userByEmail(AppRunner.SEEDED_EMAIL).pin);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aForgottenPinIsReplacedWithThePassword() throws Exception {
        StandInServer server = AppRunner.server();
        PinForgetActivity screen = changePinScreen();

        // On this screen Forgot PIN? hides pinField, and the account password goes into
        // oldPinField instead, which is enough to replace the PIN with 8642.
        AppRunner.click(screen, AppRunner.withText(screen, "Forgot PIN?"));
        assertEquals(View.GONE, screen.binding.pinField.getVisibility());
        screen.binding.oldPinField.setText(AppRunner.SEEDED_PASSWORD);
        screen.binding.newPinField.setText("8642");
        screen.binding.confirmPinField.setText("8642");
        AppRunner.click(screen, screen.imgSaveEdit);

        assertEquals("8642", server.data.userByEmail(AppRunner.SEEDED_EMAIL).pin);
    }

    @Test
    public void aWrongOldPinOrAMismatchChangesNothing() throws Exception {
        StandInServer server = AppRunner.server();
        PinForgetActivity screen = changePinScreen();

        screen.binding.pinField.setText(AppRunner.SEEDED_PIN);
        screen.binding.newPinField.setText("9753");
        screen.binding.confirmPinField.setText("9754");
        AppRunner.click(screen, screen.imgSaveEdit);
        // First try: a correct old PIN but a mismatched pair, 9753 against 9754; only the
        // confirmation field is cleared.
        assertEquals("", screen.binding.confirmPinField.getText().toString());
        screen.binding.pinField.setText("0000");
        screen.binding.newPinField.setText("9753");
        screen.binding.confirmPinField.setText("9753");
        // Second try: a matching pair with the wrong old PIN 0000; an error shows, pinField is
        // cleared, the screen stays open and the server keeps SEEDED_PIN.
        AppRunner.click(screen, screen.imgSaveEdit);

        assertTrue(AppRunner.visibleTexts(screen).contains("The old PIN is incorrect."));
        assertEquals("", screen.binding.pinField.getText().toString());
        assertFalse(screen.isFinishing());
        assertEquals(AppRunner.SEEDED_PIN, server.data.userByEmail(AppRunner.SEEDED_EMAIL).pin);
    }
}
