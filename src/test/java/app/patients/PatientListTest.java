/*
 * Drives the patients tab through PatientScreens against the server from AppRunner, and checks the
 * names it lists, in order. Each test opens the list first. Searching, clicking, pulling down and
 * switching tabs each return the screen to read next, so every later call takes that returned
 * value. The seeded data gives three current patients, one archived and one deceased; the tests
 * depend on that count.
 */
package app.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.PatientScreens;
import standin.server.StandInServer;

/** Job 15: the patients tab lists, searches, filters, pages and reloads the server's patients. */
@RunWith(RobolectricTestRunner.class)
public class PatientListTest {
    @Test
    public void thePatientsTabListsAndSearchesThePatients() throws Exception {
        Activity list = PatientScreens.openPatientList();

        assertEquals(Arrays.asList("Citizen John", "Jones Mary", "Smith Jane"), PatientScreens.listedNames(list));
        // The search result replaces the screen held in list; "smi" leaves one surname, and that
        // row also shows its ID.
        list = PatientScreens.search(list, "smi");
        assertEquals(Arrays.asList("Smith Jane"), PatientScreens.listedNames(list));
        assertTrue(AppRunner.visibleTexts(list).contains("ID: 2"));
    }

    @Test
    public void theArchivedAndDeceasedFiltersTakeTurns() throws Exception {
        Activity list = PatientScreens.openPatientList();
        CheckBox archived = list.findViewById(AppRunner.id("cbArchived"));
        CheckBox deceased = list.findViewById(AppRunner.id("cbDeceased"));

        // The filter boxes are looked up before the icon is clicked, so the same views are checked
        // once the panel is shown.
        list = AppRunner.click(list, list.findViewById(AppRunner.id("ivFilter")));
        assertTrue(archived.isShown());
        list = AppRunner.click(list, archived);
        assertEquals(Arrays.asList("Archer Peter"), PatientScreens.listedNames(list));
        // Checking the deceased box unchecks the archived one, so the two filters never apply
        // together; a second click on it brings back the unfiltered list.
        list = AppRunner.click(list, deceased);
        assertFalse(archived.isChecked());
        assertEquals(Arrays.asList("Brown Edith"), PatientScreens.listedNames(list));
        list = AppRunner.click(list, deceased);
        assertEquals(Arrays.asList("Citizen John", "Jones Mary", "Smith Jane"), PatientScreens.listedNames(list));
    }

    @Test
    public void scrollingDownPagesInTheRestTenAtATime() throws Exception {
        StandInServer server = AppRunner.server();
        Activity dashboard = AppRunner.signInToDashboard();
        // Twenty-two patients, surnames Zed10 to Zed31, added to the three seeded ones make 25;
        // sorted by surname, Zed31 comes last at index 24. So the size and the last name hold only
        // if every page has loaded.
        for (int i = 10; i < 32; i++) {
            server.data.addPatient("Mr", "Test", "Zed" + i, "1990-01-01", "Male", "", "");
        }

        List<String> names = PatientScreens.listedNames(PatientScreens.patientsTab(dashboard));

        assertEquals(25, names.size());
        assertEquals("Citizen John", names.get(0));
        assertEquals("Zed31 Test", names.get(24));
    }

    @Test
    public void pullingTheListDownShowsPatientsAddedMeanwhile() throws Exception {
        StandInServer server = AppRunner.server();
        Activity list = PatientScreens.openPatientList();
        // The patient is added after the list has loaded, so it appears only after pullDown
        // reloads; sorted by surname, it comes first.
        server.data.addPatient("Mr", "Aaron", "Abbott", "1970-02-03", "Male", "", "");

        list = PatientScreens.pullDown(list);

        assertEquals(Arrays.asList("Abbott Aaron", "Citizen John", "Jones Mary", "Smith Jane"), PatientScreens.listedNames(list));
    }
}
