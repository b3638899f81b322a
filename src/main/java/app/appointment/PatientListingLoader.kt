package app.appointment

import u5.Y_2

suspend fun collectPatientListing(fragment: AppointmentFragment) {
    val pagingFlow = fragment.patientListingViewModel.pagingFlow
    // The lambda submits every value from the paging flow to the adapter.
    Y_2.g(pagingFlow, { submitPatients(fragment, it) })
}
