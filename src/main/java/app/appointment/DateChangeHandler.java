/*
 * Reacts to three kinds of calendar events for AppointmentFragment, chosen by the type given at
 * construction. Type 0 restarts the patient listing collection, type 1 moves the selection to a
 * picked date, and any other type re-derives the visible date after the week row scrolls. Every
 * branch writes its result into the fragment's fields or views and returns Unit, which lets the
 * class stand in for a Kotlin one-argument lambda.
 */
package app.appointment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.AppointmentBinding;
import utils.AppUtils;

import com.kizitonwose.calendar.core.Week;
import com.kizitonwose.calendar.core.WeekDay;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateChangeHandler implements Function1 {
    public final AppointmentFragment owner;
    public final int type;

    public DateChangeHandler(AppointmentFragment appointmentFragment, int i) {
        this.type = i;
        this.owner = appointmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppointmentFragment appointmentFragment = this.owner;
        switch (this.type) {
            case 0:
                HashMap tasksByDateMap = (HashMap) obj;
                // The previous job is cancelled before the new launch, so the subscription field
                // only ever tracks the newest listing collection.
                Job disposable = appointmentFragment.subscription;
                if (disposable != null) {
                    disposable.cancel(null);
                }
                // The coroutine runs in the fragment's lifecycle scope, so it is also cancelled
                // when that lifecycle is destroyed.
                appointmentFragment.subscription = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(appointmentFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PatientListingLoaderKt.collectPatientListing(appointmentFragment, continuation));
                return unit;
            case 1:
                LocalDate it = (LocalDate) obj;
                LocalDate selectedDate = appointmentFragment.selectedDate;
                appointmentFragment.updateSelectedDate(selectedDate, it, null);
                return unit;
            default:
                // If no week is visible yet, labels and dates stay as they were.
                Week firstVisible = appointmentFragment.getCalendarView().findFirstVisibleWeek();
                if (!(firstVisible != null)) {
                    return unit;
                }
                // Lower-casing with Locale.ROOT keeps the result independent of the device locale;
                // for example MONDAY becomes "monday" before capitalize and the trailing comma are
                // applied.
                String lowerCase = appointmentFragment.selectedDate.getDayOfWeek().toString().toLowerCase(Locale.ROOT);
                AppointmentBinding appointmentBinding = appointmentFragment.binding;
                // binding is a lateinit property, so reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (appointmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appointmentBinding.textDayOfWeek.setText(AppUtils.INSTANCE.capitalize(lowerCase) + ",");
                // The pattern gives the day without padding, the full month name and a four-digit
                // year.
                String format = DateTimeFormatter.ofPattern("d MMMM yyyy").format(appointmentFragment.selectedDate);
                AppointmentBinding appointmentBinding2 = appointmentFragment.binding;
                if (appointmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appointmentBinding2.textDate.setText(format);
                String name = appointmentFragment.selectedDate.getDayOfWeek().name();
                // Days of the visible range that fall on the selected weekday.
                ArrayList destination = new ArrayList();
                // Matching by weekday name picks the day in the visible week that shares the
                // selected date's weekday, so scrolling keeps the same weekday selected.
                for (Object element : (Iterable) firstVisible.getDays()) {
                    if (Intrinsics.areEqual(((WeekDay) element).getDate().getDayOfWeek().name(), name)) {
                        destination.add(element);
                    }
                }
                // The last matching day wins; if none matches, visibleDate keeps its earlier
                // value.
                Iterator it2 = destination.iterator();
                while (it2.hasNext()) {
                    appointmentFragment.visibleDate = ((WeekDay) it2.next()).getDate();
                }
                // skipNextResume suppresses exactly one scroll-driven update and is then reset, so
                // the following scroll updates normally.
                if (!appointmentFragment.skipNextResume) {
                    LocalDate selectedDate2 = appointmentFragment.selectedDate;
                    LocalDate scrollSelectedDate = appointmentFragment.visibleDate;
                    appointmentFragment.updateSelectedDate(selectedDate2, scrollSelectedDate, null);
                    return unit;
                }
                appointmentFragment.skipNextResume = false;
                return unit;
        }
    }
}
