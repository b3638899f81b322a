/*
 * Tests the doctors settings screen through SettingsScreens and AppRunner. A doctor is added from
 * a bottom sheet, and the location picked decides whether the clinic or the hospital detail form
 * opens next. That form is then completed through picker sheets, a suburb search and a date
 * picker, and the tests check the JSON the server then stores for the doctor. One test fills two
 * doctors with many field values and saves each form unchanged to show the stored JSON stays
 * identical. Others cover searching and filtering the list, the provider number and location
 * checks, and editing the gap amount.
 */
package com.britetor.bottom_navigation_bar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.server.StandInServer;

/** Job 45: doctors, with their clinic and hospital forms, pickers, suburb search and filters. */
@RunWith(RobolectricTestRunner.class)
public class DoctorsTest {
    /**
     * Looked up by name through AppRunner.id; it serves as the add button on the list and as the
     * edit and save toggle on both forms.
     */
    private static final int SAVE_EDIT = AppRunner.id("img_save_edit");

    /** The add sheet with the names and provider number typed in and a location picked. */
    private static View addSheet(DoctorsActivity list, String first, String surname, String provider, String location) throws InterruptedException {
        // The sheet is read back through SettingsScreens.sheet. When location is null none is
        // picked, so the save can reach the missing-location check.
        AppRunner.click(list, list.findViewById(SAVE_EDIT));
        View sheet = SettingsScreens.sheet();
        SettingsScreens.type(list, sheet, R.id.edtTitle, "Dr");
        SettingsScreens.type(list, sheet, R.id.edtFirstName, first);
        SettingsScreens.type(list, sheet, R.id.edtSurName, surname);
        SettingsScreens.type(list, sheet, R.id.edtPracticeNo, provider);
        if (location != null) {
            SettingsScreens.pick(list, (Spinner) sheet.findViewById(R.id.spLocation), location);
        }
        return sheet;
    }

    /** Taps a picker field and the row of its sheet that shows this text. */
    private static void choose(Activity form, View field, String text) throws InterruptedException {
        // Opening the field shows a sheet, and the row is found by its text in that sheet's list.
        AppRunner.click(form, field);
        AppRunner.click(form, SettingsScreens.row(SettingsScreens.list(SettingsScreens.sheet()), text));
    }

    @Test
    public void aDoctorAddedAtAClinicIsCompletedOnItsClinicFormAndSaved() throws Exception {
        StandInServer server = AppRunner.server();
        DoctorsActivity list = (DoctorsActivity) SettingsScreens.open("Doctors");
        SettingsScreens.row(list.binding.recyclerView, "Dr Ann Lee");

        View sheet = addSheet(list, "Carla", "Diaz", "1234560T", "Main Street Clinic");
        SettingsScreens.pick(list, (Spinner) sheet.findViewById(R.id.spType), "General Practitioner");
        // Main Street Clinic leads to the clinic form, which shows the given name typed on the
        // sheet.
        DoctorDetailClinicActivity form = (DoctorDetailClinicActivity) AppRunner.click(list, sheet.findViewById(R.id.okBtn));
        assertEquals("Doctor added successfully.", AppRunner.lastToast());
        assertEquals("Carla", form.binding.edtGivenName.getText().toString());

        AppRunner.click(form, form.findViewById(SAVE_EDIT));
        AppRunner.type(form, form.binding.edtEmail, "carla@clinic.example");
        choose(form, form.binding.edtSpecialityWa, "Cardiology (WA)");
        // The speciality picker lists every speciality each time it opens.
        choose(form, form.binding.edtSpeciality, "Cardiology");
        // The second choice replaces the first, so the stored Speciality is GP.
        choose(form, form.binding.edtSpeciality, "General Practice");
        choose(form, form.binding.edtHospital, "Harbour Private Hospital");
        // Typing BON and submitting runs a suburb search. Choosing BONDI fills suburb, state and
        // postcode, which the stored JSON shows as BONDI, NSW and 2026.
        AppRunner.type(form, form.binding.edtSuburb, "BON");
        SettingsScreens.submit(form, form.binding.edtSuburb);
        AppRunner.click(form, SettingsScreens.row(SettingsScreens.list(SettingsScreens.sheet()), "BONDI"));
        AppRunner.click(form, form.findViewById(SAVE_EDIT));

        assertEquals("Doctor updated successfully.", AppRunner.lastToast());
        // The new doctor is id 3, after the two already held. The expected string joins the stored
        // fields with bars, so one failed assertion shows them all; WCARD, GP and GPR are the
        // codes stored for the names picked.
        JsonObject saved = server.data.settings.doctor(3);
        assertEquals("carla@clinic.example|WCARD|GP|1|BONDI|NSW|2026|GPR|1234560T", saved.get("cemailaddress").getAsString() + "|"
                + saved.get("specialityWA").getAsString() + "|" + saved.get("Speciality").getAsString() + "|" + saved.get("hospital").getAsInt() + "|" + saved.get("csuburb").getAsString() + "|"
                + saved.get("cstate").getAsString() + "|" + saved.get("cpostcode").getAsString() + "|" + saved.get("Doctype").getAsString()
                + "|" + saved.get("cproviderno").getAsString());
    }

