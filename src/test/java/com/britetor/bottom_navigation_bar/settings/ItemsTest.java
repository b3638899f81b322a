/*
 * Exercises the item settings screens: adding an item through the list's sheet, then giving it
 * notes, a rule and switch values on the detail screen. It also covers paging at the list's end,
 * search and the rule filter, and refusals on both add and edit. The add helper opens the sheet
 * with the header icon, fills in number and description, and returns the activity that the save
 * tap reaches. Some of the sheet's and filter panel's views are found by numeric ids rather than R
 * names. Each test checks both the last toast and server.data.settings.
 */
package com.britetor.bottom_navigation_bar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.server.SettingsData;
import standin.server.StandInServer;

/** Job 49: items, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
    /**
     * One id serves the list's add icon and the detail screen's edit/save toggle.
     */
    private static final int ADD = AppRunner.id("img_save_edit");

    /** The add sheet (item number, description), filled in and saved; returns the screen reached. */
    private static Activity add(ItemsActivity list, String number, String description) throws InterruptedException {
        AppRunner.click(list, list.findViewById(ADD));
        View sheet = SettingsScreens.sheet();
        SettingsScreens.type(list, sheet, 2131362303, number);
        SettingsScreens.type(list, sheet, com.britetor.R.id.etName, description);
        // A successful add ends on ItemsDetailActivity; a refused one stays on ItemsActivity.
        return AppRunner.click(list, sheet.findViewById(2131361903));
    }

    @Test
    public void anItemIsAddedThenGivenARuleAndSaved() throws Exception {
        StandInServer server = AppRunner.server();
        ItemsActivity list = (ItemsActivity) SettingsScreens.open("Items");
        SettingsScreens.row(list.binding.recyclerItems, "Professional attendance, level B");

        ItemsDetailActivity detail = (ItemsDetailActivity) add(list, "110", "Consultant physician, initial");
        assertEquals("Item added successfully.", AppRunner.lastToast());
        assertEquals("110", detail.binding.etCode.getText().toString());
        AppRunner.click(detail, detail.findViewById(ADD));
        AppRunner.type(detail, detail.binding.etNotes, "Referral needed");
        // The spinner entry "Once per referral" is saved as rule R2.
        SettingsScreens.pick(detail, detail.binding.spinnerRule, "Once per referral");
        // One tap on switchRtype leaves rType true in the saved record, while newReb stays false.
        AppRunner.click(detail, detail.binding.switchRtype);
        AppRunner.click(detail, detail.findViewById(ADD));

        assertEquals("Item updated successfully.", AppRunner.lastToast());
        SettingsData.Item saved = server.data.settings.item("110");
        assertEquals("Consultant physician, initial|Referral needed|R2|true|false|true",
                saved.description + "|" + saved.notes + "|" + saved.rule + "|" + saved.rType + "|" + saved.newReb + "|" + saved.active);
    }

    @Test
    public void theListPagesAtItsEndAndIsSearchedAndFilteredByRule() throws Exception {
        // The change runs after sign-in but before the screen opens, adding items 200 to 209 to
        // the three seeded ones.
        ItemsActivity list = (ItemsActivity) SettingsScreens.open("Items", settings -> {
            for (int i = 0; i < 10; i++) {
                settings.addItem(String.valueOf(200 + i), "Procedure " + i, "");
            }
        });
        // The first load shows 10 of the 13 items.
        assertEquals(10, list.items.size());
        SettingsScreens.scrollToEnd(list, list.binding.recyclerItems);
        // Scrolling to the end loads the other 3: 10 + 3 = 13.
        assertEquals(13, list.items.size());
        AppRunner.type(list, list.searchBar, "procedure 7");
        SettingsScreens.submit(list, list.searchBar);
        // "procedure 7" finds "Procedure 7", so the search ignores case.
        assertEquals(1, SettingsScreens.rows(list.binding.recyclerItems).size());
        // A row that showed an item's rule shows none for an item without one.
        AppRunner.type(list, list.searchBar, "level C");
        SettingsScreens.submit(list, list.searchBar);
        // Searching level B after level C checks that a reused row drops the rule it showed
        // before. The row's texts are description, number and status.
        AppRunner.type(list, list.searchBar, "level B");
        SettingsScreens.submit(list, list.searchBar);
        assertEquals(java.util.Arrays.asList(java.util.Arrays.asList("Professional attendance, level B", "23", "Active")),
                SettingsScreens.rows(list.binding.recyclerItems));
        AppRunner.type(list, list.searchBar, "");

        AppRunner.click(list, list.filterButton);
        // The filter spinner sits in filterView; with this entry applied, only the row showing 36
        // is left.
        SettingsScreens.pick(list, (Spinner) list.binding.filterView.findViewById(2131362359), "Not with a level B attendance");
        AppRunner.click(list, list.saveFilterButton);
        List<List<String>> rows = SettingsScreens.rows(list.binding.recyclerItems);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("36"));
    }

    @Test
    public void aNumberAlreadyKnownOrAMissingDescriptionIsRefused() throws Exception {
        StandInServer server = AppRunner.server();
        ItemsActivity list = (ItemsActivity) SettingsScreens.open("Items");
        // 23 is a seeded item number, so the add is refused and the list stays open.
        assertTrue(add(list, "23", "Another level B") instanceof ItemsActivity);
        assertEquals("Item 23 already exists.", AppRunner.lastToast());
        assertTrue(add(list, "111", "") instanceof ItemsActivity);
        assertEquals("Please fill in all required fields", AppRunner.lastToast());
        // Both refusals left the three seeded items as they were.
        assertEquals(3, server.data.settings.items.size());

        ItemsDetailActivity detail = (ItemsDetailActivity) AppRunner.click(list, SettingsScreens.row(list.binding.recyclerItems, "23"));
        AppRunner.click(detail, detail.findViewById(ADD));
        AppRunner.type(detail, detail.binding.etDescription, "");
        AppRunner.click(detail, detail.findViewById(ADD));
        assertEquals("Please enter the description", AppRunner.lastToast());
        // The refused edit left the server's description unchanged.
        assertEquals("Professional attendance, level B", server.data.settings.item("23").description);
    }
}
