/*
 * Drives the documents tab of patient 1's record on screen and checks both the rows the list
 * renders and what the server object from AppRunner.server() holds in records.documents. Each test
 * builds its own server and opens the record through PatientScreens and RecordScreens. It then
 * reassigns record after each step that can bring up another activity, so later look-ups read from
 * the current screen. Upload and edit tests read the newest server entry through last(), so they
 * rely on an upload being appended at the end of that list. Tests that start an outside app drain
 * the captured intents first, so they see only the intent their own tap started.
 */
package app.clinical;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppRunner;
import standin.host.DeviceFiles;
import standin.host.PatientScreens;
import standin.host.RecordScreens;
import standin.server.Records;
import standin.server.StandInServer;

/** Jobs 26 to 28: a patient's documents listed, searched, opened, uploaded, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class PatientDocumentsTest {
    /**
     * Looked up again on each call rather than kept, because record is reassigned after clicks and
     * the rows must come from the activity now shown.
     */
    private static RecyclerView documents(Activity record) {
        return record.findViewById(AppRunner.id("rvDocument4"));
    }

    /**
     * Relies on a new upload being appended: the newest document is the final element. On an empty
     * list the index is -1 and the List contract makes get throw IndexOutOfBoundsException.
     */
    private static Records.Document last(StandInServer server) {
        return server.data.records.documents.get(server.data.records.documents.size() - 1);
    }

    /** Taps add on the documents page; returns the upload sheet with its lists loaded. */
    private static Dialog uploadSheet(Activity record) throws InterruptedException {
        // The wait lets the add step finish before the sheet is taken, so its type, doctor and
        // admission spinners have entries for RecordScreens.pick to choose from.
        AppRunner.waitFor(AppRunner.click(record, record.findViewById(AppRunner.id("addDocumentButton"))), 48);
        return RecordScreens.sheet();
    }

    /** Taps a button of the sheet that starts an outside app; returns the intent it was started with. */
    private static Intent outside(Activity record, Dialog sheet, String button) throws InterruptedException {
        // This first call only drains intents captured by earlier steps, so the list read after
        // the tap holds just what this tap started.
        AppRunner.takeOutsideIntents();
        AppRunner.click(record, AppRunner.withText(sheet.getWindow().getDecorView(), button));
        List<Intent> started = AppRunner.takeOutsideIntents();
        // Exactly one outside app must be started by the tap; none or several fails here rather
        // than at a later get.
        assertEquals(1, started.size());
        return started.get(0);
    }

    @Test
    public void listsSearchesAndOpensADocumentInAViewer() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Documents");
        // Each row reads as name, type and date joined by " | "; patient 1 starts with these two
        // active documents, in this order.
        assertEquals(List.of("Full blood count | Pathology report | 20/05/2025", "Referral letter from Dr Lee | Referral letter | 01/03/2025"),
                RecordScreens.rows(record, documents(record)));

        EditText search = record.findViewById(AppRunner.id("searchBarEditText"));
        search.setText("blood");
        // The search is fired through the search editor action, as a keyboard's search key would
        // send it, and the list reloads before it is read.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        record = AppRunner.waitFor(AppRunner.settle(record), 48);
        assertEquals(List.of("Full blood count | Pathology report | 20/05/2025"), RecordScreens.rows(record, documents(record)));

        // Drains old intents so the get(0) below is the viewer intent started by tapping the row.
        AppRunner.takeOutsideIntents();
        AppRunner.click(record, RecordScreens.row(documents(record), "Full blood count"));

        Intent view = AppRunner.takeOutsideIntents().get(0);
        // Opening a document hands it to an outside viewer: a VIEW intent whose data is the
        // document's address and whose type comes from its content type.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://documents.example/Documents/1/2/blood-count.pdf"), view.getData());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void theFilterShowsInactiveDocumentsOfAType() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Documents");
        record = AppRunner.click(record, record.findViewById(AppRunner.id("filterIconView")));
        record = RecordScreens.pick(record, (Spinner) record.findViewById(AppRunner.id("filterSpinner")), "Referral letter");
        // Ticking inactive together with the type filter is what brings up the one document absent
        // from the default list.
        record = AppRunner.click(record, record.findViewById(AppRunner.id("inactiveCheckbox")));

        record = AppRunner.waitFor(AppRunner.click(record, record.findViewById(AppRunner.id("saveFilterButton"))), 48);

        assertEquals(List.of("Referral letter 2024 | Referral letter | 04/11/2024"), RecordScreens.rows(record, documents(record)));
        // Saving the filter also hides the filter panel.
        assertFalse(record.findViewById(AppRunner.id("top_sheet_document")).isShown());
    }

    @Test
    public void uploadsAFileFromTheDevice() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Documents");
        Dialog sheet = uploadSheet(record);
        // The bytes are compared one for one with what the server stored, so any content would do;
        // this text keeps the file readable.
        byte[] pdf = "%PDF-1.4 lipid profile".getBytes(StandardCharsets.UTF_8);
        // DeviceFiles.put holds the file under a name and content type, and DeviceFiles.answer
        // returns its Uri as the result of the picker intent.
        Uri file = DeviceFiles.put("lipids.pdf", "application/pdf", pdf);
        record = DeviceFiles.answer(record, outside(record, sheet, "Select File"), file);
        // Picking a file fills the title with the file's name.
        assertEquals("lipids.pdf", ((TextView) sheet.findViewById(AppRunner.id("titleEditText"))).getText().toString());
        record = RecordScreens.pick(record, (Spinner) sheet.findViewById(AppRunner.id("ccodeAppCompatSpinner")), "Pathology report");
        record = RecordScreens.pick(record, (Spinner) sheet.findViewById(AppRunner.id("spinnerDoctor")), "Dr Ann Lee");
        // These three labels reach the server as typeId 2, doctorId 1 and admissionId 201, as the
        // asserts below show.
        record = RecordScreens.pick(record, (Spinner) sheet.findViewById(AppRunner.id("spinnerAdmission")), "20/05/2025 - Day surgery");

        record = AppRunner.waitFor(AppRunner.click(record, AppRunner.withText(sheet.getWindow().getDecorView(), "Add Document")), 48);

        assertEquals("Document uploaded successfully.", AppRunner.lastToast());
        assertFalse(sheet.isShowing());
        Records.Document uploaded = last(server);
        assertEquals("lipids.pdf", uploaded.name);
        assertArrayEquals(pdf, uploaded.bytes);
        assertEquals("application/pdf", uploaded.contentType);
        assertEquals(2, uploaded.typeId);
        assertEquals(1, uploaded.doctorId);
        assertEquals(201, uploaded.admissionId);
        // Only the name and type columns are matched; the date column is left out of the check.
        assertTrue(RecordScreens.rows(record, documents(record)).get(0).startsWith("lipids.pdf | Pathology report | "));
    }

    @Test
    public void uploadsAPhotoFromTheCameraAndRenamesIt() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Documents");
        Dialog sheet = uploadSheet(record);
        // Stored unchanged as the photo's bytes; the content type, image/jpg, is set by the app,
        // not read from these bytes.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16};
        record = DeviceFiles.answer(record, outside(record, sheet, "Camera"), DeviceFiles.photo("IMG_0412.jpg", jpeg));
        record = RecordScreens.pick(record, (Spinner) sheet.findViewById(AppRunner.id("ccodeAppCompatSpinner")), "Referral letter");
        record = AppRunner.waitFor(AppRunner.click(record, AppRunner.withText(sheet.getWindow().getDecorView(), "Add Document")), 48);
        Records.Document photo = last(server);
        assertArrayEquals(jpeg, photo.bytes);
        assertEquals("image/jpg", photo.contentType);

        // A long press opens the options sheet; yes_card is its Edit entry, the first of the two
        // texts shown in the delete test.
        RecordScreens.row(documents(record), "IMG_0412.jpg").performLongClick();
        record = AppRunner.click(record, RecordScreens.sheet().findViewById(AppRunner.id("yes_card")));
        sheet = RecordScreens.sheet();
        assertEquals("Edit Document", ((TextView) sheet.findViewById(AppRunner.id("titleTextView"))).getText().toString());
        ((TextView) sheet.findViewById(AppRunner.id("titleEditText"))).setText("Referral from Dr Khan");
        record = AppRunner.waitFor(AppRunner.click(record, AppRunner.withText(sheet.getWindow().getDecorView(), "Update")), 48);

        assertEquals("Document updated successfully.", AppRunner.lastToast());
        // The updated document is still the same object at the end of the list, so an update
        // changes the stored entry in place rather than appending a new one.
        assertEquals(photo, last(server));
        assertEquals("Referral from Dr Khan", photo.name);
        // Only the name was changed on the edit sheet; the type chosen at upload (Referral letter,
        // id 1) and the bytes are kept.
        assertEquals(1, photo.typeId);
        assertArrayEquals(jpeg, photo.bytes);
        assertTrue(RecordScreens.rows(record, documents(record)).get(0).startsWith("Referral from Dr Khan | Referral letter | "));
    }

    @Test
    public void theUploadSheetWantsANameATypeAndAFile() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Documents");
        Dialog sheet = uploadSheet(record);
        View add = AppRunner.withText(sheet.getWindow().getDecorView(), "Add Document");

        // The checks run in a fixed order, name, then type, then file, and each tap reports only
        // the first one that fails.
        AppRunner.click(record, add);
        assertEquals("Please enter a name", AppRunner.lastToast());
        ((TextView) sheet.findViewById(AppRunner.id("titleEditText"))).setText("Discharge summary");
        AppRunner.click(record, add);
        assertEquals("Please select a document type", AppRunner.lastToast());
        record = RecordScreens.pick(record, (Spinner) sheet.findViewById(AppRunner.id("ccodeAppCompatSpinner")), "Referral letter");
        AppRunner.click(record, add);
        assertEquals("Please select a document", AppRunner.lastToast());

        assertTrue(sheet.isShowing());
        // Three is the seeded count: the two active documents and the inactive one the filter test
        // finds.
        assertEquals(3, server.data.records.documents.size());
    }

    @Test
    public void deletesADocumentAfterTheConfirm() throws Exception {
        StandInServer server = AppRunner.server();
        Activity record = RecordScreens.tab(PatientScreens.openRecord(server, 1), "Documents");
        RecordScreens.row(documents(record), "Full blood count").performLongClick();
        Dialog options = RecordScreens.sheet();
        assertEquals(List.of("Edit", "Delete"), AppRunner.texts(options.getWindow().getDecorView()));
        // no_card is the Delete entry of the options sheet; it opens a confirm sheet naming the
        // document.
        record = AppRunner.click(record, options.findViewById(AppRunner.id("no_card")));
        Dialog confirm = RecordScreens.sheet();
        assertTrue(AppRunner.texts(confirm.getWindow().getDecorView()).contains("Are you sure you want to delete Full blood count?"));

        record = AppRunner.waitFor(AppRunner.click(record, confirm.findViewById(AppRunner.id("btnSuccess"))), 48);

        assertEquals("Document deleted successfully.", AppRunner.lastToast());
        // Deleting marks document 2, the blood count, inactive on the server instead of removing
        // it, which is why only the other row stays listed.
        assertTrue(server.data.records.document(2).inactive);
        assertEquals(List.of("Referral letter from Dr Lee | Referral letter | 01/03/2025"), RecordScreens.rows(record, documents(record)));
    }
}