    @Test
    public void aDoctorAtAHospitalNeedsASpecialityAndOpensOnItsHospitalForm() throws Exception {
        StandInServer server = AppRunner.server();
        DoctorsActivity list = (DoctorsActivity) SettingsScreens.open("Doctors");
        // No provider number and no location, so the first save stops at the location check.
        View sheet = addSheet(list, "Hugo", "Park", "", null);
        AppRunner.click(list, sheet.findViewById(R.id.okBtn));
        assertEquals("Please select a location", AppRunner.lastToast());
        SettingsScreens.pick(list, (Spinner) sheet.findViewById(R.id.spLocation), "Demo Hospital Theatres");
        // Picking the hospital location swaps which of the two layouts is visible, and the next
        // save asks for a speciality.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.bookappointlayout).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.calladoctorlayout).getVisibility());
        AppRunner.click(list, sheet.findViewById(R.id.okBtn));
        assertEquals("Please select a speciality", AppRunner.lastToast());

        SettingsScreens.pick(list, (Spinner) sheet.findViewById(R.id.spSpeciality), "Cardiology");
        DoctorDetailHospitalActivity form = (DoctorDetailHospitalActivity) AppRunner.click(list, sheet.findViewById(R.id.okBtn));
        assertEquals("Park", form.binding.surnameEditText.getText().toString());
        AppRunner.click(form, form.findViewById(SAVE_EDIT));
        choose(form, form.binding.edtSpeciality, "Orthopaedic Surgery");
        choose(form, form.binding.edtSpeciality, "General Practice");
        AppRunner.click(form, form.binding.edtExpDate);
        // The expiry field opens a Material date picker, found by its tag. Confirming without a
        // change stores today's date at midnight, in the form the assertion builds.
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("MATERIAL_DATE_PICKER");
        AppRunner.click(form, picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button));
        AppRunner.click(form, form.findViewById(SAVE_EDIT));

