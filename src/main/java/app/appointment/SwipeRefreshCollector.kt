/*
 * Feeds every adapter load state, unfiltered, to a PagingLayoutCollector built with the fragment
 * and swipe layout.
 */
package app.appointment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.paging2.PagingLayoutCollector

suspend fun collectSwipeRefreshStates(
    fragment: AppointmentFragment,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    fragment.patientListAdapter!!.loadStateFlow.collect(PagingLayoutCollector(fragment, 2, swipeRefreshLayout))
}
