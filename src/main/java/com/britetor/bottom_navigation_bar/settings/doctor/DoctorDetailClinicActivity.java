/*
 * Shows one doctor's clinic record in a long form that starts read-only and can be switched to
 * editable. onCreate binds the layout and turns three stored values into objects with Gson: user
 * info, the clinic detail, and the data used to fill billMethods. It then sends nine dropdown
 * requests through ApiRequestHelper, and each result goes to a ClinicSpinnerCallback or
 * ClinicListCallback tagged with a variant number. Next it registers the form's views in the
 * editableViews and spinners lists, calls setEditMode(false), and attaches filters, watchers and
 * click listeners. Last, it calls populateFields, which writes the record into the views and picks
 * spinner positions by matching stored codes against the option lists. A separate bottom-sheet
 * search dialog pages results with loadSearchPage, using searchText, pageIndex and pageSize.
 */
package com.britetor.bottom_navigation_bar.settings.doctor;

import adapter.SearchListCallback;

import app.booking.EditorActionHandler;
import app.booking.CheckChangeListener;

import app.doctors.ClinicTextWatcher;
import app.doctors.ClinicSpinnerCallback;
import app.doctors.ClinicListCallback;
import app.doctors.DoctorClinicClickListener;
import app.doctors.CustomSpinnerAdapter;
import doctors.ClinicSpinnerItemListener;

import app.network.ApiRequestHelper;

import androidx.core.content.res.ResourcesCompat;

import app.binding.FormFieldsBinding;

import app.api.HttpUtils;

import app.form.PressHighlightListener;
import app.form.DashFormatWatcher;
import utils.AppUtils;
import app.form.AmountInputFilter;
import app.form.PhoneNumberWatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.d_2;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorDetailsClinicDataDetail;
import com.britetor.models.PFeeLevelDataList;
import com.britetor.models.UpdateDoctorDetailClinic;
import com.britetor.models.UserData;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.adapters.MultiTypeListAdapter;
import app.adapters.FilterableListAdapter;

import hospital.HospitalSelectCallback;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.color.MaterialColors;

public final class DoctorDetailClinicActivity extends AppCompatActivity {
    /**
     * Public adapter slot that no method of this class reads or writes.
     */
    public FilterableListAdapter dropdownAdapter;
    public TextView toolbarTitle;
    /**
     * Parsed clinic record from onCreate; stays null when the stored value does not parse to an
     * object. Several matching loops in populateFields read this field rather than their
     * parameter.
     */
    public DoctorDetailsClinicDataDetail clinicDetail;
    /**
     * Public dialog slot that no method in this class assigns; its only use here is
     * getPickerDialog.
     */
    public BottomSheetDialog addressDialog;

    /** The address dialog, under the name the Kotlin click listener reads. */
    public final BottomSheetDialog getPickerDialog() {
        // Returns whatever was stored in the field, which is null unless code outside this class
        // set it.
        return this.addressDialog;
    }
    public ImageView imgSaveEdit;
    public ImageView imgBack;
    /**
     * Form binding set once in onCreate; every access below throws
     * UninitializedPropertyAccessException if it is still null, so no form method may run before
     * onCreate.
     */
    public FormFieldsBinding binding;

    public MultiTypeListAdapter searchHelper;
    /**
     * Replaced by a fresh BottomSheetDialog on every showSearchDialog call; the previous reference
     * is overwritten, not dismissed, by this class.
     */
    public BottomSheetDialog searchDialog;
    /**
     * Adapter built over searchItems in showSearchDialog; it is kept in a field so other code can
     * refresh or filter it while the dialog is open.
     */
    public FilterableListAdapter searchAdapter;

    /**
     * Every view whose background setEditMode tints; the list is filled once in onCreate and must
     * hold only views with a non-null background, because the tint loops call setTint on it
     * directly.
     */
    public final ArrayList editableViews = new ArrayList();
    /**
     * Spinners that setEditMode restyles: in edit mode each gets a new background drawable, and in
     * read-only mode its current background is tinted.
     */
    public final ArrayList spinners = new ArrayList();
    /**
     * Raw text kept for the "user_info" key; it is parsed into UserData in onCreate.
     */
    public String userInfoJson = "";
    /**
     * Raw text kept for the clinic detail key; Gson turns it into clinicDetail.
     */
    public String clinicDetailJson = "";
    /**
     * Raw text for the specialities key; parsed as BillMethodData, and its data list is appended
     * to billMethods.
     */
    public String specialitiesJson = "";
    /**
     * Filled only by onCreate from specialitiesJson; it stays empty when parsing yields null or
     * the data list is null.
     */
    public final ArrayList billMethods = new ArrayList();
    /**
     * Code that goes with the speciality description shown in edtSpeciality. The text view only
     * shows the description, so the code is kept here.
     */
    public String specialityCode = "";
    public ArrayList specialityWaOptions = new ArrayList();
    public List hospitalOptions = new ArrayList();

    /**
     * 1 while the form is editable and 0 while read-only; only setEditMode writes it.
     */
    public int editMode;
    /**
     * Hospital id from the record, stored as text; it is set by populateFields while the view
     * shows only the description.
     */
    public String hospitalId = "";

    public int selectedIndex;

    /**
     * Backing list for the search dialog's adapter; this class passes it to FilterableListAdapter
     * but never adds to it itself.
     */
    public ArrayList searchItems = new ArrayList();

    public List searchResults = new ArrayList();

    /**
     * Page number sent with each search request; loadSearchPage reads it but never changes it, so
     * stepping through pages depends on code outside this method.
     */
    public int pageIndex;
    /**
     * Code that goes with the WA speciality description shown in edtSpecialityWa; it comes from
     * detail.getSpecialityWA() in populateFields.
     */
    public String specialityWaCode = "";
    /**
     * Options for the hospital doctor-type spinner; populateFields finds the entry whose code
     * equals detail.getDoctypehos() and selects its index.
     */
    public List<BillMethodDataList> hospitalDocTypes = new ArrayList();

    public final ArrayList spinnerFields = new ArrayList();
    /**
     * Labels for the ECLIPSE spinner, filled from a string array resource in onCreate before
     * setupSpinner builds its adapter.
     */
    public final ArrayList eclipseOptions = new ArrayList();
    /**
     * Doctor-type options; nothing in this class writes to them, so the selection made in
     * populateFields depends on what the list holds at that moment.
     */
    public List<BillMethodDataList> docTypes = new ArrayList();

    public final ArrayList checkViews = new ArrayList();
    /**
     * VR options, matched by code against clinicDetail.getVr() in populateFields.
     */
    public List<BillMethodDataList> vrOptions = new ArrayList();

    public final ArrayList insuranceViews = new ArrayList();
    /**
     * VAAH options, matched by code against clinicDetail.getVaah() in populateFields.
     */
    public List<BillMethodDataList> vaahOptions = new ArrayList();

    public final ArrayList addressViews = new ArrayList();
    /**
     * Billing-method options; their codes are compared with the trimmed stored bill method in
     * populateFields.
     */
    public List<BillMethodDataList> billMethodOptions = new ArrayList();

    public final ArrayList bankViews = new ArrayList();
    /**
     * Fee levels, matched by integer ID against clinicDetail.getBillFL(), unlike the other lists,
     * which match by string code.
     */
    public List<PFeeLevelDataList> pfeeLevels = new ArrayList();

    public final ArrayList textViews = new ArrayList();
    /**
     * Bill-type options; their string codes are compared with the stored integer bill type after
     * it is converted to text.
     */
    public List<BillMethodDataList> billTypes = new ArrayList();

    public final ArrayList phoneViews = new ArrayList();
    public final ArrayList faxViews = new ArrayList();
    /**
     * Request object for saving the record. onCreate creates it, and getUpdateDoctorDetailClinic
     * throws if it is read before then.
     */
    public UpdateDoctorDetailClinic updateDoctorDetailClinic;
    /**
     * Final and set only in the constructor, so every search request asks for pages of 10.
     */
    public final int pageSize;

    public static final int INITIAL_INDEX = 0;

    public DoctorDetailClinicActivity() {
        super();
        // The page size is fixed here; a change here alters the pageSize value loadSearchPage
        // sends with every request.
        this.pageSize = 10;
    }

