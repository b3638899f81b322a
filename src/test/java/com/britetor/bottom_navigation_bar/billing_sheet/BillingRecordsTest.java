/*
 * Drives the billing-record screens through Robolectric at a phone-sized configuration. It signs
 * in through AppRunner, opens a sheet from the dashboard's billing tab, and then checks what the
 * screens show and what the server object from AppRunner.server() holds afterwards. The helpers
 * chain into one another: openSheet reaches a BillingListActivity, addItem walks from billing
 * information through the item search to the files step, attach picks one file there, and record
 * reads the saved record back by patient number. The tests rely on seeded data: an open "Monday
 * clinic" whose only record is John Citizen, patient 1, and a "Ward round" sheet that can only be
 * read.
 */
package com.britetor.bottom_navigation_bar.billing_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.britetor.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.host.AppRunner;
import standin.host.BillingScreens;
import standin.host.DeviceFiles;
import standin.server.BillingData;
import standin.server.StandInServer;

/**
 * Jobs 38-41: a sheet's patients listed, a patient added and a record opened, a record removed by
 * a swipe, a record's billing information, item numbers and files entered and submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = BillingSheetsTest.PHONE)
public class BillingRecordsTest {
    /** From the launcher to the patients of the named sheet. */
    static BillingListActivity openSheet(String name) throws Exception {
        // Signs in afresh. Any server data a test adds must go in before this call, or the test
        // should sign in itself and use the dashboard overload, as job 38 does.
        return openSheet(AppRunner.signInToDashboard(), name);
    }

    /** From the dashboard to the patients of the named sheet. */
    static BillingListActivity openSheet(Activity dashboard, String name) throws Exception {
        // The activity billingTab returns is used from here on, because the row lookup and the tap
        // must act on the screen that shows the sheets.
        dashboard = BillingScreens.billingTab(dashboard);
        // The tap on the sheet's row must bring up a BillingListActivity; anything else fails the
        // cast with a ClassCastException.
        return (BillingListActivity) BillingScreens.tap(dashboard, BillingScreens.row(dashboard, name));
    }

    /** The names the sheet's patient list shows. */
    static List<String> patients(BillingListActivity sheet) {
        List<String> names = new ArrayList<>();
        // Only rows the RecyclerView has laid out are read, in display order. An empty sheet
        // therefore gives an empty list rather than an error.
        for (int i = 0; i < sheet.binding.recyclerView.getChildCount(); i++) {
            // The first text under each row's title view is taken as the patient's name.
            names.add(AppRunner.texts(sheet.binding.recyclerView.getChildAt(i).findViewById(R.id.title_text_view)).get(0));
        }
        return names;
    }

    /** On a record's billing information: Next, an item number searched and picked, Next. */
    static UploadFilePhotoActivity addItem(BillingInformationActivity information, String code) throws InterruptedException {
        // The click must open AddItemNumbersActivity, or the cast fails.
        AddItemNumbersActivity items = (AddItemNumbersActivity) AppRunner.click(information, information.binding.btnReferral);
        // Tapping the first item row opens the search dialog that shownDialog returns next.
        AppRunner.click(items, items.binding.rvItemNumbers.getChildAt(0).findViewById(R.id.tvItem));
        EditText search = BillingScreens.shownDialog().findViewById(R.id.etSearch);
        AppRunner.type(items, search, code);
        // The search runs on the IME search action, not on typing. settle then lets the results
        // fill the dialog's list before it is read.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle(items);
        androidx.recyclerview.widget.RecyclerView found = BillingScreens.shownDialog().findViewById(R.id.rvBilling);
        // Fails early unless the first hit's first text is exactly the code searched for.
        assertEquals(code, AppRunner.texts(found.getChildAt(0)).get(0));
        AppRunner.click(items, found.getChildAt(0));
        // With an item picked, Submit leads to the files step. With none picked it stays on the
        // item screen, as the five-files test shows.
        return (UploadFilePhotoActivity) AppRunner.click(items, items.binding.btnSubmit);
    }

    /** On the files step: File tapped and the file picked in the device's picker. */
    static Activity attach(UploadFilePhotoActivity upload, Uri file) throws InterruptedException {
        AppRunner.click(upload, upload.binding.pickPhotoButton);
        // pickFile answers the picker with the given Uri and returns the activity then in front.
        return BillingScreens.pickFile(upload, file);
    }

    /**
     * Matches by patient number and gives null when the sheet has no such record. If the named
     * sheet itself is missing, sheet returns null and reading records throws a
     * NullPointerException.
     */
    static BillingData.Record record(StandInServer server, String sheet, int patient) {
        return BillingSheetsTest.sheet(server, sheet).records.stream().filter(r -> r.patient == patient).findFirst().orElse(null);
    }

    @Test
    public void job38ASheetListsItsPatientsAndFindsThemByName() throws Exception {
        StandInServer server = AppRunner.server();
        // Signing in before seeding means the extra record reaches the server before openSheet
        // loads the sheet's patients.
        Activity dashboard = AppRunner.signInToDashboard();
        BillingData.Sheet clinic = BillingSheetsTest.sheet(server, "Monday clinic");
        // Adds patient 3, who then shows as Mary Jones beside the seeded John Citizen.
        server.data.billing.addRecord(clinic, 3, "2026-03-02T10:00:00");
        BillingListActivity sheet = openSheet(dashboard, "Monday clinic");

        assertEquals("Monday clinic", AppRunner.texts(sheet.findViewById(R.id.toolbar_title)).get(0));
        assertEquals(Arrays.asList("John Citizen", "Mary Jones"), patients(sheet));

        // The query is lower case "mary" yet still matches "Mary Jones", so the filter ignores
        // case.
        AppRunner.type(sheet, sheet.searchBar, "mary");
        sheet.searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle(sheet);
        assertEquals(Arrays.asList("Mary Jones"), patients(sheet));
    }

    @Test
    public void job39ABilledRecordOpensAndAPatientPickedFromThePatientListIsAdded() throws Exception {
        StandInServer server = AppRunner.server();
        BillingListActivity sheet = openSheet("Monday clinic");

        BillingInformationActivity opened = (BillingInformationActivity) BillingScreens.tap(sheet, BillingScreens.row(sheet, "John Citizen"));
        assertTrue(AppRunner.visibleTexts(opened).contains("Mr John Citizen"));
        // Going back from the record must return to the same sheet activity. returnTo brings it to
        // the front before the add button is used.
        AppRunner.click(opened, opened.imgBack);
        AppRunner.returnTo(sheet);

        // img_save_edit opens a patient list whose rows read surname first, hence the row name
        // "Jones Mary".
        AppRunner.click(sheet, sheet.findViewById(R.id.img_save_edit));
        BillingInformationActivity information = (BillingInformationActivity) AppRunner.click(sheet, BillingScreens.row(sheet, "Jones Mary"));
        assertTrue(AppRunner.visibleTexts(information).containsAll(Arrays.asList("Mrs Mary Jones", "Dr Ann Lee")));
        UploadFilePhotoActivity upload = addItem(information, "23");
        BillingSummaryActivity summary = (BillingSummaryActivity) AppRunner.click(upload, upload.binding.closeButton);
        // waitFor lets the submit finish before server state is checked, and it returns the
        // activity reached.
        Activity reached = AppRunner.waitFor(AppRunner.click(summary, AppRunner.withText(summary, "Submit")), 100);

        // Two records result: John Citizen's, which stays without items, and Mary Jones's new one
        // holding item 23.
        assertEquals(2, BillingSheetsTest.sheet(server, "Monday clinic").records.size());
        assertEquals("23", record(server, "Monday clinic", 3).items.get(0).item);
        assertTrue(record(server, "Monday clinic", 1).items.isEmpty());
        assertEquals(Arrays.asList("John Citizen", "Mary Jones"), patients((BillingListActivity) reached));
    }

    @Test
    public void job40ARecordIsRemovedBySwipingItAfterItsConfirmation() throws Exception {
        StandInServer server = AppRunner.server();
        BillingListActivity sheet = openSheet("Monday clinic");

        BillingScreens.swipeLeft(sheet, BillingScreens.row(sheet, "John Citizen"));
        // The swipe must leave the row opened so that its actions can be reached.
        assertTrue(BillingScreens.swipeLayout(BillingScreens.row(sheet, "John Citizen")).isOpened());
        // Index 0 is John Citizen's row; he is the sheet's only record, as the empty list after
        // the deletion confirms.
        AppRunner.click(sheet, sheet.binding.recyclerView.getChildAt(0).findViewById(R.id.linear_layout_actions));
        assertTrue(AppRunner.texts(BillingScreens.shownDialog()).contains("Are you sure you want to delete John Citizen?"));
        // Yes sends the delete. waitFor lets it finish before the server, the toast and the list
        // are checked.
        AppRunner.waitFor(BillingScreens.tapInDialog(sheet, "Yes"), 100);

        assertTrue(BillingSheetsTest.sheet(server, "Monday clinic").records.isEmpty());
        assertEquals("Patient removed from the billing sheet.", AppRunner.lastToast());
        assertTrue(patients(sheet).isEmpty());
    }

    @Test
    public void job41ARecordsBillingItemNumbersAndFilesAreEnteredAndSubmitted() throws Exception {
        StandInServer server = AppRunner.server();
        BillingListActivity sheet = openSheet("Monday clinic");
        // A PDF of 20,000 zero bytes, well under the 5 MB limit tested below.
        Uri referral = DeviceFiles.put("referral.pdf", "application/pdf", new byte[20_000]);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Compresses a 40 by 30 bitmap at quality 90, so the image file holds real JPEG data
        // rather than arbitrary bytes.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri photo = DeviceFiles.put("wound.jpg", "image/jpeg", jpeg.toByteArray());

        BillingInformationActivity information = (BillingInformationActivity) BillingScreens.tap(sheet, (BillingScreens.row(sheet, "John Citizen")));
        // Ticking in-hospital comes first; then the hospital is picked from a dialog by name and
        // is saved as the string "2", as checked below.
        AppRunner.click(information, information.binding.cbInHospital);
        AppRunner.click(information, information.binding.edtHospital);
        BillingScreens.tapInDialog(information, "Riverside Day Surgery");
        AppRunner.click(information, information.binding.knownGapCheckbox);
        // The gap amount is entered as key presses. "45.50" is saved as the number 45.5.
        BillingScreens.typeKeys(information, information.binding.gapAmountText, "45.50");
        AppRunner.type(information, information.binding.notesText, "Bill after the review");
        UploadFilePhotoActivity upload = addItem(information, "104");
        attach(upload, referral);
        attach(upload, photo);
        // Only the PDF's name is checked on screen; both files are counted on the server below.
        assertTrue(AppRunner.visibleTexts(upload).contains("referral.pdf"));
        BillingSummaryActivity summary = (BillingSummaryActivity) AppRunner.click(upload, upload.binding.closeButton);
        assertTrue(AppRunner.visibleTexts(summary).containsAll(Arrays.asList("Riverside Day Surgery", "Bill after the review")));
        Activity reached = AppRunner.waitFor(AppRunner.click(summary, AppRunner.withText(summary, "Submit")), 100);

        BillingData.Record saved = record(server, "Monday clinic", 1);
        assertTrue(saved.inHospital);
        // The saved hospital is the string "2", not the name picked on screen.
        assertEquals("2", saved.hospital);
        assertEquals(45.5, saved.gapAmount, 0);
        assertEquals("Bill after the review", saved.notes);
        assertEquals("104", saved.items.get(0).item);
        assertEquals(2, saved.files.size());
        // Files keep their order of attaching, PDF first and then JPEG, and the PDF keeps all
        // 20,000 bytes.
        assertEquals(20_000, saved.files.get(0).bytes.length);
        assertTrue(saved.files.get(0).name.endsWith(".pdf"));
        assertTrue(saved.files.get(1).name.endsWith(".jpg"));
        assertEquals(BillingListActivity.class, reached.getClass());
        assertEquals("Billing record saved successfully.", AppRunner.lastToast());
        // After saving, the patient's row in the list shows the hospital that was picked.
        assertTrue(AppRunner.texts(BillingScreens.row(reached, "John Citizen")).contains("Riverside Day Surgery"));
    }

    @Test
    public void job41TheBillTypeFollowsThePickedDoctorAndThePatientsVeteransNumber() throws Exception {
        BillingListActivity sheet = openSheet("Monday clinic");
        AppRunner.click(sheet, sheet.findViewById(R.id.img_save_edit));
        BillingInformationActivity information = (BillingInformationActivity) AppRunner.click(sheet, BillingScreens.row(sheet, "Jones Mary"));

        // Veterans is ticked before the doctor is picked. With both set, the bill type spinner
        // reads DVA.
        AppRunner.click(information, information.binding.chkVeterans);
        AppRunner.click(information, information.binding.doctorNameText);
        BillingScreens.tapInDialog(information, "Dr Ann Lee");
        assertEquals("DVA", information.binding.edtBillType.getSelectedItem());
    }

    @Test
    public void aRecordTakesFiveFilesOfUpToFiveMegabytesAndAtLeastOneItem() throws Exception {
        BillingListActivity sheet = openSheet("Monday clinic");
        BillingInformationActivity information = (BillingInformationActivity) BillingScreens.tap(sheet, (BillingScreens.row(sheet, "John Citizen")));

        AddItemNumbersActivity items = (AddItemNumbersActivity) AppRunner.click(information, information.binding.btnReferral);
        // Submit with no item returns the same activity and only toasts, so the test stays on this
        // step.
        assertEquals(items, AppRunner.click(items, items.binding.btnSubmit));
        assertEquals("Please add at least one item", AppRunner.lastToast());
        // Closing the item screen lets addItem start again from the information screen.
        items.finish();

        UploadFilePhotoActivity upload = addItem(information, "23");
        // A file of 6 * 1024 * 1024 bytes is refused, and the file list stays empty.
        attach(upload, DeviceFiles.put("scan.pdf", "application/pdf", new byte[6 * 1024 * 1024]));
        assertEquals("A file must be smaller than 5 MB", AppRunner.lastToast());
        assertTrue(upload.fileList.isEmpty());
        // Files of exactly 5 * 1024 * 1024 bytes are accepted, so the limit admits 5 MB itself.
        // Five of them fill the list.
        for (int i = 1; i <= 5; i++) {
            attach(upload, DeviceFiles.put("page" + i + ".pdf", "application/pdf", new byte[5 * 1024 * 1024]));
        }
        assertEquals(5, upload.fileList.size());
        // A sixth tap is refused with a toast. The empty result of takeOutsideIntents shows that
        // no picker was started for it.
        AppRunner.click(upload, upload.binding.pickPhotoButton);
        assertEquals("A record can have up to five files", AppRunner.lastToast());
        assertTrue(AppRunner.takeOutsideIntents().isEmpty());
    }

    @Test
    public void aSentSheetsRecordsCanBeReadButNotAddedRemovedOrSubmitted() throws Exception {
        StandInServer server = AppRunner.server();
        BillingListActivity sheet = openSheet("Ward round");

        // On this sheet the add button is disabled, a swipe leaves the row closed, and a tap goes
        // straight to the summary.
        assertFalse(sheet.findViewById(R.id.img_save_edit).isEnabled());
        BillingScreens.swipeLeft(sheet, BillingScreens.row(sheet, "Jane Smith"));
        assertFalse(BillingScreens.swipeLayout(BillingScreens.row(sheet, "Jane Smith")).isOpened());
        Activity opened = BillingScreens.tap(sheet, (BillingScreens.row(sheet, "Jane Smith")));
        assertEquals(BillingSummaryActivity.class, opened.getClass());
        assertTrue(AppRunner.visibleTexts(opened).toString(), AppRunner.visibleTexts(opened).contains("Ms Jane Smith"));
        // The summary offers no Submit. Each message prints the visible texts so that a failure
        // shows what was on screen.
        assertFalse(AppRunner.visibleTexts(opened).toString(), AppRunner.visibleTexts(opened).contains("Submit"));
        // The sheet still holds its single record.
        assertEquals(1, BillingSheetsTest.sheet(server, "Ward round").records.size());
    }

    @Test
    public void aRecordOfASheetSentMeanwhileIsRefusedAndStaysToBeSeen() throws Exception {
        StandInServer server = AppRunner.server();
        BillingListActivity sheet = openSheet("Monday clinic");
        BillingInformationActivity information = (BillingInformationActivity) BillingScreens.tap(sheet, (BillingScreens.row(sheet, "John Citizen")));
        UploadFilePhotoActivity upload = addItem(information, "36");
        BillingSummaryActivity summary = (BillingSummaryActivity) AppRunner.click(upload, upload.binding.closeButton);
        // The status changes on the server only after the summary is up, so the app still offers
        // Submit and the server's refusal is what gets tested.
        BillingSheetsTest.sheet(server, "Monday clinic").status = BillingData.SENT;

        // The click returns the same summary, so the screen stays open for the record to be seen.
        assertEquals(summary, AppRunner.click(summary, AppRunner.withText(summary, "Submit")));
        assertEquals("Only an open billing sheet can be changed.", AppRunner.lastToast());
        // Item 36 was not saved; John Citizen's record still has no items.
        assertTrue(record(server, "Monday clinic", 1).items.isEmpty());
    }
}
