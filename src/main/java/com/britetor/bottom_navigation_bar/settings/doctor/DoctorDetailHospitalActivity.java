/*
 * Displays a doctor's stored record as a form that starts read-only and can be switched into
 * editing. onCreate inflates the data-bound layout and finds the toolbar views. It parses three
 * stored JSON strings with Gson and registers the form views in editableViews. It then locks the
 * form with setEditMode(false), attaches formatting watchers and click listeners, and starts two
 * API requests. Last, it fills the fields through bindDetailToForm when a stored detail parsed.
 * setEditMode changes tint, enabled state, end icons and toolbar icons together.
 * showHospitalPicker and searchHospitals build a filterable bottom-sheet list and a paged search,
 * handing results to callback objects that hold this activity.
 */
package com.britetor.bottom_navigation_bar.settings.doctor;

import adapter.SearchListCallback;

import app.booking.EditorActionHandler;

import app.doctors.HospitalClickListener;
import app.doctors.ResponseCallback;
import app.doctors.SuburbPickerCallback;
import app.doctors.TextChangeWatcher;

import app.network.ApiRequestHelper;

import androidx.core.content.res.ResourcesCompat;

import app.binding.FormBindingBase;

import app.api.HttpUtils;

import app.form.DashFormatWatcher;
import app.form.PressHighlightListener;
import app.form.PhoneNumberWatcher;
import app.form.UpperCaseFilter;
import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import androidx.databinding.DataBindingUtil;

