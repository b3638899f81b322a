/*
 * Passes every load state from the adapter to a LoadStateCollector created with 0.
 */
package app.patients

suspend fun adapterListSuspend(fragment: PatientListFragment) {
    fragment.adapterPatientList.loadStateFlow.collect(LoadStateCollector(fragment, 0))
}
