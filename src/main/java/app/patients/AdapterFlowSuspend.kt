package app.patients

import app.paging2.MappedFlow
import app.flow.RefreshableAdapter

suspend fun adapterFlowSuspend(fragment: PatientListFragment) {
    // Repeated mapped load states are dropped before reaching the mode 1 collector.
    RefreshableAdapter.distinctUntilChanged(MappedFlow(fragment.adapterPatientList.loadStateFlow, 5)).collect(LoadStateCollector(fragment, 1))
}
