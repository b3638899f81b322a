/*
 * Exercises five settings code lists end to end through the dashboard's settings tab under
 * Robolectric. Each list is opened by its row position. Entries are added through a bottom sheet,
 * opened on a detail screen, edited in place and deleted, and assertions check both the screen and
 * the server's CodeLists data. Each test shares one server and one signed-in dashboard, created
 * lazily by open, so any helper that reads lists() needs open to have run first. Further tests
 * cover search, the inactive-only filter, paging by ten, refusals of taken or missing values, and
 * a refused edit that back undoes.
 */
package com.britetor.bottom_navigation_bar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointmentTypeDetailActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeDetailActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.CancelledReasonDetailActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.host.AppRunner;
import standin.server.CodeLists;
import standin.server.StandInServer;

/**
 * Settings, part one (jobs 42, 43, 44, 46, 47): appointment types, booking codes, cancelled
 * reasons, doctor specialities and document types, from the dashboard's settings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeListsTest {
    // The settings tab's rows, in the order it lists them.
    private static final int APPOINTMENT_TYPES = 0;
    private static final int BOOKING_CODES = 1;
    private static final int CANCELLED_REASONS = 2;
    /**
     * No constant names row 3; these tests never open it.
     */
    private static final int SPECIALITIES = 4;
    private static final int DOCUMENT_TYPES = 5;
    // The name field of the add sheet that cancelled reasons and document types share.
    private static final int SHEET_NAME = R.id.etDocumentTypeClickListener22F;

    /**
     * Set by the first open call and kept for the rest of the test; null until then, so lists()
     * needs open to have run.
     */
    private StandInServer server;
    /**
     * Null means nothing has started yet; open relies on that to sign in once and reuse this
     * dashboard for every later row.
     */
    private DashboardActivity dashboard;

    /**
     * Starts the server and signs in only on the first call, then switches to the settings tab
     * through its bottom navigation item; later calls reuse the dashboard. The rows are read from
     * the fragment's view in R.id.direction, and the activity returned is whatever the click on
     * the chosen row reaches.
     */
    private Activity open(int row) throws Exception {
        if (dashboard == null) {
            server = AppRunner.server();
            dashboard = (DashboardActivity) AppRunner.signInToDashboard();
            AppRunner.click(dashboard, dashboard.binding.bottomNavigation.findViewById(R.id.navigation_screen_e));
        }
        RecyclerView rows = list(dashboard.getSupportFragmentManager().findFragmentById(R.id.direction).requireView());
        // measure(0, 0) passes unspecified specs. The 480 by 4000 px layout then binds the rows as
        // child views, so getChildAt(row) has a view to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        return AppRunner.click(dashboard, rows.getChildAt(row));
    }

    /**
     * The tests keep an Entry from here and check its fields again after later edits, so they rely
     * on the server updating entries in place.
     */
    private CodeLists lists() {
        return server.data.codeLists;
    }

    /**
     * Returns the first RecyclerView under view, in AppRunner.first's search order.
     */
    private static RecyclerView list(View view) {
        return AppRunner.first(view, RecyclerView.class);
    }

    /** The first text of each row the list screen shows, all rows laid out. */
    private static List<String> rows(Activity screen) {
        // Exact specs of 480 by 8000 px give the short lists here room to bind every row. Paging
        // still caps the count: after a refresh this returns ten rows.
        RecyclerView list = list(screen.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps only the first text of each row, which the tests compare with entry names such
            // as Consultation; a row with no text makes get(0) throw.
            titles.add(AppRunner.texts(list.getChildAt(i)).get(0));
        }
        return titles;
    }

    private static Activity openRow(Activity screen, String title) throws InterruptedException {
        RecyclerView list = list(screen.getWindow().getDecorView());
        // rows(screen) lays the list out again before the lookup. A title that is not shown gives
        // indexOf -1, and getChildAt(-1) returns null, which is what then reaches AppRunner.click.
        return AppRunner.click(screen, list.getChildAt(rows(screen).indexOf(title)));
    }

    private static Dialog sheet() {
        // Robolectric's latest dialog is whichever was shown last. The add sheet, colour picker
        // and confirm sheet must each be fetched right after the tap that shows them, because a
        // later dialog takes over this slot.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the text directly, with no key events; the cast throws for any id whose view is not a
     * TextView.
     */
    private static void type(Dialog sheet, int field, String text) {
        ((TextView) sheet.findViewById(field)).setText(text);
    }

    /** Taps the colour card, then the picker's swatch at index (0 is #F44336, 5 #2196F3). */
    private static void pickColour(Activity screen, View card, int index) throws InterruptedException {
        // The card's tap shows the picker as the newest dialog; index counts the children of its
        // first GridLayout in layout order.
        AppRunner.click(screen, card);
        GridLayout swatches = AppRunner.first(sheet().getWindow().getDecorView(), GridLayout.class);
        AppRunner.click(screen, swatches.getChildAt(index));
    }

    /** Taps delete, then the confirm sheet's delete button. */
    private static Activity delete(Activity detail, View deleteButton) throws InterruptedException {
        // Delete first shows a confirm sheet; btnSuccess is looked up in that newest dialog, and
        // the activity returned is what the confirm reaches.
        AppRunner.click(detail, deleteButton);
        return AppRunner.click(detail, sheet().findViewById(R.id.btnSuccess));
    }

    @Test
    public void appointmentTypeIsAddedWithItsColourOpenedEditedAndDeleted() throws Exception {
        Activity list = open(APPOINTMENT_TYPES);
        // Two entries are shown before any change; after the add, Dressing must appear third, at
        // the end.
        assertEquals(Arrays.asList("Consultation", "Procedure"), rows(list));

        // On the list screen imgSave opens the add sheet; on the detail screen the same id toggles
        // edit and save.
        AppRunner.click(list, list.findViewById(R.id.imgSave));
        Dialog sheet = sheet();
        type(sheet, R.id.etName, "Dressing");
        type(sheet, R.id.etTypeLength, "20");
        pickColour(list, sheet.findViewById(R.id.cardColor), 5);
        // Saving the sheet goes straight to the new entry's detail screen, whose number field must
        // match the number the server gave the entry.
        AppointmentTypeDetailActivity detail = (AppointmentTypeDetailActivity) AppRunner.click(list, sheet.findViewById(R.id.btn_save));
        CodeLists.Entry added = CodeLists.byName(lists().appointmentTypes, "Dressing");
        // The length typed as "20" is stored as the int 20, and a new type starts active.
        assertEquals(Arrays.asList(20, "#2196F3", true), Arrays.asList(added.length, added.color, added.active));
        assertEquals(Arrays.asList(String.valueOf(added.number), "Dressing"),
                Arrays.asList(detail.binding.etTypeNo.getText().toString(), detail.binding.etTypeName.getText().toString()));
        AppRunner.click(detail, detail.findViewById(R.id.imgBack));
        // Back finishes the detail screen; returnTo brings the list forward again so rows() reads
        // what it now shows.
        AppRunner.returnTo(list);
        assertEquals(Arrays.asList("Consultation", "Procedure", "Dressing"), rows(list));

        detail = (AppointmentTypeDetailActivity) openRow(list, "Dressing");
        // The first tap enters edit mode and the tap after the changes saves; editMode reads 0
        // once saved.
        AppRunner.click(detail, detail.findViewById(R.id.imgSave));
        detail.binding.etTypeName.setText("Wound dressing");
        // Arrival time is stored as the string "10", as the assertion below shows.
        detail.binding.etArrivalTime.setText("10");
        detail.binding.cbActive.setChecked(false);
        AppRunner.click(detail, detail.findViewById(R.id.imgSave));
        assertEquals("Appointment type updated.", AppRunner.lastToast());
        assertEquals(Arrays.asList("Wound dressing", "10", false), Arrays.asList(added.name, added.arrivalTime, added.active));
        assertEquals(0, detail.editMode);

        // A third tap re-enters edit mode before delete, the same order each delete sequence here
        // follows.
        AppRunner.click(detail, detail.findViewById(R.id.imgSave));
        delete(detail, detail.binding.btnAction);
        // A finishing detail screen and a null lookup under the edited name together show the
        // entry left the server's list.
        assertTrue(detail.isFinishing());
        assertNull(CodeLists.byName(lists().appointmentTypes, "Wound dressing"));
    }

    @Test
    public void bookingCodeIsAddedWithItsColourOpenedEditedAndDeleted() throws Exception {
        Activity list = open(BOOKING_CODES);
        assertEquals(Arrays.asList("New patient", "Follow-up"), rows(list));

        // Booking codes use imgResetAddButton both for the list's add button and for the detail
        // screen's edit and save toggle.
        AppRunner.click(list, list.findViewById(R.id.imgResetAddButton));
        Dialog sheet = sheet();
        type(sheet, R.id.firstInput, "URG");
        type(sheet, R.id.secondInput, "Urgent care");
        // Swatch index 3 is expected to be stored as #673AB7; later index 0 gives #F44336.
        pickColour(list, sheet.findViewById(R.id.pickerCard), 3);
        BookingCodeDetailActivity detail = (BookingCodeDetailActivity) AppRunner.click(list, sheet.findViewById(R.id.confirmButton));
        // Found by the code typed into firstInput rather than by name.
        CodeLists.Entry added = CodeLists.byCode(lists().bookingCodes, "URG");
        assertEquals(Arrays.asList("Urgent care", "#673AB7", true), Arrays.asList(added.name, added.color, added.active));
        assertEquals(Arrays.asList("URG", "Urgent care"), Arrays.asList(detail.binding.codeField.getText().toString(), detail.binding.nameField.getText().toString()));
        AppRunner.click(detail, detail.findViewById(R.id.imgBack));
        AppRunner.returnTo(list);
        assertEquals(Arrays.asList("New patient", "Follow-up", "Urgent care"), rows(list));

        detail = (BookingCodeDetailActivity) openRow(list, "Urgent care");
        AppRunner.click(detail, detail.findViewById(R.id.imgResetAddButton));
        detail.binding.nameField.setText("Urgent");
        detail.binding.cbActive.setChecked(false);
        // The colour can also be changed while editing; this picker opens over the detail screen,
        // so clicks go to detail.
        pickColour(detail, detail.binding.colorCard, 0);
        AppRunner.click(detail, detail.findViewById(R.id.imgResetAddButton));
        assertEquals("Booking code updated.", AppRunner.lastToast());
        assertEquals(Arrays.asList("Urgent", "#F44336", false), Arrays.asList(added.name, added.color, added.active));

        AppRunner.click(detail, detail.findViewById(R.id.imgResetAddButton));
        delete(detail, detail.binding.deleteButton);
        assertTrue(detail.isFinishing());
        assertNull(CodeLists.byCode(lists().bookingCodes, "URG"));
    }

    @Test
    public void cancelledReasonIsAddedOpenedEditedAndDeleted() throws Exception {
        Activity list = open(CANCELLED_REASONS);
        assertEquals(Arrays.asList("Patient unwell", "Doctor unavailable"), rows(list));

        AppRunner.click(list, list.findViewById(R.id.img_save_edit));
        // Both sheet() calls return the newest dialog, the add sheet, whose name field is the one
        // shared with document types.
        type(sheet(), SHEET_NAME, "No transport");
        CancelledReasonDetailActivity detail = (CancelledReasonDetailActivity) AppRunner.click(list, sheet().findViewById(R.id.saveBtn));
        CodeLists.Entry added = CodeLists.byName(lists().cancelledReasons, "No transport");
        // The code is not typed but given by the server; the detail screen must show the code that
        // was stored.
        assertEquals(Arrays.asList(added.code, "No transport"), Arrays.asList(detail.binding.codeInput.getText().toString(), detail.binding.nameInput.getText().toString()));
        AppRunner.click(detail, detail.findViewById(R.id.img_back));
        AppRunner.returnTo(list);
        assertEquals(Arrays.asList("Patient unwell", "Doctor unavailable", "No transport"), rows(list));

        detail = (CancelledReasonDetailActivity) openRow(list, "No transport");
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        detail.binding.nameInput.setText("Transport unavailable");
        // Cancelled reasons mark active with a switch rather than a check box.
        detail.binding.statusSwitch.setChecked(false);
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        assertEquals("Cancelled reason updated.", AppRunner.lastToast());
        assertEquals(Arrays.asList("Transport unavailable", false), Arrays.asList(added.name, added.active));

        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        delete(detail, detail.binding.btnAction);
        assertTrue(detail.isFinishing());
        // Looked up by the stored code, since the name has changed.
        assertNull(CodeLists.byCode(lists().cancelledReasons, added.code));
    }

    @Test
    public void specialityIsAddedOpenedAndEdited() throws Exception {
        Activity list = open(SPECIALITIES);
        assertEquals(Arrays.asList("Cardiology", "Dermatology"), rows(list));

        AppRunner.click(list, list.findViewById(R.id.img_save_edit));
        Dialog sheet = sheet();
        type(sheet, R.id.etCode, "NEUR");
        type(sheet, R.id.etName, "Neurology");
        // Unlike the other lists, saving a speciality stays on the list screen: the sheet closes
        // and no detail screen opens.
        AppRunner.click(list, sheet.findViewById(R.id.okBtn));
        assertFalse(sheet.isShowing());
        assertEquals(Arrays.asList("Cardiology", "Dermatology", "Neurology"), rows(list));

        SpecialitiesDetailsActivity detail = (SpecialitiesDetailsActivity) openRow(list, "Neurology");
        assertEquals(Arrays.asList("NEUR", "Neurology"), Arrays.asList(detail.binding.codeInput.getText().toString(), detail.binding.nameInput.getText().toString()));
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        detail.binding.nameInput.setText("Neurosurgery");
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        assertEquals("Speciality updated.", AppRunner.lastToast());
        assertEquals(0, detail.editMode);
        // img_back_feeds is the back button here; the renamed entry must still be third on the
        // list.
        AppRunner.click(detail, detail.findViewById(R.id.img_back_feeds));
        AppRunner.returnTo(list);
        assertEquals(Arrays.asList("Cardiology", "Dermatology", "Neurosurgery"), rows(list));
    }

    @Test
    public void documentTypeIsAddedOpenedEditedWithItsTemplateAndDeleted() throws Exception {
        Activity list = open(DOCUMENT_TYPES);
        assertEquals(Arrays.asList("Referral letter", "Pathology report"), rows(list));

        AppRunner.click(list, list.findViewById(R.id.img_save_edit));
        type(sheet(), SHEET_NAME, "Discharge letter");
        DocumentTypeDetailActivity detail = (DocumentTypeDetailActivity) AppRunner.click(list, sheet().findViewById(R.id.saveBtn));
        CodeLists.Entry added = CodeLists.byName(lists().documentTypes, "Discharge letter");
        assertEquals(Arrays.asList(added.code, "Discharge letter"), Arrays.asList(detail.binding.codeText.getText().toString(), detail.binding.nameInput.getText().toString()));
        AppRunner.click(detail, detail.findViewById(R.id.img_back));
        AppRunner.returnTo(list);
        assertEquals(Arrays.asList("Referral letter", "Pathology report", "Discharge letter"), rows(list));

        detail = (DocumentTypeDetailActivity) openRow(list, "Discharge letter");
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        detail.binding.nameInput.setText("Discharge summary");
        detail.binding.statusSwitch.setChecked(false);
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        assertEquals("Document type updated.", AppRunner.lastToast());
        // Template stays the empty string until one is picked in the spinner.
        assertEquals(Arrays.asList("Discharge summary", false, ""), Arrays.asList(added.name, added.active, added.template));
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        // Spinner position 2 is expected to be stored as the string "2".
        detail.binding.templateSpinner.setSelection(2);
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        assertEquals("2", added.template);

        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        delete(detail, detail.binding.actionButton);
        assertTrue(detail.isFinishing());
        assertNull(CodeLists.byCode(lists().documentTypes, added.code));
    }

    /** Pulls the list down as far as a refresh goes (the listener the screen gave its layout). */
    private static void pullToRefresh(Activity screen) throws Exception {
        SwipeRefreshLayout layout = AppRunner.first(screen.getWindow().getDecorView(), SwipeRefreshLayout.class);
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener field and calls onRefresh directly instead of simulating a drag; if
        // that field is missing, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Lets the reload finish before the caller counts rows.
        AppRunner.settle(screen);
    }

    /** Scrolls a 300 px high list to its end, as far as its rows reach. */
    private static void scrollToEnd(Activity screen) throws InterruptedException {
        RecyclerView list = list(screen.getWindow().getDecorView());
        // At 300 px tall only part of the list is laid out, so the 10,000 px scroll reaches its
        // last row. The caller then expects the adapter to hold every entry, not just the first
        // page of ten.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        list.scrollBy(0, 10_000);
        AppRunner.settle(screen);
    }

    /**
     * On one list screen: a search, the inactive filter, then 12 more entries that a refresh shows
     * ten of (one page) and a scroll to the end all of.
     */
    private void searchFilterAndPage(int row, int filterIcon, String keyword, List<String> found, List<String> inactive,
            Consumer<CodeLists> addTwelve) throws Exception {
        // all is the unfiltered baseline: clearing the filter must give it back, and the final
        // item count is its size plus 12. It is read before any search.
        Activity list = open(row);
        List<String> all = rows(list);
        // The first EditText on screen serves as the search box. IME_ACTION_SEARCH runs the
        // search, and an empty search brings the full list back.
        EditText search = AppRunner.first(list.getWindow().getDecorView(), EditText.class);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle(list);
        assertEquals(found, rows(list));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle(list);

        // filterIcon differs per list. The first CheckBox found after the tap is the inactive-only
        // box, and tapping it twice must restore all.
        AppRunner.click(list, list.findViewById(filterIcon));
        CheckBox inactiveOnly = AppRunner.first(list.getWindow().getDecorView(), CheckBox.class);
        AppRunner.click(list, inactiveOnly);
        // Each list holds three entries but shows two at first; the third is inactive and shows
        // only under this filter.
        assertEquals(inactive, rows(list));
        AppRunner.click(list, inactiveOnly);
        assertEquals(all, rows(list));

        // addTwelve writes straight into the server's lists, so the screen shows nothing new until
        // the refresh. With twelve more entries the refresh shows a page of ten, and only the
        // scroll loads the rest.
        addTwelve.accept(lists());
        pullToRefresh(list);
        assertEquals(10, rows(list).size());
        scrollToEnd(list);
        assertEquals(all.size() + 12, list(list.getWindow().getDecorView()).getAdapter().getItemCount());
        // Finishing this list lets the next call open a fresh one from the same dashboard.
        list.finish();
    }

    @Test
    public void eachListSearchesFiltersTheInactiveOnesAndLoadsPageByPage() throws Exception {
        // Searches ignore case: "proc" finds Procedure, "fu" finds Follow-up and "DERM" finds
        // Dermatology. Cancelled reasons and document types get their codes from nextCode, while
        // the other lists are given explicit codes.
        searchFilterAndPage(APPOINTMENT_TYPES, R.id.filter, "proc", Arrays.asList("Procedure"), Arrays.asList("Home visit"),
                lists -> { for (int i = 0; i < 12; i++) lists.addAppointmentType("Type " + i, 10, "#9e9e9e", true); });
        searchFilterAndPage(BOOKING_CODES, R.id.imgClear, "fu", Arrays.asList("Follow-up"), Arrays.asList("Old booking"),
                lists -> { for (int i = 0; i < 12; i++) lists.add(lists.bookingCodes, "B" + i, "Code " + i, "#9e9e9e", true); });
        searchFilterAndPage(CANCELLED_REASONS, R.id.ivFilter, "unwell", Arrays.asList("Patient unwell"), Arrays.asList("Flooded roads"),
                lists -> { for (int i = 0; i < 12; i++) lists.add(lists.cancelledReasons, lists.nextCode(lists.cancelledReasons), "Reason " + i, "", true); });
        searchFilterAndPage(SPECIALITIES, R.id.img_filter_bar, "DERM", Arrays.asList("Dermatology"), Arrays.asList("Orthopaedics"),
                lists -> { for (int i = 0; i < 12; i++) lists.add(lists.specialities, "S" + i, "Speciality " + i, "", true); });
        searchFilterAndPage(DOCUMENT_TYPES, R.id.ivFilter, "report", Arrays.asList("Pathology report"), Arrays.asList("Fax cover"),
                lists -> { for (int i = 0; i < 12; i++) lists.add(lists.documentTypes, lists.nextCode(lists.documentTypes), "Document " + i, "", true); });
    }

    /** Fills an add sheet as given and saves it; the message shown. */
    private String addOn(int row, int addButton, Consumer<Dialog> fill, int save) throws Exception {
        // Opens the list fresh, taps its add button and fills the newest dialog. The sheet must
        // still be showing after save, which tells a refusal apart from a save that closes it or
        // moves to a detail screen.
        Activity list = open(row);
        AppRunner.click(list, list.findViewById(addButton));
        Dialog sheet = sheet();
        fill.accept(sheet);
        AppRunner.click(list, sheet.findViewById(save));
        assertTrue(sheet.isShowing());
        // The list is finished so each addOn call starts from a new list screen.
        list.finish();
        // Read after the list is finished, this is the message the refused save produced.
        return AppRunner.lastToast();
    }

    @Test
    public void aTakenCodeOrNameIsRefusedAndTheSheetStaysOpen() throws Exception {
        // Matches ignore case: "procedure" clashes with Procedure, the code "fu" with an existing
        // booking code, and "Patient Unwell" with Patient unwell.
        assertEquals("Appointment type already exists.", addOn(APPOINTMENT_TYPES, R.id.imgSave, sheet -> {
            type(sheet, R.id.etName, "procedure");
            type(sheet, R.id.etTypeLength, "30");
        }, R.id.btn_save));
        assertEquals("Booking code already exists.", addOn(BOOKING_CODES, R.id.imgResetAddButton, sheet -> {
            type(sheet, R.id.firstInput, "fu");
            type(sheet, R.id.secondInput, "Second follow-up");
        }, R.id.confirmButton));
        assertEquals("Cancelled reason already exists.", addOn(CANCELLED_REASONS, R.id.img_save_edit, sheet -> type(sheet, SHEET_NAME, "Patient Unwell"), R.id.saveBtn));
        assertEquals("Document type already exists.", addOn(DOCUMENT_TYPES, R.id.img_save_edit, sheet -> type(sheet, SHEET_NAME, "Pathology report"), R.id.saveBtn));
        // The speciality sheet asks whether the code is taken; the save refuses a new code with another's name.
        assertEquals("A speciality with this code already exists.", addOn(SPECIALITIES, R.id.img_save_edit, sheet -> {
            type(sheet, R.id.etCode, "derm");
            type(sheet, R.id.etName, "Skin");
        }, R.id.okBtn));
        // The lower-case "derm" matched DERM, and the refused sheet left that speciality's name as
        // it was.
        assertEquals("Dermatology", CodeLists.byCode(lists().specialities, "DERM").name);
        assertEquals("Speciality Cardiology is already in use.", addOn(SPECIALITIES, R.id.img_save_edit, sheet -> {
            type(sheet, R.id.etCode, "CARD2");
            type(sheet, R.id.etName, "Cardiology");
        }, R.id.okBtn));

        // Each list still holds three entries, so no refused add changed the server's data.
        assertEquals(Arrays.asList(3, 3, 3, 3, 3), Arrays.asList(lists().appointmentTypes.size(), lists().bookingCodes.size(),
                lists().cancelledReasons.size(), lists().specialities.size(), lists().documentTypes.size()));
    }

    @Test
    public void requiredFieldsAreAskedForBeforeAnythingIsSent() throws Exception {
        String required = "Please fill in all required fields";
        // Each sheet leaves out one field: no type length, no booking code name, no speciality
        // code.
        assertEquals(required, addOn(APPOINTMENT_TYPES, R.id.imgSave, sheet -> type(sheet, R.id.etName, "Dressing"), R.id.btn_save));
        assertEquals(required, addOn(BOOKING_CODES, R.id.imgResetAddButton, sheet -> type(sheet, R.id.firstInput, "URG"), R.id.confirmButton));
        assertEquals(required, addOn(SPECIALITIES, R.id.img_save_edit, sheet -> type(sheet, R.id.etName, "Neurology"), R.id.okBtn));

        AppointmentTypeDetailActivity detail = (AppointmentTypeDetailActivity) openRow(open(APPOINTMENT_TYPES), "Procedure");
        AppRunner.click(detail, detail.findViewById(R.id.imgSave));
        // A length of 0 is refused as an invalid slot count. Edit mode stays 1, and Procedure's
        // stored length remains 30.
        detail.binding.etTypeLength.setText("0");
        AppRunner.click(detail, detail.findViewById(R.id.imgSave));
        assertEquals("Please enter a valid number of slots", AppRunner.lastToast());
        assertEquals(1, detail.editMode);
        assertEquals(Arrays.asList(3, 3, 3, 30), Arrays.asList(lists().appointmentTypes.size(), lists().bookingCodes.size(),
                lists().specialities.size(), CodeLists.byName(lists().appointmentTypes, "Procedure").length));
    }

    @Test
    public void aSaveTheServerRefusesKeepsEditingAndBackPutsTheSavedValuesBack() throws Exception {
        CancelledReasonDetailActivity detail = (CancelledReasonDetailActivity) openRow(open(CANCELLED_REASONS), "Patient unwell");
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        // Taking another entry's name is refused, and the detail screen stays in edit mode still
        // holding the typed name.
        detail.binding.nameInput.setText("Doctor unavailable");
        AppRunner.click(detail, detail.findViewById(R.id.img_save_edit));
        assertEquals("Cancelled reason Doctor unavailable is already in use.", AppRunner.lastToast());
        assertEquals(1, detail.editMode);

        // In edit mode the first back only leaves edit mode and puts the saved name back; the
        // second back finishes the screen.
        AppRunner.click(detail, detail.findViewById(R.id.img_back));
        assertEquals("Patient unwell", detail.binding.nameInput.getText().toString());
        assertEquals(0, detail.editMode);
        assertFalse(detail.isFinishing());
        AppRunner.click(detail, detail.findViewById(R.id.img_back));
        assertTrue(detail.isFinishing());
        // Found by code "1", the entry must still carry its old name, so the refused rename never
        // took effect.
        assertEquals("Patient unwell", CodeLists.byCode(lists().cancelledReasons, "1").name);
    }
}
