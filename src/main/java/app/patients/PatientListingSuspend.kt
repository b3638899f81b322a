/*
 * Feeds each paging snapshot to the adapter, and collectLatest cancels an unfinished submission
 * when a newer snapshot arrives.
 */
package app.patients

import kotlinx.coroutines.flow.collectLatest

suspend fun patientListingSuspend(fragment: PatientListFragment) {
    fragment.patientListingViewModel.pagingFlow.collectLatest { patient ->
        patientSelectionSuspend(fragment, patient)
    }
}
