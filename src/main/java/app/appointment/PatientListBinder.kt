/*
 * Feeds each distinct change in the adapter's refresh load state to the kind-0 collector.
 */
package app.appointment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun bindPatientList(
    fragment: AppointmentFragment,
    listEmptyText: TextView,
    recyclerView: RecyclerView
) {
    // Throws if the adapter is still null when collection starts.
    fragment.patientListAdapter!!.loadStateFlow.map { it.refresh }.distinctUntilChanged()
        .collect(PatientFlowCollector(fragment, listEmptyText, recyclerView, 0))
}
