package app.patients

import app.paging2.BillingItem

/**
 * Passes each emitted item straight to the patient list adapter.
 */
suspend fun patientSelectionSuspend(fragment: PatientListFragment, patient: BillingItem) {
    fragment.adapterPatientList.submitData(patient)
}
