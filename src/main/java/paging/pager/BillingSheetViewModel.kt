package paging.pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ApiService
import app.paging.ApiPagingSource
import kotlinx.coroutines.flow.Flow

/**
 * Holds the billing sheet list's search values; each collection of pagingFlow pages the billing
 * sheets with the values set at that time.
 */
class BillingSheetViewModel(private val apiService: ApiService) : ViewModel() {
    val billingSheets = MutableLiveData<Map<String, Any>>()

    val pagingFlow: Flow<PagingData<Any>> = Pager(PagingConfig(pageSize = 10)) {
        ApiPagingSource(apiService, HashMap(billingSheets.value ?: emptyMap()), 0)
    }.flow
}
