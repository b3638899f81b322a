/*
 * Hands the paging snapshot to the adapter, where submitData suspends while this generation stays
 * current.
 */
package app.patients

import androidx.paging.PagingData

suspend fun patientSelectionSuspend(fragment: PatientListFragment, patient: PagingData<Any>) {
    fragment.adapterPatientList.submitData(patient)
}
