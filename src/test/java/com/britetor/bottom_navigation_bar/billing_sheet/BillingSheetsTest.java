/*
 * Exercises the billing-sheet list in the dashboard and checks it against the sheets in the server
 * object's billing data. The list is held by a BillingSheetFragment found in the dashboard's
 * fragment container. The helpers read the fragment's adapter snapshot to get the listed names,
 * find a server sheet by its name, and build today's date at midnight in the same string form the
 * server stores. Each test either signs in, seeds extra sheets and then opens the billing tab, or
 * opens the sheets directly through BillingScreens. It then acts through dialogs and compares the
 * server state, toasts and row texts.
 */
package com.britetor.bottom_navigation_bar.billing_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.britetor.R;
import com.britetor.models.BillingSheetDataList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.billing.BillingSheetFragment;
import standin.host.AppRunner;
import standin.host.BillingScreens;
import standin.server.BillingData;
import standin.server.StandInServer;

/** Jobs 34-37: the billing sheets, listed, filtered and paged; a sheet added, sent, archived. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BillingSheetsTest.PHONE)
public class BillingSheetsTest {
    /** A phone's screen, on which the seeded sheets show at once. */
    static final String PHONE = "w360dp-h740dp";

    static BillingSheetFragment sheets(Activity dashboard) {
        // Looks the fragment up in container R.id.direction. The casts assume the dashboard is a
        // FragmentActivity and that this container holds the sheet list.
        return (BillingSheetFragment) ((FragmentActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.direction);
    }

    /** The sheets the list holds (all pages loaded so far), by name. */
    static List<String> listed(Activity dashboard) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than laid-out rows, so sheets scrolled off screen still
        // count.
        for (Object row : sheets(dashboard).adapterBillingSheetFragment.snapshot()) {
            names.add(((BillingSheetDataList) row).getSheetName());
        }
        return names;
    }

    static BillingData.Sheet sheet(StandInServer server, String name) {
        // Linear search on the exact name; the first match wins. It gives null when there is none,
        // and the callers that read a field from the result then throw.
        for (BillingData.Sheet s : server.data.billing.sheets) {
            if (s.name.equals(name)) {
                return s;
            }
        }
        return null;
    }

    static String today() {
        // The time part is literal zeros, so any two calls on the same day in the default time
        // zone give equal strings, matching the dates stored by addSheet.
        return new SimpleDateFormat("yyyy-MM-dd'T'00:00:00").format(new Date());
    }

    @Test
    public void job34TheSheetsAreListedPageByPageAndFilteredByDatesAndStatus() throws Exception {
        StandInServer server = AppRunner.server();
        Activity dashboard = AppRunner.signInToDashboard();
        // Eleven open sheets dated today, plus one archived below. With the seeded sheets, the tab
        // is expected to load 14 names across its pages.
        for (int i = 1; i <= 11; i++) {
            server.data.billing.addSheet("List " + i, 2, today(), false, "");
        }
        server.data.billing.addSheet("Closed list", 1, today(), false, "").status = BillingData.ARCHIVED;

        // The tab opens only after seeding, so its first load sees the new sheets.
        dashboard = AppRunner.waitFor(AppRunner.click(dashboard, dashboard.findViewById(R.id.navigation_screen_d)), 100);
        assertEquals(14, listed(dashboard).size());
        assertTrue(AppRunner.visibleTexts(dashboard).contains("Monday clinic"));

        BillingSheetFragment fragment = sheets(dashboard);
        AppRunner.click(dashboard, fragment.filterButton);
        // Both date pickers are confirmed without changes. The expected list below keeps only
        // today's sheets, so that range is taken to be today.
        AppRunner.click(dashboard, fragment.fromDateView);
        BillingScreens.confirmDatePicker(dashboard, fragment);
        AppRunner.click(dashboard, fragment.toDateView);
        BillingScreens.confirmDatePicker(dashboard, fragment);
        // Position 1 must read Open. The check catches any change in the spinner's order.
        fragment.statusSpinner.setSelection(1);
        AppRunner.settle(dashboard);
        assertEquals("Open", ((TextView) fragment.statusSpinner.getSelectedView()).getText().toString());
        AppRunner.waitFor(AppRunner.click(dashboard, fragment.saveFilterButton), 100);

        List<String> expected = new ArrayList<>();
        // Rebuilt from server data in server order as the open sheets dated today. That yields
        // exactly the eleven added, so none of the seeded sheets is both open and dated today.
        for (BillingData.Sheet s : server.data.billing.sheets) {
            if (s.date.equals(today()) && s.status == BillingData.OPEN) {
                expected.add(s.name);
            }
        }
        assertEquals(11, expected.size());
        assertEquals(expected, listed(dashboard));
    }

    @Test
    public void job35ASheetIsAddedForADoctorOnADayInAHospital() throws Exception {
        StandInServer server = AppRunner.server();
        Activity dashboard = BillingScreens.openBillingSheets();

        AppRunner.click(dashboard, sheets(dashboard).addBillingSheetButton);
        View sheet = BillingScreens.shownDialog();
        AppRunner.type(dashboard, sheet.findViewById(R.id.ed_bill_m), "Theatre list");
        AppRunner.click(dashboard, sheet.findViewById(R.id.edAppDate));
        // The doctor is picked by name in a dialog reached from the date field; Dr Ben Ortiz is
        // saved as doctor 2.
        BillingScreens.tapInDialog(dashboard, "Dr Ben Ortiz");
        AppRunner.click(dashboard, sheet.findViewById(R.id.cb_addittingbillsheet));
        AppRunner.click(dashboard, sheet.findViewById(R.id.edHospitaldorp));
        // With in-hospital ticked, the hospital picked by name is saved as the string "2".
        BillingScreens.tapInDialog(dashboard, "Riverside Day Surgery");
        AppRunner.waitFor(AppRunner.click(dashboard, AppRunner.withText(sheet, "OK")), 100);

        BillingData.Sheet added = sheet(server, "Theatre list");
        assertEquals(2, added.doctor);
        // No date was chosen, so the new sheet is dated today.
        assertEquals(today(), added.date);
        assertTrue(added.inHospital);
        assertEquals("2", added.hospital);
        assertEquals("Billing sheet added successfully.", AppRunner.lastToast());
        // After OK succeeds the dialog is gone and the new sheet is in the list.
        assertFalse(sheet.isShown());
        assertTrue(listed(dashboard).contains("Theatre list"));
    }

    @Test
    public void job36ASheetIsSentAfterItsConfirmation() throws Exception {
        StandInServer server = AppRunner.server();
        Activity dashboard = BillingScreens.openBillingSheets();

        // A long press offers the sheet's actions. Send to OAMA asks for a confirmation that names
        // the sheet.
        BillingScreens.longPress(dashboard, BillingScreens.row(dashboard, "Monday clinic"));
        BillingScreens.tapInDialog(dashboard, "Send to OAMA");
        assertTrue(AppRunner.texts(BillingScreens.shownDialog()).contains("Are you sure you want to submit Monday clinic?"));
        AppRunner.waitFor(BillingScreens.tapInDialog(dashboard, "Yes"), 100);

        assertEquals(BillingData.SENT, sheet(server, "Monday clinic").status);
        assertEquals("Monday clinic has been sent.", AppRunner.lastToast());
        View row = BillingScreens.row(dashboard, "Monday clinic");
        // The row now shows the sheet's new status, which is read from the refreshed list.
        assertTrue(AppRunner.texts(row).contains("Sent"));
    }

    @Test
    public void job37ASheetIsArchivedAfterItsConfirmation() throws Exception {
        StandInServer server = AppRunner.server();
        Activity dashboard = BillingScreens.openBillingSheets();

        // Same flow as sending, through the archive action and its own confirmation wording.
        BillingScreens.longPress(dashboard, BillingScreens.row(dashboard, "Monday clinic"));
        BillingScreens.tapInDialog(dashboard, "Move to Archive");
        assertTrue(AppRunner.texts(BillingScreens.shownDialog()).contains("Are you sure you want to move Monday clinic to the archive?"));
        AppRunner.waitFor(BillingScreens.tapInDialog(dashboard, "Yes"), 100);

        assertEquals(BillingData.ARCHIVED, sheet(server, "Monday clinic").status);
        assertTrue(AppRunner.texts(BillingScreens.row(dashboard, "Monday clinic")).contains("Archived"));
    }

    @Test
    public void aSheetNeedsItsNameDoctorAndDateAndInAHospitalItsHospital() throws Exception {
        StandInServer server = AppRunner.server();
        Activity dashboard = BillingScreens.openBillingSheets();
        // The sheet count is taken first so the tests can show that no failed or cancelled attempt
        // adds a sheet.
        int before = server.data.billing.sheets.size();

        AppRunner.click(dashboard, sheets(dashboard).addBillingSheetButton);
        View sheet = BillingScreens.shownDialog();
        // OK on the empty form only toasts.
        AppRunner.click(dashboard, AppRunner.withText(sheet, "OK"));
        assertEquals("Please fill in all required fields", AppRunner.lastToast());

        AppRunner.type(dashboard, sheet.findViewById(R.id.ed_bill_m), "Theatre list");
        AppRunner.click(dashboard, sheet.findViewById(R.id.edAppDate));
        BillingScreens.tapInDialog(dashboard, "Dr Ann Lee");
        AppRunner.click(dashboard, sheet.findViewById(R.id.cb_addittingbillsheet));
        // Name, doctor and in-hospital are all set but no hospital, so a narrower message appears
        // and the dialog stays open.
        AppRunner.click(dashboard, AppRunner.withText(sheet, "OK"));

        assertEquals("Please select the hospital.", AppRunner.lastToast());
        assertTrue(sheet.isShown());
        assertEquals(before, server.data.billing.sheets.size());
        // Cancel closes the dialog and still adds nothing.
        AppRunner.click(dashboard, AppRunner.withText(sheet, "Cancel"));
        assertFalse(sheet.isShown());
        assertEquals(before, server.data.billing.sheets.size());
    }

    @Test
    public void onlyAnOpenSheetIsOfferedAndOnlyWithPatientsToSendAndADeclinedConfirmationChangesNothing() throws Exception {
        StandInServer server = AppRunner.server();
        Activity dashboard = AppRunner.signInToDashboard();
        // A sheet with no records, so Send to OAMA must not be offered for it.
        server.data.billing.addSheet("Empty list", 1, today(), false, "");
        dashboard = AppRunner.waitFor(AppRunner.click(dashboard, dashboard.findViewById(R.id.navigation_screen_d)), 100);

        BillingScreens.longPress(dashboard, BillingScreens.row(dashboard, "Empty list"));
        List<String> offered = AppRunner.texts(BillingScreens.shownDialog());
        assertTrue(offered.contains("Move to Archive"));
        assertFalse(offered.contains("Send to OAMA"));
        BillingScreens.tapInDialog(dashboard, "Move to Archive");
        // Cancel on the archive confirmation leaves the sheet open.
        BillingScreens.tapInDialog(dashboard, "Cancel");
        assertEquals(BillingData.OPEN, sheet(server, "Empty list").status);

        // A long press on "Ward round" must open no dialog, so the latest dialog stays the same
        // object and the sheet is still not archived.
        Dialog last = ShadowDialog.getLatestDialog();
        BillingScreens.longPress(dashboard, BillingScreens.row(dashboard, "Ward round"));
        assertSame(last, ShadowDialog.getLatestDialog());
        assertNotSame(BillingData.ARCHIVED, sheet(server, "Ward round").status);
    }
}
