package app.billing

import app.paging2.BillingItem

/** Submits each collected paging value to the billing sheet adapter. */
class AdapterCollectCoroutine(private val fragment: BillingSheetFragment) : suspend (BillingItem) -> Unit {

    /**
     * Each collected paging value replaces the adapter's current data.
     */
    override suspend fun invoke(item: BillingItem) {
        fragment.adapterBillingSheetFragment.submitData(item)
    }
}
