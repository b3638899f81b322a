package app.billing

import androidx.paging.PagingData

/** Submits each collected paging value to the billing sheet adapter. */
class AdapterCollectCoroutine(private val fragment: BillingSheetFragment) : suspend (PagingData<Any>) -> Unit {

    /**
     * Each collected paging value replaces the adapter's current data.
     */
    override suspend fun invoke(item: PagingData<Any>) {
        fragment.adapterBillingSheetFragment.submitData(item)
    }
}
