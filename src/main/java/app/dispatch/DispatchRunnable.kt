/*
 * Wraps one of two UI actions in a Runnable, chosen by kind: for 13 it scrolls an appointment
 * detail screen's nested scroll view to one end with fullScroll, and for any other value it
 * focuses the add-item screen's notes field, puts the cursor at the end and asks for the keyboard.
 */
package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.kizitonwose.calendar.view.WeekCalendarView
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity
import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager

class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            13 -> {
                // target is cast without a check, so the kind must match the target's type or the
                // cast throws ClassCastException.
                val activity = target as AppointmentDetailActivity
                activity.viewBinding.nestedscroll.fullScroll(130)
            }
            else -> {
                val activity = target as AddItemNumbersActivity
                activity.edtNotes.requestFocus()
                // Setting the selection to the text length puts the cursor after any existing
                // notes; if the text is null this step is skipped.
                activity.edtNotes.text?.let { activity.edtNotes.setSelection(it.length) }
                val imm = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // Focus is requested first so the keyboard attaches to the notes field.
                imm.showSoftInput(activity.edtNotes, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
