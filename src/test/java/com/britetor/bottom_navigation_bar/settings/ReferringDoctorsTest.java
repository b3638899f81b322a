/*
 * Covers referring doctors: adding a doctor with type, speciality and practice, then editing the
 * doctor on the detail screen. It also covers searching and filtering the list, and the add
 * sheet's refusals. addSheet opens the sheet with ivHeaderIcon, types the names and provider
 * number, and hands back the still-open sheet. Callers then set its spinners or practice and tap
 * btnCancel, which submits the sheet. The detail screen uses the img_save_edit icon to toggle edit
 * and save.
 */
package com.britetor.bottom_navigation_bar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.IxdeTecDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.server.SettingsData;
import standin.server.StandInServer;

/** Job 51: referring doctors, with their filters. */
@RunWith(RobolectricTestRunner.class)
public class ReferringDoctorsTest {
    /**
     * Id looked up by name; used only on the detail screen.
     */
    private static final int SAVE_EDIT = AppRunner.id("img_save_edit");

    /** The add sheet with the names and provider number typed in; its spinners and practice as they are. */
    private static View addSheet(ReferringDoctorsActivity list, String first, String last, String provider) throws InterruptedException {
        AppRunner.click(list, list.findViewById(R.id.ivHeaderIcon));
        View sheet = SettingsScreens.sheet();
        SettingsScreens.type(list, sheet, R.id.et_first_name, first);
        // The last name goes into the field with id etSearchbyName.
        SettingsScreens.type(list, sheet, R.id.etSearchbyName, last);
        SettingsScreens.type(list, sheet, R.id.et_provider_number, provider);
        // The sheet is still open here; nothing is submitted until a caller taps btnCancel.
        return sheet;
    }

    @Test
    public void aReferringDoctorIsAddedWithItsPracticeThenEditedAndSaved() throws Exception {
        StandInServer server = AppRunner.server();
        ReferringDoctorsActivity list = (ReferringDoctorsActivity) SettingsScreens.open("Referring Doctors");
        SettingsScreens.row(list.binding.recyclerView, "Hill");

        View sheet = addSheet(list, "Maria", "Lopez", "1234560T");
        // The labels picked here are saved as the codes SP and DERM.
        SettingsScreens.pick(list, (Spinner) sheet.findViewById(2131362179), "Specialist");
        SettingsScreens.pick(list, (Spinner) sheet.findViewById(R.id.spinnerReferringType), "Dermatology");
        // Tapping filterRoot opens a practice picker sheet, whose row tap sets the new doctor's
        // practice.
        AppRunner.click(list, sheet.findViewById(R.id.filterRoot));
        AppRunner.click(list, SettingsScreens.row(SettingsScreens.list(SettingsScreens.sheet()), "Eastern Family Practice"));
        // btnCancel submits the sheet; on success it opens the doctor's detail screen showing the
        // picked practice.
        IxdeTecDetailsActivity detail = (IxdeTecDetailsActivity) AppRunner.click(list, sheet.findViewById(R.id.btnCancel));
        assertEquals("Referring doctor added successfully.", AppRunner.lastToast());
        assertEquals("Eastern Family Practice", detail.binding.edtPractice.getText().toString());

        AppRunner.click(detail, detail.findViewById(SAVE_EDIT));
        AppRunner.type(detail, detail.binding.edtEmail, "maria@clinic.example");
        // In edit mode, tapping the practice field opens the picker again; Northside replaces
        // Eastern and is saved as practiceId 1.
        AppRunner.click(detail, detail.binding.edtPractice);
        AppRunner.click(detail, SettingsScreens.row(SettingsScreens.list(SettingsScreens.sheet()), "Northside Medical Centre"));
        AppRunner.click(detail, detail.findViewById(SAVE_EDIT));

        assertEquals("Referring doctor updated successfully.", AppRunner.lastToast());
        SettingsData.ReferringDoctor saved = server.data.settings.referringDoctor(3);
        // name() gives the first name as typed and the last name upper-cased: "Maria LOPEZ".
        assertEquals("Maria LOPEZ|SP|DERM|1234560T|maria@clinic.example|1|true", saved.name() + "|" + saved.type + "|"
                + saved.speciality + "|" + saved.providerNo + "|" + saved.email + "|" + saved.practiceId + "|" + saved.active);

        // The next doctor added gets the practice picked in its own sheet: none.
        detail.finish();
        AppRunner.returnTo(list);
        // An empty provider number is accepted here, because only the type is required beyond the
        // names.
        sheet = addSheet(list, "Nora", "Quinn", "");
        SettingsScreens.pick(list, (Spinner) sheet.findViewById(2131362179), "General Practitioner");
        AppRunner.click(list, sheet.findViewById(R.id.btnCancel));
        // practiceId 0 shows that the practice picked for the previous doctor was not carried over
        // to the new sheet.
        assertEquals(0, server.data.settings.referringDoctor(4).practiceId);
    }