        assertEquals("Doctor updated successfully.", AppRunner.lastToast());
        JsonObject saved = server.data.settings.doctor(3);
        // Location is stored as "2" for Demo Hospital Theatres.
        assertEquals("GP|2|" + LocalDate.now() + "T00:00:00", saved.get("Speciality").getAsString() + "|"
                + saved.get("Location").getAsString() + "|" + saved.get("APHRAexpiry").getAsString());
    }

    @Test
    public void theClinicAndHospitalFormsSaveEachValueFromTheFieldThatShowsIt() throws Exception {
        StandInServer server = AppRunner.server();
        String[] before = new String[2];
        // Before the screen opens, the callback fills both doctors' JSON with text, flags and
        // numbers across the form fields. It records each one as text to compare after the saves.
        DoctorsActivity list = (DoctorsActivity) SettingsScreens.open("Doctors", settings -> {
            for (int id = 1; id <= 2; id++) {
                JsonObject d = settings.doctor(id);
                String[][] text = {{"caddress1", "1 Main St"}, {"caddress2", "Level 2"}, {"csuburb", "SYDNEY"}, {"cstate", "NSW"},
                    {"cpostcode", "2000"}, {"cphoneno", "0291234567"}, {"cfaxno", "0291234568"}, {"cmobile", "0412345678"},
                    {"cemailaddress", "a@b.example"}, {"cemailaddress2", "c@d.example"}, {"Qualif", "MBBS"}, {"ABN", "51824753556"},
                    {"specialityWA", "WCARD"}, {"doctypehos", "STF"}, {"AHPRN", "MED0001234567"}, {"cinsurance", "MIPS"},
                    {"cpolicyno", "POL-77"}, {"AccName", "Dr Acc"}, {"AccBSB", "062000"}, {"AccNum", "12345678"}, {"Bankname", "CBA"},
                    {"BankAdd", "1 Bank St"}, {"Category", "A"}, {"notes", "Notes"}, {"billmethod", "P"}, {"cpayeeprov", "2345671A"},
                    {"Doctype", "CON"}, {"fundpayee", "FP1"}, {"Stdconst", "S1"}, {"Vaah", "PHY"}, {"Vr", "V"},
                    {"dob", "1970-03-04T00:00:00"}, {"APHRAexpiry", "2030-05-06T00:00:00"}, {"dinsuto", "2031-07-08T00:00:00"},
                    {"credentialsFrom", "2020-01-02T00:00:00"}, {"credentialsTo", "2032-09-10T00:00:00"}};
                for (String[] kv : text) {
                    d.addProperty(kv[0], kv[1]);
                }
                for (String key : new String[] {"Occuther", "DVAREGISTERED", "knowngap", "vaGSTexempt"}) {
                    d.addProperty(key, true);
                }
                d.addProperty("billFL", 2);
                d.addProperty("billtype", 2);
                d.addProperty("EclipseAcc", 1);
                d.addProperty("hospital", 1);
                d.addProperty("lspn", 123456);
                d.addProperty("GapAmt", 150.5);
                // Taken after every property is added; JsonObject keeps insertion order, so the
                // later string comparison also checks property order.
                before[id - 1] = d.toString();
            }
        });

        for (String name : new String[] {"Dr Ann Lee", "Dr Ben Ortiz"}) {
            Activity form = AppRunner.click(list, SettingsScreens.row(list.binding.recyclerView, name));
            // Two taps enter edit mode and save with nothing changed, so the stored JSON must come
            // back exactly as written for the comparison below to pass.
            AppRunner.click(form, form.findViewById(SAVE_EDIT));
            AppRunner.click(form, form.findViewById(SAVE_EDIT));
            assertEquals("Doctor updated successfully.", AppRunner.lastToast());
        }
        assertEquals(before[0], server.data.settings.doctor(1).toString());
        assertEquals(before[1], server.data.settings.doctor(2).toString());
    }

    @Test
    public void theListIsSearchedAndNarrowedByLocationAndSpeciality() throws Exception {
        DoctorsActivity list = (DoctorsActivity) SettingsScreens.open("Doctors");
        assertEquals(2, SettingsScreens.rows(list.binding.recyclerView).size());
        // "ortiz" finds Dr Ben Ortiz regardless of case; submitting an empty search brings both
        // rows back.
        AppRunner.type(list, list.searchBar, "ortiz");
        SettingsScreens.submit(list, list.searchBar);
        assertEquals(1, SettingsScreens.rows(list.binding.recyclerView).size());
        AppRunner.type(list, list.searchBar, "");
        SettingsScreens.submit(list, list.searchBar);

        // The panel's choice applies on btnSaveFilter; the location filter leaves only the doctor
        // at Demo Hospital Theatres.
        AppRunner.click(list, list.filter);
        SettingsScreens.pick(list, (Spinner) list.binding.filterPanel.findViewById(R.id.spFilterLocation), "Demo Hospital Theatres");
        AppRunner.click(list, list.btnSaveFilter);
        List<List<String>> rows = SettingsScreens.rows(list.binding.recyclerView);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Dr Ben Ortiz"));

        AppRunner.click(list, list.filter);
        // clearFilter resets the location first, so the second result depends on speciality alone.
        AppRunner.click(list, list.clearFilter);
        SettingsScreens.pick(list, (Spinner) list.binding.filterPanel.findViewById(R.id.spSpec), "General Practice");
        AppRunner.click(list, list.btnSaveFilter);
        rows = SettingsScreens.rows(list.binding.recyclerView);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Dr Ann Lee"));
    }

    @Test
    public void aWrongProviderNumberIsRefusedBeforeAnythingIsSent() throws Exception {
        StandInServer server = AppRunner.server();
        DoctorsActivity list = (DoctorsActivity) SettingsScreens.open("Doctors");
        // This provider number differs from the one accepted in the first test only in its last
        // character. The save stays on the list with the provider-number message, and the server
        // keeps two doctors.
        View sheet = addSheet(list, "Carla", "Diaz", "1234560X", "Main Street Clinic");
        SettingsScreens.pick(list, (Spinner) sheet.findViewById(R.id.spType), "General Practitioner");
        assertTrue(AppRunner.click(list, sheet.findViewById(R.id.okBtn)) instanceof DoctorsActivity);
        assertEquals("Please enter a valid provider number", AppRunner.lastToast());
        assertEquals(2, server.data.settings.doctors.size());
    }

    @Test
    public void aDigitDeletedFromASixDigitGapAmountLeavesTheOtherFive() throws Exception {
        DoctorsActivity list = (DoctorsActivity) SettingsScreens.open("Doctors");
        DoctorDetailClinicActivity form = (DoctorDetailClinicActivity) AppRunner.click(list, SettingsScreens.row(list.binding.recyclerView, "Dr Ann Lee"));
        AppRunner.click(form, form.findViewById(SAVE_EDIT));
        // Six digits are typed, then the sixth is removed through the Editable. The field must
        // then read 12345, so whatever formats the gap amount keeps the other five digits as
        // typed.
        AppRunner.type(form, form.binding.edtGapAmount, "123456");
        form.binding.edtGapAmount.getText().delete(5, 6);
        assertEquals("12345", form.binding.edtGapAmount.getText().toString());
    }
}
