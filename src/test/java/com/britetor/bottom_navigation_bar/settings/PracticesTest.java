/*
 * Covers practice settings: adding a practice through the list's sheet, filling in its address on
 * the detail screen, and adding a suburb that the search sheet could not find. The address flow
 * types a suburb, submits it to open a search sheet, and picks a row, which fills suburb, state
 * and postcode together. When the search finds nothing, an address sheet can add the suburb; it
 * checks state and postcode before saving, and the new suburb can then be picked from the same
 * search sheet.
 */
package com.britetor.bottom_navigation_bar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.server.SettingsData;
import standin.server.StandInServer;

/** Job 50: practices; the address fields' suburb search and new suburbs. */
@RunWith(RobolectricTestRunner.class)
public class PracticesTest {
    @Test
    public void aPracticeIsAddedThenGivenItsAddressAndSaved() throws Exception {
        StandInServer server = AppRunner.server();
        PracticesActivity list = (PracticesActivity) SettingsScreens.open("Practices");
        SettingsScreens.row(list.binding.rvPractices, "Northside Medical Centre");

        // On the list, imgSaveEdit opens the add sheet; on the detail screen, it toggles edit and
        // save.
        AppRunner.click(list, list.findViewById(R.id.imgSaveEdit));
        View sheet = SettingsScreens.sheet();
        SettingsScreens.type(list, sheet, R.id.etName, "Harbourside GP");
        // The number typed here comes back as the saved practice's phone.
        SettingsScreens.type(list, sheet, 2131362329, "0299990000");
        // A successful add from the sheet ends on the new practice's detail screen.
        PracticesDetailsActivity detail = (PracticesDetailsActivity) AppRunner.click(list, sheet.findViewById(2131361912));
        assertEquals("Practice added successfully.", AppRunner.lastToast());
        assertEquals("Harbourside GP", detail.binding.etPracticeName.getText().toString());
        AppRunner.click(detail, detail.findViewById(R.id.imgSaveEdit));
        AppRunner.type(detail, detail.binding.etAdd1, "1 Quay St");
        AppRunner.type(detail, detail.binding.etSuburb, "SYD");
        SettingsScreens.submit(detail, detail.binding.etSuburb);
        // Picking SYDNEY fills in NSW and 2000 along with the suburb.
        AppRunner.click(detail, SettingsScreens.row(SettingsScreens.list(SettingsScreens.sheet()), "SYDNEY"));
        AppRunner.click(detail, detail.findViewById(R.id.imgSaveEdit));

        assertEquals("Practice updated successfully.", AppRunner.lastToast());
        // The added practice is read back as practice(3).
        SettingsData.Practice saved = server.data.settings.practice(3);
        assertEquals("Harbourside GP|1 Quay St|SYDNEY|NSW|2000|0299990000|true",
                saved.name + "|" + saved.add1 + "|" + saved.suburb + "|" + saved.state + "|" + saved.postcode + "|" + saved.phone + "|" + saved.active);
    }

    @Test
    public void aSuburbNotFoundIsAddedFromTheSearchSheetAndThenPicked() throws Exception {
        StandInServer server = AppRunner.server();
        PracticesActivity list = (PracticesActivity) SettingsScreens.open("Practices");
        PracticesDetailsActivity detail = (PracticesDetailsActivity) AppRunner.click(list, SettingsScreens.row(list.binding.rvPractices, "Northside Medical Centre"));
        AppRunner.click(detail, detail.findViewById(R.id.imgSaveEdit));
        AppRunner.type(detail, detail.binding.etSuburb, "Newtown");
        SettingsScreens.submit(detail, detail.binding.etSuburb);
        View search = SettingsScreens.sheet();
        // No suburb matches Newtown, so the search sheet lists no rows.
        assertEquals(0, SettingsScreens.rows(SettingsScreens.list(search)).size());

        // Tapping this area in the empty search sheet opens an address sheet, with the typed
        // suburb shown upper-cased as NEWTOWN.
        AppRunner.click(detail, search.findViewById(R.id.searchInputClearClickArea));
        View address = SettingsScreens.sheet();
        assertEquals("NEWTOWN", AppRunner.texts(address.findViewById(2131362349)).get(0));
        AppRunner.click(detail, address.findViewById(2131361901));
        // The state is checked first, so an empty state is refused before the postcode is looked
        // at.
        assertEquals("Please enter the state", AppRunner.lastToast());
        SettingsScreens.type(detail, address, 2131362348, "NSW");
        SettingsScreens.type(detail, address, 2131362334, "20");
        AppRunner.click(detail, address.findViewById(2131361901));
        // Two digits are refused; the postcode needs exactly four.
        assertEquals("A postcode has four digits.", AppRunner.lastToast());
        SettingsScreens.type(detail, address, 2131362334, "2042");
        AppRunner.click(detail, address.findViewById(2131361901));
        assertEquals("Suburb added successfully.", AppRunner.lastToast());
        // The new suburb is stored on the server with the typed state and postcode.
        assertTrue(server.data.suburbs.contains("NEWTOWN", "NSW", "2042"));

        // The search sheet kept from before now lists NEWTOWN, and picking it fills all three
        // address fields.
        AppRunner.click(detail, SettingsScreens.row(SettingsScreens.list(search), "NEWTOWN"));
        assertEquals("NEWTOWN NSW 2042", detail.binding.etSuburb.getText() + " " + detail.binding.etState.getText() + " " + detail.binding.etPostCode.getText());
    }
}
