package app.billing

import app.flow.FlowOps
import app.paging2.PagingStateFlow
import kotlinx.coroutines.CoroutineScope

class AdapterFlowLauncher(private val fragment: BillingSheetFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.adapterBillingSheetFragment
        // These are the same adapter states AdapterFlowCollector reads, wrapped in PagingStateFlow
        // and handled in mode 1.
        val stateFlow = FlowOps.asFlow(PagingStateFlow(adapter.stateFlow, 3))
        stateFlow.collect(DocumentItemCallbacks(fragment, 1))
    }
}
