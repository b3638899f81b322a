/*
 * Suspends for 200 milliseconds, then calls AppUtils.logout with the given activity.
 */
package app.pin

import utils.AppUtils
import com.britetor.pin_auth.PinVerifyActivity
import kotlinx.coroutines.delay

class PinVerifyDelayedCheck(
    private val activity: PinVerifyActivity
) {

    suspend operator fun invoke() {
        delay(200)
        AppUtils.logout(activity)
    }
}
