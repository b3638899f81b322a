/*
 * Shows a paged list of referring doctors with a search box and a fading filter panel, and sends
 * the search and filter state to the server on every load. onCreate inflates the binding, finds
 * the header, search and filter views, requests the location list and attaches listener objects
 * that each get this activity and a case number. onResume resets paging and the list, then calls
 * loadDoctors, which builds the request map and hands the reply to ReferringDoctorsLoadCallback.
 * The three filter codes are fields that outside callbacks change through setters and that each
 * load reads.
 */
package com.britetor.bottom_navigation_bar.settings.referring_doctors;

import app.adapter.PagingScrollListener;

import app.doctors.SpinnerItemListener;

import app.network.ApiRequestHelper;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import app.ixdetec.IxdeTecActionCallback;
import app.ixdetec.ReferringDoctorsClickListener;
import app.ixdetec.ReferringDoctorsLoadCallback;

import app.booking.EditorActionHandler;
import app.booking.RefreshListener;

import app.binding.ReferringDoctorsBinding;

import app.api.HttpUtils;

import utils.AppUtils;
import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.FilterableListAdapter;
import app.adapters.RecordListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetor.R;
import com.britetor.models.BillMethodDataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReferringDoctorsActivity extends AppCompatActivity {
    /**
     * Page sent as "pageIndex"; onResume puts it back to 0 before reloading.
     */
    public int pageIndex;
    public int totalPages;
    public int resultCount;
    public ReferringDoctorsBinding binding;
    /**
     * Raw list shared with the RecordListAdapter built in onCreate, so any change to it must be
     * followed by a notify call on that adapter, as onResume does after clear().
     */
    public final ArrayList doctorList = new ArrayList<>();
    public RecordListAdapter adapter;
    public EditText searchBar;
    public ImageView filterButton;
    /**
     * True only while the filter panel is shown; hideFilterPanel and onBackPressed decide what to
     * do from it.
     */
    public boolean filterVisible;
    /**
     * onCreate targets this fade at the filter panel only and sets it to 400 ms.
     */
    public final Fade transitionSet = new Fade();
    /**
     * Sheet dialog reached from outside through getFilterDialog and setFilterDialog.
     */
    public BottomSheetDialog animationHelper;
    public CheckBox cbInActive;
    public TextView tvCfrom, tvCto;
    public Button clearFilter, btnSaveFilter;
    public BottomSheetDialog actionCallback;
    /**
     * Fixed request size, sent as "pageSize" with every load.
     */
    public final int pageSize = 10;
    public List<BillMethodDataList> pendingDoctors = new ArrayList<>();
    public final ArrayList<String> unusedDoctors = new ArrayList<>();
    public List<BillMethodDataList> specialityOptions = new ArrayList<>();
    public final ArrayList<String> billMethodOptions = new ArrayList<>();
    public List<BillMethodDataList> typeOptions = new ArrayList<>();
    public final ArrayList<String> refTypeOptions = new ArrayList<>();
    public List<com.britetor.models.PracticesDropDownDataList> locationOptions = new ArrayList<>();
    public FilterableListAdapter dataStore;
    /**
     * Codes sent as "type", "refType" and "speciality"; the empty start value is also what
     * getSpinnerCode returns for position 0, so an unset filter and a placeholder choice send the
     * same thing.
     */
    public String doctorType = "", refType = "", speciality = "";

    /**
     * Used both as the case number for the first callback and click listener and as the 0 values
     * in the location request.
     */
    public static final int zeroValue = 0;
    /**
     * Does nothing while the panel is hidden; otherwise it starts the delayed fade on
     * transitionRoot before hiding panel and overlay, so the change animates, then clears the
     * flag.
     */
    public final void hideFilterPanel() {
        if (filterVisible) {
            TransitionManager.beginDelayedTransition(binding.transitionRoot, transitionSet);
            binding.filterPanel.setVisibility(View.GONE);
            binding.filterOverlay.setVisibility(View.GONE);
            filterVisible = false;
        }
    }
    public final IxdeTecActionCallback adapterCallback = new IxdeTecActionCallback(this, 3);
    /**
     * Reads the date fields, search box, checkbox and filter codes at call time, so callers must
     * set them first; showLoading goes straight to ApiRequestHelper, and the reply goes to
     * ReferringDoctorsLoadCallback with case 0.
     */
    public final void loadDoctors(boolean showLoading) {
        String fromDate = "";
        String toDate = "";
        // An empty date field is sent as this fixed default
        if (!com.google.android.material.datepicker.i.z(tvCfrom)) {
            // The shown date text is turned into an ISO date-time string by AppUtils before
            // sending.
            fromDate = AppUtils.toIsoDateTime(tvCfrom.getText().toString());
        } else {
            fromDate = "1753-01-01T00:00:00";
        }
        if (!com.google.android.material.datepicker.i.z(tvCto)) {
            toDate = AppUtils.toIsoDateTime(tvCto.getText().toString());
        } else {
            toDate = "1753-01-01T00:00:00";
        }
        HashMap<String, Object> input = new HashMap<>();
        com.google.android.material.datepicker.i.w(searchBar, input,"searchKeyword");
        input.put("pageIndex", pageIndex);
        input.put("pageSize",pageSize);
        // True when the inactive checkbox is ticked.
        input.put("status",cbInActive.isChecked());
        input.put("fromdate",fromDate);
        input.put("todate",toDate);
        input.put("type",doctorType);
        input.put("refType",refType);
        input.put("speciality",speciality);
        ApiRequestHelper.execute(HttpUtils.createApiService(ReferringDoctorsActivity.this).searchReferringDoctors(input), new ReferringDoctorsLoadCallback(this, zeroValue), ReferringDoctorsActivity.this, showLoading, true);
    }
    /**
     * Position 0 yields "" and so does an empty list; otherwise the code of the option at the same
     * index, e.g. position 2 gives options.get(2).getCode(), which holds only if the list matches
     * the spinner's adapter in order.
     */
    public final String getSpinnerCode(int spinnerId, List<BillMethodDataList> options) {
        AppCompatSpinner spinner = binding.filterPanel.findViewById(spinnerId);
        int pos = spinner.getSelectedItemPosition();
        return (pos != 0 && !options.isEmpty()) ? options.get(pos).getCode() : "";
    }
    public final void setupSpinner(View filterPanel, AppCompatSpinner spinner, List<BillMethodDataList> options) {
        // ArrayAdapter shows each item through its toString.
        ArrayAdapter<BillMethodDataList> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setPopupBackgroundResource(R.drawable.list_items_gradient);
        spinner.setAdapter(adapter);
        // The item listener gets the spinner, the panel and case 1.
        spinner.setOnItemSelectedListener(new SpinnerItemListener(this, spinner, filterPanel, 1));
    }
    @Override
    public final void onBackPressed() {
        if (filterVisible) {
            // With the panel open, back acts like a tap on the filter icon instead of leaving the
            // screen.
            filterButton.callOnClick();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
    @Override
    public final void onDestroy() {
        // Runs the hide step while the views still exist.
        hideFilterPanel();
        super.onDestroy();
    }    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, then made the content view.
        binding = (ReferringDoctorsBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_refering_doctors, null, false, null);
        setContentView(binding.getRoot());

        TextView titleView = (TextView) com.google.android.material.datepicker.i.l(binding.headerLayout, R.id.txtHeaderTitle, "findViewById(...)");
        ImageView headerIcon = (ImageView) com.google.android.material.datepicker.i.l(binding.headerLayout, R.id.ivHeaderIcon, "findViewById(...)");
        View backButton = com.google.android.material.datepicker.i.l(binding.headerLayout, R.id.ivBack, "findViewById(...)");

        titleView.setText(getString(R.string.referring_doctors));
        headerIcon.setImageResource(R.mipmap.baseline_manage_search_24);
        headerIcon.setVisibility(View.VISIBLE);

        cbInActive = binding.filterPanel.findViewById(R.id.cbInactive);
        tvCfrom = binding.filterPanel.findViewById(R.id.dtpFrom);
        tvCto = binding.filterPanel.findViewById(R.id.dtpTo);
        clearFilter = binding.filterPanel.findViewById(R.id.clearFilter);
        btnSaveFilter = binding.filterPanel.findViewById(R.id.btnSave);

        // Search box and filter icon are looked up from the root view, not from inside the
        // binding.
        searchBar = binding.contentRoot.getRootView().findViewById(R.id.edtSearch);
        filterButton = binding.contentRoot.getRootView().findViewById(R.id.ivFilter);

        searchBar.setHint(getResources().getString(R.string.doctor_search));
        filterButton.setOnTouchListener(new PressHighlightListener());
        backButton.setOnTouchListener(new PressHighlightListener());
        headerIcon.setOnTouchListener(new PressHighlightListener());

        transitionSet.setDuration(400);
        transitionSet.addTarget(binding.filterPanel);

        backButton.setOnClickListener(new ReferringDoctorsClickListener(this, zeroValue));
        HashMap<String, Object> locationInput = new HashMap<>();
        // Location request is sent without a loading indicator; its reply goes to
        // ReferringDoctorsLoadCallback with case 1.
        com.google.android.material.datepicker.i.u(2, locationInput, "dDno", "locationID", "");
        locationInput.put("isFlagLocation",zeroValue);
        locationInput.put("userID",zeroValue);
        ApiRequestHelper.execute(HttpUtils.createApiService(this).getLocationList(locationInput), new ReferringDoctorsLoadCallback(this, 1), ReferringDoctorsActivity.this, false, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // adapterCallback handles row actions for every item in doctorList.
        adapter = new RecordListAdapter(doctorList, adapterCallback,false);
        binding.recyclerView.setAdapter(adapter);

        // One click listener class serves the header icon, filter icon, both date fields, overlay,
        // clear and save buttons, told apart only by the number passed in.
        headerIcon.setOnClickListener(new ReferringDoctorsClickListener(this, 3));
        filterButton.setOnClickListener(new ReferringDoctorsClickListener(this, 4));
        tvCfrom.setOnClickListener(new ReferringDoctorsClickListener(this, 5));
        tvCto.setOnClickListener(new ReferringDoctorsClickListener(this, 6));

        searchBar.setOnEditorActionListener(new EditorActionHandler(this,12));
        binding.filterOverlay.setOnClickListener(new ReferringDoctorsClickListener(this, 7));
        clearFilter.setOnClickListener(new ReferringDoctorsClickListener(this, 8));
        btnSaveFilter.setOnClickListener(new ReferringDoctorsClickListener(this, 9));

        // Pull-to-refresh and the scroll listener get this activity and their own case numbers.
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this,9));
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this,10));
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the foreground starts again from page 0 with an empty search and list,
        // while the filter codes and panel fields are kept.
        pageIndex = 0;
        searchBar.setText("");
        doctorList.clear();
        adapter.notifyDataSetChanged();
        loadDoctors(true);
    }

    // Members under the names the app.ixdetec callbacks and ReferringDoctorsClickListener (Kotlin)
    // use: the list adapter, the add-doctor sheet (dismissed by IxdeTecActionCallback on success),
    // the type list behind its referring-type spinner, and the three filter codes.
    public final RecordListAdapter getAdapterReferringDrs() {
        return adapter;
    }

    public final BottomSheetDialog getFilterDialog() {
        return animationHelper;
    }

    public final void setFilterDialog(BottomSheetDialog dialog) {
        animationHelper = dialog;
    }

    public final List<BillMethodDataList> getReferringTypeOptions() {
        return typeOptions;
    }

    public final String getDoctorTypeSpinner() {
        return doctorType;
    }

    public final void setDoctorTypeSpinner(String code) {
        doctorType = code;
    }

    public final String getRefTypeSpinner() {
        return refType;
    }

    public final void setRefTypeSpinner(String code) {
        refType = code;
    }

    public final String getSpecialitySpinner() {
        return speciality;
    }

    public final void setSpecialitySpinner(String code) {
        speciality = code;
    }

    /**
     * Fills a filter-panel spinner with the given labels, as setupSpinner does (the callbacks in
     * app.ixdetec pass the label lists built from the dropdown replies).
     */
    @SuppressWarnings("unchecked")
    public final void callDrSpeciality(View filterPanel, AppCompatSpinner spinner, List labels) {
        setupSpinner(filterPanel, spinner, labels);
    }
}
