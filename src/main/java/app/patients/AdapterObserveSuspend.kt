package app.patients

import androidx.lifecycle.Y_2

suspend fun adapterObserveSuspend(fragment: PatientListFragment) {
    // Hands the fragment and the load-state collection to Y_2.k.
    Y_2.k(fragment) { adapterListSuspend(fragment) }
}
