/*
 * Lazily yields a view, then, for a ViewGroup, everything ViewTreeIterator yields over
 * ViewGroupChildIterator from index 0.
 */
package app.contract

import android.view.View
import android.view.ViewGroup

fun ViewTreeCoroutine(
    makeView: View
) = sequence {
    yield(makeView)
    if (makeView is ViewGroup) yieldAll(ViewTreeIterator(ViewGroupChildIterator(makeView, 0)))
}
