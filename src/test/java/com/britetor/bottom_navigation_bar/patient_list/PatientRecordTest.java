/*
 * Drives the app under Robolectric to check what opening a patient does. The first test opens
 * patient 2's record and checks three things: its tab strip, the secure preferences entry it
 * leaves behind and the texts on screen. The second test removes patient 1 from the server's data
 * after the list is shown, so tapping that row finds no record.
 */
package com.britetor.bottom_navigation_bar.patient_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.PatientScreens;
import standin.server.StandInServer;
import utils.AppUtils;

/** Job 17: a tap on a listed patient opens the patient's record with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class PatientRecordTest {
    @Test
    public void aTappedPatientsRecordOpensOnItsDetailsTab() throws Exception {
        StandInServer server = AppRunner.server();

        // openRecord gets the server and patient id 2. The surname, given name and birth date
        // checked below rest on the data the server holds for that id.
        Activity record = PatientScreens.openRecord(server, 2);

        assertEquals(PatientDetailParentActivity.class, record.getClass());
        TabLayout tabs = ((PatientDetailParentActivity) record).binding.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("Details", "Diagnoses", "Appointments", "Documents"), titles);
        assertEquals(0, tabs.getSelectedTabPosition());
        // Opening the record leaves the patient's JSON under patient_info in the encrypted
        // Security_Prefs store. The empty default would make the parse below fail rather than pass
        // quietly.
        String stored = AppUtils.openSecurePrefs(record, "Security_Prefs", AppUtils.getOrCreateMasterKey()).getString("patient_info", "");
        assertEquals("2", JsonParser.parseString(stored).getAsJsonObject().get("PatID").getAsString());
        assertTrue(AppRunner.visibleTexts(record).containsAll(Arrays.asList("Smith", "Jane", "30/09/1975")));
    }

    @Test
    public void aPatientNoLongerOnFileIsNotOpened() throws Exception {
        StandInServer server = AppRunner.server();
        Activity list = PatientScreens.openPatientList();
        // The entry is removed after the list is drawn, so the row stays on screen while the
        // server no longer has it.
        server.data.patients.removeIf(p -> p.id == 1);

        Activity reached = AppRunner.click(list, PatientScreens.row(list, "ID: 1"));

        assertEquals(DashboardActivity.class, reached.getClass());
        assertEquals("Patient not found.", AppRunner.lastToast());
    }
}
