/*
 * Handles the keyboard action key for search and form fields on many screens, using one
 * TextView.OnEditorActionListener whose integer mode, fixed at construction, picks the behaviour
 * and the type the stored host is cast to. List screens react to search (3) or done (6): they
 * clear focus, hide the keyboard, empty their loaded list, set pageIndex to 0 and load the first
 * page again. Detail screens open a bottom-sheet search dialog prefilled from one of their form
 * fields. That dialog's editor, refresh, paging and clear-button listeners are tagged with a
 * per-screen index. The sign-in and item-number modes react only to done.
 */
package app.booking;


import app.doctors.SuburbPickerCallback;

import app.binding.SignInBinding;
import app.binding.FormFieldsBinding;
import app.binding.FormBindingBase;
import app.binding.SettingsFormBinding;
import app.binding.PracticesDetailsBinding;

import app.form.PressHighlightListener;
import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ItemNumberHolder;
import app.adapters.MultiTypeListAdapter;

import app.callback2.ItemFactory;

import app.doctors.ClinicSpinnerCallback;
import app.doctors.MultiClickListener;
import app.doctors.PagingScrollListener;
import app.doctors.RefreshResetTask;
import app.doctors.SearchEditorActionListener;

import app.billing.BillingSheetFragment;
import app.clinical.PatientDocumentFragment;
import app.patients.PatientListFragment;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity;
import com.britetor.signIn_forgot_password.SignInActivity;

import java.util.ArrayList;

