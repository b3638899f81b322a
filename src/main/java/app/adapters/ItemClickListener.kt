/*
 * Handles a click on a list row by branching on a kind code that is fixed when the listener is
 * built. Kind 0 opens a Material date picker seeded from the row's date text. Every other kind
 * looks up the item at the stored position in the host's items and passes it to the host's
 * dispatcher with a numeric action code. Only kinds other than 0, 1 and 2 reach the final toggle
 * close, because those three branches return early.
 */
package app.adapters

import android.view.View
import android.widget.TextView

import app.doctors.CallbackForwarder as ListenerAdapter
import utils.AppUtils
import app.form.DateTextFormatterWithSink

import java.util.Calendar
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

// kind selects the action: 0 picks a date, the others forward the item to the dispatcher
class ItemClickListener : View.OnClickListener {
    val listener: ItemsHost
    val holder: NumbersCallbackForwarder
    val mPosition: Int
    val kind: Int

    /**
     * This constructor always sets kind 0, the date-picker action.
     */
    constructor(host: ItemsHost, holder: NumbersCallbackForwarder, position: Int) {
        this.kind = 0
        this.listener = host
        this.mPosition = position
        this.holder = holder
    }

    constructor(listener: ItemsHost, mPosition: Int, holder: NumbersCallbackForwarder, kind: Int) {
        this.kind = kind
        this.holder = holder
        this.listener = listener
        this.mPosition = mPosition
    }

    /**
     * This constructor always sets kind 1; the swapped parameter order keeps its signature apart
     * from the first constructor.
     */
    constructor(holder: NumbersCallbackForwarder, listener: ItemsHost, mPosition: Int) {
        this.kind = 1
        this.holder = holder
        this.listener = listener
        this.mPosition = mPosition
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val manager = listener.activity.supportFragmentManager
                // The current date is read from the holder's date view, not from the clicked view,
                // although the clicked view must still be a TextView because of the cast below.
                val selectedDate = holder.date.text.toString()
                val mtv = v as TextView
                val callback = DateSelectedCallback(holder, listener, mPosition)
                val parsedDate = AppUtils.parseDate(selectedDate)
                val ref = kotlin.jvm.internal.Ref.ObjectRef<String>()
                ref.element = ""
                // selectable range: from two years ago up to the end of this year
                val one = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
                one.add(Calendar.YEAR, -2)
                val two = one.timeInMillis

                // This is December 31 of the current year at the current time of day.
                // DateValidatorPointBackward.now() still disables every day after today, so later
                // days in this range are shown but cannot be picked.
                val three = Calendar.getInstance()
                three.set(Calendar.MONTH, Calendar.DECEMBER)
                three.set(Calendar.DAY_OF_MONTH, 31)
                val four = three.timeInMillis

                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                constraintsBuilder.setStart(two)
                constraintsBuilder.setEnd(four)
                val context = mtv.context
                AppUtils.setAustralianLocale(context)
                val builder = MaterialDatePicker.Builder.datePicker()
                builder.setTitleText("SELECT A DATE")
                builder.setTheme(2132017833)
                // Epoch days times 86,400,000 ms gives UTC midnight, the form the picker takes as
                // a selection; for example, epoch day 19000 becomes 1,641,600,000,000.
                builder.setSelection(parsedDate.toEpochDay() * 24 * 60 * 60 * 1000)
                builder.setCalendarConstraints(constraintsBuilder.build())
                val action = builder.build()
                action.show(manager, "MATERIAL_DATE_PICKER")
                // The positive-button listener wraps the clicked TextView, the shared string
                // holder and the DateSelectedCallback, so the chosen date is handled only when the
                // user confirms.
                action.addOnPositiveButtonClickListener(ListenerAdapter(5, DateTextFormatterWithSink(mtv, ref, callback)))
                val selectedText: String = ref.element
                return
            }
            1 -> {
                // Kind 1 clears focus and hides the keyboard before dispatching, which the other
                // kinds skip, and it sends action code 2.
                holder.input.clearFocus()
                val context = holder.itemView.context
                AppUtils.hideKeyboard(context)
                val notes = listener.items[mPosition].notes
                listener.items[mPosition].itemID
                listener.dispatcher.onItemAction(
                    mPosition,
                    notes,
                    listener.items[mPosition].item,
                    holder.anchor,
                    2
                )
                return
            }
            // Same lookup as kind 1 without touching focus, sending action code 1.
            2 -> {
                val notes = listener.items[mPosition].notes
                listener.items[mPosition].itemID
                listener.dispatcher.onItemAction(
                    mPosition,
                    notes,
                    listener.items[mPosition].item,
                    holder.anchor,
                    1
                )
                return
            }

            else -> {
                // Any other kind sends action code 4 and then falls through to close the holder's
                // toggle.
                val notes = listener.items[mPosition].notes
                listener.items[mPosition].itemID
                listener.dispatcher.onItemAction(
                    mPosition,
                    notes,
                    listener.items[mPosition].item,
                    holder.anchor,
                    4
                )
            }
        }
        holder.toggle.close(true)
    }
}
