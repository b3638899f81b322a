/*
 * Drives the hospital settings screens under Robolectric, acting as a user would, and checks the
 * toasts, field texts and the server's settings data. Each screen test signs in with
 * SettingsScreens.open and works the list, the add sheet and the detail screen. The add helper is
 * the shared way into the add sheet: it taps the header icon, fills the sheet and returns whatever
 * activity the confirm tap reaches, so a refused add returns the list itself. Detail edits keep
 * one order: tap the icon to start editing, change fields, then tap it again to save. The
 * check-digit test calls AppUtils.isValidProviderNumber directly, with no screen.
 */
package com.britetor.bottom_navigation_bar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.server.SettingsData;
import standin.server.StandInServer;
import utils.AppUtils;

/** Job 48: hospitals, added by provider number; the provider-number check digit. */
@RunWith(RobolectricTestRunner.class)
public class HospitalsTest {
    /**
     * Resource id looked up by name. The same icon opens the add sheet on the list and toggles
     * edit and save on the detail screen.
     */
    private static final int ADD = AppRunner.id("img_save_edit");

    /** The add sheet, filled in and confirmed; returns the screen reached. */
    private static Activity add(HospitalsActivity list, String name, String provider) throws InterruptedException {
        AppRunner.click(list, list.findViewById(ADD));
        View sheet = SettingsScreens.sheet();
        // The hospital name is typed into et_provider_number and the provider number into
        // et_insurance_number. The refusal test reads the provider field back from
        // et_insurance_number, so the tests rely on this pairing.
        SettingsScreens.type(list, sheet, R.id.et_provider_number, name);
        SettingsScreens.type(list, sheet, R.id.et_insurance_number, provider);
        // A successful add ends on a HospitalDetailsActivity; a refused one stays on the
        // HospitalsActivity.
        return AppRunner.click(list, sheet.findViewById(R.id.btn_confirm));
    }

    @Test
    public void aHospitalAddedByItsProviderNumberIsNamedAndSaved() throws Exception {
        StandInServer server = AppRunner.server();
        HospitalsActivity list = (HospitalsActivity) SettingsScreens.open("Hospitals");
        // Checks that the seeded hospital is listed before anything is added; row throws
        // AssertionError when no row shows the text.
        SettingsScreens.row(list.binding.recyclerView, "Harbour Private Hospital");

        // The new hospital's detail screen opens with the name and provider number carried over
        // from the sheet.
        HospitalDetailsActivity detail = (HospitalDetailsActivity) add(list, "St Luke's", "5432101B");
        assertEquals("Hospital added successfully.", AppRunner.lastToast());
        assertEquals("5432101B", detail.binding.edtProvider.getText().toString());
        assertEquals("St Luke's", detail.binding.edtName.getText().toString());
        // This first tap enters edit mode; the tap after the suburb is picked saves.
        AppRunner.click(detail, detail.findViewById(ADD));
        AppRunner.type(detail, detail.binding.edtName, "St Luke's Hospital");
        // Submitting "CHAT" opens a suburb search sheet. Picking CHATSWOOD there also brings in
        // its state and postcode, NSW and 2067, which the saved record shows.
        AppRunner.type(detail, detail.binding.edtSuburb, "CHAT");
        SettingsScreens.submit(detail, detail.binding.edtSuburb);
        AppRunner.click(detail, SettingsScreens.row(SettingsScreens.list(SettingsScreens.sheet()), "CHATSWOOD"));
        AppRunner.click(detail, detail.findViewById(ADD));

        assertEquals("Hospital updated successfully.", AppRunner.lastToast());
        SettingsData.Hospital saved = server.data.settings.hospitalByProvider("5432101B");
        // Joins four fields into one string, so one assertion covers name, suburb, state and
        // postcode.
        assertEquals("St Luke's Hospital CHATSWOOD NSW 2067", saved.name + " " + saved.suburb + " " + saved.state + " " + saved.postCode);
        detail.onBackPressed();
        // Going back alone is not relied on to reload the list; the refresh listener reloads it so
        // the renamed row appears.
        SettingsScreens.pullToRefresh(list, list.binding.swipeRefresh);
        SettingsScreens.row(list.binding.recyclerView, "St Luke's Hospital");
    }

