package app.pin

import app.booking.AuthResultHandler
import com.britetor.pin_auth.PinVerifyActivity

class PinVerifyCollectJob(
    private val activity: PinVerifyActivity,
    private val callback: AuthResultHandler
) {

    suspend operator fun invoke() {
        // Suspends until resultFlow completes; cancel the calling coroutine to stop collecting.
        activity.authSession.resultFlow.collect(
            PinVerifyFlowCollector(callback)
        )
    }
}
