/*
 * Verifies a patient's cards from the record screen and checks both the toast and the last-check
 * dates the server object and the screen keep. The check type spinner is set from the patient's
 * data or picked by hand. Verify then either records today's date for the types checked, or
 * reports a failure and records nothing. Each test reads today's date from the screen before
 * tapping Verify, and compares the toast and the stored dates with that string. Some views are
 * reached by raw ids rather than by name through AppRunner.id.
 */
package app.clinical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.RecordScreens;
import standin.server.PatientRecords;
import standin.server.StandInServer;

/**
 * Job 20: a patient's Medicare, DVA, fund or concession card checked online, through the app's
 * second client (the verification service answers in the clear), and the checks before it.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientVerificationTest {
    /** The Verify button, the check type, today's date and the last Medicare and fund check dates. */
    static final int VERIFY = 2131361907;
    static final int TODAY = 2131362222;
    static final int LAST_MEDICARE_CHECK = 2131363099;
    static final int LAST_FUND_CHECK = 2131363097;

    /**
     * The spinner named spinnerMedicareCard holds the check type, such as Medicare, DVA or
     * Concession card.
     */
    static AdapterView<?> checkType(Activity record) {
        return record.findViewById(AppRunner.id("spinnerMedicareCard"));
    }

    /**
     * Casts the view to TextView, so an id of another kind of view throws ClassCastException.
     */
    static String text(Activity record, int id) {
        return ((TextView) record.findViewById(id)).getText().toString();
    }

    @Test
    public void checkingTheCardsOnlineKeepsTheDateOfTheCheck() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.open(PatientDetailTest.JOHN);
        // Read before tapping Verify, so the expected toast and check dates come from the screen
        // rather than the test's own clock.
        String today = text(record, TODAY);
        // Ten-digit Medicare number and a fund membership: Medicare and the fund together.
        assertEquals("Medicare and health fund", String.valueOf(checkType(record).getSelectedItem()));

        record = RecordScreens.tap(record, record.findViewById(VERIFY));

        assertEquals("The patient's cards were verified on " + today + ".", AppRunner.lastToast());
        PatientRecords.Record john = server.data.patientRecords.of(PatientDetailTest.patient(server, PatientDetailTest.JOHN));
        // A joint check writes the same date as both the last Medicare check and the last fund
        // check.
        assertEquals(today, john.lastMedicareCheck);
        assertEquals(today, john.lastFundCheck);
        assertEquals(today, text(record, LAST_MEDICARE_CHECK));
        assertEquals(today, text(record, LAST_FUND_CHECK));
    }

    @Test
    public void aPatientWithAnAliasIsVerifiedToo() throws Exception {
        Activity record = RecordScreens.menu(RecordScreens.open(PatientDetailTest.JOHN), "Edit");
        // Saving an alias first shows that a record with an alias still passes the check.
        AppRunner.type(record, record.findViewById(AppRunner.id("alias")), "Jim");
        record = RecordScreens.save(record);
        String today = text(record, TODAY);

        record = RecordScreens.tap(record, record.findViewById(VERIFY));

        assertEquals("The patient's cards were verified on " + today + ".", AppRunner.lastToast());
    }

    @Test
    public void aCardTheRegisterDoesNotHoldFailsTheCheck() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.open(PatientDetailTest.JANE);
        assertEquals("Medicare", String.valueOf(checkType(record).getSelectedItem()));

        record = RecordScreens.tap(record, record.findViewById(VERIFY));

        String toast = AppRunner.lastToast();
        // Only the start and end of the failure toast are matched; the contact text between them
        // is left out.
        assertTrue(toast, toast.startsWith("The patient verification failed, please contact ")
                && toast.endsWith(" Medicare: the card number and reference number do not match the patient's details."));
        // A failed check leaves the Medicare date empty on the server and on screen.
        assertEquals("", server.data.patientRecords.of(PatientDetailTest.patient(server, PatientDetailTest.JANE)).lastMedicareCheck);
        assertEquals("", text(record, LAST_MEDICARE_CHECK));
    }

    @Test
    public void theChosenTypesOwnFieldsAreCheckedBeforeAnyRequest() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.open(PatientDetailTest.JOHN);

        record = RecordScreens.pick(record, checkType(record), "Concession card");
        record = RecordScreens.tap(record, record.findViewById(VERIFY));
        // Each chosen type's own fields are checked before any request, and the first one that
        // fails is reported.
        assertEquals("Card type is not set to 'Concession Card'.", AppRunner.lastToast());
        record = RecordScreens.pick(record, checkType(record), "DVA");
        record = RecordScreens.tap(record, record.findViewById(VERIFY));
        assertEquals("Please enter the DVA number", AppRunner.lastToast());

        PatientRecords.Record john = server.data.patientRecords.of(PatientDetailTest.patient(server, PatientDetailTest.JOHN));
        // Neither refused check records a date.
        assertTrue(john.lastConcessionCheck.isEmpty() && john.lastDvaCheck.isEmpty());
    }
}
