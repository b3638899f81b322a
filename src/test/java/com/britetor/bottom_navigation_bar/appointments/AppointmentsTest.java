/*
 * Drives the appointments tab of DashboardActivity and the AppointmentDetailActivity its rows
 * open, checking both what the screens show and what the server stored. The helpers lay lists out
 * at a fixed tall size so their rows exist as children, find rows and dialog buttons by text, and
 * hand a finished screen's result back to the dashboard so the tab's list shows the change.
 * booking() adds bookings straight into server data, before the tab loads or opens a booking. Most
 * tests work on the seeded booking 501, at 09:30 in the second doctor's room.
 */
package com.britetor.bottom_navigation_bar.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.IxdeTecDetailsActivity;
import com.britetor.models.TheatreDataDetail;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.appointment.AppointmentFragment;
import app.clinical.PatientDetailFragment;
import standin.host.AppRunner;
import standin.server.Appointments;
import standin.server.Data;
import standin.server.PatientRecords;
import standin.server.StandInServer;
import utils.AppUtils;

/** Appointments (jobs 29-33): the day's schedule per doctor, a booking opened, edited, deleted, and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {
    /** From sign-in to the appointments tab: today's schedule of the first doctor. */
    private static AppointmentFragment appointmentsTab(DashboardActivity dashboard) throws InterruptedException {
        // navigation_screen_c is the appointments tab; once clicked, its fragment is read from
        // R.id.direction.
        AppRunner.click(dashboard, dashboard.binding.bottomNavigation.findViewById(R.id.navigation_screen_c));
        return (AppointmentFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.direction);
    }

    /** The appointments tab on the day of Dr Ben Ortiz, whose room has the seeded booking. */
    private static AppointmentFragment ortizDay(DashboardActivity dashboard) throws InterruptedException {
        AppointmentFragment schedule = appointmentsTab(dashboard);
        // Tapping the toolbar title opens the dialog of doctors' rooms, and pick taps the row with
        // the name.
        AppRunner.click(dashboard, schedule.toolbarTitle);
        pick(dashboard, "Dr Ben Ortiz");
        return schedule;
    }

    /** The list laid out as a tall screen would show it. */
    private static RecyclerView laidOut(RecyclerView list) {
        // The width is exactly 480 and the height at most 4000, so the list lays out enough rows
        // for a whole day; rows beyond that height are not children, and row() cannot find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // The list is laid out again on every call, so its rows follow the adapter's latest data
        // after a reload.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every text in the row is compared, so either a time or a patient name finds the row;
            // the first match wins.
            if (AppRunner.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    private static List<String> rows(AppointmentFragment schedule) {
        // The texts of all laid-out rows in one list, so a contains check passes if any row shows
        // the text.
        return AppRunner.texts(laidOut(schedule.binding.rvAppointments));
    }

    private static TheatreDataDetail slot(AppointmentFragment schedule, String time) {
        // appointmentItems holds TheatreDataDetail entries, one for each time slot; a slot is
        // matched by its "HH:mm" admission time.
        for (Object slot : schedule.appointmentItems) {
            if (((TheatreDataDetail) slot).getAdmissionTime().equals(time)) {
                return (TheatreDataDetail) slot;
            }
        }
        throw new AssertionError("No slot at " + time);
    }

    private static RecyclerView list(View view) {
        return AppRunner.first(view, RecyclerView.class);
    }

    /**
     * The newest dialog must be showing. Its decor view is returned so both alert dialogs and
     * sheets can be searched.
     */
    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Taps the row of the open dialog's list that shows the text. */
    private static Activity pick(Activity screen, String text) throws InterruptedException {
        return AppRunner.click(screen, row(list(shownDialog()), text));
    }

    /** The open dialog's button labelled text. */
    private static View button(View view, String text) {
        // Depth-first search for the first Button whose text equals the label; returns null when
        // none matches.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AppointmentDetailActivity open(DashboardActivity dashboard, AppointmentFragment schedule, String time) throws InterruptedException {
        // The row click returns the detail screen it starts; the cast holds only for a booked
        // slot, since a free slot opens a sheet instead.
        return (AppointmentDetailActivity) AppRunner.click(dashboard, row(schedule.binding.rvAppointments, time));
    }

    /** The screen that finished goes back to the dashboard: its result for the fragment, then the dashboard in front. */
    private static void back(DashboardActivity dashboard, Activity finished) throws InterruptedException {
        // receiveResult hands the finished screen's result code and intent to the dashboard, then
        // returnTo brings the dashboard back in front so the tab shows the change.
        assertTrue(finished.isFinishing());
        shadowOf(dashboard).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppRunner.returnTo(dashboard);
    }

    /** The screen the app starts next from this one, once the server has answered (not opened here). */
    private static Intent started(Activity screen) throws InterruptedException {
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds in
        // all, wait for the server's answer. getNextStartedActivity removes the intent it returns,
        // so a later call sees only the next start.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("No screen started from " + screen);
    }

    private static JsonObject stored(Activity screen, String key) {
        // A missing key gives "", which does not parse as a JSON object, so the test fails at this
        // point.
        return JsonParser.parseString(AppUtils.openSecurePrefs(screen, "Security_Prefs", AppUtils.getOrCreateMasterKey()).getString(key, "")).getAsJsonObject();
    }

    private static Appointments.Booking booking(StandInServer server, int doctor, LocalDate day, int time) {
        // time counts minutes after midnight, so 10 * 60 is 10:00, and each booking made here
        // lasts 15 minutes for patient 2 with type 1.
        Appointments.Booking b = new Appointments.Booking();
        // Ids come from nextBookingId, so a new booking does not reuse the seeded 501.
        b.id = server.data.appointments.nextBookingId();
        b.doctorId = doctor;
        b.date = day;
        b.time = time;
        b.length = 15;
        b.patientId = 2;
        b.typeId = 1;
        server.data.appointments.bookings.add(b);
        return b;
    }

    @Test
    public void theDayScheduleShowsEachDoctorsBookingsForTheDayPicked() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        LocalDate today = LocalDate.now();
        // other is Monday of the current week, or tomorrow when today is Monday, so it never
        // equals today.
        LocalDate other = today.getDayOfWeek() == DayOfWeek.MONDAY ? today.plusDays(1) : today.with(DayOfWeek.MONDAY);
        // Two bookings in doctor 2's room on that day: 10:00, and 665 minutes, which is 11:05.
        booking(server, 2, other, 10 * 60);
        booking(server, 2, other, 11 * 60 + 5);

        AppointmentFragment schedule = appointmentsTab(dashboard);
        assertEquals("Dr Ann Lee", schedule.toolbarTitle.getText().toString());
        assertEquals("Theatre: Main Street Clinic", schedule.toolbarSubTitle.getText().toString());
        // The first doctor's day shows free times on the quarter-hour grid and does not show the
        // seeded booking, which sits in the other room.
        assertTrue(rows(schedule).containsAll(Arrays.asList("09:00", "09:30", "11:45")));
        assertFalse(rows(schedule).contains("John Citizen"));

        AppRunner.click(dashboard, schedule.toolbarTitle);
        // The dialog lists its title, then each doctor followed by that doctor's location.
        assertEquals(Arrays.asList("Select a doctor's room", "Dr Ann Lee", "Main Street Clinic", "Dr Ben Ortiz", "Demo Hospital Theatres"), AppRunner.texts(shownDialog()));
        pick(dashboard, "Dr Ben Ortiz");
        assertEquals("Dr Ben Ortiz", schedule.toolbarTitle.getText().toString());
        assertEquals("John Citizen", slot(schedule, "09:30").getPatientName());

        // Clicking the day-of-month text in the calendar selects that date and reloads the
        // schedule for it.
        AppRunner.click(dashboard, AppRunner.withText(schedule.getCalendarView(), String.valueOf(other.getDayOfMonth())));
        assertEquals(other, schedule.selectedDate);
        assertEquals("Jane Smith", slot(schedule, "10:00").getPatientName());
        assertFalse(rows(schedule).contains("John Citizen"));
        // A booking off the quarter-hour grid (11:05-11:20) leaves the free slots on it.
        assertEquals(0, slot(schedule, "11:00").getBookingID());
        assertEquals("Jane Smith", slot(schedule, "11:05").getPatientName());
        assertEquals(0, slot(schedule, "11:30").getBookingID());
        assertFalse(rows(schedule).contains("11:15") || rows(schedule).contains("11:20"));
        // The row of a booking, bound again to a free slot as the list recycles it, loses the booking's colour.
        RecyclerView.ViewHolder recycled = schedule.binding.rvAppointments.getChildViewHolder(row(schedule.binding.rvAppointments, "Jane Smith"));
        // Binding the booked row's holder at the index of the free 11:00 slot acts out recycling;
        // the card must go back to white.
        schedule.appointmentAdapter.onBindViewHolder(recycled, schedule.appointmentItems.indexOf(slot(schedule, "11:00")));
        assertEquals(Color.WHITE, AppRunner.first(recycled.itemView, CardView.class).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void aBookedSlotOpensItsAppointment() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        AppointmentFragment schedule = ortizDay(dashboard);

        AppointmentDetailActivity booking = open(dashboard, schedule, "09:30");
        // waitFor gives the detail screen time to load the booking before its texts are read.
        AppRunner.waitFor(booking, 1000);

        List<String> shown = AppRunner.visibleTexts(booking);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("John Citizen", "Dr Ben Ortiz", "Consultation", "09:30 AM", "15",
                "Follow-up", "Confirmed", "Demo Hospital Theatres", "Schedule fee", "Private", "Dr Grace Hill ", "Demo Health Fund")));
        // The detail screen stores the booking it shows under appointment_info, with ID 501.
        assertEquals(501, stored(booking, "appointment_info").get("ID").getAsInt());
        // The date field shows today in dd/MM/yyyy form, converted here from the ISO date with
        // AppUtils.reformatDate.
        assertEquals(AppUtils.reformatDate(LocalDate.now().toString(), "yyyy-MM-dd", "dd/MM/yyyy"), booking.viewBinding.edtDate.getText().toString());
    }

    @Test
    public void anEditedBookingIsSavedAndTheDayShowsIt() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        AppointmentFragment schedule = ortizDay(dashboard);
        AppointmentDetailActivity booking = open(dashboard, schedule, "09:30");
        AppRunner.waitFor(booking, 1000);

        // The time as the time picker writes it (24-hour); drawing its clock takes minutes on this host.
        booking.viewBinding.edtTime.setText("10:45");
        AppRunner.click(booking, booking.viewBinding.edtAppointmentType);
        pick(booking, "Procedure");
        AppRunner.click(booking, booking.viewBinding.edtBookingCode2);
        pick(booking, "New patient");
        RecyclerView items = laidOut(booking.viewBinding.rvItems);
        // The first child of the last laid-out row opens the item picker; "36" is added next to
        // the seeded item "104".
        AppRunner.click(booking, ((ViewGroup) items.getChildAt(items.getChildCount() - 1)).getChildAt(0));
        pick(booking, "36");
        AppRunner.click(booking, booking.viewBinding.edtRefNo);
        pick(booking, "Dr Omar Said");
        AppRunner.click(booking, booking.imgSaveEdit);

        assertEquals("Appointment saved.", AppRunner.lastToast());
        Appointments.Booking saved = server.data.appointments.booking(501);
        // Picking the second type also set the length to 30, though the length field was never
        // typed into.
        assertEquals(2, saved.typeId);
        assertEquals(30, saved.length);
        // "10:45" is stored as 10 * 60 + 45 = 645 minutes.
        assertEquals(10 * 60 + 45, saved.time);
        // The booking code is stored as "NEW", although the dialog showed its label.
        assertEquals("NEW", saved.bookingCode2);
        assertEquals(Arrays.asList("104", "36"), saved.items);
        PatientRecords.Referral referral = server.data.patientRecords.referral(saved.referralId);
        // Picking the referring doctor set the referral's doctor to 2 and its period to 3.
        assertEquals(2, referral.doctor);
        assertEquals(3, referral.period);
        back(dashboard, booking);
        assertTrue(rows(schedule).containsAll(Arrays.asList("10:45", "John Citizen", "Procedure 30")));
        // Once the booking moved to 10:45, the 09:30 slot is free again, with booking id 0.
        assertEquals(0, slot(schedule, "09:30").getBookingID());
    }

    @Test
    public void aBookingIsDeletedOnceConfirmed() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        AppointmentFragment schedule = ortizDay(dashboard);
        AppointmentDetailActivity booking = open(dashboard, schedule, "09:30");

        AppRunner.click(booking, booking.viewBinding.btnBookingAction);
        // The confirmation names the patient and the time; the dialog button then deletes the
        // booking.
        assertTrue(AppRunner.texts(shownDialog()).contains("Are you sure you want to delete the appointment of John Citizen at 09:30?"));
        AppRunner.click(booking, button(shownDialog(), "Delete Appointment"));

        assertEquals("Appointment deleted.", AppRunner.lastToast());
        assertTrue(booking.isFinishing());
        // The server returns null for a deleted id.
        assertNull(server.data.appointments.booking(501));
        back(dashboard, booking);
        assertFalse(rows(schedule).contains("John Citizen"));
    }

    @Test
    public void aBookingCallsAndMailsThePatientAndOpensTheDoctorReferringDoctorAndPatient() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        AppointmentFragment schedule = ortizDay(dashboard);
        AppointmentDetailActivity booking = open(dashboard, schedule, "09:30");
        AppRunner.waitFor(booking, 1000);

        AppRunner.click(booking, booking.viewBinding.edtMob);
        AppRunner.click(booking, button(shownDialog(), "Call"));
        // The first outside intent taken after the Call button is the dial.
        Intent dialled = AppRunner.takeOutsideIntents().get(0);
        assertEquals(Intent.ACTION_DIAL, dialled.getAction());
        assertEquals("tel:0400111222", dialled.getDataString());

        // performClick is used with started() because only the intent is checked and the screen is
        // never opened; the stored JSON tells which record it would show.
        booking.viewBinding.touchActionSecond.performClick();
        assertEquals(DoctorDetailClinicActivity.class.getName(), started(booking).getComponent().getClassName());
        // The doctor's id, 2, is stored under pref_doc_detail_clinic for the clinic screen to
        // read.
        assertEquals(2, stored(booking, "pref_doc_detail_clinic").get("DocID").getAsInt());
        booking.viewBinding.clickActionFirst.performClick();
        assertEquals(IxdeTecDetailsActivity.class.getName(), started(booking).getComponent().getClassName());
        assertEquals(1, stored(booking, "referring_dr_info").get("RefNo").getAsInt());

        Activity patient = AppRunner.click(booking, booking.viewBinding.touchActionFirst);
        assertEquals(PatientDetailParentActivity.class, patient.getClass());
        // PatID is stored as the string "1", not as a number.
        assertEquals("1", stored(patient, "patient_info").get("PatID").getAsString());
        // The record fragment is the first in the parent screen's fragment manager; clicking
        // inputTwo sends a mailto intent.
        PatientDetailFragment record = (PatientDetailFragment) ((PatientDetailParentActivity) patient).getSupportFragmentManager().getFragments().get(0);
        AppRunner.click(patient, record.binding.inputTwo);
        Intent mail = AppRunner.takeOutsideIntents().get(0);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:john.citizen@mail.example", mail.getDataString());
    }

    @Test
    public void aFreeSlotIsBookedForAPatientOnFileAndTheDayShowsIt() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        AppointmentFragment schedule = appointmentsTab(dashboard);

        // A free slot opens a sheet to choose a patient instead of the detail screen.
        AppRunner.click(dashboard, row(schedule.binding.rvAppointments, "11:00"));
        View sheet = shownDialog();
        assertTrue(AppRunner.texts(sheet).contains("Book the 11:00 slot"));
        EditText search = sheet.findViewById(R.id.etSearch);
        AppRunner.type(dashboard, search, "Smith");
        // The search runs on the IME search action, not on each typed letter; waitFor lets the
        // results arrive.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.waitFor(dashboard, 1000);
        assertFalse(AppRunner.texts(laidOut(list(sheet))).contains("Citizen John"));
        AppointmentDetailActivity booking = (AppointmentDetailActivity) AppRunner.click(dashboard, row(list(sheet), "Smith Jane"));

        assertTrue(AppRunner.visibleTexts(booking).containsAll(Arrays.asList("Appointment: 11:00", "Jane Smith", "Dr Ann Lee", "11:00 AM")));
        AppRunner.click(booking, booking.imgSaveEdit);
        assertEquals("Appointment saved.", AppRunner.lastToast());
        back(dashboard, booking);
        assertEquals("Jane Smith", slot(schedule, "11:00").getPatientName());
    }

    @Test
    public void aFreeSlotIsBookedForANewPatientAndTheDayShowsIt() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        AppointmentFragment schedule = appointmentsTab(dashboard);

        AppRunner.click(dashboard, row(schedule.binding.rvAppointments, "09:00"));
        // The new-patient sheet becomes the latest dialog, so shownDialog now returns it.
        AppRunner.click(dashboard, button(shownDialog(), "Add a new patient"));
        View sheet = shownDialog();
        AppRunner.type(dashboard, sheet.findViewById(R.id.etFirstName), "Tom");
        AppRunner.type(dashboard, sheet.findViewById(R.id.etLastName), "Baker");
        AppRunner.type(dashboard, sheet.findViewById(R.id.edit_text_cell), "0400999888");
        // The birth date typed in the date picker's text entry.
        AppRunner.click(dashboard, sheet.findViewById(R.id.textView3));
        DialogFragment picker = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MATERIAL_DATE_PICKER");
        // The header toggle switches the date picker to text entry; confirming writes the date
        // into the sheet as dd/MM/yyyy.
        AppRunner.click(dashboard, picker.getDialog().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle));
        AppRunner.type(dashboard, AppRunner.first(picker.getDialog().getWindow().getDecorView(), EditText.class), "12/03/1985");
        AppRunner.click(dashboard, picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button));
        assertEquals("12/03/1985", ((TextView) sheet.findViewById(R.id.textView3)).getText().toString());
        // This view opens the list the health fund is picked from; the pick gives fundId 2 below.
        AppRunner.click(dashboard, sheet.findViewById(R.id.tvGenderPicker1EB));
        pick(dashboard, "Coastal Health Cover");
        AppointmentDetailActivity booking = (AppointmentDetailActivity) AppRunner.click(dashboard, button(sheet, "Save"));

        assertEquals("Patient added successfully.", AppRunner.lastToast());
        Data.Patient added = server.data.patients.get(server.data.patients.size() - 1);
        // The date typed as 12/03/1985 reaches the server as 1985-03-12T00:00:00.
        assertEquals("1985-03-12T00:00:00", added.dob);
        assertEquals(2, added.fundId);
        // The new patient's name shows in capitals on the booking.
        assertTrue(AppRunner.visibleTexts(booking).containsAll(Arrays.asList("Appointment: 09:00", "TOM BAKER", "Dr Ann Lee",
                "Consultation", "15")));
        AppRunner.click(booking, booking.imgSaveEdit);
        assertEquals("Appointment saved.", AppRunner.lastToast());
        back(dashboard, booking);
        TheatreDataDetail slot = slot(schedule, "09:00");
        assertEquals("TOM BAKER", slot.getPatientName());
        // The booking in the 09:00 slot points at the patient just added, the last one in the
        // server's list.
        assertEquals(server.data.patients.get(server.data.patients.size() - 1).id,
                server.data.appointments.booking(slot.getBookingID()).patientId);
    }

    @Test
    public void theFormNeedsALengthAndADoctorOfItsLocationWhoTheReferralIsTo() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        // addDoctor returns the new doctor as JSON; the doctor is placed at location "1", and its
        // DocID is kept as wood for the checks below.
        int wood = server.data.settings.addDoctor("Dr", "Cara", "Wood", "1", "2468135X", "CARD").get("DocID").getAsInt();
        AppointmentDetailActivity booking = open(dashboard, ortizDay(dashboard), "09:30");
        AppRunner.waitFor(booking, 1000);

        // An empty length is the first check the save makes; its message shows as a toast.
        AppRunner.type(booking, booking.viewBinding.edtLength, "");
        AppRunner.click(booking, booking.imgSaveEdit);
        assertEquals(booking.getString(R.string.msg_appointment_length), AppRunner.lastToast());
        AppRunner.type(booking, booking.viewBinding.edtLength, "15");
        // Selecting location 0 clears doctorId to "", so the next save fails for want of a doctor.
        booking.viewBinding.spinnerLocation.setSelection(0);
        AppRunner.settle(booking);
        assertEquals("", booking.doctorId);
        AppRunner.click(booking, booking.imgSaveEdit);
        assertEquals(booking.getString(R.string.msg_patientselect_fail), AppRunner.lastToast());

        AppRunner.click(booking, booking.viewBinding.edtDoctor);
        // The doctor list offers only the doctors of the chosen location: the first doctor and the
        // one just added.
        assertEquals(Arrays.asList("Dr Ann Lee", "Dr Cara Wood"), AppRunner.texts(list(shownDialog())));
        pick(booking, "Dr Cara Wood");
        AppRunner.click(booking, booking.imgSaveEdit);
        // When the booking's doctor differs from the doctor the referral is to, the save stops
        // with a dialog naming the referral's doctor; OK leaves the screen open.
        assertTrue(AppRunner.texts(shownDialog()).contains(booking.getString(R.string.msg_locdoc_check, "Dr Ben Ortiz")));
        AppRunner.click(booking, button(shownDialog(), "OK"));
        assertFalse(booking.isFinishing());

        AppRunner.click(booking, booking.viewBinding.edtRefTo);
        // Once the referral is to the same doctor, the save goes through.
        pick(booking, "Dr Cara Wood");
        AppRunner.click(booking, booking.imgSaveEdit);
        assertEquals("Appointment saved.", AppRunner.lastToast());
        Appointments.Booking saved = server.data.appointments.booking(501);
        assertEquals(wood, saved.doctorId);
        assertEquals("1", saved.locationId);
        assertEquals(wood, server.data.patientRecords.referral(saved.referralId).referredTo);
    }

    @Test
    public void aReferralDatedLaterThanTodayOrExpiredStopsTheSaveUnlessItsPeriodIs99() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        LocalDate today = LocalDate.now();
        // The booking's referral (1) dated tomorrow; Dr Said's (2), from 01/03/2024 for 3 months,
        // expired, to the booking's doctor.
        server.data.patientRecords.referral(1).date = today.plusDays(1) + "T00:00:00";
        // Sending this referral to doctor 2 makes it match the booking's doctor, so the picker
        // offers it.
        PatientRecords.Referral old = server.data.patientRecords.referral(2);
        old.referredTo = 2;
        AppointmentDetailActivity booking = open(dashboard, ortizDay(dashboard), "09:30");
        AppRunner.waitFor(booking, 1000);

        AppRunner.click(booking, booking.imgSaveEdit);
        // A referral dated after today stops the save with msg_selcurrentdate_check.
        assertTrue(AppRunner.texts(shownDialog()).contains(booking.getString(R.string.msg_selcurrentdate_check)));
        AppRunner.click(booking, button(shownDialog(), "OK"));
        AppRunner.click(booking, booking.viewBinding.tvReferralPicker);
        pick(booking, "Dr Omar Said (7777770H)");
        AppRunner.click(booking, booking.imgSaveEdit);
        // The expired referral stops the save with msg_mthsexpdate_check, and the server still
        // holds referral 1 on the booking.
        assertTrue(AppRunner.texts(shownDialog()).contains(booking.getString(R.string.msg_mthsexpdate_check)));
        AppRunner.click(booking, button(shownDialog(), "OK"));
        assertEquals(1, server.data.appointments.booking(501).referralId);

        // A period of 99 lets the expired referral through, and the save writes 99 into the
        // referral itself.
        AppRunner.type(booking, booking.viewBinding.edtPeriod, "99");
        AppRunner.click(booking, booking.imgSaveEdit);
        assertEquals("Appointment saved.", AppRunner.lastToast());
        assertEquals(2, server.data.appointments.booking(501).referralId);
        assertEquals(99, old.period);
    }

    @Test
    public void aMedicareBillTypeLocksTheFeeListOnItsFirstEntry() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        AppointmentDetailActivity booking = open(dashboard, ortizDay(dashboard), "09:30");
        AppRunner.waitFor(booking, 1000);
        // The fee list is set to entry 2 first, so the reset by the bill type is visible.
        booking.viewBinding.spinnerFeeList.setSelection(2);

        // Entry 1 is Medicare; settle lets the selection listener run before the checks.
        booking.viewBinding.spinnerBillType.setSelection(1);
        AppRunner.settle(booking);

        assertEquals("Medicare", booking.viewBinding.spinnerBillType.getSelectedItem());
        assertFalse(booking.viewBinding.spinnerFeeList.isEnabled());
        assertEquals("Not set", booking.viewBinding.spinnerFeeList.getSelectedItem());
        AppRunner.click(booking, booking.imgSaveEdit);
        // The bill type is saved as "M" and the locked fee list as "0".
        assertEquals("M", server.data.appointments.booking(501).billType);
        assertEquals("0", server.data.appointments.booking(501).feeList);
    }

    @Test
    public void theServerRefusesABookingOverAnotherAndADeletedOne() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        // A second booking at 10:00 today in doctor 2's room, where booking 501 is about to be
        // moved.
        booking(server, 2, LocalDate.now(), 10 * 60);
        AppointmentDetailActivity booking = open(dashboard, ortizDay(dashboard), "09:30");
        AppRunner.waitFor(booking, 1000);

        // The time as the time picker writes it.
        booking.viewBinding.edtTime.setText("10:00");
        AppRunner.click(booking, booking.imgSaveEdit);
        assertEquals("Dr Ben Ortiz already has an appointment at 10:00.", AppRunner.lastToast());
        // The refused save leaves booking 501 at 09:30, which is 570 minutes.
        assertEquals(9 * 60 + 30, server.data.appointments.booking(501).time);

        // The booking is marked deleted in server data while its screen is open, so the server
        // refuses the delete and the screen stays open.
        server.data.appointments.booking(501).deleted = true;
        AppRunner.click(booking, booking.viewBinding.btnBookingAction);
        AppRunner.click(booking, button(shownDialog(), "Delete Appointment"));
        assertEquals("This appointment no longer exists.", AppRunner.lastToast());
        assertFalse(booking.isFinishing());
    }
}
