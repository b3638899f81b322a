package paging.pager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ApiService

/**
 * Creates the paging view models of the patient list and the billing sheet list on one API.
 */
class PatientListingViewModelFactory(private val apiService: ApiService) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BillingSheetViewModel::class.java)) {
            return BillingSheetViewModel(apiService) as T
        }
        if (modelClass.isAssignableFrom(PatientListingViewModel::class.java)) {
            return PatientListingViewModel(apiService) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
