/*
 * Suspending extension that requests a fixed series of dropdown ids and the previous referrals,
 * pauses 800 ms, then fills in the patient's previous referrals.
 */
package app.clinical

import kotlinx.coroutines.delay

suspend fun PatientDetailFragment.loadReferrals() {
    loadDropdownOptions(18)
    loadDropdownOptions(19)
    loadDropdownOptions(6)
    loadDropdownOptions(10)
    loadDropdownOptions(11)
    loadDropdownOptions(12)
    loadPreviousReferrals()
    loadDropdownOptions(20)
    loadDropdownOptions(13)
    loadDropdownOptions(3)
    loadDropdownOptions(14)
    loadDropdownOptions(5)

    // Short pause before filling in the patient's previous referrals
    delay(800)
    // A null patientData skips this last step.
    patientData?.let {
        loadPreviousReferral(it.previousReferrals)
    }
}
