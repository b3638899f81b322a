/*
 * Reacts to patient-list load states. A finished load hides or shows the empty-list text by item
 * count and scrolls to the top. An error may dismiss the shared progress dialog and shows the
 * error message. The three untyped values are cast as fragment, text view and recycler view, so
 * their order matters, and only kind 0 does any work.
 */
package app.appointment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiRequestHelper
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector
import app.api.HttpUtils
import utils.AppUtils

// One collector class serving several behaviours, selected by kind.
class PatientFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Any value that is not a LoadState throws here, and Loading states match neither
                // branch and are ignored.
                val pagingDataEvent = value as LoadState
                if (pagingDataEvent is LoadState.NotLoading) {
                    if ((first as AppointmentFragment).adapterPatientList.itemCount > 0) {
                        (second as TextView).visibility = View.GONE
                    } else {
                        (second as TextView).visibility = View.VISIBLE
                    }
                    (third as RecyclerView).smoothScrollToPosition(0)
                } else if (pagingDataEvent is LoadState.Error) {
                    // The dialog is considered only when at most one call is running, and then
                    // only if none are queued.
                    if (HttpUtils.client.dispatcher.runningCallsCount() <= 1) {
                        val owner = HttpUtils.client.dispatcher
                        val size = synchronized(owner) {
                            owner.queuedCallsCount()
                        }
                        // Hide the shared progress dialog once no calls are left running.
                        if (size == 0) {
                            ApiRequestHelper.progressDialog?.dismiss()
                            ApiRequestHelper.progressDialog = null
                        }
                    }
                    val activity = (first as AppointmentFragment).requireActivity()
                    val message = pagingDataEvent.error.message
                    // A missing error message is shown as empty text.
                    AppUtils.showErrorMessage(activity, message ?: "")
                }
            }
        }
    }
}
