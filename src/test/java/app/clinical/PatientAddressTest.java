/*
 * Checks the suburb lookup of the patient edit form against the local test server. Typing into a
 * suburb field opens a search dialog of server results, and picking a row fills the suburb, state
 * and postcode fields together. When nothing matches, the dialog leads to a sheet that adds the
 * suburb on the server, after which it can be picked like any other.
 */
package app.clinical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.RecordScreens;
import standin.server.PatientRecords;
import standin.server.StandInServer;

/** Job 22: the address fields find a suburb on the server and add a new one. */
@RunWith(RobolectricTestRunner.class)
public class PatientAddressTest {
    @Test
    public void aSuburbFoundFillsInItsStateAndPostcode() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");
        PatientDetailFragment form = RecordScreens.form(record);

        // The search ignores case: the lowercase text finds the suburb the server holds in
        // capitals.
        record = RecordScreens.search(record, form.binding.inputSixteen, "bon");
        assertTrue(AppRunner.texts(RecordScreens.dialog()).containsAll(Arrays.asList("BONDI", "NSW", "2026")));
        record = RecordScreens.row(record, "BONDI");
        assertEquals(Arrays.asList("BONDI", "NSW", "2026"), Arrays.asList(form.binding.inputSixteen.getText().toString(),
                form.binding.inputFourteen.getText().toString(), form.binding.inputNine.getText().toString()));
        // Saving sends all three picked values, which are then checked on the server's record for
        // the patient.
        record = RecordScreens.save(record);

        PatientRecords.Record john = server.data.patientRecords.of(PatientDetailTest.patient(server, PatientDetailTest.JOHN));
        assertEquals(Arrays.asList("BONDI", "NSW", "2026"), Arrays.asList(john.suburb, john.state, john.postcode));
    }

    @Test
    public void aSuburbNotFoundIsAddedFromTheAddressSheet() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");
        PatientDetailFragment form = RecordScreens.form(record);
        // A second set of address fields, with its own state and postcode fields, uses the same
        // lookup.
        record = RecordScreens.search(record, form.binding.inputTen, "Manly");
        assertTrue(RecordScreens.dialog().findViewById(AppRunner.id("txtNoRecord")).isShown());

        // The close button of the empty results dialog opens the add sheet, prefilled with the
        // searched text in capitals.
        record = RecordScreens.tap(record, RecordScreens.dialog().findViewById(AppRunner.id("closeBtn")));
        View sheet = RecordScreens.dialog();
        assertEquals("MANLY", ((TextView) sheet.findViewById(AppRunner.id("addressField"))).getText().toString());
        // The sheet checks the state before the postcode, showing one message per press, and stays
        // usable until both are filled.
        record = RecordScreens.tap(record, sheet.findViewById(AppRunner.id("clinicConfirmButton")));
        assertEquals("Please enter the state", AppRunner.lastToast());
        ((TextView) sheet.findViewById(AppRunner.id("etMultiClickListener22C"))).setText("NSW");
        record = RecordScreens.tap(record, sheet.findViewById(AppRunner.id("clinicConfirmButton")));
        assertEquals("Please enter the postcode", AppRunner.lastToast());
        ((TextView) sheet.findViewById(AppRunner.id("etMultiClickListener21E"))).setText("2095");
        record = RecordScreens.tap(record, sheet.findViewById(AppRunner.id("clinicConfirmButton")));

        assertEquals("Suburb added successfully.", AppRunner.lastToast());
        assertTrue(server.data.suburbs.contains("MANLY", "NSW", "2095"));
        // The new suburb is then picked from the results list and fills the second set of fields.
        record = RecordScreens.row(record, "MANLY");
        assertEquals(Arrays.asList("MANLY", "NSW", "2095"), Arrays.asList(form.binding.inputTen.getText().toString(),
                form.binding.inputEleven.getText().toString(), form.binding.inputFour.getText().toString()));
    }
}
