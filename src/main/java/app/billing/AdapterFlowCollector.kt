/*
 * Collects every load-state update from the fragment's paging adapter and hands each one to
 * BillingStateCollector2 built with 0.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class AdapterFlowCollector(private val fragment: BillingSheetFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.adapterBillingSheetFragment
        adapter.loadStateFlow.collect(BillingStateCollector2(fragment, 0))
    }
}
