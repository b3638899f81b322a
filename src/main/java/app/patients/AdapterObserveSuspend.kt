/*
 * Restarts adapterListSuspend each time the fragment reaches STARTED, and cancels it when the
 * fragment drops below STARTED.
 */
package app.patients

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun adapterObserveSuspend(fragment: PatientListFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { adapterListSuspend(fragment) }
}
