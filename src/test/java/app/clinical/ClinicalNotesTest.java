/*
 * Drives the clinical notes of the first patient's record through the app under Robolectric
 * against the local test server. Each test opens the record's Diagnoses tab and reads the notes
 * list through the notes helper. It then checks either the rows and screens shown or the note the
 * server stored last. The tests cover a final note shown read-only, a new note autosaved as a
 * draft and then submitted, the new-note sheet's reason check, editing a draft's header, and
 * paging of the list.
 */
package app.clinical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.PatientScreens;
import standin.host.RecordScreens;
import standin.server.Records;
import standin.server.StandInServer;

/** Jobs 24 and 25: a patient's clinical notes, read and written. */
@RunWith(RobolectricTestRunner.class)
public class ClinicalNotesTest {
    private static RecyclerView notes(Activity record) {
        // Looked up by id on each call, so it follows whichever record activity the caller now
        // holds.
        return record.findViewById(AppRunner.id("rvClinical2"));
    }

    private static Records.Note last(StandInServer server) {
        // The newest note is taken to be the last entry of the server's list; this throws if the
        // list is empty.
        return server.data.records.notes.get(server.data.records.notes.size() - 1);
    }

    @Test
    public void listsNotesAndShowsASubmittedOneReadOnly() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Diagnoses");
        // Rows run newest visit first, so the draft comes above the older final note.
        assertEquals(List.of("Dr Ben Ortiz | Knee pain | Draft | 02/06/2025 11:00 AM",
                "Dr Ann Lee | Blood pressure review | Final | 10/03/2025 09:30 AM"), RecordScreens.rows(record, notes(record)));

        Activity note = AppRunner.click(record, RecordScreens.row(notes(record), "Blood pressure review"));

