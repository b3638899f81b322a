/*
 * Suspends for 150 milliseconds, then asks the activity to start biometric authentication.
 */
package app.pin

import com.britetor.pin_auth.PinVerifyActivity
import kotlinx.coroutines.delay

class PinVerifyRefreshTask(
    private val activity: PinVerifyActivity
) {

    suspend operator fun invoke() {
        delay(150)
        activity.startBiometricAuth()
    }
}
