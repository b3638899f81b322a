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
    /**
     * Number of results requested per search page.
     */
    public final int pageSize = 10;
    /**
     * Filled once in onCreate. setEditMode tints the background of each entry.
     */
    public final ArrayList editableViews = new ArrayList();
    public FormBindingBase binding;
    public TextView toolbarTitle;
    public ImageView imgBack;
    public ImageView imgSaveEdit;
    public int editMode;
    public DoctorDetailsHospitalDataDetail doctorDetail;
    public UpdateDoctorDetailHospital updateDoctorDetailHospital;
    public String userInfoJson = "";
    public String hospitalDetailJson = "";
    public String specialitiesJson = "";
    public final ArrayList hospitalTypes = new ArrayList();
    /**
     * Holds the code behind the speciality description shown in the form.
     */
    public String specialityCode = "";
    public List locationItems;
    public List billMethods;

    public List pickerItems = new ArrayList();
    public BottomSheetDialog pickerDialog;
    /**
     * Holds the code behind the WA speciality description shown in the form.
     */
    public String specialityWaCode;
    public MultiTypeListAdapter listAdapter;
    public FilterableListAdapter hospitalAdapter;
    public BottomSheetDialog addressDialog;

    /** The address dialog, under the name the Kotlin click listener reads. */
    public final BottomSheetDialog getHospitalDialog() {
        return this.addressDialog;
    }
    /**
     * Sent with each hospital search as the page to fetch.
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
                // getChildAt gives null for a position outside the children. While index stays
                // below getChildCount, that can only happen if the child count changes during the
                // walk, and that case is thrown rather than skipped.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                setViewTreeEnabled(child, enabled);
            }
        }
    }

    public final void searchHospitals(View dialogView, boolean isLoadMore) {
        AppCompatEditText searchInput = (AppCompatEditText) dialogView.findViewById(R.id.etSearch);
        ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) dialogView.findViewById(R.id.pullToRefresh);
        TextView statusText = (TextView) dialogView.findViewById(R.id.txtNoRecord);
        HashMap params = new HashMap();
        params.put("searchText", String.valueOf(searchInput.getText()));
        // The current pageIndex is sent as it is, so callers set it before calling. Each request
        // asks for pageSize items, which is 10. isLoadMore is passed through to the request helper
        // unchanged.
        params.put("pageIndex", Integer.valueOf(this.pageIndex));
        params.put("pageSize", Integer.valueOf(this.pageSize));
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).searchList(params), new SearchListCallback(progressBar, swipeRefreshLayout, this, statusText, 5), this, isLoadMore, true);
    }

    /**
     * Returns the request created in onCreate. If the field is still null, the method ends by
     * throwing and never returns null.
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

        // isLocation only changes the title and is passed to the selection callback. The same
        // pickerItems list is shown in both cases.
        if (isLocation) {
            title.setText(this.getString(R.string.location_hint));
        } else {
            title.setText(this.getString(R.string.speciality_hint));
        }
        searchBox.setHint(this.getString(R.string.search_hint));
        // A new sheet is built on every call and replaces the previous reference in pickerDialog.
        this.pickerDialog = new BottomSheetDialog(this);
        this.pickerDialog.setContentView(sheet);
        BottomSheetDialog dialog = this.pickerDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
        listView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built over the pickerItems list itself. The callback receives the target
        // field and whether this is the location picker.
        hospitalAdapter = new FilterableListAdapter(this.pickerItems, new HospitalSelectCallback(target, this, isLocation, 3));
        listView.setAdapter(hospitalAdapter);
        searchBox.addTextChangedListener(new TextChangeWatcher(this, 0));
    }

    // Fills the form fields from the stored doctor details.
    public final void bindDetailToForm(DoctorDetailsHospitalDataDetail detail) {
        FormBindingBase b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.eleventhEditText.setText(String.valueOf(detail.getDocID()));
        b.twentiethEditText.setText(detail.getCtitle());
        b.twelfthEditText.setText(detail.getCgivenname());
        b.twentyFourthEditText.setText(detail.getCsurname());
        b.thirdEditText.setText(detail.getCaddress1());
        b.fourthEditText.setText(detail.getCaddress2());
        b.eighteenthEditText.setText(detail.getCsuburb());
        b.twentySixthEditText.setText(detail.getCstate());
        b.fifteenthEditText.setText(detail.getCpostcode());

        // TextUtils.isEmpty treats null and an empty string alike, so both leave the field blank.
        if (!TextUtils.isEmpty(detail.getCphoneno())) {
            b.fifthEditText.setText(detail.getCphoneno());
        } else {
            b.fifthEditText.setText("");
        }
        if (!TextUtils.isEmpty(detail.getCfaxno())) {
            b.secondEditText.setText(detail.getCfaxno());
        } else {
            b.secondEditText.setText("");
        }
        b.firstEditText.setText(detail.getCmobile());
        b.thirteenthEditText.setText(detail.getCemailaddress());
        b.fourteenthEditText.setText(detail.getCemailaddress2());
        b.twentyThirdEditText.setText(detail.getQualif());
        // Only the value 1 counts as active. Any other value leaves the box unchecked.
        b.firstCheckBox.setChecked(detail.getNactive() == 1);

        UpperCaseFilter filter = AppUtils.sharedHelper;
        // setFilters replaces any earlier filters on these fields, so binding again does not stack
        // them. TextView.setText runs the installed filters, so the provider number and AHPRN set
        // below pass through the upper-case filter. On the first bind, twentySixthEditText was
        // already filled above, before its filter existed.
        b.twentySixthEditText.setFilters(new InputFilter[]{filter});
        b.twentySecondEditText.setFilters(new InputFilter[]{filter});
        b.seventhEditText.setFilters(new InputFilter[]{filter});

        b.seventeenthEditText.setText(detail.getLocation_Desc());
        b.twentySecondEditText.setText(detail.getCproviderno());
        // Both fields are cleared when the date is missing or invalid, so binding again never
        // leaves an older value showing.
        if (!TextUtils.isEmpty(detail.getDob()) && AppUtils.isValidDate(detail.getDob())) {
            b.secondTextView.setText(AppUtils.toDisplayDate(detail.getDob()));
            // calculateAge is given the formatted date, not the raw value, so it must accept the
            // format that formatDate produces.
            b.firstTextView.setText(String.valueOf(AppUtils.calculateAge(AppUtils.toDisplayDate(detail.getDob()))));
        } else {
            b.secondTextView.setText("");
            b.firstTextView.setText("");
        }
        b.fifthTextView.setText(detail.getABN());
        // The field shows the description, while the matching code is kept separately in
        // specialityWaCode. The same split applies to the speciality below.
        b.tenthTextView.setText(detail.getSpecialityWA_Desc());
        specialityWaCode = detail.getSpecialityWA();
        b.ninthTextView.setText(detail.getSpeciality_Desc());
        specialityCode = detail.getSpeciality();

        // Find the first doctor type whose code matches the saved one
        Iterator iterator = CollectionsKt.getIndices(billMethods).iterator();
        Object match;
        int index;
        do {
            kotlin.ranges.IntProgressionIterator indexIterator = (kotlin.ranges.IntProgressionIterator) iterator;
            // Leaving through this branch is the only way match becomes null. The do-while
            // condition is checked only after an index has been taken.
            if (!indexIterator.hasNext()) {
                match = null;
                break;
            }
            match = indexIterator.next();
            index = ((Number) match).intValue();
        } while (!Intrinsics.areEqual(((BillMethodDataList) billMethods.get(index)).getCode(), detail.getDoctypehos()));
        Integer docTypeIndex = (Integer) match;
        if (docTypeIndex != null) {
            b.firstSpinner.setSelection(docTypeIndex.intValue());
        }

        b.seventhEditText.setText(detail.getAHPRN());
        if (!TextUtils.isEmpty(detail.getAPHRAexpiry()) && AppUtils.isValidDate(detail.getAPHRAexpiry())) {
            b.sixthTextView.setText(AppUtils.toDisplayDate(detail.getAPHRAexpiry()));
        } else {
            b.sixthTextView.setText("");
        }
        b.secondCheckBox.setChecked(detail.getOccuther());
        b.sixteenthEditText.setText(detail.getCinsurance());
        b.twentyFirstEditText.setText(detail.getCpolicyno());
        if (!TextUtils.isEmpty(detail.getDinsuto()) && AppUtils.isValidDate(detail.getDinsuto())) {
            b.eighthTextView.setText(AppUtils.toDisplayDate(detail.getDinsuto()));
        } else {
            b.eighthTextView.setText("");
        }
        b.sixthEditText.setText(detail.getAccName());
        b.twentyFifthEditText.setText(detail.getAccBSB());
        b.thirdTextView.setText(detail.getAccNum());
        b.ninthEditText.setText(detail.getBankname());
        b.eighthEditText.setText(detail.getBankAdd());
        if (!TextUtils.isEmpty(detail.getCredentialsFrom()) && AppUtils.isValidDate(detail.getCredentialsFrom())) {
            b.fourthTextView.setText(AppUtils.toDisplayDate(detail.getCredentialsFrom()));
        } else {
            b.fourthTextView.setText("");
        }
        if (!TextUtils.isEmpty(detail.getCredentialsTo()) && AppUtils.isValidDate(detail.getCredentialsTo())) {
            b.seventhTextView.setText(AppUtils.toDisplayDate(detail.getCredentialsTo()));
        } else {
            b.seventhTextView.setText("");
        }
        b.tenthEditText.setText(detail.getCategory());
        b.nineteenthEditText.setText(detail.getNotes());
    }

    // Switches the form between editing and read-only display.
    public final void setEditMode(boolean isEditable) {
        // editMode is 1 while the form is editable and 0 while it is read-only.
        ArrayList views = editableViews;
        if (isEditable) {
            editMode = 1;
            FormBindingBase b = binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = com.google.android.material.color.MaterialColors.getColor(b.secondCard, 2130968639);
            // Every view in editableViews must have a non-null background, or this tint throws.
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                view.getBackground().setTint(color);
            }
            // These three fields keep the read-only style even in edit mode.
            AppUtils.tintBackground(b.eleventhEditText);
            AppUtils.tintBackground(b.seventeenthEditText);
            AppUtils.tintBackground(b.firstTextView);
            // Edit mode swaps in a new spinner background, while read-only mode only tints the
            // current one.
            Drawable spinnerBackground = getResources().getDrawable(2131230843, getTheme());
            b.firstSpinner.setBackgroundDrawable(spinnerBackground);
            setViewTreeEnabled(b.rootLayout, true);
            Resources resources = getResources();
            Resources.Theme theme = getTheme();
            // An icon is added only when its drawable loads. Read-only mode removes these icons
            // again with clearEndDrawable.
            Drawable birthDateIcon = ResourcesCompat.getDrawable(resources, 2131755018, theme);
            if (birthDateIcon != null) {
                AppUtils.setEndDrawable(b.secondTextView, birthDateIcon);
            }
            Drawable expDateIcon = ResourcesCompat.getDrawable(getResources(), 2131755018, getTheme());
            if (expDateIcon != null) {
                AppUtils.setEndDrawable(b.sixthTextView, expDateIcon);
            }
            Drawable insuredToIcon = ResourcesCompat.getDrawable(getResources(), 2131755018, getTheme());
            if (insuredToIcon != null) {
                AppUtils.setEndDrawable(b.eighthTextView, insuredToIcon);
            }
            Drawable credDateIcon = ResourcesCompat.getDrawable(getResources(), 2131755018, getTheme());
            if (credDateIcon != null) {
                AppUtils.setEndDrawable(b.fourthTextView, credDateIcon);
            }
            Drawable expiryDateIcon = ResourcesCompat.getDrawable(getResources(), 2131755018, getTheme());
            if (expiryDateIcon != null) {
                AppUtils.setEndDrawable(b.seventhTextView, expiryDateIcon);
            }
            Drawable specialityWaIcon = ResourcesCompat.getDrawable(getResources(), 2131230877, getTheme());
            if (specialityWaIcon != null) {
                AppUtils.setEndDrawable(b.tenthTextView, specialityWaIcon);
            }
            Drawable specialityIcon = ResourcesCompat.getDrawable(getResources(), 2131230877, getTheme());
            if (specialityIcon != null) {
                AppUtils.setEndDrawable(b.ninthTextView, specialityIcon);
            }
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
            // The title text is the same in both modes. Only the toolbar icons change.
            title.setText(getString(2131952078));
        } else {
            editMode = 0;
            FormBindingBase b = binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color = com.google.android.material.color.MaterialColors.getColor(b.secondCard, 2130968658);
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                view.getBackground().setTint(color);
            }
            b.firstSpinner.getBackground().setTint(color);
            AppUtils.clearDrawables(b.secondTextView);
            AppUtils.clearDrawables(b.sixthTextView);
            AppUtils.clearDrawables(b.eighthTextView);
            AppUtils.clearDrawables(b.fourthTextView);
            AppUtils.clearDrawables(b.seventhTextView);
            AppUtils.clearDrawables(b.tenthTextView);
            AppUtils.clearDrawables(b.ninthTextView);
            setViewTreeEnabled(b.rootLayout, false);
            ImageView saveEdit = imgSaveEdit;
            if (saveEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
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
        FormBindingBase b = (FormBindingBase) DataBindingUtil.setContentView(this, 2131558446);
        binding = b;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar views are looked up from the root view of the included toolbar.
        toolbarTitle = (TextView) b.footerView.getRootView().findViewById(2131362937);
        imgBack = (ImageView) b.footerView.getRootView().findViewById(2131362515);
        ImageView saveEdit = (ImageView) b.footerView.getRootView().findViewById(2131362520);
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
        userInfoJson = String.valueOf(d_2.e0(this, "user_info"));
        UserData userData = (UserData) new Gson().fromJson(userInfoJson, UserData.class);
        hospitalDetailJson = String.valueOf(d_2.e0(this, "pref_doc_detail_hospital"));
        doctorDetail = (DoctorDetailsHospitalDataDetail) new Gson().fromJson(hospitalDetailJson, DoctorDetailsHospitalDataDetail.class);
        specialitiesJson = String.valueOf(d_2.e0(this, "doc_specialities_dropdown_pref"));
        BillMethodData specialities = (BillMethodData) new Gson().fromJson(specialitiesJson, BillMethodData.class);
        // A null parse result or a null data list leaves hospitalTypes empty.
        if (specialities != null) {
            List<BillMethodDataList> specialityList = specialities.getData();
            if (specialityList != null) {
                hospitalTypes.addAll(specialityList);
            }
        }
        // The request starts with every field unset. requireUpdateRequest depends on this field
        // being assigned here.
        updateDoctorDetailHospital = new UpdateDoctorDetailHospital();
        // These views are collected once here. setEditMode tints this whole list on every switch,
        // so a field left out keeps its old tint.
        ArrayList views = editableViews;
        views.add(b.eleventhEditText);
        views.add(b.twentiethEditText);
        views.add(b.twelfthEditText);
        views.add(b.twentyFourthEditText);
        views.add(b.thirdEditText);
        views.add(b.fourthEditText);
        views.add(b.eighteenthEditText);
        views.add(b.twentySixthEditText);
        views.add(b.fifteenthEditText);
        views.add(b.fifthEditText);
        views.add(b.secondEditText);
        views.add(b.firstEditText);
        views.add(b.thirteenthEditText);
        views.add(b.fourteenthEditText);
        views.add(b.twentyThirdEditText);
        views.add(b.secondCard);
        views.add(b.seventeenthEditText);
        views.add(b.twentySecondEditText);
        views.add(b.secondTextView);
        views.add(b.firstTextView);
        views.add(b.fifthTextView);
        views.add(b.tenthTextView);
        views.add(b.ninthTextView);
        views.add(b.firstSpinner);
        views.add(b.seventhEditText);
        views.add(b.sixthTextView);
        views.add(b.firstCard);
        views.add(b.sixteenthEditText);
        views.add(b.twentyFirstEditText);
        views.add(b.eighthTextView);
        views.add(b.sixthEditText);
        views.add(b.twentyFifthEditText);
        views.add(b.thirdTextView);
        views.add(b.ninthEditText);
        views.add(b.eighthEditText);
        views.add(b.fourthTextView);
        views.add(b.seventhTextView);
        views.add(b.tenthEditText);
        views.add(b.nineteenthEditText);
        // This must run after editableViews is filled, since it tints every entry. The form
        // therefore opens read-only with editMode 0.
        setEditMode(false);
        AppUtils.bindCheckListener(b.firstCheckBox);
        EditText phone = b.fifthEditText;
        phone.addTextChangedListener(new PhoneNumberWatcher(phone, true));
        EditText fax = b.secondEditText;
        fax.addTextChangedListener(new PhoneNumberWatcher(fax, true));
        EditText contact = b.firstEditText;
        contact.addTextChangedListener(new PhoneNumberWatcher(contact, false));
        TextView abn = b.fifthTextView;
        abn.addTextChangedListener(new DashFormatWatcher(0));
        TextView bsbNumber = b.twentyFifthEditText;
        bsbNumber.addTextChangedListener(new DashFormatWatcher(2));
        TextView accountNumber = b.thirdTextView;
        accountNumber.addTextChangedListener(new DashFormatWatcher(1));
        HashMap<String, Object> detailParams = new HashMap<>();
        // Both requests are sent with isFlagLocation 0. Their results are handled by the given
        // callbacks, not in this method.
        com.google.android.material.datepicker.i.u(5, detailParams, "dDno", "locationID", "0");
        detailParams.put("isFlagLocation", 0);
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getDocTypes(detailParams), new ResponseCallback(this, 1), this, false, true);
        HashMap<String, Object> optionParams = new HashMap<>();
        com.google.android.material.datepicker.i.u(6, optionParams, "dDno", "locationID", "0");
        optionParams.put("isFlagLocation", 0);
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getVrOptions(optionParams), new SuburbPickerCallback(this), this, false, true);
        View backView = imgBack;
        if (backView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        backView.setOnClickListener(new HospitalClickListener(this, 0));
        View saveView = imgSaveEdit;
        if (saveView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        saveView.setOnClickListener(new HospitalClickListener(this, 2));
        b.eighteenthEditText.setOnEditorActionListener(new EditorActionHandler(this, 3));
        b.secondTextView.setOnClickListener(new HospitalClickListener(this, 3));
        b.sixthTextView.setOnClickListener(new HospitalClickListener(this, 4));
        b.eighthTextView.setOnClickListener(new HospitalClickListener(this, 5));
        b.fourthTextView.setOnClickListener(new HospitalClickListener(this, 6));
        b.seventhTextView.setOnClickListener(new HospitalClickListener(this, 7));
        b.tenthTextView.setOnClickListener(new HospitalClickListener(this, 8));
        b.ninthTextView.setOnClickListener(new HospitalClickListener(this, 9));
        // doctorDetail is null when the cached JSON gave no usable object, and the form is then
        // left empty.
        DoctorDetailsHospitalDataDetail detail = doctorDetail;
        if (detail != null) {
            // Nothing above adds to billMethods directly. If it is still empty at this point, the
            // doc-type spinner keeps its default position on this bind.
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
