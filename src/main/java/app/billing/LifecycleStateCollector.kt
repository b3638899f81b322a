/*
 * Suspends until the fragment is destroyed, starting collection each time it reaches STARTED and
 * cancelling it when it drops below.
 */
package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [AdapterFlowCollector] bound to the fragment's lifecycle. */
class LifecycleStateCollector(private val fragment: BillingSheetFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, AdapterFlowCollector(fragment))
    }
}