        ClinicalNotesActivity screen = (ClinicalNotesActivity) note;
        assertTrue(AppRunner.visibleTexts(note).containsAll(List.of("10/03/2025 09:30 AM", "Alex Morgan - Blood pressure review",
                "Dr Ann Lee - Main Street Clinic", "BP 128/82. Continue current medication.")));
        // isShown is false when the view or any parent is hidden, so these checks hold however the
        // screen hides the controls.
        assertFalse(screen.binding.notesEditText.isEnabled());
        assertFalse(screen.binding.submitNote.isShown());
        assertFalse(screen.binding.cancelNotes.isShown());
    }

    @Test
    public void writesANoteSavedEveryMinuteAsADraftThenSubmitsItAsFinal() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Diagnoses");
        // The add icon opens the new-note sheet, whose doctor, location, reason and visit time are
        // filled in before it is submitted.
        record = AppRunner.click(record, record.findViewById(AppRunner.id("imgAdd")));
        Dialog sheet = RecordScreens.sheet();
        record = RecordScreens.pick(record, (Spinner) sheet.findViewById(AppRunner.id("sp_affiliation")), "Dr Ben Ortiz");
        record = RecordScreens.pick(record, (Spinner) sheet.findViewById(AppRunner.id("sp_clinical_notes")), "Main Street Clinic");
        ((TextView) sheet.findViewById(AppRunner.id("et_reason_option"))).setText("Chest pain");
        // Tapping the date text opens the time picker. Setting hour 15 and minute 45 and pressing
        // its OK button is what later appears as the saved visit time 15:45.
        record = AppRunner.click(record, sheet.findViewById(AppRunner.id("tv_selected_date_time")));
        MaterialTimePicker time = (MaterialTimePicker) ((FragmentActivity) record).getSupportFragmentManager().findFragmentByTag("MATERIAL TIMEPICKER");
        time.setHour(15);
        time.setMinute(45);
        record = AppRunner.click(record, time.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button));
        Activity note = AppRunner.click(record, sheet.findViewById(AppRunner.id("btnSubmit")));
        assertTrue(AppRunner.visibleTexts(note).containsAll(List.of("Alex Morgan - Chest pain", "Dr Ben Ortiz - Main Street Clinic")));

        ((ClinicalNotesActivity) note).binding.notesEditText.setText("Sharp pain on exertion.");
        // Waiting 61 000 ms, just over one minute, lets the autosave run at least once with the
        // typed text, which stores the note as a draft.
        note = AppRunner.waitFor(note, 61_000);
        Records.Note saved = last(server);
        assertEquals("Chest pain", saved.reason);
        assertEquals(Records.DRAFT, saved.status);
        assertEquals("Sharp pain on exertion.", saved.text);
        assertEquals("Dr Ben Ortiz", saved.doctorName);
        assertEquals("Main Street Clinic", saved.location);
        assertEquals(LocalTime.of(15, 45), saved.visit.toLocalTime());
        assertTrue(AppRunner.visibleTexts(note).toString(), AppRunner.visibleTexts(note).stream().anyMatch(t -> t.startsWith("Last saved: ")));

        ((ClinicalNotesActivity) note).binding.notesEditText.setText("Sharp pain on exertion. ECG normal.");
        note = AppRunner.click(note, AppRunner.withText(note, "Submit"));
        // Submit asks for confirmation in a sheet, so Yes is looked up in that sheet's own window,
        // not in the note screen.
        note = AppRunner.click(note, AppRunner.withText(RecordScreens.sheet().getWindow().getDecorView(), "Yes"));

        assertTrue(note.isFinishing());
        assertEquals("Clinical note submitted.", AppRunner.lastToast());
        // The submitted note is still the last one and equal to the autosaved one, so submitting
        // updated the draft instead of adding a second note.
        assertEquals(saved, last(server));
        assertEquals(Records.FINAL, saved.status);
        assertEquals("Sharp pain on exertion. ECG normal.", saved.text);
    }

    @Test
    public void theNoteSheetWantsAReason() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Diagnoses");
        record = AppRunner.click(record, record.findViewById(AppRunner.id("imgAdd")));

        Activity reached = AppRunner.click(record, RecordScreens.sheet().findViewById(AppRunner.id("btnSubmit")));

        // Getting back the same activity shows that no note screen was opened.
        assertEquals(record, reached);
        assertEquals("Please enter the reason for the visit", AppRunner.lastToast());
        assertTrue(RecordScreens.sheet().isShowing());
    }

    @Test
    public void aDraftsHeaderIsEditedAndTheDraftSaved() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Diagnoses");
        // The draft row opens an editable note screen, unlike the final note in the first test.
        Activity note = AppRunner.click(record, RecordScreens.row(notes(record), "Knee pain"));
        assertTrue(((ClinicalNotesActivity) note).binding.notesEditText.isEnabled());
        ((ClinicalNotesActivity) note).binding.notesEditText.setText("Swelling of the left knee. Ice twice a day.");

        // The header's date area opens a sheet preset from the draft, with its current doctor and
        // stored location selected before both are changed.
        note = AppRunner.click(note, ((ClinicalNotesActivity) note).binding.dateLayout);
        Dialog sheet = RecordScreens.sheet();
        Spinner doctor = sheet.findViewById(AppRunner.id("spFor"));
        assertEquals("Dr Ben Ortiz", doctor.getSelectedItem());
        assertEquals(server.data.records.note(2).location, ((Spinner) sheet.findViewById(AppRunner.id("spinnerType"))).getSelectedItem());
        note = RecordScreens.pick(note, doctor, "Dr Ann Lee");
        note = RecordScreens.pick(note, (Spinner) sheet.findViewById(AppRunner.id("spinnerType")), "Main Street Clinic");
        note = AppRunner.click(note, sheet.findViewById(AppRunner.id("btnSend")));
        assertTrue(AppRunner.visibleTexts(note).contains("Dr Ann Lee - Main Street Clinic"));

        // Save as draft stores the text typed before the header change together with the new
        // doctor and location, then closes the screen.
        note = AppRunner.click(note, AppRunner.withText(note, "Save as draft"));

        assertTrue(note.isFinishing());
        assertEquals("Clinical note saved as a draft.", AppRunner.lastToast());
        Records.Note draft = server.data.records.note(2);
        assertEquals(Records.DRAFT, draft.status);
        assertEquals("Dr Ann Lee", draft.doctorName);
        assertEquals("Main Street Clinic", draft.location);
        assertEquals("Swelling of the left knee. Ice twice a day.", draft.text);
    }

    @Test
    public void theNotesPageInAsTheListScrolls() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = PatientScreens.openRecord(server, 1);
        // Twelve extra notes, one per day, with no doctor or status set, so their rows start with
        // the reason.
        for (int day = 1; day <= 12; day++) {
            Records.Note n = new Records.Note();
            n.id = 100 + day;
            n.patientId = 1;
            n.author = "Alex Morgan";
            n.reason = "Review " + day;
            n.visit = LocalDateTime.of(2024, 1, day, 9, 0);
            n.saved = n.visit;
            server.data.records.notes.add(n);
        }
        record = RecordScreens.tab(record, "Diagnoses");
        // Only the first page of ten notes is loaded before the list is scrolled.
        assertEquals(10, notes(record).getAdapter().getItemCount());

        List<String> rows = RecordScreens.rows(record, notes(record));

        // Reading every row loads the rest. The two seeded notes plus the twelve added give 14
        // rows, and the oldest added note, day 1, comes last.
        assertEquals(14, rows.size());
        assertEquals("Review 1 | Final | 01/01/2024 09:00 AM", rows.get(13));
    }
}
