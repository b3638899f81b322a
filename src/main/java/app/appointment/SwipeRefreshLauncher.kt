package app.appointment

import androidx.lifecycle.Y_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

suspend fun launchSwipeRefreshCollector(fragment: AppointmentFragment, swipeRefreshLayout: SwipeRefreshLayout) {
    // The load-state collection runs for this fragment through Y_2.k.
    Y_2.k(fragment) { collectSwipeRefreshStates(fragment, swipeRefreshLayout) }
}