import hospital.HospitalSelectCallback;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.FilterableListAdapter;
import app.adapters.MultiTypeListAdapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.d_2;
import com.britetor.R;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorDetailsHospitalDataDetail;
import com.britetor.models.UpdateDoctorDetailHospital;
import com.britetor.models.UserData;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Shows a doctor's hospital details and lets the user edit them.
public final class DoctorDetailHospitalActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    public final int pageSize = 10;
    /**
     * Every view whose background setEditMode tints, including the location and insurance boxes
     * and the doc-type spinner. onCreate fills it before its first setEditMode call; a call made
     * earlier would tint nothing.
     */
    public final ArrayList editableViews = new ArrayList();
    public FormBindingBase binding;
    public TextView toolbarTitle;
    public ImageView imgBack;
    public ImageView imgSaveEdit;
    /**
     * Set to 1 by setEditMode(true) and 0 by setEditMode(false). After onCreate it is 0, because
     * setup ends in read-only mode.
     */
    public int editMode;
    public DoctorDetailsHospitalDataDetail doctorDetail;
    public UpdateDoctorDetailHospital updateDoctorDetailHospital;
    /**
     * Raw JSON text kept from onCreate. String.valueOf turns a null result from the call into the
     * text null, which Gson parses to a null object instead of failing.
     */
    public String userInfoJson = "";
    public String hospitalDetailJson = "";
    public String specialitiesJson = "";
    /**
     * Speciality dropdown entries parsed in onCreate. The list stays empty when the JSON or its
     * data list is null.
     */
    public final ArrayList hospitalTypes = new ArrayList();
    /**
     * Holds a code rather than display text. bindDetailToForm copies this code and
     * specialityWaCode from the stored detail, while the two edit fields show the matching
     * descriptions.
     */
    public String specialityCode = "";
    public List locationItems;
    /**
     * Matched by position against spinnerDocType. bindDetailToForm selects the spinner row whose
     * index is that of the first entry with the saved code.
     */
    public List billMethods;

    /**
     * Backing list handed to a new FilterableListAdapter on each showHospitalPicker call, so the
     * sheet lists whatever this holds when it opens.
     */
    public List pickerItems = new ArrayList();
    /**
     * Replaced on every showHospitalPicker call, so only the most recent sheet can be reached
     * through this field.
     */
    public BottomSheetDialog pickerDialog;
    public String specialityWaCode;
    public MultiTypeListAdapter listAdapter;
    public FilterableListAdapter hospitalAdapter;
    public BottomSheetDialog addressDialog;

    /** The address dialog, under the name the Kotlin click listener reads. */
    public final BottomSheetDialog getHospitalDialog() {
        return this.addressDialog;
    }
    /**
     * Sent unchanged by searchHospitals, which never advances it. Callers set it before asking for
     * another page.
     */
    public int pageIndex;
    public int pageCount;
    public final ArrayList hiddenViews = new ArrayList();
    public final ArrayList tempViews = new ArrayList();

    public DoctorDetailHospitalActivity() {
        this.locationItems = new ArrayList();
        this.specialityWaCode = "";
        this.billMethods = new ArrayList();
    }

    /**
     * Enables or disables the view and, for a view group, all of its descendants.
     */
    public static void setViewTreeEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int index = 0;
            while (index < group.getChildCount()) {
                int position = index++;
                View child = group.getChildAt(position);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The walk is depth-first and switches each parent before its children, so one
                // call on the form root in setEditMode reaches every nested field.
                setViewTreeEnabled(child, enabled);
            }
        }
    }

    /**
     * Builds a search request from the sheet's etSearch text, the current pageIndex and the fixed
     * pageSize of 10. For example, text "st" with pageIndex 2 sends searchText "st", pageIndex 2
     * and pageSize 10. SearchListCallback receives this sheet's progress bar, refresh layout and
     * no-record text, so the response updates the same sheet. isLoadMore is passed to
     * ApiRequestHelper.enqueue unchanged.
     */
    public final void searchHospitals(View dialogView, boolean isLoadMore) {
        AppCompatEditText searchInput = (AppCompatEditText) dialogView.findViewById(R.id.etSearch);
        ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) dialogView.findViewById(R.id.pullToRefresh);
        TextView statusText = (TextView) dialogView.findViewById(R.id.txtNoRecord);
        HashMap params = new HashMap();
        params.put("searchText", String.valueOf(searchInput.getText()));
        params.put("pageIndex", Integer.valueOf(this.pageIndex));
        params.put("pageSize", Integer.valueOf(this.pageSize));
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).searchList(params), new SearchListCallback(progressBar, swipeRefreshLayout, this, statusText, 5), this, isLoadMore, true);
    }

    /**
     * Returns the request object created in onCreate. Before that the field is null and the call
     * throws UninitializedPropertyAccessException, so the following throw null is never reached.
     */
    public final UpdateDoctorDetailHospital requireUpdateRequest() {
        UpdateDoctorDetailHospital request = this.updateDoctorDetailHospital;
        if (request != null) {
            return request;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("updateDoctorDetailHospital");
            throw null;
        }
    }

    // Opens a searchable bottom sheet listing the picker items for the given field.
    public final void showHospitalPicker(final TextView target, final boolean isLocation) {
        View sheet = LayoutInflater.from(this).inflate(R.layout.item_dialog_multiselection, null);
        MaterialTextView title = (MaterialTextView) sheet.findViewById(R.id.txtTitle);
        AppCompatEditText searchBox = (AppCompatEditText) sheet.findViewById(R.id.userSearchInput);
        RecyclerView listView = (RecyclerView) sheet.findViewById(R.id.multi_select_list_rv);

        // The same layout serves both pickers; only the title depends on isLocation.
        if (isLocation) {
            title.setText(this.getString(R.string.location_hint));
        } else {
            title.setText(this.getString(R.string.speciality_hint));
        }
        searchBox.setHint(this.getString(R.string.search_hint));
        // Each call creates a fresh sheet instead of reusing the old one. The sheet is shown
        // before the list gets its layout manager and adapter.
        this.pickerDialog = new BottomSheetDialog(this);
        this.pickerDialog.setContentView(sheet);
        BottomSheetDialog dialog = this.pickerDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
        listView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is rebuilt over pickerItems. HospitalSelectCallback is given the same target
        // view and isLocation flag that this sheet was opened with.
        hospitalAdapter = new FilterableListAdapter(this.pickerItems, new HospitalSelectCallback(target, this, isLocation, 3));
        listView.setAdapter(hospitalAdapter);
        // Typing in the search box goes to TextChangeWatcher, which is given this activity but not
        // the adapter.
        searchBox.addTextChangedListener(new TextChangeWatcher(this, 0));
    }

    // Fills the form fields from the stored doctor details.
    public final void bindDetailToForm(DoctorDetailsHospitalDataDetail detail) {
        // The binding exists only after onCreate; calling this earlier throws
        // UninitializedPropertyAccessException.
        FormBindingBase b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.edtDocCode.setText(String.valueOf(detail.getDocID()));
        b.twentiethEditText.setText(detail.getCtitle());
        b.twelfthEditText.setText(detail.getCgivenname());
        b.surnameEditText.setText(detail.getCsurname());
        b.thirdEditText.setText(detail.getCaddress1());
        b.fourthEditText.setText(detail.getCaddress2());
        b.eighteenthEditText.setText(detail.getCsuburb());
        b.twentySixthEditText.setText(detail.getCstate());
        b.fifteenthEditText.setText(detail.getCpostcode());

        // A null or empty phone or fax value becomes empty text, so the field never keeps a value
        // from an earlier bind.
        if (!TextUtils.isEmpty(detail.getCphoneno())) {
            b.edtPhone.setText(detail.getCphoneno());
        } else {
            b.edtPhone.setText("");
        }
        if (!TextUtils.isEmpty(detail.getCfaxno())) {
            b.edtFax.setText(detail.getCfaxno());
        } else {
            b.edtFax.setText("");
        }
        b.edtContact.setText(detail.getCmobile());
        b.edtEmail.setText(detail.getCemailaddress());
        b.edtEmail2.setText(detail.getCemailaddress2());
        b.edtQualification.setText(detail.getQualif());
        // Only an exact 1 checks the box; 0, 2 or any other value leaves it unchecked.
        b.cbActive.setChecked(detail.getNactive() == 1);

        // The shared upper-case filter is installed before the provider number and AHPRN text are
        // set below, so TextView.setText runs those stored values through it.
        UpperCaseFilter filter = AppUtils.upperCaseFilter;
        b.twentySixthEditText.setFilters(new InputFilter[]{filter});
        b.edtProviderNo.setFilters(new InputFilter[]{filter});
        b.edtAhprn.setFilters(new InputFilter[]{filter});

        b.edtLocation.setText(detail.getLocation_Desc());
        b.edtProviderNo.setText(detail.getCproviderno());
        // A date is shown only when it is non-empty and AppUtils.isValidDate accepts it; otherwise
        // the field is blanked, and for birth date the age is blanked too. Age is computed from
        // the formatted date, so calculateAge must accept formatDate's output.
        if (!TextUtils.isEmpty(detail.getDob()) && AppUtils.isValidDate(detail.getDob())) {
            b.edtBirthDate.setText(AppUtils.formatDate(detail.getDob()));
            b.edtAge.setText(String.valueOf(AppUtils.calculateAge(AppUtils.formatDate(detail.getDob()))));
        } else {
            b.edtBirthDate.setText("");
            b.edtAge.setText("");
        }
        b.edtDocABN.setText(detail.getABN());
        b.edtSpecialityWa.setText(detail.getSpecialityWA_Desc());
        specialityWaCode = detail.getSpecialityWA();
        b.edtSpeciality.setText(detail.getSpeciality_Desc());
        specialityCode = detail.getSpeciality();

        // Find the first doctor type whose code matches the saved one
        Iterator iterator = CollectionsKt.getIndices(billMethods).iterator();
        Object match;
        int index;
        // Walks indices 0 to size-1 of billMethods and stops at the first one whose code matches
        // getDoctypehos under Intrinsics.areEqual, where two nulls count as equal. Example: with
        // codes A, B, C and saved value B, the walk ends at index 1. An empty list or no match
        // leaves match null.
        do {
            kotlin.ranges.IntProgressionIterator indexIterator = (kotlin.ranges.IntProgressionIterator) iterator;
            if (!indexIterator.hasNext()) {
                match = null;
                break;
            }
            match = indexIterator.next();
            index = ((Number) match).intValue();
        } while (!Intrinsics.areEqual(((BillMethodDataList) billMethods.get(index)).getCode(), detail.getDoctypehos()));
        Integer docTypeIndex = (Integer) match;
        // When nothing matches, the spinner keeps its current selection instead of being reset.
        if (docTypeIndex != null) {
            b.spinnerDocType.setSelection(docTypeIndex.intValue());
        }

        b.edtAhprn.setText(detail.getAHPRN());
        // The expiry, insured-to and both credential dates follow the same rule as birth date:
        // shown formatted only when non-empty and valid, else blank.
        if (!TextUtils.isEmpty(detail.getAPHRAexpiry()) && AppUtils.isValidDate(detail.getAPHRAexpiry())) {
            b.edtExpDate.setText(AppUtils.formatDate(detail.getAPHRAexpiry()));
        } else {
            b.edtExpDate.setText("");
        }
        b.cbOccuther.setChecked(detail.getOccuther());
        b.edtInsurance.setText(detail.getCinsurance());
        b.edtPolicyNo.setText(detail.getCpolicyno());
        if (!TextUtils.isEmpty(detail.getDinsuto()) && AppUtils.isValidDate(detail.getDinsuto())) {
            b.edtInsuredTo.setText(AppUtils.formatDate(detail.getDinsuto()));
        } else {
            b.edtInsuredTo.setText("");
        }
        b.edtAccName.setText(detail.getAccName());
        b.edtbsbNum.setText(detail.getAccBSB());
        b.edtAcNumber.setText(detail.getAccNum());
        b.edtBankName.setText(detail.getBankname());
        b.edtBankAddress.setText(detail.getBankAdd());
        if (!TextUtils.isEmpty(detail.getCredentialsFrom()) && AppUtils.isValidDate(detail.getCredentialsFrom())) {
            b.edtDateofCred.setText(AppUtils.formatDate(detail.getCredentialsFrom()));
        } else {
            b.edtDateofCred.setText("");
        }
        if (!TextUtils.isEmpty(detail.getCredentialsTo()) && AppUtils.isValidDate(detail.getCredentialsTo())) {
            b.edtExpirydate.setText(AppUtils.formatDate(detail.getCredentialsTo()));
        } else {
            b.edtExpirydate.setText("");
        }
        b.edtCategory.setText(detail.getCategory());
        b.edtNotes.setText(detail.getNotes());
    }

    // Switches the form between editing and read-only display.
    public final void setEditMode(boolean isEditable) {
        ArrayList views = editableViews;
        if (isEditable) {
            editMode = 1;
            FormBindingBase b = binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The tint is resolved from a theme attribute through the location box view; the
            // read-only branch resolves a different attribute the same way.
            int color = com.google.android.material.color.MaterialColors.getColor(b.layoutLocationBox, 2130968639);
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                view.getBackground().setTint(color);
            }
            // Doc code, location and age are styled as read-only while the rest become editable.
            // setViewTreeEnabled below still enables them along with everything else.
            AppUtils.applyReadOnlyStyle(b.edtDocCode);
            AppUtils.applyReadOnlyStyle(b.edtLocation);
            AppUtils.applyReadOnlyStyle(b.edtAge);
            // The spinner background is replaced after the tint loop, so the drawable set here is
            // not tinted. Read-only mode instead tints the spinner's current background.
            Drawable spinnerBackground = getResources().getDrawable(2131230843, getTheme());
            b.spinnerDocType.setBackgroundDrawable(spinnerBackground);
            // Enables every descendant of the form root, undoing the disable from read-only mode.
            setViewTreeEnabled(b.clParent, true);
            Resources resources = getResources();
            Resources.Theme theme = getTheme();
            // The five date fields get their end icon from one drawable id and the two speciality
            // fields from another. Each lookup is null-checked, so a missing drawable leaves that
            // field without an icon instead of crashing.
            Drawable birthDateIcon = ResourcesCompat.getDrawable(resources, 2131755018, theme);
            if (birthDateIcon != null) {
                AppUtils.setEndDrawable(b.edtBirthDate, birthDateIcon);
            }
            Drawable expDateIcon = ResourcesCompat.getDrawable(getResources(), 2131755018, getTheme());
            if (expDateIcon != null) {
                AppUtils.setEndDrawable(b.edtExpDate, expDateIcon);
            }
            Drawable insuredToIcon = ResourcesCompat.getDrawable(getResources(), 2131755018, getTheme());
            if (insuredToIcon != null) {
                AppUtils.setEndDrawable(b.edtInsuredTo, insuredToIcon);
            }
            Drawable credDateIcon = ResourcesCompat.getDrawable(getResources(), 2131755018, getTheme());
            if (credDateIcon != null) {
                AppUtils.setEndDrawable(b.edtDateofCred, credDateIcon);
            }
            Drawable expiryDateIcon = ResourcesCompat.getDrawable(getResources(), 2131755018, getTheme());
            if (expiryDateIcon != null) {
                AppUtils.setEndDrawable(b.edtExpirydate, expiryDateIcon);
            }
            Drawable specialityWaIcon = ResourcesCompat.getDrawable(getResources(), 2131230877, getTheme());
            if (specialityWaIcon != null) {
                AppUtils.setEndDrawable(b.edtSpecialityWa, specialityWaIcon);
            }
            Drawable specialityIcon = ResourcesCompat.getDrawable(getResources(), 2131230877, getTheme());
            if (specialityIcon != null) {
                AppUtils.setEndDrawable(b.edtSpeciality, specialityIcon);
            }
            // The toolbar fields are set in onCreate. Calling this before then throws
            // UninitializedPropertyAccessException at the first null one.
            ImageView saveEdit = imgSaveEdit;
            if (saveEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            saveEdit.setImageResource(2131755058);
            ImageView back = imgBack;
            if (back == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            back.setImageResource(2131755021);
            TextView title = toolbarTitle;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            title.setText(getString(2131952078));
        } else {
            editMode = 0;
            FormBindingBase b = binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Read-only mode tints the same list with another attribute's colour and then tints
            // the spinner background a second time.
            int color = com.google.android.material.color.MaterialColors.getColor(b.layoutLocationBox, 2130968658);
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                view.getBackground().setTint(color);
            }
            b.spinnerDocType.getBackground().setTint(color);
            // These clears mirror the icons added in the edit branch field for field, so an icon
            // added there needs a matching clear here.
            AppUtils.clearEndDrawable(b.edtBirthDate);
            AppUtils.clearEndDrawable(b.edtExpDate);
            AppUtils.clearEndDrawable(b.edtInsuredTo);
            AppUtils.clearEndDrawable(b.edtDateofCred);
            AppUtils.clearEndDrawable(b.edtExpirydate);
            AppUtils.clearEndDrawable(b.edtSpecialityWa);
            AppUtils.clearEndDrawable(b.edtSpeciality);
            // Disabling the whole tree stops input in every field; the text set by
            // bindDetailToForm is still shown.
            setViewTreeEnabled(b.clParent, false);
            ImageView saveEdit = imgSaveEdit;
            if (saveEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            // The toolbar icons switch back to their read-only images, while the title text is the
            // same in both modes.
            saveEdit.setImageResource(2131755028);
            ImageView back = imgBack;
            if (back == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            back.setImageResource(2131755014);
            TextView title = toolbarTitle;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            title.setText(getString(2131952078));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is created first because every later step reads views through it.
        FormBindingBase b = (FormBindingBase) DataBindingUtil.setContentView(this, 2131558446);
        binding = b;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar views are found from the root view of the included toolbar and stored in
        // fields that setEditMode and the listeners below use.
        toolbarTitle = (TextView) b.includeToolbar.getRootView().findViewById(2131362937);
        imgBack = (ImageView) b.includeToolbar.getRootView().findViewById(2131362515);
        ImageView saveEdit = (ImageView) b.includeToolbar.getRootView().findViewById(2131362520);
        imgSaveEdit = saveEdit;
        if (saveEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        saveEdit.setVisibility(View.VISIBLE);
        TextView title = toolbarTitle;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        title.setText(getString(2131952078));
        ImageView back = imgBack;
        if (back == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        com.google.android.material.datepicker.i.x(back);
        View saveEditView = imgSaveEdit;
        if (saveEditView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        saveEditView.setOnTouchListener(new PressHighlightListener());
        // Each stored string passes through String.valueOf before Gson, so a null result becomes
        // the text null and parses to null. The null checks on the specialities here and on the
        // detail at the end of onCreate cover that case.
        userInfoJson = String.valueOf(d_2.e0(this, "user_info"));
        UserData userData = (UserData) new Gson().fromJson(userInfoJson, UserData.class);
        hospitalDetailJson = String.valueOf(d_2.e0(this, "pref_doc_detail_hospital"));
        doctorDetail = (DoctorDetailsHospitalDataDetail) new Gson().fromJson(hospitalDetailJson, DoctorDetailsHospitalDataDetail.class);
        specialitiesJson = String.valueOf(d_2.e0(this, "doc_specialities_dropdown_pref"));
        BillMethodData specialities = (BillMethodData) new Gson().fromJson(specialitiesJson, BillMethodData.class);
        if (specialities != null) {
            List<BillMethodDataList> specialityList = specialities.getData();
            if (specialityList != null) {
                hospitalTypes.addAll(specialityList);
            }
        }
        // Created empty here; requireUpdateRequest depends on this step having run.
        updateDoctorDetailHospital = new UpdateDoctorDetailHospital();
        // The list must be complete before setEditMode(false) below, which tints exactly these
        // views.
        ArrayList views = editableViews;
        views.add(b.edtDocCode);
        views.add(b.twentiethEditText);
        views.add(b.twelfthEditText);
        views.add(b.surnameEditText);
        views.add(b.thirdEditText);
        views.add(b.fourthEditText);
        views.add(b.eighteenthEditText);
        views.add(b.twentySixthEditText);
        views.add(b.fifteenthEditText);
        views.add(b.edtPhone);
        views.add(b.edtFax);
        views.add(b.edtContact);
        views.add(b.edtEmail);
        views.add(b.edtEmail2);
        views.add(b.edtQualification);
        views.add(b.layoutLocationBox);
        views.add(b.edtLocation);
        views.add(b.edtProviderNo);
        views.add(b.edtBirthDate);
        views.add(b.edtAge);
        views.add(b.edtDocABN);
        views.add(b.edtSpecialityWa);
        views.add(b.edtSpeciality);
        views.add(b.spinnerDocType);
        views.add(b.edtAhprn);
        views.add(b.edtExpDate);
        views.add(b.layoutInsuranceBox);
        views.add(b.edtInsurance);
        views.add(b.edtPolicyNo);
        views.add(b.edtInsuredTo);
        views.add(b.edtAccName);
        views.add(b.edtbsbNum);
        views.add(b.edtAcNumber);
        views.add(b.edtBankName);
        views.add(b.edtBankAddress);
        views.add(b.edtDateofCred);
        views.add(b.edtExpirydate);
        views.add(b.edtCategory);
        views.add(b.edtNotes);
        // Read-only is the starting state: this disables the whole form tree, tints every listed
        // view and clears the end icons.
        setEditMode(false);
        AppUtils.applyCheckBoxStyle(b.cbActive);
        // Phone and fax get PhoneNumberWatcher with true and the contact number with false. ABN,
        // BSB and account number each get DashFormatWatcher with its own mode. Because all are
        // attached before bindDetailToForm, the stored values set there also pass through them.
        EditText phone = b.edtPhone;
        phone.addTextChangedListener(new PhoneNumberWatcher(phone, true));
        EditText fax = b.edtFax;
        fax.addTextChangedListener(new PhoneNumberWatcher(fax, true));
        EditText contact = b.edtContact;
        contact.addTextChangedListener(new PhoneNumberWatcher(contact, false));
        TextView abn = b.edtDocABN;
        abn.addTextChangedListener(new DashFormatWatcher(0));
        TextView bsbNumber = b.edtbsbNum;
        bsbNumber.addTextChangedListener(new DashFormatWatcher(2));
        TextView accountNumber = b.edtAcNumber;
        accountNumber.addTextChangedListener(new DashFormatWatcher(1));
        // The detail and options requests each get their own parameter map, with isFlagLocation
        // set to 0. Their responses go to ResponseCallback and SuburbPickerCallback.
        HashMap<String, Object> detailParams = new HashMap<>();
        com.google.android.material.datepicker.i.u(5, detailParams, "dDno", "locationID", "0");
        detailParams.put("isFlagLocation", 0);
        ApiRequestHelper.execute(HttpUtils.createApiService(this).fetchDoctorDetails(detailParams), new ResponseCallback(this, 1), this, false, true);
        HashMap<String, Object> optionParams = new HashMap<>();
        com.google.android.material.datepicker.i.u(6, optionParams, "dDno", "locationID", "0");
        optionParams.put("isFlagLocation", 0);
        ApiRequestHelper.execute(HttpUtils.createApiService(this).fetchDoctorOptions(optionParams), new SuburbPickerCallback(this), this, false, true);
        View backView = imgBack;
        if (backView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // Every click uses HospitalClickListener and differs only by the number passed with this
        // activity: back and save/edit on the toolbar, then one per date field and one per
        // speciality field.
        backView.setOnClickListener(new HospitalClickListener(this, 0));
        View saveView = imgSaveEdit;
        if (saveView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        saveView.setOnClickListener(new HospitalClickListener(this, 2));
        b.eighteenthEditText.setOnEditorActionListener(new EditorActionHandler(this, 3));
        b.edtBirthDate.setOnClickListener(new HospitalClickListener(this, 3));
        b.edtExpDate.setOnClickListener(new HospitalClickListener(this, 4));
        b.edtInsuredTo.setOnClickListener(new HospitalClickListener(this, 5));
        b.edtDateofCred.setOnClickListener(new HospitalClickListener(this, 6));
        b.edtExpirydate.setOnClickListener(new HospitalClickListener(this, 7));
        b.edtSpecialityWa.setOnClickListener(new HospitalClickListener(this, 8));
        b.edtSpeciality.setOnClickListener(new HospitalClickListener(this, 9));
        // Filling runs last, after watchers and listeners are attached. It is skipped when no
        // stored detail parsed, which leaves the form empty.
        DoctorDetailsHospitalDataDetail detail = doctorDetail;
        if (detail != null) {
            bindDetailToForm(detail);
        }
    }

    /**
     * setEditMode under the name HospitalClickListener (actions 0 and 2) calls.
     */
    public final void setEditing(boolean isEditable) {
        setEditMode(isEditable);
    }
}
