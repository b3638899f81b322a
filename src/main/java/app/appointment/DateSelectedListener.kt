package app.appointment

import java.time.Instant
import java.time.ZoneOffset

/**
 * Confirm callback of AppointmentFragment's date picker: the picked day, in the UTC milliseconds
 * MaterialDatePicker gives, goes on as a LocalDate to DateChangeHandler of the same kind (1 selects
 * that date).
 */
class DateSelectedListener(private val fragment: AppointmentFragment, private val kind: Int) : (Long) -> Unit {

    override fun invoke(selection: Long) {
        DateChangeHandler(fragment, kind).invoke(Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate())
    }
}