    // Enables or disables the view and all of its descendants.
    public static void setEnabledRecursively(View view, boolean enabled) {
        view.setEnabled(enabled);

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int index = 0;
            // The child count is read again after each child, so the loop bound follows the group
            // as it stands at each step rather than a cached count.
            boolean more = index < group.getChildCount();
            while (more) {
                int idx = index++;
                View child = group.getChildAt(idx);
                // getChildAt returns null for an index past the end, so this throws instead of
                // recursing on null when the group shrinks during the walk.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Depth-first: a child's whole subtree is set before the next sibling, and the
                // recursion is as deep as the view tree.
                setEnabledRecursively(child, enabled);
                more = index < group.getChildCount();
            }
        }
    }

    /** loadSearchPage under the name its callers use. */
    public final void loadSearchResults(View dialogView, boolean showProgress) {
        loadSearchPage(dialogView, showProgress);
    }

    /**
     * Reads the search text from dialogView and posts one paged search; SearchListCallback
     * (variant 4) gets the progress bar, swipe layout and no-data view so it can update them when
     * the response arrives.
     */
    public final void loadSearchPage(View dialogView, boolean showProgress) {
        // dialogView must be the inflated search layout that contains these four ids; if it is
        // not, findViewById returns null and the casts or getText below fail.
        AppCompatEditText searchField = (AppCompatEditText) dialogView.findViewById(2131362361);
        ProgressBar progress = (ProgressBar) dialogView.findViewById(2131362729);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) dialogView.findViewById(2131362732);
        TextView noData = (TextView) dialogView.findViewById(2131363131);

        HashMap<String, Object> params = new HashMap<>();
        // String.valueOf turns the Editable into a plain String, so the map holds a snapshot of
        // the text at request time, not the live buffer.
        String query = String.valueOf(searchField.getText());

        params.put("searchText", query);
        // Sent as it is. With pageIndex 0 and pageSize 10 the request carries pageIndex=0,
        // pageSize=10 and the current text as searchText.
        params.put("pageIndex", this.pageIndex);
        params.put("pageSize", this.pageSize);

        // showProgress goes straight to ApiRequestHelper; the same SearchListCallback object
        // handles the response for this single request.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).searchList(params),
                new SearchListCallback(progress, swipe, this, noData, 4), this, showProgress, true);
    }

    /**
     * Kotlin-style lateinit getter: returns the request object, or throws
     * UninitializedPropertyAccessException naming the property if onCreate has not yet set it.
     */
    public final UpdateDoctorDetailClinic getUpdateDoctorDetailClinic() {
        UpdateDoctorDetailClinic r = this.updateDoctorDetailClinic;
        if (r != null) {
            return r;
        }
        Intrinsics.throwUninitializedPropertyAccessException("updateDoctorDetailClinic");
        // Never reached, because the call above always throws; it only ends the method for the
        // compiler.
        throw null;
    }

    /**
     * Builds and shows a bottom sheet with a search box and a result list. showSearch picks one of
     * two title strings and is also passed to HospitalSelectCallback, together with targetView,
     * which is the field the pick belongs to.
     */
    public final void showSearchDialog(final TextView targetView, final boolean showSearch) {
        View root = LayoutInflater.from(this).inflate(2131558494, null);
        View title = root.findViewById(2131363180);
        MaterialTextView titleText;
        // Both branches cast the same view to MaterialTextView; only the title string differs.
        if (showSearch) {
            titleText = (MaterialTextView) title;
            titleText.setText(getString(2131952414));
        } else {
            titleText = (MaterialTextView) title;
            titleText.setText(getString(2131952413));
        }
        EditText searchEdit = (EditText) root.findViewById(2131362361);
        searchEdit.setHint(getString(2131952396));

        // A new dialog on each call. The field is replaced, so code that dismisses searchDialog
        // only reaches the most recent one.
        this.searchDialog = new BottomSheetDialog(this);
        this.searchDialog.setContentView(root);
        Dialog d = this.searchDialog;
        Intrinsics.checkNotNull(d);
        // The content view was set just above, so the sheet shows the header and search box while
        // the list below is given its layout manager and adapter.
        d.show();

        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) root.findViewById(2131362767);
        androidx.recyclerview.widget.LinearLayoutManager lm = new androidx.recyclerview.widget.LinearLayoutManager(this);
        rv.setLayoutManager(lm);

        // HospitalSelectCallback gets targetView, this activity and showSearch, with variant 2.
        // The adapter is stored in searchAdapter so other code can reach it after this method
        // returns.
        FilterableListAdapter adapterLocal = new FilterableListAdapter(this.searchItems, new HospitalSelectCallback(targetView, this, showSearch, 2));
        this.searchAdapter = adapterLocal;
        rv.setAdapter(adapterLocal);

        // ClinicTextWatcher variant 1 gets this activity, so text typed in the dialog is handled
        // by activity-level code rather than by the dialog.
        searchEdit.addTextChangedListener(new ClinicTextWatcher(this, 1));
    }

    /**
     * Copies every field of detail into the form. Plain text goes straight to the views; dates are
     * checked and converted for display; spinners are set by index searches over the option lists;
     * and a few codes are kept in fields. Each binding read repeats the lateinit check, so this
     * throws if called before onCreate.
     */
    public final void populateFields(DoctorDetailsClinicDataDetail detail) {
        FormFieldsBinding binding = this.binding;
        if (binding == null) {
            // throwUninitializedPropertyAccessException always throws; the throw null after it
            // only satisfies the compiler, and the same pair appears before every binding use
            // below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView docId = binding.edtDocCode;
        // The doc ID is not a String, so it is converted; a value of 42 shows as "42".
        String newText = String.valueOf(detail.getDocID());
        docId.setText(newText);

        FormFieldsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.edtTitle.setText(detail.getCtitle());

        FormFieldsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.edtGivenName.setText(detail.getCgivenname());

        FormFieldsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.edtSurname.setText(detail.getCsurname());

        FormFieldsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.edtAddress1.setText(detail.getCaddress1());

        FormFieldsBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.edtAddress2.setText(detail.getCaddress2());

        FormFieldsBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.edtSuburb.setText(detail.getCsuburb());

        FormFieldsBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.edtState.setText(detail.getCstate());

        FormFieldsBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.edtPostcode.setText(detail.getCpostcode());

        String phone = detail.getCphoneno();
        // TextUtils.isEmpty is true for both null and "", so either case writes an explicit empty
        // string rather than passing the raw value.
        if (TextUtils.isEmpty(phone)) {

            FormFieldsBinding b9 = this.binding;
            if (b9 != null) b9.edtPhone.setText("");
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FormFieldsBinding b9 = this.binding;
            if (b9 != null) b9.edtPhone.setText(detail.getCphoneno());
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        String fax = detail.getCfaxno();
        // Same rule as the phone number: a null or empty fax number becomes "".
        if (TextUtils.isEmpty(fax)) {

            FormFieldsBinding b9 = this.binding;
            if (b9 != null) b9.edtFax.setText("");
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FormFieldsBinding b9 = this.binding;
            if (b9 != null) b9.edtFax.setText(detail.getCfaxno());
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        FormFieldsBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.edtContact.setText(detail.getCmobile());

        FormFieldsBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.edtEmail.setText(detail.getCemailaddress());

        FormFieldsBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.edtEmail2.setText(detail.getCemailaddress2());

        FormFieldsBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.edtQualification.setText(detail.getQualif());

        FormFieldsBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox activeCb = binding13.cbActive;
        // Only a value of exactly 1 checks the box; 0, 2 or any other number leaves it unchecked.
        boolean active = detail.getNactive() == 1;
        activeCb.setChecked(active);

        FormFieldsBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView stateField = binding14.edtState;
        android.text.InputFilter[] f = new android.text.InputFilter[1];
        AppUtils appInstance = AppUtils.INSTANCE;
        f[0] = AppUtils.sharedHelper;
        // setFilters replaces the whole filter array, so AppUtils.sharedHelper becomes the only
        // filter on this field; any filters declared in the layout are dropped.
        stateField.setFilters(f);

        FormFieldsBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView providerNoField = binding15.edtProviderNo;
        android.text.InputFilter[] f1 = new android.text.InputFilter[1];
        f1[0] = AppUtils.sharedHelper;
        // The same shared filter goes on the provider number, payee provider, fund payee and AHPRN
        // fields. Their text is set further down, after the filters, so the loaded values pass
        // through them.
        providerNoField.setFilters(f1);

        FormFieldsBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView payeeProv = binding16.edtPayeeProvider;
        android.text.InputFilter[] f2 = new android.text.InputFilter[1];
        f2[0] = AppUtils.sharedHelper;
        payeeProv.setFilters(f2);

        FormFieldsBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView fundPayee = binding17.edtFundPayee;
        android.text.InputFilter[] f3 = new android.text.InputFilter[1];
        f3[0] = AppUtils.sharedHelper;
        fundPayee.setFilters(f3);

        FormFieldsBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView ahprnField = binding18.edtAhprn;
        android.text.InputFilter[] f4 = new android.text.InputFilter[1];
        f4[0] = AppUtils.sharedHelper;
        ahprnField.setFilters(f4);

        FormFieldsBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView locDesc = binding19.edtLocation;
        String s2 = detail.getLocation_Desc();
        locDesc.setText(s2);

        FormFieldsBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView docNo = binding20.edtProviderNo;
        String s3 = detail.getCproviderno();
        docNo.setText(s3);

        FormFieldsBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This reads the clinicDetail field, not the detail parameter; checkNotNull throws if the
        // field is null even when detail is not.
        DoctorDetailsClinicDataDetail detailRef = this.clinicDetail;
        Intrinsics.checkNotNull(detailRef);
        int sel = detailRef.getEclipseAcc();
        // The stored number is used directly as a spinner position. An eclipseAcc of 1 selects the
        // second entry of eclipseOptions, and 0 the first.
        binding21.edtECLIPSE.setSelection(sel);

        String dob = detail.getDob();
        // There are three outcomes: an empty date clears both fields, a value that
        // AppUtils.isRealDate rejects also clears both, and only a real date fills birth date and
        // age.
        if (!TextUtils.isEmpty(dob)) {
            String s5 = detail.getDob();
            if (AppUtils.isRealDate(s5)) {
                FormFieldsBinding b22 = this.binding;
                if (b22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String s6 = detail.getDob();
                String ddmm = AppUtils.toDisplayDate(s6);
                TextView bd = b22.edtBirthDate;
                bd.setText(ddmm);

                FormFieldsBinding b23 = this.binding;
                if (b23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String s7 = detail.getDob();
                String ddmm2 = AppUtils.toDisplayDate(s7);
                // Age is computed from the display-formatted date returned by toDisplayDate, not
                // from the raw value, so getAgeFromDate must accept the display format.
                String ageStr = String.valueOf(AppUtils.getAgeFromDate(ddmm2));
                TextView ageField = b23.edtAge;
                ageField.setText(ageStr);
            } else {
                // invalid date
                FormFieldsBinding b22 = this.binding;
                if (b22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b22.edtBirthDate.setText("");
                FormFieldsBinding b23 = this.binding;
                if (b23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b23.edtAge.setText("");
            }
        } else {
            // empty date
            FormFieldsBinding b22 = this.binding;
            if (b22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b22.edtBirthDate.setText("");
            FormFieldsBinding b23 = this.binding;
            if (b23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b23.edtAge.setText("");
        }

        FormFieldsBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView payeeProv2 = binding22.edtPayeeProvider;
        String s8 = detail.getCpayeeprov();
        payeeProv2.setText(s8);

        FormFieldsBinding binding23 = this.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView fundPayee2 = binding23.edtFundPayee;
        String s9 = detail.getFundpayee();
        fundPayee2.setText(s9);

        FormFieldsBinding binding24 = this.binding;
        if (binding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView abn = binding24.edtDocABN;
        String s10 = detail.getABN();
        abn.setText(s10);

        FormFieldsBinding binding25 = this.binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView lspn = binding25.edtLspn;
        // LSPN is converted with String.valueOf, so a numeric 0 shows as "0" rather than an empty
        // field.
        String lspnStr = String.valueOf(detail.getLspn());
        lspn.setText(lspnStr);

        // match doctor type by code and select spinner
        List docTypesRef = this.docTypes;
        // The loop walks the indices 0..size-1 of docTypes and stops at the first entry whose code
        // equals the stored doctor type. With codes ["A","B","C"] and doctype "B", match becomes 1
        // and the spinner selects index 1.
        Iterator it = CollectionsKt.getIndices((Collection) docTypesRef).iterator();
        boolean cont = it.hasNext();
        Integer match = null;
        while (cont) {
            Object next = it.next();
            // next is index
            int idx = ((Number) next).intValue();
            String code = ((BillMethodDataList) docTypesRef.get(idx)).getCode();
            DoctorDetailsClinicDataDetail dRef = this.clinicDetail;
            // The stored value comes from the clinicDetail field. When the field is null, the
            // comparison is against null, so an entry with a null code would match.
            String currentDocType = dRef != null ? dRef.getDoctype() : null;
            // Intrinsics.areEqual is null-safe equality, so a null code or a null stored value
            // never throws here.
            if (Intrinsics.areEqual(code, currentDocType)) {
                // The indices are boxed Integers, so the same object serves as the match and later
                // as the spinner position.
                match = (Integer) next;
                break;
            }
            cont = it.hasNext();
        }
        // When nothing matches, the spinner keeps its current selection; an empty option list
        // always lands here.
        if (match != null) {
            FormFieldsBinding b26 = this.binding;
            if (b26 != null) b26.spDocType.setSelection(match);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // same flow for vr
        List vrsRef = this.vrOptions;
        // Same first-match search as for doctor types, over vrOptions, comparing each code with
        // clinicDetail.getVr().
        Iterator it2 = CollectionsKt.getIndices((Collection) vrsRef).iterator();
        boolean cont2 = it2.hasNext();
        Integer match2 = null;
        while (cont2) {
            Object next = it2.next();
            int idx = ((Number) next).intValue();
            String code = ((BillMethodDataList) vrsRef.get(idx)).getCode();
            // compare to clinicDetail vr
            DoctorDetailsClinicDataDetail dRef = this.clinicDetail;
            String currentVr = dRef != null ? dRef.getVr() : null;
            if (Intrinsics.areEqual(code, currentVr)) {
                match2 = (Integer) next;
                break;
            }
            cont2 = it2.hasNext();
        }
        if (match2 != null) {
            FormFieldsBinding b26 = this.binding;
            if (b26 != null) b26.spVr.setSelection(match2);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // vaah
        List vaahRef = this.vaahOptions;
        // Same first-match search over vaahOptions, comparing each code with
        // clinicDetail.getVaah().
        Iterator it3 = CollectionsKt.getIndices((Collection) vaahRef).iterator();
        boolean cont3 = it3.hasNext();
        Integer match3 = null;
        while (cont3) {
            Object next = it3.next();
            int idx = ((Number) next).intValue();
            String code = ((BillMethodDataList) vaahRef.get(idx)).getCode();
            DoctorDetailsClinicDataDetail dRef = this.clinicDetail;
            String currentVaah = dRef != null ? dRef.getVaah() : null;
            if (Intrinsics.areEqual(code, currentVaah)) {
                match3 = (Integer) next;
                break;
            }
            cont3 = it3.hasNext();
        }
        if (match3 != null) {
            FormFieldsBinding b26 = this.binding;
            if (b26 != null) b26.spVaah.setSelection(match3);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // knowngap checkbox
        FormFieldsBinding binding26 = this.binding;
        if (binding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unlike the spinners, this checkbox is set from the detail parameter without checking
        // clinicDetail.
        boolean gap = detail.getKnowngap();
        binding26.cbKnownGap.setChecked(gap);

        // gapAmt text
        FormFieldsBinding binding27 = this.binding;
        if (binding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView gapText = binding27.edtGapAmount;
        // The gap amount is passed as a format argument to a string resource, so the shown text is
        // whatever that format produces from the value.
        String gapStr = getString(2131952162, detail.getGapAmt());
        gapText.setText(gapStr);

        // bill method options match
        List billOptsRef = this.billMethodOptions;
        Iterator it4 = CollectionsKt.getIndices((Collection) billOptsRef).iterator();
        boolean cont4 = it4.hasNext();
        Integer match4 = null;
        while (cont4) {
            Object next = it4.next();
            int idx = ((Number) next).intValue();
            String code = ((BillMethodDataList) billOptsRef.get(idx)).getCode();
            DoctorDetailsClinicDataDetail dRef = this.clinicDetail;
            // Only the stored bill method is trimmed, not the option codes. A stored "X " matches
            // an option code "X", but an option code "X " would not match a stored "X".
            String currentBillMethod = null;
            if (dRef != null) {
                String billmethod = dRef.getBillmethod();
                if (billmethod != null) {
                    currentBillMethod = StringsKt.trim(billmethod).toString();
                }
            }
            if (Intrinsics.areEqual(code, currentBillMethod)) {
                match4 = (Integer) next;
                break;
            }
            cont4 = it4.hasNext();
        }
        if (match4 != null) {
            FormFieldsBinding b28 = this.binding;
            if (b28 != null) b28.spBillMethod.setSelection(match4);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // pfee match by ID
        List pfeeRef = this.pfeeLevels;
        // Fee levels are matched by integer ID against getBillFL(), and the loop only compares
        // when clinicDetail is non-null.
        Iterator it5 = CollectionsKt.getIndices((Collection) pfeeRef).iterator();
        boolean cont5 = it5.hasNext();
        Integer match5 = null;
        while (cont5) {
            Object next = it5.next();
            int idx = ((Number) next).intValue();
            DoctorDetailsClinicDataDetail dRef = this.clinicDetail;
            if (dRef != null) {
                int id = ((PFeeLevelDataList) pfeeRef.get(idx)).getID();
                int bill = dRef.getBillFL();
                if (id == bill) {
                    match5 = (Integer) next;
                    break;
                }
            }
            cont5 = it5.hasNext();
        }
        // The clinicDetail check repeats the loop's guard; match5 can only be non-null when
        // clinicDetail was non-null during the loop.
        if (this.clinicDetail != null && match5 != null) {
            FormFieldsBinding b29 = this.binding;
            if (b29 != null) b29.spFeeLevel.setSelection(match5);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // billType match
        List billTypesRef = this.billTypes;
        Iterator it6 = CollectionsKt.getIndices((Collection) billTypesRef).iterator();
        boolean cont6 = it6.hasNext();
        Integer match6 = null;
        while (cont6) {
            Object next = it6.next();
            int idx = ((Number) next).intValue();
            String code = ((BillMethodDataList) billTypesRef.get(idx)).getCode();
            DoctorDetailsClinicDataDetail dRef = this.clinicDetail;
            // The integer bill type is turned into text before the comparison: 3 becomes "3" and
            // matches an option with code "3". With clinicDetail null, String.valueOf on a null
            // Integer gives "null", which matches only an option whose code is the text "null".
            String bt = String.valueOf(dRef != null ? Integer.valueOf(dRef.getBilltype()) : null);
            if (Intrinsics.areEqual(code, bt)) {
                match6 = (Integer) next;
                break;
            }
            cont6 = it6.hasNext();
        }
        if (match6 != null) {
            FormFieldsBinding b29 = this.binding;
            if (b29 != null) b29.spBillType.setSelection(match6);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // hospital desc and id
        FormFieldsBinding binding29 = this.binding;
        if (binding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView hosDesc = binding29.edtHospital;
        String hosDescStr = detail.getHospital_desc();
        hosDesc.setText(hosDescStr);
        // The hospital id is kept as text in hospitalId while the view shows only the description;
        // String.valueOf makes a number such as 7 into "7".
        this.hospitalId = String.valueOf(detail.getHospital());

        // std const
        FormFieldsBinding binding30 = this.binding;
        if (binding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView stdConst = binding30.edtStdConst;
        String stdconst = detail.getStdconst();
        stdConst.setText(stdconst);

        // specialityWA
        FormFieldsBinding binding31 = this.binding;
        if (binding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView specWA = binding31.edtSpecialityWa;
        String specWADesc = detail.getSpecialityWA_Desc();
        specWA.setText(specWADesc);
        // The WA speciality code is kept beside the description shown in the view, so later code
        // can use the code while the user sees the description.
        this.specialityWaCode = detail.getSpecialityWA();

        // speciality desc and code
        FormFieldsBinding binding32 = this.binding;
        if (binding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView spec = binding32.edtSpeciality;
        String specDesc = detail.getSpeciality_Desc();
        spec.setText(specDesc);
        // The same split for the general speciality: the description goes to edtSpeciality and the
        // code to specialityCode.
        this.specialityCode = detail.getSpeciality();

        // hospital doc types match by code -> spinner selection
        List hospDocTypes = this.hospitalDocTypes;
        // This search compares with the detail parameter rather than clinicDetail, so it still
        // works when the field is null.
        Iterator it7 = CollectionsKt.getIndices((Collection) hospDocTypes).iterator();
        boolean cont7 = it7.hasNext();
        Integer match7 = null;
        while (cont7) {
            Object next = it7.next();
            int idx = ((Number) next).intValue();
            String code = ((BillMethodDataList) hospDocTypes.get(idx)).getCode();
            String detailDocTypeHos = detail.getDoctypehos();
            if (Intrinsics.areEqual(code, detailDocTypeHos)) {
                match7 = (Integer) next;
                break;
            }
            cont7 = it7.hasNext();
        }
        if (match7 != null) {
            FormFieldsBinding b31 = this.binding;
            if (b31 != null) b31.spDocTypeHos.setSelection(match7);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // AHPRN
        FormFieldsBinding binding33 = this.binding;
        if (binding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView ahprn = binding33.edtAhprn;
        String ahpr = detail.getAHPRN();
        ahprn.setText(ahpr);

        // APHRAexpiry
        String aphra = detail.getAPHRAexpiry();
        // APHRA expiry follows the same rule as birth date: empty or not a real date clears the
        // field, and otherwise the display format is shown.
        if (!TextUtils.isEmpty(aphra)) {
            AppUtils appInstance8 = AppUtils.INSTANCE;
            String s11 = detail.getAPHRAexpiry();
            if (AppUtils.isRealDate(s11)) {
                FormFieldsBinding b33 = this.binding;
                if (b33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String s12 = detail.getAPHRAexpiry();
                String ddmm3 = AppUtils.toDisplayDate(s12);
                TextView exp = b33.edtExpDate;
                exp.setText(ddmm3);
            } else {
                FormFieldsBinding b33 = this.binding;
                if (b33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b33.edtExpDate.setText("");
            }
        } else {
            FormFieldsBinding b33 = this.binding;
            if (b33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b33.edtExpDate.setText("");
        }

        // DVAREGISTERED checkbox
        FormFieldsBinding binding34 = this.binding;
        if (binding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The three flags DVAREGISTERED, occuther and VAGSTEXEMPT map straight to checkbox states
        // with no conversion.
        boolean dvareg = detail.getDVAREGISTERED();
        binding34.cbDvaRegistered.setChecked(dvareg);

        // occuther checkbox
        FormFieldsBinding binding35 = this.binding;
        if (binding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean occuther = detail.getOccuther();
        binding35.cbOccuther.setChecked(occuther);

        // VAGSTEXEMPT
        FormFieldsBinding binding36 = this.binding;
        if (binding36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean vagst = detail.getVaGSTexempt();
        binding36.cbVaGstExempt.setChecked(vagst);

        // cinsurance
        FormFieldsBinding binding37 = this.binding;
        if (binding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView insurance = binding37.edtInsurance;
        String cinsu = detail.getCinsurance();
        insurance.setText(cinsu);

        // cpolicy no
        FormFieldsBinding binding38 = this.binding;
        if (binding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView policy = binding38.edtPolicyNo;
        String pol = detail.getCpolicyno();
        policy.setText(pol);

        // dinsuto
        String dinsuto = detail.getDinsuto();
        // The insured-to date uses the same empty, invalid or display rule as the other dates.
        if (!TextUtils.isEmpty(dinsuto)) {
            AppUtils appInstance10 = AppUtils.INSTANCE;
            String s13 = detail.getDinsuto();
            if (AppUtils.isRealDate(s13)) {
                FormFieldsBinding b35 = this.binding;
                if (b35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String s14 = detail.getDinsuto();
                String ddmm4 = AppUtils.toDisplayDate(s14);
                TextView ins = b35.edtInsuredTo;
                ins.setText(ddmm4);
            } else {
                FormFieldsBinding b35 = this.binding;
                if (b35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b35.edtInsuredTo.setText("");
            }
        } else {
            FormFieldsBinding b35 = this.binding;
            if (b35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b35.edtInsuredTo.setText("");
        }

        // account details
        FormFieldsBinding binding39 = this.binding;
        if (binding39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView ac = binding39.edtAccName;
        String accName = detail.getAccName();
        ac.setText(accName);

        FormFieldsBinding binding40 = this.binding;
        if (binding40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView bsb = binding40.edtbsbNum;
        String accBsb = detail.getAccBSB();
        bsb.setText(accBsb);

        FormFieldsBinding binding41 = this.binding;
        if (binding41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView accNum = binding41.edtAcNumber;
        String accNumStr = detail.getAccNum();
        accNum.setText(accNumStr);

        FormFieldsBinding binding42 = this.binding;
        if (binding42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView bankName = binding42.edtBankName;
        String bn = detail.getBankname();
        bankName.setText(bn);

        FormFieldsBinding binding43 = this.binding;
        if (binding43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView bankAdd = binding43.edtBankAddress;
        String ba = detail.getBankAdd();
        bankAdd.setText(ba);

        // credentialsFrom
        String credFrom = detail.getCredentialsFrom();
        // Credentials-from goes to edtDateofCred under the same date rule.
        if (!TextUtils.isEmpty(credFrom)) {
            AppUtils appInstance12 = AppUtils.INSTANCE;
            String s15 = detail.getCredentialsFrom();
            if (AppUtils.isRealDate(s15)) {
                FormFieldsBinding b43 = this.binding;
                if (b43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String s16 = detail.getCredentialsFrom();
                String ddmm5 = AppUtils.toDisplayDate(s16);
                TextView cr = b43.edtDateofCred;
                cr.setText(ddmm5);
            } else {
                FormFieldsBinding b43 = this.binding;
                if (b43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b43.edtDateofCred.setText("");
            }
        } else {
            FormFieldsBinding b43 = this.binding;
            if (b43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b43.edtDateofCred.setText("");
        }

        // credentialsTo
        String credTo = detail.getCredentialsTo();
        // Credentials-to goes to edtExpirydate, not edtExpDate, which holds the APHRA expiry.
        if (!TextUtils.isEmpty(credTo)) {
            AppUtils appInstance14 = AppUtils.INSTANCE;
            String s17 = detail.getCredentialsTo();
            if (AppUtils.isRealDate(s17)) {
                FormFieldsBinding b43 = this.binding;
                if (b43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String s18 = detail.getCredentialsTo();
                String ddmm6 = AppUtils.toDisplayDate(s18);
                TextView crTo = b43.edtExpirydate;
                crTo.setText(ddmm6);
            } else {
                FormFieldsBinding b43 = this.binding;
                if (b43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b43.edtExpirydate.setText("");
            }
        } else {
            FormFieldsBinding b43 = this.binding;
            if (b43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b43.edtExpirydate.setText("");
        }

        // category
        FormFieldsBinding binding44 = this.binding;
        if (binding44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView category = binding44.edtCategory;
        String catS = detail.getCategory();
        category.setText(catS);

        // notes
        FormFieldsBinding binding45 = this.binding;
        if (binding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView notes = binding45.edtNotes;
        String notesS = detail.getNotes();
        notes.setText(notesS);
    }

    /**
     * Switches the form between editable (true) and read-only (false). It records the mode in
     * editMode, recolours the registered views from a theme attribute, enables or disables the
     * whole clParent tree, swaps date and picker end icons, and changes the toolbar icons. Run it
     * only after onCreate has filled editableViews and spinners, or the loops have nothing to do.
     */
    public final void setEditMode(boolean enabled) {
        ArrayList fields = this.editableViews;
        List spinnerList = this.spinners;

        if (enabled) {
            this.editMode = 1;
            FormFieldsBinding b = this.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The colour is resolved from the theme attribute as seen by layoutFields, so the tint
            // follows whatever theme is in force for that view.
            int color = MaterialColors.getColor(b.layoutFields, 2130968639);

            Iterator it = fields.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object v = it.next();
                Intrinsics.checkNotNullExpressionValue(v, "next(...)");
                View tv = (View) v;
                AppUtils appInstance = AppUtils.INSTANCE;
                Drawable bg = tv.getBackground();
                // getBackground is not checked for null, so every view placed in editableViews
                // needs a background drawable, or this throws.
                bg.setTint(color);
            }

            // Several spinners are also in editableViews. They are tinted in the loop above and
            // then get a new background here, so in edit mode the new drawable is what stays.
            Iterator it2 = spinnerList.iterator();
            Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
            while (it2.hasNext()) {
                Object v = it2.next();
                Intrinsics.checkNotNullExpressionValue(v, "next(...)");
                AppCompatSpinner sp = (AppCompatSpinner) (View) v;
                Resources res = this.getResources();
                // Each spinner gets its own drawable from this call, so a tint or state change on
                // one spinner's new background does not reach the others.
                Drawable selected = res.getDrawable(2131230843, this.getTheme());
                sp.setBackgroundDrawable(selected);
            }

            AppUtils appInstance = AppUtils.INSTANCE;
            TextView docCode = this.binding.edtDocCode;
            // These three views are also in editableViews and were tinted in the loop above;
            // tintBackground runs after that loop, so it acts last on them.
            AppUtils.tintBackground(docCode);
            TextView locationEditText = this.binding.edtLocation;
            AppUtils.tintBackground(locationEditText);
            TextView ageTextView = this.binding.edtAge;
            AppUtils.tintBackground(ageTextView);
            ConstraintLayout clParent = this.binding.clParent;
            Intrinsics.checkNotNullExpressionValue(clParent, "clParent");
            // Every descendant of clParent is enabled; the read-only branch disables the same
            // tree, which is what blocks input while the form is read-only.
            setEnabledRecursively(clParent, true);
            Resources res1 = this.getResources();
            Resources.Theme theme1 = this.getTheme();
            Drawable d1 = ResourcesCompat.getDrawable(res1, 2131755018, theme1);
            // A null drawable skips only that field. The five date fields share one icon resource,
            // and the three picker fields below share another.
            if (d1 != null) {
                TextView bd = this.binding.edtBirthDate;
                Intrinsics.checkNotNullExpressionValue(bd, "edtBirthDate");
                AppUtils.setEndDrawable(bd, d1);
            }
            Resources res2 = this.getResources();
            Resources.Theme theme2 = this.getTheme();
            Drawable d2 = ResourcesCompat.getDrawable(res2, 2131755018, theme2);
            if (d2 != null) {
                TextView exp = this.binding.edtExpDate;
                Intrinsics.checkNotNullExpressionValue(exp, "edtExpDate");
                AppUtils.setEndDrawable(exp, d2);
            }
            Resources res3 = this.getResources();
            Resources.Theme theme3 = this.getTheme();
            Drawable d3 = ResourcesCompat.getDrawable(res3, 2131755018, theme3);
            if (d3 != null) {
                TextView ins = this.binding.edtInsuredTo;
                Intrinsics.checkNotNullExpressionValue(ins, "edtInsuredTo");
                AppUtils.setEndDrawable(ins, d3);
            }
            Resources res4 = this.getResources();
            Resources.Theme theme4 = this.getTheme();
            Drawable d4 = ResourcesCompat.getDrawable(res4, 2131755018, theme4);
            if (d4 != null) {
                TextView cr = this.binding.edtDateofCred;
                Intrinsics.checkNotNullExpressionValue(cr, "edtDateofCred");
                AppUtils.setEndDrawable(cr, d4);
            }
            Resources res5 = this.getResources();
            Resources.Theme theme5 = this.getTheme();
            Drawable d5 = ResourcesCompat.getDrawable(res5, 2131755018, theme5);
            if (d5 != null) {
                TextView expAlt = this.binding.edtExpirydate;
                Intrinsics.checkNotNullExpressionValue(expAlt, "edtExpirydate");
                AppUtils.setEndDrawable(expAlt, d5);
            }
            Resources res6 = this.getResources();
            Resources.Theme theme6 = this.getTheme();
            Drawable d6 = ResourcesCompat.getDrawable(res6, 2131230877, theme6);
            if (d6 != null) {
                TextView hospitalField = this.binding.edtHospital;
                Intrinsics.checkNotNullExpressionValue(hospitalField, "edtHospital");
                AppUtils.setEndDrawable(hospitalField, d6);
            }
            Resources res7 = this.getResources();
            Resources.Theme theme7 = this.getTheme();
            Drawable d7 = ResourcesCompat.getDrawable(res7, 2131230877, theme7);
            if (d7 != null) {
                TextView specField = this.binding.edtSpecialityWa;
                Intrinsics.checkNotNullExpressionValue(specField, "edtSpecialityWa");
                AppUtils.setEndDrawable(specField, d7);
            }
            Resources res8 = this.getResources();
            Resources.Theme theme8 = this.getTheme();
            Drawable d8 = ResourcesCompat.getDrawable(res8, 2131230877, theme8);
            if (d8 != null) {
                TextView spec2 = this.binding.edtSpeciality;
                Intrinsics.checkNotNullExpressionValue(spec2, "edtSpeciality");
                AppUtils.setEndDrawable(spec2, d8);
            }
            ImageView saveEdit = this.imgSaveEdit;
            if (saveEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            // The toolbar icons change with the mode; the read-only branch sets a different pair
            // of resources.
            saveEdit.setImageResource(2131755058);
            ImageView back = this.imgBack;
            if (back == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            back.setImageResource(2131755021);
            TextView title = this.toolbarTitle;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            // Both branches set the same title string, so the title does not show the mode.
            title.setText(this.getString(2131952078));
        } else {
            // In read-only mode spinners keep their current background and are tinted. If they
            // were last given the edit-mode drawable, that drawable is what gets tinted.
            this.editMode = 0;
            FormFieldsBinding b = this.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int themeColor = MaterialColors.getColor(b.layoutFields, 2130968658);
            Iterator it3 = fields.iterator();
            Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
            while (it3.hasNext()) {
                Object v = it3.next();
                Intrinsics.checkNotNullExpressionValue(v, "next(...)");
                View bgView = (View) v;
                AppUtils appInstance2 = AppUtils.INSTANCE;
                Drawable bgDrawable = bgView.getBackground();
                bgDrawable.setTint(themeColor);
            }

            Iterator it4 = spinnerList.iterator();
            Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
            while (it4.hasNext()) {
                Object v = it4.next();
                Intrinsics.checkNotNullExpressionValue(v, "next(...)");
                View spView = (View) v;
                Drawable d = spView.getBackground();
                d.setTint(themeColor);
            }

            AppUtils appInstance2 = AppUtils.INSTANCE;
            TextView birthField = this.binding.edtBirthDate;
            Intrinsics.checkNotNullExpressionValue(birthField, "edtBirthDate");
            // clearDrawables removes the end icons the edit branch added, so date and picker
            // fields look like plain text while read-only.
            AppUtils.clearDrawables(birthField);
            TextView expField = this.binding.edtExpDate;
            Intrinsics.checkNotNullExpressionValue(expField, "edtExpDate");
            AppUtils.clearDrawables(expField);
            TextView insuredField = this.binding.edtInsuredTo;
            Intrinsics.checkNotNullExpressionValue(insuredField, "edtInsuredTo");
            AppUtils.clearDrawables(insuredField);
            TextView credField = this.binding.edtDateofCred;
            Intrinsics.checkNotNullExpressionValue(credField, "edtDateofCred");
            AppUtils.clearDrawables(credField);
            TextView expField2 = this.binding.edtExpirydate;
            Intrinsics.checkNotNullExpressionValue(expField2, "edtExpirydate");
            AppUtils.clearDrawables(expField2);
            TextView hospField = this.binding.edtHospital;
            Intrinsics.checkNotNullExpressionValue(hospField, "edtHospital");
            AppUtils.clearDrawables(hospField);
            TextView specializationField = this.binding.edtSpecialityWa;
            Intrinsics.checkNotNullExpressionValue(specializationField, "edtSpecialityWa");
            AppUtils.clearDrawables(specializationField);
            TextView specializationField2 = this.binding.edtSpeciality;
            Intrinsics.checkNotNullExpressionValue(specializationField2, "edtSpeciality");
            AppUtils.clearDrawables(specializationField2);
            ConstraintLayout clView = this.binding.clParent;
            Intrinsics.checkNotNullExpressionValue(clView, "clParent");
            // Disabling the tree also disables the date and picker fields, so their click
            // listeners do not fire while read-only.
            setEnabledRecursively(clView, false);
            ImageView saveEdit1 = this.imgSaveEdit;
            if (saveEdit1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            saveEdit1.setImageResource(2131755028);
            ImageView back1 = this.imgBack;
            if (back1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            back1.setImageResource(2131755014);
            TextView title1 = this.toolbarTitle;
            if (title1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            title1.setText(this.getString(2131952078));
        }
    }

    /**
     * Gives the spinner a CustomSpinnerAdapter over options using the platform's simple item and
     * dropdown layouts. ClinicSpinnerItemListener (variant 0) then handles selections. In this
     * class only the ECLIPSE spinner is set up this way.
     */
    public final void setupSpinner(AppCompatSpinner spinner, ArrayList options) {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, android.R.layout.simple_spinner_item, options, 0);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The popup background is set before the adapter so the first dropdown opens already
        // styled.
        spinner.setPopupBackgroundResource(2131230998);
        spinner.setAdapter(adapter);
        // A listener set on a spinner can be called once the adapter is attached and a selection
        // exists, so ClinicSpinnerItemListener may run before the user touches the spinner.
        spinner.setOnItemSelectedListener(new ClinicSpinnerItemListener(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil.setContentView both inflates the layout and installs it as the
        // activity's content, so binding is non-null from here to the end of onCreate.
        this.binding = (FormFieldsBinding) DataBindingUtil.setContentView(this, 2131558445);

        // getRootView climbs to the top of the window's view tree, so these toolbar ids are looked
        // up across the whole window, not only inside layoutToolbar.
        TextView titleView = (TextView) this.binding.layoutToolbar.getRootView().findViewById(2131362937);
        this.toolbarTitle = titleView;

        ImageView backImg = (ImageView) this.binding.layoutToolbar.getRootView().findViewById(2131362515);
        this.imgBack = backImg;

        ImageView saveImg = (ImageView) this.binding.layoutToolbar.getRootView().findViewById(2131362520);
        this.imgSaveEdit = saveImg;
        if (this.imgSaveEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // 0 is View.VISIBLE; the save/edit icon is shown here.
        this.imgSaveEdit.setVisibility(0);

        View toolbarTv = this.toolbarTitle;
        if (toolbarTv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        TextView tv = (TextView) toolbarTv;
        String defaultTitle = this.getString(2131952078);
        tv.setText(defaultTitle);

        ImageView topView = this.imgBack;
        if (topView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // i.x is applied to the back icon; only this call site is shown.
        com.google.android.material.datepicker.i.x(topView);
        View localImgSaveEdit = this.imgSaveEdit;
        if (localImgSaveEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // PressHighlightListener handles touch events on the save/edit icon; the click itself is
        // handled by the DoctorClinicClickListener set later.
        localImgSaveEdit.setOnTouchListener(new PressHighlightListener());

        // The value stored under "user_info" is made into text with String.valueOf, so a null
        // value becomes the text "null", which Gson then reads as a JSON null.
        this.userInfoJson = String.valueOf(d_2.e0(this, "user_info"));

        Gson userParser = new Gson();
        UserData userDataObj = (UserData) userParser.fromJson(this.userInfoJson, UserData.class);

        this.clinicDetailJson = String.valueOf(d_2.e0(this, "pref_doc_detail_clinic"));

        Gson clinicParser = new Gson();
        // A result of null here leaves clinicDetail null; the ECLIPSE selection and the
        // populateFields call below both check for that.
        DoctorDetailsClinicDataDetail clinicDetailObj = (DoctorDetailsClinicDataDetail) clinicParser.fromJson(this.clinicDetailJson, DoctorDetailsClinicDataDetail.class);
        this.clinicDetail = clinicDetailObj;

        specialitiesJson = String.valueOf(d_2.e0(this, "doc_specialities_dropdown_pref"));

        Gson billParser = new Gson();
        BillMethodData billMethodsObj = (BillMethodData) billParser.fromJson(specialitiesJson, BillMethodData.class);

        // Both the parsed object and its data list are checked, so a missing value or a missing
        // data array leaves billMethods empty instead of throwing.
        if (billMethodsObj != null) {
            List dataList = billMethodsObj.getData();
            if (dataList != null) {
                billMethods.addAll((Collection) dataList);
            }
        }

        // From this point getUpdateDoctorDetailClinic and getUpdateRequest return this object
        // instead of throwing.
        updateDoctorDetailClinic = new UpdateDoctorDetailClinic();

        HashMap params0 = new HashMap();
        String key0 = "dDno";
        // The request map is prepared by i.u with a per-request number and the keys dDno and
        // locationID; isFlagLocation 0 is then added by hand. The same pattern repeats for each
        // dropdown request below.
        com.google.android.material.datepicker.i.u(5, params0, key0, "locationID", "0");
        params0.put("isFlagLocation", 0);

        ClinicSpinnerCallback cp0 = null;
        // ClinicSpinnerCallback variant 4 handles the doctor-type response. ClinicSpinnerCallback
        // and ClinicListCallback are each used with several variant numbers, so the number picks
        // which list a response belongs to.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getDocTypes(params0), cp0 = new ClinicSpinnerCallback(this, 4), this, false, true);

        HashMap params1 = new HashMap();
        String key1 = "dDno";
        com.google.android.material.datepicker.i.u(6, params1, key1, "locationID", "0");
        params1.put("isFlagLocation", 0);

        // VR options go to ClinicListCallback variant 1.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getVrOptions(params1), new ClinicListCallback(this, 1), this, false, true);

        HashMap params2 = new HashMap();
        String key2 = "dDno";
        com.google.android.material.datepicker.i.u(13, params2, key2, "locationID", "0");
        params2.put("isFlagLocation", 0);

        // VAAH options go to ClinicSpinnerCallback variant 2.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getVaahOptions(params2), new ClinicSpinnerCallback(this, 2), this, false, true);

        HashMap params3 = new HashMap();
        String key3 = "dDno";
        com.google.android.material.datepicker.i.u(10, params3, key3, "locationID", "0");
        params3.put("isFlagLocation", 0);

        // Billing methods go to ClinicSpinnerCallback variant 3.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getBillMethods(params3), new ClinicSpinnerCallback(this, 3), this, false, true);

        HashMap params4 = new HashMap();
        String key4 = "dDno";
        com.google.android.material.datepicker.i.u(12, params4, key4, "locationID", "0");
        params4.put("isFlagLocation", 0);

        // Fee levels go to ClinicListCallback variant 4.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getFeeLevels(params4), new ClinicListCallback(this, 4), this, false, true);

        HashMap params5 = new HashMap();
        String key5 = "dDno";
        com.google.android.material.datepicker.i.u(11, params5, key5, "locationID", "0");
        params5.put("isFlagLocation", 0);

        // Bill types go to ClinicListCallback variant 0.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getBillTypes(params5), new ClinicListCallback(this, 0), this, false, true);

        HashMap params6 = new HashMap();
        String valDrop = "dropdownEnum";
        String valPat = "patID";
        // The speciality request uses other keys, dropdownEnum and patID with an empty value, and
        // omits isFlagLocation.
        com.google.android.material.datepicker.i.u(13, params6, valDrop, valPat, "");

        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getSpecialitiesWa(params6), new ClinicSpinnerCallback(this, 1), this, false, true);

        HashMap params7 = new HashMap();
        String dropKey = "dropdownEnum";
        String patKey = "patID";
        com.google.android.material.datepicker.i.u(3, params7, dropKey, patKey, "");

        // P-fee level dropdowns use the same dropdownEnum and patID keys and go to
        // ClinicListCallback variant 2.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getPFeeLevelDropDowns(params7), new ClinicListCallback(this, 2), this, false, true);

        HashMap params8 = new HashMap();
        String key8 = "dDno";
        String locationKey8 = "locationID";
        com.google.android.material.datepicker.i.u(14, params8, key8, locationKey8, "0");

        params8.put("isFlagLocation", 0);
        // Hospital doctor types go to ClinicListCallback variant 3. All nine requests pass false
        // and true as the two flags, so none of them asks for the progress display that
        // loadSearchPage can request.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getHospitalDocTypes(params8), new ClinicListCallback(this, 3), this, false, true);

        List spinnerList = this.spinners;
        FormFieldsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The order of additions sets the order in which setEditMode restyles the spinners;
        // ECLIPSE comes first.
        spinnerList.add(binding2.edtECLIPSE);

        List spinnerList1 = this.spinners;
        FormFieldsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // spDocType and the other option spinners are also added to editableViews below, so both
        // setEditMode loops reach them.
        spinnerList1.add(binding3.spDocType);

        List spinnerList2 = this.spinners;
        FormFieldsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        spinnerList2.add(binding4.spVr);

        List spinnerList3 = this.spinners;
        FormFieldsBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        spinnerList3.add(binding5.spVaah);

        List spinnerList4 = this.spinners;
        FormFieldsBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        spinnerList4.add(binding6.spBillMethod);

        List spinnerList5 = this.spinners;
        FormFieldsBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        spinnerList5.add(binding7.spFeeLevel);

        List spinnerList6 = this.spinners;
        FormFieldsBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        spinnerList6.add(binding8.spBillType);

        List spinnerList7 = this.spinners;
        FormFieldsBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        spinnerList7.add(binding9.spDocTypeHos);

        List editableList = this.editableViews;
        FormFieldsBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The editable list is built in form order, and setEditMode tints every entry.
        editableList.add(binding10.edtDocCode);

        List editableList1 = this.editableViews;
        FormFieldsBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList1.add(binding11.edtTitle);

        List editableList2 = this.editableViews;
        FormFieldsBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList2.add(binding12.edtGivenName);

        List editableList3 = this.editableViews;
        FormFieldsBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList3.add(binding13.edtSurname);

        List editableList4 = this.editableViews;
        FormFieldsBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList4.add(binding14.edtAddress1);

        List editableList5 = this.editableViews;
        FormFieldsBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList5.add(binding15.edtAddress2);

        List editableList6 = this.editableViews;
        FormFieldsBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList6.add(binding16.edtSuburb);

        List editableList7 = this.editableViews;
        FormFieldsBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList7.add(binding17.edtState);

        List editableList8 = this.editableViews;
        FormFieldsBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList8.add(binding18.edtPostcode);

        List editableList9 = this.editableViews;
        FormFieldsBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList9.add(binding19.edtPhone);

        List editableList10 = this.editableViews;
        FormFieldsBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList10.add(binding20.edtFax);

        List editableList11 = this.editableViews;
        FormFieldsBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList11.add(binding21.edtContact);

        List editableList12 = this.editableViews;
        FormFieldsBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList12.add(binding22.edtEmail);

        List editableList13 = this.editableViews;
        FormFieldsBinding binding23 = this.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList13.add(binding23.edtEmail2);

        List editableList14 = this.editableViews;
        FormFieldsBinding binding24 = this.binding;
        if (binding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList14.add(binding24.edtQualification);

        List editableList15 = this.editableViews;
        FormFieldsBinding binding25 = this.binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // layoutFields is a container, not an input; putting it here tints its background too. It
        // is also the view setEditMode uses to resolve the theme colour.
        editableList15.add(binding25.layoutFields);

        List editableList16 = this.editableViews;
        FormFieldsBinding binding26 = this.binding;
        if (binding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList16.add(binding26.edtLocation);

        List editableList17 = this.editableViews;
        FormFieldsBinding binding27 = this.binding;
        if (binding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList17.add(binding27.edtProviderNo);

        List editableList18 = this.editableViews;
        FormFieldsBinding binding28 = this.binding;
        if (binding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The ECLIPSE spinner is in both lists, so in edit mode its tint is replaced by the
        // spinner drawable set in the second loop.
        editableList18.add(binding28.edtECLIPSE);

        List editableList19 = this.editableViews;
        FormFieldsBinding binding29 = this.binding;
        if (binding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList19.add(binding29.edtBirthDate);

        List editableList20 = this.editableViews;
        FormFieldsBinding binding30 = this.binding;
        if (binding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList20.add(binding30.edtAge);

        List editableList21 = this.editableViews;
        FormFieldsBinding binding31 = this.binding;
        if (binding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList21.add(binding31.edtPayeeProvider);

        List editableList22 = this.editableViews;
        FormFieldsBinding binding32 = this.binding;
        if (binding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList22.add(binding32.edtFundPayee);

        List editableList23 = this.editableViews;
        FormFieldsBinding binding33 = this.binding;
        if (binding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList23.add(binding33.edtDocABN);

        List editableList24 = this.editableViews;
        FormFieldsBinding binding34 = this.binding;
        if (binding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList24.add(binding34.edtLspn);

        List editableList25 = this.editableViews;
        FormFieldsBinding binding35 = this.binding;
        if (binding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList25.add(binding35.spDocType);

        List editableList26 = this.editableViews;
        FormFieldsBinding binding36 = this.binding;
        if (binding36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList26.add(binding36.spVr);

        List editableList27 = this.editableViews;
        FormFieldsBinding binding37 = this.binding;
        if (binding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList27.add(binding37.spVaah);

        List editableList28 = this.editableViews;
        FormFieldsBinding binding38 = this.binding;
        if (binding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // layoutKnownGap and the other layout* entries below are row containers; tinting them
        // colours the rows that hold the checkboxes.
        editableList28.add(binding38.layoutKnownGap);

        List editableList29 = this.editableViews;
        FormFieldsBinding binding39 = this.binding;
        if (binding39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList29.add(binding39.edtGapAmount);

        List editableList30 = this.editableViews;
        FormFieldsBinding binding40 = this.binding;
        if (binding40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList30.add(binding40.spBillMethod);

        List editableList31 = this.editableViews;
        FormFieldsBinding binding41 = this.binding;
        if (binding41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList31.add(binding41.spFeeLevel);

        List editableList32 = this.editableViews;
        FormFieldsBinding binding42 = this.binding;
        if (binding42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList32.add(binding42.spBillType);

        List editableList33 = this.editableViews;
        FormFieldsBinding binding43 = this.binding;
        if (binding43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList33.add(binding43.edtHospital);

        List editableList34 = this.editableViews;
        FormFieldsBinding binding44 = this.binding;
        if (binding44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList34.add(binding44.edtStdConst);

        List editableList35 = this.editableViews;
        FormFieldsBinding binding45 = this.binding;
        if (binding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList35.add(binding45.edtSpecialityWa);

        List editableList36 = this.editableViews;
        FormFieldsBinding binding46 = this.binding;
        if (binding46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList36.add(binding46.edtSpeciality);

        List editableList37 = this.editableViews;
        FormFieldsBinding binding47 = this.binding;
        if (binding47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList37.add(binding47.spDocTypeHos);

        List editableList38 = this.editableViews;
        FormFieldsBinding binding48 = this.binding;
        if (binding48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList38.add(binding48.edtAhprn);

        List editableList39 = this.editableViews;
        FormFieldsBinding binding49 = this.binding;
        if (binding49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList39.add(binding49.edtExpDate);

        List editableList40 = this.editableViews;
        FormFieldsBinding binding50 = this.binding;
        if (binding50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList40.add(binding50.layoutDva);

        List editableList41 = this.editableViews;
        FormFieldsBinding binding51 = this.binding;
        if (binding51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList41.add(binding51.layoutOccuther);

        List editableList42 = this.editableViews;
        FormFieldsBinding binding52 = this.binding;
        if (binding52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList42.add(binding52.layoutVaGst);

        List editableList43 = this.editableViews;
        FormFieldsBinding binding53 = this.binding;
        if (binding53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList43.add(binding53.edtInsurance);

        List editableList44 = this.editableViews;
        FormFieldsBinding binding54 = this.binding;
        if (binding54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList44.add(binding54.edtPolicyNo);

        List editableList45 = this.editableViews;
        FormFieldsBinding binding55 = this.binding;
        if (binding55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList45.add(binding55.edtInsuredTo);

        List editableList46 = this.editableViews;
        FormFieldsBinding binding56 = this.binding;
        if (binding56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList46.add(binding56.edtAccName);

        List editableList47 = this.editableViews;
        FormFieldsBinding binding57 = this.binding;
        if (binding57 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList47.add(binding57.edtbsbNum);

        List editableList48 = this.editableViews;
        FormFieldsBinding binding58 = this.binding;
        if (binding58 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList48.add(binding58.edtAcNumber);

        List editableList49 = this.editableViews;
        FormFieldsBinding binding59 = this.binding;
        if (binding59 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList49.add(binding59.edtBankName);

        List editableList50 = this.editableViews;
        FormFieldsBinding binding60 = this.binding;
        if (binding60 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList50.add(binding60.edtBankAddress);

        List editableList51 = this.editableViews;
        FormFieldsBinding binding61 = this.binding;
        if (binding61 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList51.add(binding61.edtDateofCred);

        List editableList52 = this.editableViews;
        FormFieldsBinding binding62 = this.binding;
        if (binding62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList52.add(binding62.edtExpirydate);

        List editableList53 = this.editableViews;
        FormFieldsBinding binding63 = this.binding;
        if (binding63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList53.add(binding63.edtCategory);

        List editableList54 = this.editableViews;
        FormFieldsBinding binding64 = this.binding;
        if (binding64 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editableList54.add(binding64.edtNotes);

        // This must follow the list filling above; called earlier, its loops would find empty
        // lists and leave every view untinted and enabled.
        this.setEditMode(false);

        AppUtils appInstance = AppUtils.INSTANCE;
        CheckBox cbActiveView = this.binding.cbActive;
        Intrinsics.checkNotNullExpressionValue(cbActiveView, "cbActive");
        // cbActive gets AppUtils.bindCheckListener instead of an activity-specific listener.
        AppUtils.bindCheckListener(cbActiveView);

        FormFieldsBinding binding65 = this.binding;
        if (binding65 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckChangeListener listener = new CheckChangeListener(this, 2);
        // CheckChangeListener variant 2 reacts when the known-gap checkbox changes, including when
        // populateFields sets it at the end of onCreate.
        binding65.cbKnownGap.setOnCheckedChangeListener(listener);

        FormFieldsBinding binding66 = this.binding;
        if (binding66 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView gapAmount = binding66.edtGapAmount;
        android.text.InputFilter[] filter = new android.text.InputFilter[1];
        AmountInputFilter amountFilter = new AmountInputFilter(0);
        filter[0] = amountFilter;
        // The filter goes in before populateFields runs, so the formatted gap amount it writes
        // passes through AmountInputFilter(0) too.
        gapAmount.setFilters(filter);

        FormFieldsBinding binding67 = this.binding;
        if (binding67 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText edtMobileNum = binding67.edtPhone;
        Intrinsics.checkNotNullExpressionValue(edtMobileNum, "edtPhone");
        // Phone and fax use PhoneNumberWatcher with true and the mobile contact uses false, so the
        // two kinds of number are handled differently by the watcher.
        PhoneNumberWatcher pnWatcher = new PhoneNumberWatcher(edtMobileNum, true);
        edtMobileNum.addTextChangedListener(pnWatcher);

        FormFieldsBinding binding68 = this.binding;
        if (binding68 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText edtFax = binding68.edtFax;
        Intrinsics.checkNotNullExpressionValue(edtFax, "edtFax");
        PhoneNumberWatcher faxWatcher = new PhoneNumberWatcher(edtFax, true);
        edtFax.addTextChangedListener(faxWatcher);

        FormFieldsBinding binding69 = this.binding;
        if (binding69 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText edtContact = binding69.edtContact;
        Intrinsics.checkNotNullExpressionValue(edtContact, "edtContact");
        PhoneNumberWatcher contactWatcher = new PhoneNumberWatcher(edtContact, false);
        edtContact.addTextChangedListener(contactWatcher);

        FormFieldsBinding binding70 = this.binding;
        if (binding70 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtDocAbn = binding70.edtDocABN;
        Intrinsics.checkNotNullExpressionValue(edtDocAbn, "edtDocABN");
        DashFormatWatcher dashFormatWatcher = new DashFormatWatcher(0);
        // The DashFormatWatcher variants are 0 for the ABN, 2 for the BSB and 1 for the account
        // number; each field gets its own instance.
        edtDocAbn.addTextChangedListener(dashFormatWatcher);

        FormFieldsBinding binding71 = this.binding;
        if (binding71 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtBsbNo = binding71.edtbsbNum;
        Intrinsics.checkNotNullExpressionValue(edtBsbNo, "edtbsbNum");
        DashFormatWatcher dashFormatWatcher2 = new DashFormatWatcher(2);
        // Watchers are attached before populateFields, so the stored values written at the end of
        // onCreate trigger them as if typed.
        edtBsbNo.addTextChangedListener(dashFormatWatcher2);

        FormFieldsBinding binding72 = this.binding;
        if (binding72 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtAcNo = binding72.edtAcNumber;
        Intrinsics.checkNotNullExpressionValue(edtAcNo, "edtAcNumber");
        DashFormatWatcher digitWatcher = new DashFormatWatcher(1);
        edtAcNo.addTextChangedListener(digitWatcher);

        ArrayList eclipseList = this.eclipseOptions;
        String[] eclipseArray = this.getResources().getStringArray(2130903041);
        Intrinsics.checkNotNullExpressionValue(eclipseArray, "getStringArray(...)");
        // The options must be in eclipseList before setupSpinner, since the adapter is built over
        // this list.
        CollectionsKt.addAll(eclipseList, eclipseArray);

        FormFieldsBinding binding73 = this.binding;
        if (binding73 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatSpinner eclipseSpinner = binding73.edtECLIPSE;
        Intrinsics.checkNotNullExpressionValue(eclipseSpinner, "edtECLIPSE");
        setupSpinner(eclipseSpinner, eclipseList);

        DoctorDetailsClinicDataDetail savedDetail = this.clinicDetail;
        // Skipped when the record did not parse. populateFields, run below under the same
        // condition, sets this selection again.
        if (savedDetail != null) {
            FormFieldsBinding binding74 = this.binding;
            if (binding74 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int accVal = savedDetail.getEclipseAcc();
            binding74.edtECLIPSE.setSelection(accVal);
        }

        ImageView backBtn = this.imgBack;
        if (backBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        DoctorClinicClickListener backClickListener = new DoctorClinicClickListener(this, 5);
        // The back icon uses DoctorClinicClickListener variant 5 and the save/edit icon variant 6;
        // one listener class serves every click in this form, told apart by the number.
        backBtn.setOnClickListener(backClickListener);

        ImageView saveEditBtn = this.imgSaveEdit;
        if (saveEditBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        DoctorClinicClickListener saveEditClickListener = new DoctorClinicClickListener(this, 6);
        saveEditBtn.setOnClickListener(saveEditClickListener);

        FormFieldsBinding binding75 = this.binding;
        if (binding75 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditorActionHandler suburbActionListener = new EditorActionHandler(this, 2);
        // EditorActionHandler variant 2 handles the keyboard action key on the suburb field.
        binding75.edtSuburb.setOnEditorActionListener(suburbActionListener);

        FormFieldsBinding binding76 = this.binding;
        if (binding76 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtBirthDateClick = binding76.edtBirthDate;
        DoctorClinicClickListener bdClickListener = new DoctorClinicClickListener(this, 7);
        // The five date fields use variants 7, 8, 9, 10 and 0. They only respond while setEditMode
        // has the tree enabled.
        edtBirthDateClick.setOnClickListener(bdClickListener);

        FormFieldsBinding binding77 = this.binding;
        if (binding77 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtExpDateClick = binding77.edtExpDate;
        DoctorClinicClickListener expDateClickListener = new DoctorClinicClickListener(this, 8);
        edtExpDateClick.setOnClickListener(expDateClickListener);

        FormFieldsBinding binding78 = this.binding;
        if (binding78 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtDateInsurance = binding78.edtInsuredTo;
        DoctorClinicClickListener insuredToClickListener = new DoctorClinicClickListener(this, 9);
        edtDateInsurance.setOnClickListener(insuredToClickListener);

        FormFieldsBinding binding79 = this.binding;
        if (binding79 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtFromDateClick = binding79.edtDateofCred;
        DoctorClinicClickListener fromDateClickListener = new DoctorClinicClickListener(this, 10);
        edtFromDateClick.setOnClickListener(fromDateClickListener);

        FormFieldsBinding binding80 = this.binding;
        if (binding80 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtToDateClick = binding80.edtExpirydate;
        DoctorClinicClickListener toDateClickListener = new DoctorClinicClickListener(this, 0);
        edtToDateClick.setOnClickListener(toDateClickListener);

        FormFieldsBinding binding81 = this.binding;
        if (binding81 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtSpecialityWaClick = binding81.edtSpecialityWa;
        DoctorClinicClickListener specialityWaClickListener = new DoctorClinicClickListener(this, 1);
        // The WA speciality, speciality and hospital pickers use variants 1, 3 and 4. Their end
        // icons come from the second drawable set in setEditMode.
        edtSpecialityWaClick.setOnClickListener(specialityWaClickListener);

        FormFieldsBinding binding82 = this.binding;
        if (binding82 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtSpecialityClick = binding82.edtSpeciality;
        DoctorClinicClickListener specialityClickListener = new DoctorClinicClickListener(this, 3);
        edtSpecialityClick.setOnClickListener(specialityClickListener);

        FormFieldsBinding binding83 = this.binding;
        if (binding83 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtHospitalClick = binding83.edtHospital;
        DoctorClinicClickListener hospitalClickListener = new DoctorClinicClickListener(this, 4);
        edtHospitalClick.setOnClickListener(hospitalClickListener);

        DoctorDetailsClinicDataDetail detailPopulate = this.clinicDetail;
        // This runs last so that every filter, watcher and listener above is already attached when
        // the stored values are written. With no parsed record the form stays empty.
        if (detailPopulate != null) {
            this.populateFields(detailPopulate);
        }
    }

    /**
     * populateFields and getUpdateDoctorDetailClinic under the names DoctorClinicClickListener
     * (actions 5 and 6) calls.
     */
    public final void bindDetail(DoctorDetailsClinicDataDetail detail) {
        populateFields(detail);
    }

    public final UpdateDoctorDetailClinic getUpdateRequest() {
        // This is one more route to the same lateinit check, so it also throws before onCreate has
        // run.
        return getUpdateDoctorDetailClinic();
    }
}