/**
 * One instance serves one field, and its mode and host never change after construction, so a
 * screen that needs different behaviour for another field needs its own instance.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Picks the branch in onEditorAction: values 0 to 18 each name a specific screen or holder,
     * and any other value, including negatives, falls to the AppointTypeActivity branch.
     */
    public final int mode;
    /**
     * Held as Object and cast inside the chosen branch, so it must be the type that mode expects;
     * a mismatch throws ClassCastException on the first key press, not at construction.
     */
    public final Object host;

    /**
     * The arguments come host first, then mode, the reverse of the field order.
     */
    public EditorActionHandler(Object obj, int i) {
        this.mode = i;
        this.host = obj;
    }

    /**
     * The return value tells the framework whether the action was consumed. Most list branches
     * return true for every action id, so keys other than search or done are swallowed too. The
     * detail-search, sign-in and item-number branches return false when they do nothing, which
     * leaves the framework's default handling in place.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Object obj = this.host;
        boolean z = false;
        switch (this.mode) {
            case 0:
                int initialValue = BookingCodeActivity.initialValue;
                // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE, so either the
                // search key or the done key starts a new query.
                if (i == 3 || i == 6) {
                    BookingCodeActivity bookingCodeActivity = (BookingCodeActivity) obj;
                    View view = bookingCodeActivity.searchBar;
                    // searchBar is a Kotlin lateinit property, so null means it was never
                    // assigned. The Intrinsics call then throws
                    // UninitializedPropertyAccessException naming it, and the throw null after it
                    // is never reached.
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    // Focus is cleared before the keyboard is hidden, so the field no longer shows
                    // a cursor once the keyboard goes away.
                    view.clearFocus();
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(bookingCodeActivity);
                    // The list is emptied and pageIndex set to 0 before fetchBookings(true) runs,
                    // so the new query starts from the first page and does not add to results from
                    // the previous query. For example, after paging to index 3, pressing search
                    // loads index 0 into an empty list.
                    bookingCodeActivity.bookingCodes.clear();
                    bookingCodeActivity.pageIndex = 0;
                    bookingCodeActivity.fetchBookings(true);
                    return true;
                }
                return true;
            // Case 1 treats the host as TorvoBexActivity and reloads torvoBex through
            // loadReasons(true).
            case 1:
                int defaultMode = TorvoBexActivity.DEFAULT_MODE;
                // Same order as case 0: clear focus, hide the keyboard, empty torvoBex,
                // reset pageIndex, then load.
                if (i == 3 || i == 6) {
                    TorvoBexActivity torvoBexActivity = (TorvoBexActivity) obj;
                    View view2 = torvoBexActivity.searchBar;
                    if (view2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view2.clearFocus();
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(torvoBexActivity);
                    torvoBexActivity.torvoBex.clear();
                    torvoBexActivity.pageIndex = 0;
                    torvoBexActivity.loadReasons(true);
                    return true;
                }
                return true;
            case 2:
                int initialIndex = DoctorDetailClinicActivity.INITIAL_INDEX;
                // This branch also needs non-empty text. With action 3 and an empty field, z stays
                // false and the method returns false, so no dialog opens and the framework handles
                // the key.
                if (i == 3 || i == 6) {
                    CharSequence text = textView.getText();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (text.length() > 0) {
                        // This is the only assignment that makes the branch return true, so true
                        // means a search dialog was built and shown.
                        z = true;
                        AppUtils appUtils3 = AppUtils.INSTANCE;
                        DoctorDetailClinicActivity doctorDetailClinicActivity = (DoctorDetailClinicActivity) obj;
                        AppUtils.hideKeyboardFromActivity(doctorDetailClinicActivity);
                        FormFieldsBinding formFieldsBinding = doctorDetailClinicActivity.binding;
                        if (formFieldsBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The dialog's search box is prefilled from editField23 of the activity
                        // binding, not from textView's own text, so the query comes from that form
                        // field.
                        String obj2 = formFieldsBinding.editField23.getText().toString();
                        // Each qualifying press inflates a fresh layout_search view with no
                        // parent, and that view becomes the bottom sheet's content. Every child
                        // view below is looked up from this instance, so listeners from earlier
                        // dialogs are not reused.
                        View inflate = LayoutInflater.from(doctorDetailClinicActivity).inflate(R.layout.layout_search, (ViewGroup) null);
                        AppCompatEditText appCompatEditText = (AppCompatEditText) inflate.findViewById(R.id.etSearch);
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerContent);
                        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.pullToRefresh);
                        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.searchInputClearClickArea);
                        // PressHighlightListener handles touch feedback on the clear button; its
                        // click handler is attached at the end of the branch.
                        appCompatImageView.setOnTouchListener(new PressHighlightListener());
                        appCompatEditText.setText(obj2);
                        // faxViews is the list the adapter below displays. Clearing it before
                        // loadSearchResults(inflate, true) makes the first load start from an
                        // empty list.
                        ArrayList arrayList = doctorDetailClinicActivity.faxViews;
                        arrayList.clear();
                        doctorDetailClinicActivity.loadSearchResults(inflate, true);
                        // The trailing 0 passed to the editor, refresh and scroll listeners tells
                        // those shared classes this is the clinic search. Cases 3, 7 and 11 pass
                        // 1, 2 and 3 for their own screens.
                        appCompatEditText.setOnEditorActionListener(new SearchEditorActionListener(appCompatEditText, doctorDetailClinicActivity, inflate, 0));
                        swipeRefreshLayout.setOnRefreshListener(new RefreshResetTask(doctorDetailClinicActivity, inflate, swipeRefreshLayout, progressBar, 0));
                        recyclerView.addOnScrollListener(new PagingScrollListener(doctorDetailClinicActivity, progressBar, inflate, 0));
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(doctorDetailClinicActivity);
                        // The dialog is kept in the activity's searchDialog field. It is then read
                        // back and checked with checkNotNull, which throws NullPointerException if
                        // it were null, before show().
                        doctorDetailClinicActivity.searchDialog = bottomSheetDialog;
                        bottomSheetDialog.setContentView(inflate);
                        Dialog dialog = doctorDetailClinicActivity.searchDialog;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                        dialog.show();
                        // The layout manager and adapter are attached after the dialog is shown.
                        // The adapter wraps the same faxViews list the load above fills, and
                        // receives a ClinicSpinnerCallback built with 5 as its second argument.
                        recyclerView.setLayoutManager(new LinearLayoutManager(doctorDetailClinicActivity));
                        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(arrayList, new ClinicSpinnerCallback(doctorDetailClinicActivity, 5));
                        // The adapter is also stored in the activity's searchHelper field, so the
                        // activity holds a reference to the list currently on screen.
                        doctorDetailClinicActivity.searchHelper = multiTypeListAdapter;
                        recyclerView.setAdapter(multiTypeListAdapter);
                        // The clear button's MultiClickListener gets the activity, the dialog's
                        // edit text and the inflated view, with mode 0.
                        appCompatImageView.setOnClickListener(new MultiClickListener((Object) doctorDetailClinicActivity, (Object) appCompatEditText, (Object) inflate, 0));
                    }
                }
                return z;
            case 3:
                int defaultIndex = DoctorDetailHospitalActivity.defaultIndex;
                // Same flow as case 2, for the hospital detail screen: eighteenthEditText supplies
                // the prefill, tempViews backs the list, searchHospitals loads it, pickerDialog
                // holds the sheet and SuburbPickerCallback goes to the adapter.
                if (i == 3 || i == 6) {
                    CharSequence text2 = textView.getText();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    if (text2.length() > 0) {
                        z = true;
                        AppUtils appUtils4 = AppUtils.INSTANCE;
                        DoctorDetailHospitalActivity doctorDetailHospitalActivity = (DoctorDetailHospitalActivity) obj;
                        AppUtils.hideKeyboardFromActivity(doctorDetailHospitalActivity);
                        FormBindingBase formBindingBase = doctorDetailHospitalActivity.binding;
                        if (formBindingBase == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj3 = formBindingBase.eighteenthEditText.getText().toString();
                        View inflate2 = LayoutInflater.from(doctorDetailHospitalActivity).inflate(R.layout.layout_search, (ViewGroup) null);
                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) inflate2.findViewById(R.id.etSearch);
                        RecyclerView recyclerView2 = (RecyclerView) inflate2.findViewById(R.id.recyclerContent);
                        ProgressBar progressBar2 = (ProgressBar) inflate2.findViewById(R.id.progressBar);
                        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) inflate2.findViewById(R.id.pullToRefresh);
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate2.findViewById(R.id.searchInputClearClickArea);
                        appCompatImageView2.setOnTouchListener(new PressHighlightListener());
                        appCompatEditText2.setText(obj3);
                        // Clearing tempViews before searchHospitals(inflate2, true) starts the
                        // first page from an empty list, as faxViews does in case 2.
                        ArrayList arrayList2 = doctorDetailHospitalActivity.tempViews;
                        arrayList2.clear();
                        doctorDetailHospitalActivity.searchHospitals(inflate2, true);
                        appCompatEditText2.setOnEditorActionListener(new SearchEditorActionListener(appCompatEditText2, doctorDetailHospitalActivity, inflate2, 1));
                        swipeRefreshLayout2.setOnRefreshListener(new RefreshResetTask(doctorDetailHospitalActivity, inflate2, swipeRefreshLayout2, progressBar2, 1));
                        recyclerView2.addOnScrollListener(new PagingScrollListener(doctorDetailHospitalActivity, progressBar2, inflate2, 1));
                        BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(doctorDetailHospitalActivity);
                        doctorDetailHospitalActivity.pickerDialog = bottomSheetDialog2;
                        bottomSheetDialog2.setContentView(inflate2);
                        Dialog dialog2 = doctorDetailHospitalActivity.pickerDialog;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog2);
                        dialog2.show();
                        recyclerView2.setLayoutManager(new LinearLayoutManager(doctorDetailHospitalActivity));
                        MultiTypeListAdapter multiTypeListAdapter2 = new MultiTypeListAdapter(arrayList2, new SuburbPickerCallback(doctorDetailHospitalActivity));
                        // The adapter is kept in the activity's listAdapter field.
                        doctorDetailHospitalActivity.listAdapter = multiTypeListAdapter2;
                        recyclerView2.setAdapter(multiTypeListAdapter2);
                        // The clear button here uses mode 2 while the other listeners in this
                        // branch use 1. The two index sequences do not match from one listener
                        // class to the next.
                        appCompatImageView2.setOnClickListener(new MultiClickListener((Object) doctorDetailHospitalActivity, (Object) appCompatEditText2, (Object) inflate2, 2));
                    }
                }
                return z;
            case 4:
                // Same reset-and-reload order as case 0, for DoctorsActivity: doctorItems is
                // emptied, pageIndex set to 0 and loadDoctors(true) called.
                int unusedFlag = DoctorsActivity.UNUSED_FLAG;
                if (i == 3 || i == 6) {
                    DoctorsActivity doctorsActivity = (DoctorsActivity) obj;
                    View view3 = doctorsActivity.searchBar;
                    if (view3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view3.clearFocus();
                    AppUtils appUtils5 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(doctorsActivity);
                    doctorsActivity.doctorItems.clear();
                    doctorsActivity.pageIndex = 0;
                    doctorsActivity.loadDoctors(true);
                    return true;
                }
                return true;
            case 5:
                // Same reset-and-reload order as case 0, for SpecialitiesActivity's
                // specialitiesList, loaded through fetchSpecialities(true).
                int initialPage = SpecialitiesActivity.initialPage;
                if (i == 3 || i == 6) {
                    SpecialitiesActivity specialitiesActivity = (SpecialitiesActivity) obj;
                    View view4 = specialitiesActivity.searchBar;
                    if (view4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view4.clearFocus();
                    AppUtils appUtils6 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(specialitiesActivity);
                    specialitiesActivity.specialitiesList.clear();
                    specialitiesActivity.pageIndex = 0;
                    specialitiesActivity.fetchSpecialities(true);
                    return true;
                }
                return true;
            case 6:
                // Same reset-and-reload order as case 0, for DocumentTypeActivity's documentTypes,
                // loaded through loadDocumentTypes(true).
                int initialPage2 = DocumentTypeActivity.initialPage;
                if (i == 3 || i == 6) {
                    DocumentTypeActivity documentTypeActivity = (DocumentTypeActivity) obj;
                    View view5 = documentTypeActivity.searchBar;
                    if (view5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view5.clearFocus();
                    AppUtils appUtils7 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(documentTypeActivity);
                    documentTypeActivity.documentTypes.clear();
                    documentTypeActivity.pageIndex = 0;
                    documentTypeActivity.loadDocumentTypes(true);
                    return true;
                }
                return true;
            case 7:
                int defaultState = HospitalDetailsActivity.DEFAULT_STATE;
                // Same flow as case 2, for HospitalDetailsActivity: inputTwelve supplies the
                // prefill, pendingViews backs the list, searchHospitals loads it and sheetDialog
                // holds the sheet.
                if (i == 3 || i == 6) {
                    CharSequence text3 = textView.getText();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                    if (text3.length() > 0) {
                        z = true;
                        AppUtils appUtils8 = AppUtils.INSTANCE;
                        HospitalDetailsActivity hospitalDetailsActivity = (HospitalDetailsActivity) obj;
                        AppUtils.hideKeyboardFromActivity(hospitalDetailsActivity);
                        SettingsFormBinding settingsFormBinding = hospitalDetailsActivity.binding;
                        if (settingsFormBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj4 = settingsFormBinding.inputTwelve.getText().toString();
                        View inflate3 = LayoutInflater.from(hospitalDetailsActivity).inflate(R.layout.layout_search, (ViewGroup) null);
                        AppCompatEditText appCompatEditText3 = (AppCompatEditText) inflate3.findViewById(R.id.etSearch);
                        RecyclerView recyclerView3 = (RecyclerView) inflate3.findViewById(R.id.recyclerContent);
                        ProgressBar progressBar3 = (ProgressBar) inflate3.findViewById(R.id.progressBar);
                        SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout) inflate3.findViewById(R.id.pullToRefresh);
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) inflate3.findViewById(R.id.searchInputClearClickArea);
                        appCompatImageView3.setOnTouchListener(new PressHighlightListener());
                        appCompatEditText3.setText(obj4);
                        ArrayList arrayList3 = hospitalDetailsActivity.pendingViews;
                        arrayList3.clear();
                        hospitalDetailsActivity.searchHospitals(inflate3, true);
                        appCompatEditText3.setOnEditorActionListener(new SearchEditorActionListener(appCompatEditText3, hospitalDetailsActivity, inflate3, 2));
                        swipeRefreshLayout3.setOnRefreshListener(new RefreshResetTask(hospitalDetailsActivity, inflate3, swipeRefreshLayout3, progressBar3, 2));
                        recyclerView3.addOnScrollListener(new PagingScrollListener(hospitalDetailsActivity, progressBar3, inflate3, 2));
                        BottomSheetDialog bottomSheetDialog3 = new BottomSheetDialog(hospitalDetailsActivity);
                        hospitalDetailsActivity.sheetDialog = bottomSheetDialog3;
                        bottomSheetDialog3.setContentView(inflate3);
                        Dialog dialog3 = hospitalDetailsActivity.sheetDialog;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog3);
                        dialog3.show();
                        recyclerView3.setLayoutManager(new LinearLayoutManager(hospitalDetailsActivity));
                        // The adapter receives an ItemFactory built with 11 and is stored in
                        // prefsHelper; the clear button below uses mode 4.
                        MultiTypeListAdapter multiTypeListAdapter3 = new MultiTypeListAdapter(arrayList3, new ItemFactory(hospitalDetailsActivity, 11));
                        hospitalDetailsActivity.prefsHelper = multiTypeListAdapter3;
                        recyclerView3.setAdapter(multiTypeListAdapter3);
                        appCompatImageView3.setOnClickListener(new MultiClickListener((Object) hospitalDetailsActivity, (Object) appCompatEditText3, (Object) inflate3, 4));
                    }
                }
                return z;
            case 8:
                // Same reset-and-reload order as case 0, for HospitalsActivity's hospitals list,
                // loaded through loadHospitals(true).
                int defaultState2 = HospitalsActivity.DEFAULT_STATE;
                if (i == 3 || i == 6) {
                    HospitalsActivity hospitalsActivity = (HospitalsActivity) obj;
                    View view6 = hospitalsActivity.searchBar;
                    if (view6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view6.clearFocus();
                    AppUtils appUtils9 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(hospitalsActivity);
                    hospitalsActivity.hospitals.clear();
                    hospitalsActivity.pageIndex = 0;
                    hospitalsActivity.loadHospitals(true);
                    return true;
                }
                return true;
            case 9:
                // Same reset-and-reload order as case 0, for ItemsActivity's items, loaded through
                // loadItems(true).
                int defaultValue = ItemsActivity.defaultValue;
                if (i == 3 || i == 6) {
                    ItemsActivity itemsActivity = (ItemsActivity) obj;
                    View view7 = itemsActivity.searchBar;
                    if (view7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view7.clearFocus();
                    AppUtils appUtils10 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(itemsActivity);
                    itemsActivity.items.clear();
                    itemsActivity.pageIndex = 0;
                    itemsActivity.loadItems(true);
                    return true;
                }
                return true;
            case 10:
                int startIndex = PracticesActivity.START_INDEX;
                // Same reset-and-reload order as case 0, for PracticesActivity. The view cleared
                // here is its etSearch field, and the list reloaded is practices, through
                // loadPractices(true).
                if (i == 3 || i == 6) {
                    PracticesActivity practicesActivity = (PracticesActivity) obj;
                    View view8 = practicesActivity.etSearch;
                    if (view8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view8.clearFocus();
                    AppUtils appUtils11 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(practicesActivity);
                    practicesActivity.practices.clear();
                    practicesActivity.pageIndex = 0;
                    practicesActivity.loadPractices(true);
                    return true;
                }
                return true;
            case 11:
                int startIndex2 = PracticesDetailsActivity.START_INDEX;
                // Same flow as case 2, for PracticesDetailsActivity: lookupField supplies the
                // prefill, fieldList backs the list, loadDetails loads it and searchDialog holds
                // the sheet.
                if (i == 3 || i == 6) {
                    CharSequence text4 = textView.getText();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
                    if (text4.length() > 0) {
                        z = true;
                        AppUtils appUtils12 = AppUtils.INSTANCE;
                        PracticesDetailsActivity practicesDetailsActivity = (PracticesDetailsActivity) obj;
                        AppUtils.hideKeyboardFromActivity(practicesDetailsActivity);
                        PracticesDetailsBinding practicesDetailsBinding = practicesDetailsActivity.binding;
                        if (practicesDetailsBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj5 = practicesDetailsBinding.lookupField.getText().toString();
                        View inflate4 = LayoutInflater.from(practicesDetailsActivity).inflate(R.layout.layout_search, (ViewGroup) null);
                        AppCompatEditText appCompatEditText4 = (AppCompatEditText) inflate4.findViewById(R.id.etSearch);
                        RecyclerView recyclerView4 = (RecyclerView) inflate4.findViewById(R.id.recyclerContent);
                        ProgressBar progressBar4 = (ProgressBar) inflate4.findViewById(R.id.progressBar);
                        SwipeRefreshLayout swipeRefreshLayout4 = (SwipeRefreshLayout) inflate4.findViewById(R.id.pullToRefresh);
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) inflate4.findViewById(R.id.searchInputClearClickArea);
                        appCompatImageView4.setOnTouchListener(new PressHighlightListener());
                        appCompatEditText4.setText(obj5);
                        ArrayList arrayList4 = practicesDetailsActivity.fieldList;
                        arrayList4.clear();
                        practicesDetailsActivity.loadDetails(inflate4, true);
                        appCompatEditText4.setOnEditorActionListener(new SearchEditorActionListener(appCompatEditText4, practicesDetailsActivity, inflate4, 3));
                        swipeRefreshLayout4.setOnRefreshListener(new RefreshResetTask(practicesDetailsActivity, inflate4, swipeRefreshLayout4, progressBar4, 3));
                        recyclerView4.addOnScrollListener(new PagingScrollListener(practicesDetailsActivity, progressBar4, inflate4, 3));
                        BottomSheetDialog bottomSheetDialog4 = new BottomSheetDialog(practicesDetailsActivity);
                        practicesDetailsActivity.searchDialog = bottomSheetDialog4;
                        bottomSheetDialog4.setContentView(inflate4);
                        Dialog dialog4 = practicesDetailsActivity.searchDialog;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog4);
                        dialog4.show();
                        recyclerView4.setLayoutManager(new LinearLayoutManager(practicesDetailsActivity));
                        // The adapter receives an ItemFactory built with 16 and is stored as
                        // detailAdapter; the clear button below uses mode 6.
                        MultiTypeListAdapter multiTypeListAdapter4 = new MultiTypeListAdapter(arrayList4, new ItemFactory(practicesDetailsActivity, 16));
                        practicesDetailsActivity.detailAdapter = multiTypeListAdapter4;
                        recyclerView4.setAdapter(multiTypeListAdapter4);
                        appCompatImageView4.setOnClickListener(new MultiClickListener((Object) practicesDetailsActivity, (Object) appCompatEditText4, (Object) inflate4, 6));
                    }
                }
                return z;
            case 12:
                // Same reset-and-reload order as case 0, for ReferringDoctorsActivity's
                // doctorList, loaded through loadDoctors(true).
                int zeroValue = ReferringDoctorsActivity.zeroValue;
                if (i == 3 || i == 6) {
                    ReferringDoctorsActivity referringDoctorsActivity = (ReferringDoctorsActivity) obj;
                    View view9 = referringDoctorsActivity.searchBar;
                    if (view9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view9.clearFocus();
                    AppUtils appUtils13 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(referringDoctorsActivity);
                    referringDoctorsActivity.doctorList.clear();
                    referringDoctorsActivity.pageIndex = 0;
                    referringDoctorsActivity.loadDoctors(true);
                    return true;
                }
                return true;
            case 13:
                int signInState = SignInActivity.initialState;
                // Only IME_ACTION_DONE (6) counts here, and search returns false. The keyboard is
                // hidden first, then performClick() runs signInButton's click handler, so pressing
                // done submits through the same path as tapping the button.
                if (i == 6) {
                    AppUtils appUtils14 = AppUtils.INSTANCE;
                    SignInActivity signInActivity = (SignInActivity) obj;
                    AppUtils.hideKeyboardFromActivity(signInActivity);
                    SignInBinding signInBinding = signInActivity.binding;
                    if (signInBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signInBinding.signInButton.performClick();
                    return true;
                }
                return false;
            case 14:
                // Only done counts here. The host is a list item holder, not an activity, so
                // itemNumberField loses focus and the keyboard is hidden through the item view's
                // context.
                if (i == 6) {
                    ItemNumberHolder itemNumberHolder = (ItemNumberHolder) obj;
                    itemNumberHolder.itemNumberField.clearFocus();
                    AppUtils appUtils15 = AppUtils.INSTANCE;
                    Context context = itemNumberHolder.itemView.getContext();
                    // checkNotNullExpressionValue throws NullPointerException if getContext
                    // returned null, before hideKeyboard is reached.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppUtils.hideKeyboard(context);
                    return true;
                }
                return false;
            case 15:
                int defaultMode2 = BillingListActivity.DEFAULT_MODE;
                // Same reset-and-reload order as case 0, for BillingListActivity's billingList,
                // loaded through loadBillings(true).
                if (i == 3 || i == 6) {
                    BillingListActivity billingListActivity = (BillingListActivity) obj;
                    View view10 = billingListActivity.searchBar;
                    if (view10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view10.clearFocus();
                    AppUtils appUtils16 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(billingListActivity);
                    billingListActivity.billingList.clear();
                    billingListActivity.pageIndex = 0;
                    billingListActivity.loadBillings(true);
                    return true;
                }
                return true;
            case 16:
                // Fragment branches hide the keyboard through requireActivity(), which throws
                // IllegalStateException if the fragment is not attached to an activity. This
                // branch clears no list and resets no page index before calling
                // loadBillingSheets(false).
                if (i == 3 || i == 6) {
                    BillingSheetFragment billingSheetFragment = (BillingSheetFragment) obj;
                    View view11 = billingSheetFragment.searchBar;
                    if (view11 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view11.clearFocus();
                    AppUtils appUtils17 = AppUtils.INSTANCE;
                    AppUtils.hideSoftKeyboard(billingSheetFragment.requireActivity());
                    billingSheetFragment.loadBillingSheets(false);
                    return true;
                }
                return true;
            case 17:
                // Same as case 16, for PatientListFragment: focus is cleared, the keyboard hidden
                // and loadPatients(false) called, with no list cleared here.
                if (i == 3 || i == 6) {
                    PatientListFragment patientListFragment = (PatientListFragment) obj;
                    View view12 = patientListFragment.searchBar;
                    if (view12 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view12.clearFocus();
                    AppUtils appUtils18 = AppUtils.INSTANCE;
                    AppUtils.hideSoftKeyboard(patientListFragment.requireActivity());
                    patientListFragment.loadPatients(false);
                    return true;
                }
                return true;
            case 18:
                // pageIndex is reset and documentList cleared. notifyDataSetChanged then runs, so
                // the RecyclerView stops showing rows for items that left the list, before
                // loadDocuments(true) requests the first page.
                if (i == 3 || i == 6) {
                    PatientDocumentFragment patientDocumentFragment = (PatientDocumentFragment) obj;
                    View view13 = patientDocumentFragment.searchBar;
                    if (view13 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view13.clearFocus();
                    AppUtils appUtils19 = AppUtils.INSTANCE;
                    AppUtils.hideSoftKeyboard(patientDocumentFragment.requireActivity());
                    patientDocumentFragment.pageIndex = 0;
                    patientDocumentFragment.documentList.clear();
                    RecyclerView.Adapter documentAdapter = patientDocumentFragment.documentAdapter;
                    // A null documentAdapter means the lateinit adapter was never assigned. The
                    // exception names adapterPatientDocument, and no load is started.
                    if (documentAdapter != null) {
                        documentAdapter.notifyDataSetChanged();
                        patientDocumentFragment.loadDocuments(true);
                        return true;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPatientDocument");
                    throw null;
                }
                return true;
            default:
                // Every mode outside 0 to 18 ends here and treats host as AppointTypeActivity,
                // reloading appointmentTypeList from page 0 in the same order as case 0.
                int defaultPageIndex = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                if (i == 3 || i == 6) {
                    AppointTypeActivity appointTypeActivity = (AppointTypeActivity) obj;
                    View view14 = appointTypeActivity.searchBar;
                    if (view14 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
                        throw null;
                    }
                    view14.clearFocus();
                    AppUtils appUtils20 = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(appointTypeActivity);
                    appointTypeActivity.appointmentTypeList.clear();
                    appointTypeActivity.pageIndex = 0;
                    appointTypeActivity.loadAppointmentTypes(true);
                    return true;
                }
                return true;
        }
    }
}
