/*
 * Stand-in for the device's biometric hardware (fingerprint sensor, face unlock) and the system's
 * biometric dialog, which the Robolectric host lacks: the app's part (androidx BiometricManager and
 * BiometricPrompt, its callbacks) runs; this decides what the hardware reports. Not part of the app.
 * Built on Robolectric's shadows of the framework's BiometricManager and BiometricPrompt.
 */
package standin.host;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricManager.Authenticators;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

public final class BiometricSensor {
    private BiometricSensor() {
    }

    /** A device with a strong biometric enrolled (and a screen lock): the app may ask for it. */
    public static void enrol() {
        manager().setAuthenticatorType(Authenticators.BIOMETRIC_STRONG | Authenticators.DEVICE_CREDENTIAL);
        manager().setCanAuthenticate(true);
    }

    /** A device with no biometric enrolled. */
    public static void none() {
        manager().setCanAuthenticate(false);
    }

    /** Whether the system's biometric dialog is showing. */
    public static boolean prompting() {
        return ShadowBiometricPrompt.getCurrentPrompt() != null;
    }

    /** The user's finger on the sensor: accepted ends the dialog with success, else one failure. */
    public static void touch(boolean accepted) {
        if (accepted) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else {
            ShadowBiometricPrompt.failCurrentSessionOnce();
        }
    }

    private static ShadowBiometricManager manager() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
    }
}
