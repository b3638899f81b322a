package app.patients

import app.flow.RefreshableAdapter

suspend fun patientListingSuspend(fragment: PatientListFragment) {
    // Every patient list value from the view model reaches the adapter.
    RefreshableAdapter.collectLatest(fragment.patientListingViewModel.patientList) { patient ->
        patientSelectionSuspend(fragment, patient)
    }
}
