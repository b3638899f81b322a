/*
 * Submits paging data to the patient adapter; does nothing while the adapter is null.
 */
package app.appointment

import androidx.paging.PagingData

suspend fun submitPatients(fragment: AppointmentFragment, pagingData: PagingData<Any>) {
    fragment.patientListAdapter?.submitData(pagingData)
}
