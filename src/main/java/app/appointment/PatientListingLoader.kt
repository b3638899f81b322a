/*
 * Submits each paging snapshot to the adapter, cancelling the previous submit when a newer one
 * arrives.
 */
package app.appointment

import kotlinx.coroutines.flow.collectLatest

suspend fun collectPatientListing(fragment: AppointmentFragment) {
    val pagingFlow = fragment.patientListingViewModel.pagingFlow
    pagingFlow.collectLatest { submitPatients(fragment, it) }
}
