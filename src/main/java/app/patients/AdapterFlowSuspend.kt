/*
 * Sends only changes in the adapter's refresh load state, with repeats dropped, to a
 * LoadStateCollector created with 1.
 */
package app.patients

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun adapterFlowSuspend(fragment: PatientListFragment) {
    fragment.adapterPatientList.loadStateFlow.map { it.refresh }.distinctUntilChanged().collect(LoadStateCollector(fragment, 1))
}
