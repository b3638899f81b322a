/*
 * Checks the security screen, opened from row 3 of the profile menu, on a phone-sized screen.
 * Turning the authenticator on needs the key from the QR code and a current code, which Totp
 * computes from the server's clock. A missing or wrong code leaves two-step off, resetting the
 * mobile number blanks it, and a user who signed in with the authenticator can turn it off. Each
 * test enters edit mode through editing, saves with the same header icon and reads the result from
 * the server's user record.
 */
package com.britetor.user_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.two_step_auth.GaVerificationActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.host.AppRunner;
import standin.server.Data;
import standin.server.StandInServer;
import standin.server.Totp;

/**
 * Job 12: the security settings: the authenticator turned on from its QR code and a code from it
 * (the user's authenticator app is played by Totp), the mobile number reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserProfileTest.PHONE)
public class SecurityTest {
    /**
     * A seeded user whose sign-in goes through the authenticator step, on the verification screen.
     */
    private static final String AUTH_USER = "auth@demo.example";

    /** The security screen from the profile menu, switched to editing. */
    private static SecurityActivity editing(DashboardActivity dashboard) throws InterruptedException {
        SecurityActivity screen = (SecurityActivity) UserProfileTest.row(UserProfileTest.profile(dashboard), 3);
        // The header icon puts the screen into edit mode before any switch is used.
        AppRunner.click(screen, screen.imgSaveEdit);
        return screen;
    }

    private static Data.User user(StandInServer server) {
        // The record is fetched again on each call, so each check reads it as it stands after the
        // save.
        return server.data.userByEmail(AppRunner.SEEDED_EMAIL);
    }

    @Test
    public void theAuthenticatorIsTurnedOnFromItsQrCodeAndACode() throws Exception {
        StandInServer server = AppRunner.server();
        SecurityActivity screen = editing((DashboardActivity) AppRunner.signInToDashboard());
        // The seeded user starts without an authenticator.
        assertFalse(screen.binding.swGoogleAuth.isChecked());

        AppRunner.click(screen, screen.binding.swGoogleAuth);
        assertEquals(View.VISIBLE, screen.binding.layoutAuthDetails.getVisibility());
        // The key shown for entering by hand; it must equal the secret inside the QR code.
        String key = screen.binding.manualCodeText.getText().toString();
        Bitmap qr = ((BitmapDrawable) screen.binding.qrImage.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row with the width as stride, which is
        // the layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The image is the code alone: the finder search misses a few codes of random keys.
        String uri = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        // The URI is the failure message, so a failed check shows it. The '&' after the key makes
        // sure the secret is the whole key and not just its start.
        assertTrue(uri, uri.startsWith("otpauth://totp/") && uri.contains("secret=" + key + "&"));
        AppRunner.click(screen, screen.binding.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the shown key on the clipboard.
        assertEquals(key, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The code is computed for the server's time rather than the host's clock, so it matches
        // what the server checks.
        AppRunner.type(screen, screen.binding.codeInput, Totp.code(key, server.data.now()));
        AppRunner.click(screen, screen.binding.btnSubmit);

        assertEquals("Your security settings have been saved.", AppRunner.lastToast());
        // A confirmed code saves the settings and leaves edit mode in the same tap.
        assertEquals(0, screen.editMode);
        assertEquals(Data.TwoStep.AUTHENTICATOR, user(server).twoStep);
        assertEquals(key, user(server).authenticatorKey);
    }

    @Test
    public void noCodeOrAWrongCodeTurnsNothingOn() throws Exception {
        StandInServer server = AppRunner.server();
        SecurityActivity screen = editing((DashboardActivity) AppRunner.signInToDashboard());
        AppRunner.click(screen, screen.binding.swGoogleAuth);
        String key = screen.binding.manualCodeText.getText().toString();

        // An empty code is refused by the app, before anything is sent.
        AppRunner.click(screen, screen.binding.btnSubmit);
        assertEquals("Please enter the verification code", AppRunner.lastToast());
        // A code from three time steps back is refused by the server.
        AppRunner.type(screen, screen.binding.codeInput, Totp.code(key, server.data.now() - 3 * Totp.STEP_SECONDS * 1000L));
        AppRunner.click(screen, screen.binding.btnSubmit);
        assertEquals("The authenticator code is incorrect.", AppRunner.lastToast());
        // Saved with the switch on but no code confirmed.
        AppRunner.click(screen, screen.imgSaveEdit);
        assertEquals("Please confirm a code from your authenticator app first.", AppRunner.lastToast());

        // After all three refusals the screen is still editing and the stored setting is
        // unchanged.
        assertEquals(1, screen.editMode);
        assertEquals(Data.TwoStep.NONE, user(server).twoStep);
    }

    @Test
    public void aResetMobileNumberIsCleared() throws Exception {
        StandInServer server = AppRunner.server();
        SecurityActivity screen = editing((DashboardActivity) AppRunner.signInToDashboard());

        // Resetting the mobile number needs no code; the save alone applies it.
        AppRunner.click(screen, screen.binding.swResetMobile);
        AppRunner.click(screen, screen.imgSaveEdit);

        assertEquals("Your security settings have been saved.", AppRunner.lastToast());
        // The number is stored as an empty string, and two-step stays off.
        assertEquals("", user(server).mobile);
        assertEquals(Data.TwoStep.NONE, user(server).twoStep);
    }

    @Test
    public void theAuthenticatorIsTurnedOffForAUserWhoHasIt() throws Exception {
        StandInServer server = AppRunner.server();
        // The check at the end reads this same reference, so it sees the save only if the server
        // changes this record rather than replacing it.
        Data.User user = server.data.userByEmail(AUTH_USER);
        GaVerificationActivity verify = (GaVerificationActivity) AppRunner.signInAs(AUTH_USER);
        // The code is set without settling, because the tap on Verify settles afterward.
        verify.binding.editText.setText(Totp.code(user.authenticatorKey, server.data.now()));
        // enterPin handles either PIN screen, set-up or verify, and returns the dashboard for the
        // cast below.
        Activity dashboard = AppRunner.enterPin(AppRunner.click(verify, AppRunner.withText(verify, "Verify")), AppRunner.SEEDED_PIN);
        SecurityActivity screen = editing((DashboardActivity) dashboard);
        // The switch starts on because the stored record has the authenticator.
        assertTrue(screen.binding.swGoogleAuth.isChecked());

        // Turning the authenticator off asks for no code; the save alone applies it.
        AppRunner.click(screen, screen.binding.swGoogleAuth);
        AppRunner.click(screen, screen.imgSaveEdit);

        assertEquals("Your security settings have been saved.", AppRunner.lastToast());
        assertEquals(Data.TwoStep.NONE, user.twoStep);
    }
}
