package app.appointment

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekDayBinder

/**
 * Day cells of AppointmentFragment's week calendar: each shows its day of the month, the selected
 * day is marked as selected, and a tap selects that day (as a picked date, DateChangeHandler type
 * 1).
 */
class DayCellBinder(private val fragment: AppointmentFragment) : WeekDayBinder<DayCellBinder.DayContainer> {

    class DayContainer(view: View) : ViewContainer(view) {
        val dayText = view as TextView
        lateinit var day: WeekDay
    }

    override fun create(view: View): DayContainer {
        val container = DayContainer(view)
        view.setOnClickListener { DateChangeHandler(fragment, 1).invoke(container.day.date) }
        return container
    }

    override fun bind(container: DayContainer, data: WeekDay) {
        container.day = data
        container.dayText.text = fragment.dayFormatter.format(data.date)
        container.dayText.isSelected = data.date == fragment.selectedDate
    }
}
