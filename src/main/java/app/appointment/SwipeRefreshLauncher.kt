/*
 * Collects swipe-refresh states only while the fragment is started, cancelling on stop,
 * relaunching on each start, and returning once destroyed.
 */
package app.appointment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

suspend fun launchSwipeRefreshCollector(fragment: AppointmentFragment, swipeRefreshLayout: SwipeRefreshLayout) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { collectSwipeRefreshStates(fragment, swipeRefreshLayout) }
}
