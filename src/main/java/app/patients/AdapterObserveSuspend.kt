package app.patients

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun adapterObserveSuspend(fragment: PatientListFragment) {
    // Collects the load states while the fragment is started.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { adapterListSuspend(fragment) }
}
