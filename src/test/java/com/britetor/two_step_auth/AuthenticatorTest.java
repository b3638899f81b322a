package com.britetor.two_step_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.britetor.pin_auth.PinSetUpActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.server.Data;
import standin.server.StandInServer;
import standin.server.Totp;

/**
 * Jobs 4, 5 and 6: an authenticator code at sign-in; setting up an authenticator (QR code and
 * key, copy the key, confirm a code); the other option at two-step set-up. The user's
 * authenticator app is played by Totp, as the app computes codes from the key.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorTest {
    private static final String AUTH_USER = "auth@demo.example";
    private static final String NEW_USER = "new@demo.example";

    private static Activity enterCode(GaVerificationActivity screen, String code) throws InterruptedException {
        screen.binding.editText.setText(code);
        return AppRunner.click(screen, AppRunner.withText(screen, "Verify"));
    }

    @Test
    public void anAuthenticatorCodeCompletesSignIn() throws Exception {
        StandInServer server = AppRunner.server();
        Data.User user = server.data.userByEmail(AUTH_USER);
        GaVerificationActivity screen = (GaVerificationActivity) AppRunner.signInAs(AUTH_USER);

        Activity reached = enterCode(screen, Totp.code(user.authenticatorKey, server.data.now()));

        assertEquals(PinSetUpActivity.class, reached.getClass());
    }

    @Test
    public void onlyACodeOfTheCurrentTimeStepIsTaken() throws Exception {
        StandInServer server = AppRunner.server();
        String key = server.data.userByEmail(AUTH_USER).authenticatorKey;
        GaVerificationActivity screen = (GaVerificationActivity) AppRunner.signInAs(AUTH_USER);
        // The server's clock in the middle of a step, so that the step does not change meanwhile.
        server.data.clockOffsetMs = Totp.STEP_SECONDS * 500L - Math.floorMod(System.currentTimeMillis(), Totp.STEP_SECONDS * 1000L);
        long now = server.data.now();

        Activity reached = enterCode(screen, Totp.code(key, now - 3 * Totp.STEP_SECONDS * 1000L));
        assertEquals(GaVerificationActivity.class, reached.getClass());
        assertEquals("The authenticator code is incorrect.", AppRunner.lastToast());
        // One step of clock drift is allowed.
        reached = enterCode(screen, Totp.code(key, now - Totp.STEP_SECONDS * 1000L));

        assertEquals(PinSetUpActivity.class, reached.getClass());
    }

    @Test
    public void theOtherMethodFollowsTheUsersCommunicationOption() throws Exception {
        AppRunner.server();
        GaVerificationActivity screen = (GaVerificationActivity) AppRunner.signInAs(AUTH_USER);

        Activity reached = AppRunner.click(screen, screen.binding.textView);

        assertEquals(EmailOrSmsVerificationActivity.class, reached.getClass());
    }

    @Test
    public void anAuthenticatorIsSetUpFromItsQrCodeAndKey() throws Exception {
        StandInServer server = AppRunner.server();
        AskAuthenticationActivity ask = (AskAuthenticationActivity) AppRunner.signInAs(NEW_USER);
        BarcodeAuthActivity screen = (BarcodeAuthActivity) AppRunner.click(ask, AppRunner.withText(ask, "Google Authenticator"));
        String key = screen.binding.manualCodeText.getText().toString();

        // The QR code holds the key in the URI that authenticator apps scan. The image is the code
        // alone, so it is read as such: the finder search misses a few codes of random keys.
        Bitmap qr = ((BitmapDrawable) screen.binding.barcodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String uri = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        assertTrue(uri, uri.startsWith("otpauth://totp/") && uri.contains("secret=" + key + "&"));
        // Copy puts the key on the clipboard, for an authenticator app on the same device.
        AppRunner.click(screen, screen.binding.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(key, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.binding.pinInput.setText(Totp.code(key, server.data.now()));
        Activity reached = AppRunner.click(screen, AppRunner.withText(screen, "Submit"));

        assertEquals(PinSetUpActivity.class, reached.getClass());
        Data.User user = server.data.userByEmail(NEW_USER);
        assertEquals(Data.TwoStep.AUTHENTICATOR, user.twoStep);
        assertEquals(key, user.authenticatorKey);
    }

    @Test
    public void theOtherOptionSetsUpCodesBySms() throws Exception {
        StandInServer server = AppRunner.server();
        AskAuthenticationActivity ask = (AskAuthenticationActivity) AppRunner.signInAs(NEW_USER);

        Activity reached = AppRunner.click(ask, AppRunner.withText(ask, "Use SMS instead"));

        assertEquals(SmsVerificationActivity.class, reached.getClass());
        assertEquals(Data.TwoStep.NEW_MOBILE, server.data.userByEmail(NEW_USER).twoStep);
    }
}
