package app.appointment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiRequestHelper
import app.paging2.LoadStatus
import app.paging2.LoadStatusDone
import app.paging2.LoadStatusError
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.api.HttpUtils
import app.form.AppUtils

// One collector class serving several behaviours, selected by kind.
class PatientFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kind 3 stores the context, a value from it and a wrapper around downstream, all passed to
     * v5.c_2.b.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, w5.a_2.k(context), v5.C_2(downstream, null), 3)

    override suspend fun emit(value: Any?) {
        // Each kind casts first, second and third differently, so they must match the kind given.
        when (kind) {
            0 -> {
                val pagingDataEvent = value as LoadStatus
                if (pagingDataEvent is LoadStatusDone) {
                    // The empty text is shown only when a finished load leaves no items.
                    if ((first as AppointmentFragment).adapterPatientList.itemCount > 0) {
                        (second as TextView).visibility = View.GONE
                    } else {
                        (second as TextView).visibility = View.VISIBLE
                    }
                    (third as RecyclerView).e0(0)
                } else if (pagingDataEvent is LoadStatusError) {
                    if (HttpUtils.client.a.P() <= 1) {
                        val owner = HttpUtils.client.a
                        // Read under the owner's lock so the size matches other threads' changes.
                        val size = synchronized(owner) {
                            owner.r.size
                        }
                        // Hide the shared progress dialog once no calls are left running.
                        if (size == 0) {
                            ApiRequestHelper.progressDialog?.dismiss()
                            ApiRequestHelper.progressDialog = null
                        }
                    }
                    val activity = (first as AppointmentFragment).requireActivity()
                    val message = pagingDataEvent.error.message
                    // A null error message is shown as empty text.
                    AppUtils.showErrorMessage(activity, message ?: "")
                }
            }
            1 -> {
                val distinct = first as u5.g_2
                val key = distinct.q.invoke(value)
                val previous = second as Ref.ObjectRef<Any?>
                val previousKey = previous.element
                // The first value always passes; later ones pass only when r returns false for the
                // previous and new keys.
                if (previousKey === v5.c_2.b || !distinct.r.invoke(previousKey, key)) {
                    previous.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val matched = first as Ref.BooleanRef
                // Values are dropped while the predicate holds; from the first failure on, every
                // value passes.
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            else -> v5.c_2.b(first as CoroutineContext, value, second, third as v5.C_2)
        }
    }
}
