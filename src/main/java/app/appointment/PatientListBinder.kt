package app.appointment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paging2.PagedFlowWrapper
import u5.Y_2

suspend fun bindPatientList(
    fragment: AppointmentFragment,
    listEmptyText: TextView,
    recyclerView: RecyclerView
) {
    // Kind 0 shows the empty text when no items remain and reports load errors.
    Y_2.i(PagedFlowWrapper(fragment.adapterPatientList.loadStates, 2))
        .collect(PatientFlowCollector(fragment, listEmptyText, recyclerView, 0))
}