    @Test
    public void theListIsSearchedAndNarrowedByTypeAndSpecialityAndClearShowsAll() throws Exception {
        ReferringDoctorsActivity list = (ReferringDoctorsActivity) SettingsScreens.open("Referring Doctors");
        // Two seeded doctors are listed before any search or filter.
        assertEquals(2, SettingsScreens.rows(list.binding.recyclerView).size());
        AppRunner.type(list, list.searchBar, "grace");
        SettingsScreens.submit(list, list.searchBar);
        assertEquals(1, SettingsScreens.rows(list.binding.recyclerView).size());
        AppRunner.type(list, list.searchBar, "");

        AppRunner.click(list, list.filterButton);
        // With "Specialist" picked in this spinner, only the row showing Said remains.
        SettingsScreens.pick(list, (Spinner) list.binding.filterPanel.findViewById(R.id.spDocSpeciality_FilterRefDoctor), "Specialist");
        AppRunner.click(list, list.btnSaveFilter);
        List<List<String>> rows = SettingsScreens.rows(list.binding.recyclerView);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Said"));

        AppRunner.click(list, list.filterButton);
        // Clearing first stops the earlier pick from narrowing the next filter.
        AppRunner.click(list, list.clearFilter);
        SettingsScreens.pick(list, (Spinner) list.binding.filterPanel.findViewById(R.id.spDocTypeName_FilterRefDoctor), "General Practice");
        AppRunner.click(list, list.btnSaveFilter);
        rows = SettingsScreens.rows(list.binding.recyclerView);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Hill"));

        AppRunner.click(list, list.filterButton);
        AppRunner.click(list, list.clearFilter);
        // Clearing and then saving the filter restores both rows.
        AppRunner.click(list, list.btnSaveFilter);
        assertEquals(2, SettingsScreens.rows(list.binding.recyclerView).size());
    }

    @Test
    public void theAddSheetRefusesMissingNamesAWrongProviderNumberAndNoType() throws Exception {
        StandInServer server = AppRunner.server();
        ReferringDoctorsActivity list = (ReferringDoctorsActivity) SettingsScreens.open("Referring Doctors");
        // The checks run in a fixed order: first name, then last name, then provider number, then
        // type. Each case fills in what the earlier checks need, so only the next check can fail.
        Activity reached = AppRunner.click(list, addSheet(list, "", "Lopez", "").findViewById(R.id.btnCancel));
        assertEquals("Please enter first name", AppRunner.lastToast());
        reached = AppRunner.click(list, addSheet(list, "Maria", "", "").findViewById(R.id.btnCancel));
        assertEquals("Please enter last name", AppRunner.lastToast());
        reached = AppRunner.click(list, addSheet(list, "Maria", "Lopez", "1234560X").findViewById(R.id.btnCancel));
        assertEquals("Please enter a valid provider number", AppRunner.lastToast());
        reached = AppRunner.click(list, addSheet(list, "Maria", "Lopez", "1234560T").findViewById(R.id.btnCancel));
        assertEquals("Please select the doctor's type.", AppRunner.lastToast());

        // Even the last refusal leaves the list open.
        assertTrue(reached instanceof ReferringDoctorsActivity);
        // No refused add reached the server.
        assertEquals(2, server.data.settings.referringDoctors.size());
    }
}
