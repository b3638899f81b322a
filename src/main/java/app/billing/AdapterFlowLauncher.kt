/*
 * Watches only the refresh part of the paging adapter's load state and passes it to
 * BillingStateCollector2 built with 1.
 */
package app.billing

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope

class AdapterFlowLauncher(private val fragment: BillingSheetFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.adapterBillingSheetFragment
        // distinctUntilChanged drops repeats, so load-state updates that leave refresh unchanged
        // emit nothing.
        val stateFlow = adapter.loadStateFlow.map { it.refresh }.distinctUntilChanged()
        stateFlow.collect(BillingStateCollector2(fragment, 1))
    }
}
