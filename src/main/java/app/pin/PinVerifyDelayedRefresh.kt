/*
 * Calls AppUtils.logout with the activity after a suspending delay of 200 milliseconds.
 */
package app.pin

import utils.AppUtils
import com.britetor.pin_auth.PinVerifyActivity
import kotlinx.coroutines.delay

class PinVerifyDelayedRefresh(
    private val  activity: PinVerifyActivity
) {

    suspend operator fun invoke() {
        delay(200)
        AppUtils.logout(activity)
    }
}
