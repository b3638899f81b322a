/*
 * Forwards each result that the activity's biometric session emits to the callback, through a
 * PinVerifyFlowCollector.
 */
package app.pin

import app.booking.AuthResultHandler
import app.form.AuthResult
import app.form.AuthSession
import kotlinx.coroutines.flow.Flow
import com.britetor.pin_auth.PinVerifyActivity

class PinVerifyCollectJob(
    private val activity: PinVerifyActivity,
    private val callback: AuthResultHandler
) {

    /**
     * Suspends while collecting; if the value is not an AuthSession, the cast throws.
     */
    suspend operator fun invoke() {
        ((activity.biometricHelper.value as AuthSession).resultFlow as Flow<AuthResult>).collect(
            PinVerifyFlowCollector(callback)
        )
    }
}
