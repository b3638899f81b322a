package app.appointment

import app.paging2.BillingItem

suspend fun submitPatients(fragment: AppointmentFragment, pagingData: BillingItem) {
    // Each paging value reaches the patient adapter through this single call.
    fragment.adapterPatientList.submit(pagingData)
}
