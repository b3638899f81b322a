/*
 * Edits a patient's referral on the record screen and checks what the server object keeps in
 * patientRecords and settings. The patient is looked up through PatientDetailTest.patient with the
 * JOHN key. His record holds the current referral's id and the preferred doctor's id, and the
 * referrals themselves are read by id. Most tests enter edit mode through the record's menu,
 * change the referral with RecordScreens taps and picks, and save. A new referral is begun by
 * clearing the current one with closeBtn before the doctor field is tapped, which newReferralBy
 * does.
 */
package app.clinical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.RecordScreens;
import standin.server.PatientRecords;
import standin.server.SettingsData;
import standin.server.StandInServer;

/**
 * Job 21: a patient's referral: pick a previous one, a new one from the referring doctors, a new
 * referring doctor, removal; and what a referral must hold.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientReferralTest {
    /**
     * The generic findViewById casts to TextView at the return; a view of another kind makes it
     * throw ClassCastException.
     */
    static TextView field(Activity record, String name) {
        return record.findViewById(AppRunner.id(name));
    }

    /**
     * Read afresh on each call, so asserts after a save see the record as the server holds it
     * then.
     */
    static PatientRecords.Record john(StandInServer server) {
        return server.data.patientRecords.of(PatientDetailTest.patient(server, PatientDetailTest.JOHN));
    }

    /** In edit mode: starts a new referral and picks its referring doctor from the list. */
    static Activity newReferralBy(Activity record, String doctor) throws InterruptedException {
        // Clearing the current referral first makes the doctor picked next start a new referral
        // instead of changing the current one.
        record = RecordScreens.tap(record, record.findViewById(AppRunner.id("closeBtn")));
        record = RecordScreens.tap(record, field(record, "refFirstValue"));
        // Taps the row showing the doctor and returns the activity shown afterwards.
        return RecordScreens.row(record, doctor);
    }

    @Test
    public void aPreviousReferralIsPickedAndSavedAsTheCurrentOne() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");
        AdapterView<?> previous = record.findViewById(AppRunner.id("inss_fg"));
        // The current referral's doctor is shown as the name followed by the provider number in
        // brackets.
        assertEquals("Dr Grace Hill (6655441K)", field(record, "refFirstValue").getText().toString());

        // Picking a previous referral copies its date and duration into the fields; on save its
        // id, 2, becomes the patient's referral.
        record = RecordScreens.pick(record, previous, "Dr Omar Said (7777770H)");
        assertEquals("01/03/2024", field(record, "refDate").getText().toString());
        assertEquals("3", field(record, "refDurationValue").getText().toString());
        record = RecordScreens.save(record);

        assertEquals("Referral saved successfully.", AppRunner.lastToast());
        assertEquals(2, john(server).referral);
    }

    @Test
    public void theReferralIsEditedToNameTheDoctorReferredTo() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");

        // The preferred doctor (list 4) and, once the referral is opened for editing, the doctor it
        // refers to (list 9) come from the practice's doctors.
        record = RecordScreens.tap(record, record.findViewById(2131362341));
        // This doctor is stored as the preferred doctor with id 2.
        record = RecordScreens.row(record, "Dr Ben Ortiz");
        record = RecordScreens.tap(record, record.findViewById(AppRunner.id("ivPatientDetailFragment2EE")));
        // Once the referral is opened for editing, this field lists the doctors it can refer to.
        record = RecordScreens.tap(record, field(record, "referredToDynamic"));
        record = RecordScreens.row(record, "Dr Ann Lee");
        record = RecordScreens.save(record);

        assertEquals("Referral saved successfully.", AppRunner.lastToast());
        assertEquals(2, john(server).preferredDoctor);
        // The edit lands on referral 1, the current one, with the chosen doctor's id, 1, in
        // referredTo.
        assertEquals(1, server.data.patientRecords.referral(1).referredTo);
    }

    @Test
    public void aNewReferralFromAReferringDoctorBecomesTheCurrentOne() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");
        // Kept for its child fragment manager, which the date picker is confirmed through.
        PatientDetailFragment form = RecordScreens.form(record);

        record = newReferralBy(record, "Dr Omar Said");
        // A specialist's referral lasts 3 months unless the user says otherwise.
        assertEquals("3", field(record, "refDurationValue").getText().toString());
        record = RecordScreens.tap(record, field(record, "refDate"));
        // The picker is confirmed with its default date, so the expected value is read back from
        // the field rather than written into the test.
        record = RecordScreens.confirmDate(record, form.getChildFragmentManager());
        String date = field(record, "refDate").getText().toString();
        record = RecordScreens.save(record);

        PatientRecords.Referral added = server.data.patientRecords.referral(john(server).referral);
        // Two referrals exist before this, so the new one gets id 3.
        assertEquals(3, added.id);
        assertEquals(2, added.doctor);
        assertEquals(3, added.period);
        // The field shows dd/MM/yyyy; the server keeps the same day as yyyy-MM-dd from
        // LocalDate.toString with T00:00:00 appended.
        assertEquals(LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "T00:00:00", added.date);
    }

    @Test
    public void aReferralNeedsItsDateAndPeriod() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");

        record = newReferralBy(record, "Dr Grace Hill");
        // No date was set, so the save is refused and the server still holds its two referrals.
        record = RecordScreens.save(record);

        assertEquals("Please enter the referral date and period", AppRunner.lastToast());
        assertEquals(2, server.data.patientRecords.referrals.size());
    }

    @Test
    public void aNewReferringDoctorIsAddedFromItsSheetAndChosen() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");
        // Kept to read previousRefNo after the new doctor is saved.
        PatientDetailFragment form = RecordScreens.form(record);
        record = RecordScreens.tap(record, record.findViewById(AppRunner.id("closeBtn")));

        // This field opens the sheet for adding a referring doctor, shown as the latest dialog.
        record = RecordScreens.tap(record, field(record, "tvAppointmentDetail87"));
        View sheet = RecordScreens.dialog();
        ((TextView) sheet.findViewById(AppRunner.id("et_first_name"))).setText("Lena");
        ((TextView) sheet.findViewById(AppRunner.id("et_last_name"))).setText("Park");
        ((TextView) sheet.findViewById(AppRunner.id("et_provider_number"))).setText("2468101A");
        AdapterView<?> type = sheet.findViewById(AppRunner.id("sp_practioner_type"));
        record = RecordScreens.pick(record, type, "General Practitioner");
        record = RecordScreens.tap(record, sheet.findViewById(AppRunner.id("okBtn")));
        // The first provider number is refused by the sheet's own check; only the changed number
        // passes.
        assertEquals("Please enter a valid provider number", AppRunner.lastToast());
        ((TextView) sheet.findViewById(AppRunner.id("et_provider_number"))).setText("2468101L");
        record = RecordScreens.tap(record, sheet.findViewById(AppRunner.id("okBtn")));

        assertEquals("Referring doctor added successfully.", AppRunner.lastToast());
        SettingsData.ReferringDoctor lena = server.data.settings.referringDoctor(3);
        assertEquals("Lena Park", lena.name());
        // The type picked as General Practitioner is stored as "GP".
        assertEquals("GP", lena.type);
        // The new doctor's id, 3, becomes the form's previousRefNo and the doctor shown in the
        // referral.
        assertEquals(3, form.previousRefNo);
        assertEquals("Lena Park", field(record, "refFirstValue").getText().toString());
        // A GP's referral starts at 12, unlike the 3 a specialist's gets.
        assertEquals("12", field(record, "refDurationValue").getText().toString());
    }

    @Test
    public void removingTheReferralLeavesTheEarlierOne() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");

        // This icon asks for removal; the dialog must offer Remove Referral before Confirm is
        // tapped.
        record = RecordScreens.tap(record, record.findViewById(AppRunner.id("ivPatientDetailFragment2EC")));
        assertTrue(AppRunner.texts(RecordScreens.dialog()).contains("Remove Referral"));
        record = RecordScreens.tap(record, "Confirm");

        assertEquals("Referral removed successfully.", AppRunner.lastToast());
        // Referral 1 is gone from the server and the patient falls back to referral 2.
        assertNull(server.data.patientRecords.referral(1));
        assertEquals(2, john(server).referral);
    }
}
