package app.paging2

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.appointment.AppointmentFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stops the swipe indicator of the appointment screen's patient list once a refresh is no longer
 * loading.
 */
class PagingLayoutCollector(
    val fragment: AppointmentFragment,
    val kind: Int,
    val swipeRefreshLayout: SwipeRefreshLayout
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh !is LoadState.Loading) {
            fragment.isPatientListRefreshing = false
            swipeRefreshLayout.isRefreshing = false
        }
    }
}
