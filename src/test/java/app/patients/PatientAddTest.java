/*
 * Adds patients from the add sheet on the patient list and checks the server object's patient list
 * and the screens reached afterwards. Each step that opens a dialog is followed by a call to
 * sheet(), which takes the latest dialog. The order of clicks therefore decides which dialog a
 * field is read from. fillSheet opens the sheet, types the names and sets the date of birth
 * through the date picker. The tests then add fields, save, and read the newest patient from the
 * end of server.data.patients.
 */
package app.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.host.AppRunner;
import standin.host.PatientScreens;
import standin.host.RecordScreens;
import standin.server.Data;
import standin.server.StandInServer;

/**
 * Job 16: a patient added from the patient list's add sheet, after the check for a patient on
 * file; the sheet's required fields and the title and sex that follow each other.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientAddTest {
    /**
     * Returns the latest dialog's view, so it must be called right after the step that opens the
     * dialog wanted.
     */
    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static TextView field(View sheet, String name) {
        return sheet.findViewById(AppRunner.id(name));
    }

    /** Opens the add sheet and fills in the names and the date of birth (picked). */
    private static View fillSheet(Activity list, String first, String last, int year, int month, int day) throws Exception {
        AppRunner.click(list, list.findViewById(AppRunner.id("ivAddPatient")));
        View sheet = sheet();
        AppRunner.type(list, field(sheet, "etFirstName"), first);
        AppRunner.type(list, field(sheet, "etLastName"), last);
        AppRunner.click(list, field(sheet, "etDob"));
        // The cast fails if tapping the date field did not open a DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, so month 5 (May) is passed as 4.
        picker.updateDate(year, month - 1, day);
        AppRunner.click(list, picker.getButton(DialogInterface.BUTTON_POSITIVE));
        return sheet;
    }

    @Test
    public void aPatientAddedFromTheSheetIsListed() throws Exception {
        StandInServer server = AppRunner.server();
        Activity list = PatientScreens.openPatientList();
        View sheet = fillSheet(list, "Ann", "Lee", 1990, 5, 20);
        AppRunner.type(list, field(sheet, "etTitle"), "Ms");
        AppRunner.type(list, field(sheet, "etMedicareNo"), "2123456701");
        AppRunner.type(list, field(sheet, "etDvaClaimNo"), "NX123456");
        AppRunner.click(list, field(sheet, "etCpnFundName"));
        View funds = sheet();
        // The tap goes to the parent of the matching text, the row that holds the fund's name.
        AppRunner.click(list, (View) AppRunner.withText(funds, "Coastal Health Cover").getParent());
        AppRunner.type(list, field(sheet, "etMembershipNo"), "M778");
        AppRunner.type(list, field(sheet, "etMobile"), "0400999000");

        Activity reached = AppRunner.click(list, field(sheet, "btnSave"));

        assertFalse(sheet.isShown());
        assertEquals("Patient added successfully.", AppRunner.lastToast());
        // The new patient is read from the end of the list, so this relies on an added patient
        // being appended.
        Data.Patient added = server.data.patients.get(server.data.patients.size() - 1);
        assertEquals("PatientDetailParentActivity", reached.getClass().getSimpleName());
        // The save opens the new patient's record, which carries the new id.
        assertEquals(String.valueOf(added.id), RecordScreens.form(reached).patientData.getPatID());
        // The surname is stored in capitals, the date of birth as yyyy-MM-ddT00:00:00, and the sex
        // is Female, though only the title Ms was typed.
        assertEquals(Arrays.asList("Ms", "Ann", "LEE", "1990-05-20T00:00:00", "Female", "2123456701", "NX123456", "M778", "0400999000"),
                Arrays.asList(added.title, added.firstName, added.surname, added.dob, added.sex, added.medicare, added.dva, added.membershipNo,
                        added.mobile));
        // The fund chosen on the sheet is stored as fundId 2.
        assertEquals(2, added.fundId);

        // The next patient, added with no fund, has none.
        list = AppRunner.returnTo(list);
        AppRunner.click(list, fillSheet(list, "Bob", "Lee", 1985, 1, 2).findViewById(AppRunner.id("btnSave")));
        // A patient saved without a fund gets fundId 0.
        assertEquals(0, server.data.patients.get(server.data.patients.size() - 1).fundId);
        // The list shows each patient as the surname in capitals, then the first name.
        assertEquals(Arrays.asList("LEE Ann", "LEE Bob"), PatientScreens.listedNames(PatientScreens.search(AppRunner.returnTo(list), "lee")));
    }

    @Test
    public void aPatientOnFileIsAddedAgainOnlyWhenConfirmed() throws Exception {
        StandInServer server = AppRunner.server();
        Activity list = PatientScreens.openPatientList();
        int before = server.data.patients.size();
        View sheet = fillSheet(list, "John", "Citizen", 1980, 4, 12);

        // A patient with the same names and date of birth already exists, so the save asks first;
        // cancelling adds nothing and leaves the add sheet open.
        AppRunner.click(list, field(sheet, "btnSave"));
        View confirm = sheet();
        assertTrue(AppRunner.texts(confirm).get(0).startsWith("A patient named John Citizen with this date of birth already exists"));
        AppRunner.click(list, confirm.findViewById(AppRunner.id("btnCancel")));
        assertEquals(before, server.data.patients.size());
        assertTrue(sheet.isShown());

        AppRunner.click(list, field(sheet, "btnSave"));
        // Saving again and confirming with btnSuccess adds the patient and closes the sheet.
        AppRunner.click(list, sheet().findViewById(AppRunner.id("btnSuccess")));
        assertEquals(before + 1, server.data.patients.size());
        assertFalse(sheet.isShown());
    }

    @Test
    public void namesAreRequiredAndAMedicareNumberMustBeValid() throws Exception {
        StandInServer server = AppRunner.server();
        Activity list = PatientScreens.openPatientList();
        int before = server.data.patients.size();
        View sheet = fillSheet(list, "", "", 1990, 5, 20);

        AppRunner.click(list, field(sheet, "btnSave"));
        // Missing names are reported in order, first name before last name.
        assertEquals("Please enter first name", AppRunner.lastToast());
        AppRunner.type(list, field(sheet, "etFirstName"), "Ann");
        AppRunner.click(list, field(sheet, "btnSave"));
        assertEquals("Please enter last name", AppRunner.lastToast());
        AppRunner.type(list, field(sheet, "etLastName"), "Lee");
        AppRunner.type(list, field(sheet, "etMedicareNo"), "2123456791");
        AppRunner.click(list, field(sheet, "btnSave"));
        // The Medicare number is refused on the sheet before any request.
        assertEquals("Please enter a valid Medicare number", AppRunner.lastToast());
        // A refusal of the server (a fund no longer offered) is shown and the sheet stays.
        AppRunner.type(list, field(sheet, "etMedicareNo"), "");
        AppRunner.click(list, field(sheet, "etCpnFundName"));
        AppRunner.click(list, (View) AppRunner.withText(sheet(), "Coastal Health Cover").getParent());
        // The fund chosen on the sheet is dropped from the server's data, so the server refuses
        // the save with its own message.
        server.data.funds.remove(1);
        AppRunner.click(list, field(sheet, "btnSave"));
        assertEquals("Unknown health fund.", AppRunner.lastToast());

        // No patient was added by any of these saves.
        assertEquals(before, server.data.patients.size());
        assertTrue(sheet.isShown());
    }

    @Test
    public void theTitleAndTheSexFollowEachOther() throws Exception {
        Activity list = PatientScreens.openPatientList();
        AppRunner.click(list, list.findViewById(AppRunner.id("ivAddPatient")));
        View sheet = sheet();
        // The spinner named spnTitle holds the sex choices, while the title is typed into etTitle.
        Spinner sex = sheet.findViewById(AppRunner.id("spnTitle"));
        TextView title = field(sheet, "etTitle");

        AppRunner.type(list, title, "Mr");
        assertEquals("Male", sex.getSelectedItem());
        // Settling runs pending work, so the selection's effect reaches the title field before it
        // is read.
        sex.setSelection(2);
        AppRunner.settle(list);
        assertEquals("Miss", title.getText().toString());
    }
}
