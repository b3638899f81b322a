package app.billing

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's paging flow into the adapter. */
class BillingStateCollector(private val fragment: BillingSheetFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.billingSheetViewModel
        // With collectLatest, a newer paging value cancels the unfinished submission of the
        // previous one.
        viewModel.pagingFlow.collectLatest(AdapterCollectCoroutine(fragment))
    }
    }
