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
 * Holds the patient list's search values; each collection of pagingFlow pages the patient list
 * with the values set at that time.
 */
class PatientListingViewModel(private val apiService: ApiService) : ViewModel() {
    val searchParams = MutableLiveData<Map<String, Any>>()

    val pagingFlow: Flow<PagingData<Any>> = Pager(PagingConfig(pageSize = 10)) {
        ApiPagingSource(apiService, HashMap(searchParams.value ?: emptyMap()), 1)
    }.flow
}
