/*
 * Exercises the patient detail form of the record screen against the local test server, mostly
 * through the RecordScreens helpers. Each test opens a seeded patient, switches the form to edit
 * mode from the menu, acts on the form, and then checks the server's stored patient and record, or
 * the toast and intents the app produced. Saving returns the form to read mode, while a failed
 * check keeps it in edit mode and leaves the server's data unchanged. Outside apps are not run:
 * their intents are collected and, for pictures, answered with a generated image file.
 */
package app.clinical;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.Host;
import standin.host.OutsideApps;
import standin.host.PatientScreens;
import standin.host.RecordScreens;
import standin.server.Data;
import standin.server.StandInServer;

/**
 * A patient's details: edit and save (job 18) with the form's checks and the photo, delete (job
 * 19), and the mobile number and e-mail address handed on to the dialer and the mail app.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientDetailTest {
    /**
     * Ids of the two seeded patients; the second has hospital episodes and so cannot be deleted.
     */
    static final int JOHN = 1;
    static final int JANE = 2;
    /** The allergies field of the alerts section. */
    static final int ALLERGIES = 2131362217;

    static Data.Patient patient(StandInServer server, int id) {
        // Returns null once the patient is gone from the server, which the delete test relies on.
        return server.data.patients.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    @Test
    public void editedDetailsAreSavedAndShown() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.open(JOHN);
        PatientDetailFragment form = RecordScreens.form(record);

        record = RecordScreens.menu(record, "Edit");
        AppRunner.type(record, form.binding.inputSeven, "Jonathan");
        AppRunner.type(record, form.binding.inputTwo, "jon.citizen@demo.example");
        AppRunner.type(record, form.binding.inputNine, "2001");
        AppRunner.type(record, record.findViewById(ALLERGIES), "Penicillin");
        // The name and e-mail go to the patient, and the postcode and allergies go to the separate
        // record kept for it. Fields not typed into, such as date of birth and state, come back
        // unchanged.
        record = RecordScreens.save(record);

        Data.Patient john = patient(server, JOHN);
        assertEquals("Jonathan", john.firstName);
        assertEquals("1980-04-12T00:00:00", john.dob);
        assertEquals("jon.citizen@demo.example", john.email);
        assertEquals("NSW", server.data.patientRecords.of(john).state);
        assertEquals("2001", server.data.patientRecords.of(john).postcode);
        assertEquals("Penicillin", server.data.patientRecords.of(john).allergies);
        // Back in read mode, the form shows the record as the server now has it.
        assertEquals(0, form.pageState);
        assertEquals("Jonathan", form.binding.headingTwo.getText().toString());
        assertTrue(form.binding.iconTwo.isShown());
    }

    @Test
    public void theFormChecksNamesEmailAndTheMedicareCheckDigitBeforeSaving() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(JOHN), "Edit");
        PatientDetailFragment form = RecordScreens.form(record);
        // The stored number shows grouped as it is typed.
        assertEquals("2123-45670-1", ((TextView) record.findViewById(2131362305)).getText().toString());

        // Each check is failed and then corrected in turn, so every save reaches the next check:
        // first name, last name, e-mail, then Medicare.
        AppRunner.type(record, form.binding.inputSeven, "");
        record = RecordScreens.save(record);
        assertEquals("Please enter first name", AppRunner.lastToast());
        AppRunner.type(record, form.binding.inputSeven, "John");
        AppRunner.type(record, form.binding.inputSix, "");
        record = RecordScreens.save(record);
        assertEquals("Please enter last name", AppRunner.lastToast());
        AppRunner.type(record, form.binding.inputSix, "Citizen");
        AppRunner.type(record, form.binding.inputTwo, "john.citizen@");
        record = RecordScreens.save(record);
        assertEquals("Please enter a valid email address", AppRunner.lastToast());
        // An empty e-mail passes, since the next save fails on the Medicare number instead.
        AppRunner.type(record, form.binding.inputTwo, "");
        // Ten digits whose ninth is not the weighted sum of the first eight (mod 10).
        AppRunner.type(record, record.findViewById(2131362305), "2123456711");
        // The stored 2123456701 passes, and 2123456711 differs from it only in its ninth digit, so
        // that digit alone makes this save fail.
        record = RecordScreens.save(record);
        assertEquals("Please enter a valid Medicare number", AppRunner.lastToast());

        // The form is still in edit mode and the server still holds the original e-mail and
        // Medicare number, so a failed check sends nothing.
        assertEquals(1, form.pageState);
        assertEquals("john.citizen@mail.example", patient(server, JOHN).email);
        assertEquals("2123456701", patient(server, JOHN).medicare);
    }

    @Test
    public void aPhotoFromTheCameraIsSavedWithThePatient() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(JOHN), "Edit");
        PatientDetailFragment form = RecordScreens.form(record);

        record = RecordScreens.tap(record, form.binding.avatar);
        record = RecordScreens.tap(record, "Camera");
        // The camera intent is answered with a blue picture file, and settle lets the app handle
        // that result before saving.
        File picture = OutsideApps.answerPicture(record, AppRunner.takeOutsideIntents().get(0), Color.BLUE);
        record = RecordScreens.save(AppRunner.settle(record));

        // The server stores the photo as Base64 of exactly the file's bytes.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Base64.getDecoder().decode(patient(server, JOHN).image));
    }

    @Test
    public void aPhotoFromTheGalleryCanBeRemovedAgain() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(JOHN), "Edit");
        PatientDetailFragment form = RecordScreens.form(record);
        record = RecordScreens.tap(record, form.binding.avatar);
        // Remove photo is not offered while the patient has no photo.
        assertFalse(AppRunner.texts(RecordScreens.dialog()).contains("Remove photo"));
        record = RecordScreens.tap(record, "Gallery");
        Intent pick = AppRunner.takeOutsideIntents().get(0);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        OutsideApps.answerPicture(record, pick, Color.GREEN);
        record = RecordScreens.save(AppRunner.settle(record));
        assertFalse(patient(server, JOHN).image.isEmpty());

        record = RecordScreens.menu(record, "Edit");
        record = RecordScreens.tap(record, form.binding.avatar);
        record = RecordScreens.tap(record, "Remove photo");
        // Removing asks for confirmation, and the following save stores an empty string rather
        // than keeping the old image.
        record = RecordScreens.tap(record, RecordScreens.dialog().findViewById(AppRunner.id("btnSuccess")));
        record = RecordScreens.save(record);

        assertEquals("", patient(server, JOHN).image);
    }

    @Test
    public void deletingAPatientRemovesThemAndClosesTheRecord() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(JOHN), "Delete");
        // The confirmation names the patient as the surname in capitals, a comma, then the first
        // name.
        assertTrue(AppRunner.texts(RecordScreens.dialog()).contains("Are you sure you want to delete CITIZEN, John?"));

        record = RecordScreens.tap(record, RecordScreens.dialog().findViewById(AppRunner.id("btnSuccess")));

        assertEquals("Patient deleted successfully.", AppRunner.lastToast());
        assertNull(patient(server, JOHN));
        assertTrue(record.isFinishing());
    }

    @Test
    public void aPatientWithHospitalEpisodesIsNotDeleted() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(JANE), "Delete");

        record = RecordScreens.tap(record, RecordScreens.dialog().findViewById(AppRunner.id("btnSuccess")));

        assertEquals("This patient cannot be deleted as they have either some or all of the following: Hospital Episodes, "
                + "Clinic Appointments or Invoices.", AppRunner.lastToast());
        assertNotNull(patient(server, JANE));
        assertFalse(record.isFinishing());
    }

    @Test
    public void theMobileNumberGoesToTheDialerAndTheEmailAddressToTheMailApp() throws Exception {
        Activity record = RecordScreens.open(JOHN);
        PatientDetailFragment form = RecordScreens.form(record);

        record = RecordScreens.tap(record, form.binding.edtMobile);
        assertEquals("Do you want to call this number?", ((TextView) RecordScreens.dialog().findViewById(AppRunner.id("tvDialogDesc"))).getText().toString());
        // Confirming hands the number to the dialer with ACTION_DIAL, which only fills it in.
        // Tapping the e-mail field then sends a mailto view intent.
        record = RecordScreens.tap(record, "Confirm");
        record = RecordScreens.tap(AppRunner.waitFor(record, 400), form.binding.inputTwo);

        List<Intent> handedOn = AppRunner.takeOutsideIntents();
        assertEquals(Intent.ACTION_DIAL, handedOn.get(0).getAction());
        assertEquals("tel:0400111222", handedOn.get(0).getDataString());
        assertEquals(Intent.ACTION_VIEW, handedOn.get(1).getAction());
        assertEquals("mailto:john.citizen@mail.example", handedOn.get(1).getDataString());
        // The mail intent resolves to the host's mail app, so there is an app to receive it.
        assertEquals(Host.MAIL, handedOn.get(1).resolveActivity(record.getPackageManager()));
    }

    @Test
    public void aPatientBornFortyYearsAndTenDaysAgoIsShownAsForty() throws Exception {
        StandInServer server = AppRunner.server();
        Activity list = PatientScreens.search(PatientScreens.openPatientList(), "Citizen");
        // Set once the sign-in has put the server back on its seeded data.
        patient(server, JOHN).dob = LocalDate.now().minusYears(40).minusDays(10) + "T00:00:00";
        // The extra ten days put this year's birthday safely in the past, so the age is 40 by any
        // count of whole years, whatever day the test runs. The record's replies are awaited
        // before the form is read.
        PatientDetailFragment form = RecordScreens.form(RecordScreens.replies(AppRunner.waitFor(AppRunner.click(list, PatientScreens.row(list, "ID: " + JOHN)), 1000)));
        assertEquals("40", form.binding.edtAge.getText().toString());
    }
}
