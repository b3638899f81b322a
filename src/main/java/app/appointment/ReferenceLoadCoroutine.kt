/*
 * Runs the reference-loading steps in order: three activity calls, an 800 ms suspension, then a
 * reference-details request handled by AppointmentResponseHandler kind 3.
 */
package app.appointment

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import app.api.HttpUtils
import app.network.ApiRequestHelper
import kotlinx.coroutines.delay

// ───────────────────────────────────────────────────────────────
// REFERENCE LOAD (coroutine + delay)
// ───────────────────────────────────────────────────────────────
suspend fun AppointmentDetailActivity.loadReference() {
    pDialog(9)
    pDialog(21)
    loadList(null, 13)
    delay(800)

    // No request is sent when dataReceived or its refferenceID is null, or when the id is 0.
    val refferenceID = dataReceived?.refferenceID ?: return
    if (refferenceID == 0) return

    val call = HttpUtils.createApiService(this).getReferenceDetails(refferenceID)
    ApiRequestHelper.enqueueCall(
        call,
        AppointmentResponseHandler(this, 3),
        this,
        false,
        true
    )
}