    @Test
    public void providerNumbersPassOnlyWithTheirCheckCharacter() {
        // Six digits, a practice location character (a digit, or a letter but I, O and S) and the
        // check character of their weighted sum; six or seven characters take leading zeros.
        assertTrue(AppUtils.isValidProviderNumber("2345671A"));
        // The check character is accepted in lower case.
        assertTrue(AppUtils.isValidProviderNumber("0123456k"));
        // A seven-character number is accepted because it takes a leading zero.
        assertTrue(AppUtils.isValidProviderNumber("123456K"));
        assertTrue(AppUtils.isValidProviderNumber("6655441K"));
        // Same digits and location character as the first valid number, so only the check
        // character differs.
        assertFalse(AppUtils.isValidProviderNumber("2345671B"));
        // A letter in one of the six digit places fails.
        assertFalse(AppUtils.isValidProviderNumber("23A5671A"));
        assertFalse(AppUtils.isValidProviderNumber("234567IA"));
        assertFalse(AppUtils.isValidProviderNumber("12345"));
    }

    @Test
    public void theAddSheetRefusesAMissingNameAWrongCheckCharacterAndAKnownNumber() throws Exception {
        StandInServer server = AppRunner.server();
        HospitalsActivity list = (HospitalsActivity) SettingsScreens.open("Hospitals");
        int before = server.data.settings.hospitals.size();

        // Each refused add stays on the list, and the last toast names the reason.
        assertTrue(add(list, "", "5432101B") instanceof HospitalsActivity);
        assertEquals("Please enter the hospital name", AppRunner.lastToast());
        assertTrue(add(list, "St Luke's", "5432101C") instanceof HospitalsActivity);
        assertEquals("Please enter a valid provider number", AppRunner.lastToast());
        // After a wrong check character the sheet is still open, with its provider field emptied.
        assertEquals("", ((TextView) SettingsScreens.sheet().findViewById(R.id.et_insurance_number)).getText().toString());
        // 2345671A is a valid number that a seeded hospital already holds, so only the duplicate
        // check can refuse it.
        assertTrue(add(list, "Harbour", "2345671A") instanceof HospitalsActivity);
        assertEquals("A hospital with this provider number already exists.", AppRunner.lastToast());

        // None of the three refusals added a hospital on the server.
        assertEquals(before, server.data.settings.hospitals.size());
    }

    @Test
    public void savingWithTheLspnClearedShowsAToastAndKeepsTheEdits() throws Exception {
        StandInServer server = AppRunner.server();
        HospitalsActivity list = (HospitalsActivity) SettingsScreens.open("Hospitals");
        HospitalDetailsActivity detail = (HospitalDetailsActivity) AppRunner.click(list, SettingsScreens.row(list.binding.recyclerView, "Harbour Private Hospital"));
        // Keeps the LSPN stored for hospital(1) so that the refused save can be shown to leave it
        // untouched.
        int lspn = server.data.settings.hospital(1).lspn;
        AppRunner.click(detail, detail.findViewById(ADD));
        AppRunner.type(detail, detail.binding.edtLspn, "");
        AppRunner.click(detail, detail.findViewById(ADD));

        assertEquals("Please enter a valid LSPN", AppRunner.lastToast());
        // The field is still enabled, so the screen stays in edit mode after the refusal and keeps
        // the typed edits.
        assertTrue(detail.binding.edtLspn.isEnabled());
        assertEquals(lspn, server.data.settings.hospital(1).lspn);
    }

    @Test
    public void theListIsSearchedAndAnInactiveHospitalLeavesItUntilTheInactiveFilterIsOn() throws Exception {
        StandInServer server = AppRunner.server();
        HospitalsActivity list = (HospitalsActivity) SettingsScreens.open("Hospitals");
        // Searching by a provider number narrows the list to that one hospital.
        AppRunner.type(list, list.searchBar, "4567890J");
        SettingsScreens.submit(list, list.searchBar);
        assertEquals(1, SettingsScreens.rows(list.binding.recyclerView).size());
        AppRunner.type(list, list.searchBar, "");
        HospitalDetailsActivity detail = (HospitalDetailsActivity) AppRunner.click(list, SettingsScreens.row(list.binding.recyclerView, "Riverside Day Surgery"));
        AppRunner.click(detail, detail.findViewById(ADD));
        // The inactive box is ticked between the tap that starts editing and the tap that saves.
        AppRunner.click(detail, detail.binding.inactiveCheckBox);
        AppRunner.click(detail, detail.findViewById(ADD));
        assertFalse(server.data.settings.hospital(2).active);

        detail.onBackPressed();
        SettingsScreens.pullToRefresh(list, list.binding.swipeRefresh);
        // After the refresh only one row is left, because the now inactive hospital is hidden by
        // default.
        assertEquals(1, SettingsScreens.rows(list.binding.recyclerView).size());
        AppRunner.click(list, list.filter);
        // With the inactive filter on, only Riverside is listed, with its provider number and the
        // status "Inactive".
        AppRunner.click(list, list.cbInActive);
        assertEquals(java.util.Arrays.asList(java.util.Arrays.asList("Riverside Day Surgery", "4567890J", "Inactive")),
                SettingsScreens.rows(list.binding.recyclerView));
    }
}
