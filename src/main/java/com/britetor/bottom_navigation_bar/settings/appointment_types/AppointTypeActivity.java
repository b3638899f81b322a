/*
 * Shows a paged, searchable list of appointment types. onCreate builds the layout, finds the
 * toolbar, search and filter views, and wires their listeners. onResume then resets the list and
 * loads the first page. Each load goes through loadAppointmentTypes, which builds a request map
 * from the search field, pageIndex, pageSize and the cbInActive checkbox, then hands it to
 * ApiRequestHelper.enqueue with a new AppointTypeListCallback. The adapter is built over
 * appointmentTypeList, so that list is the state the screen and its callbacks share. Every
 * listener is built with a reference to this activity and the fields are public, so this state can
 * be read and changed outside this class.
 */
package com.britetor.bottom_navigation_bar.settings.appointment_types;

import app.adapter.PagingScrollListener;

import app.booking.CheckChangeListener;

import app.network.ApiRequestHelper;

import app.binding.ActivityAppointTypeBinding;

import app.api.HttpUtils;

import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import app.booking.EditorActionHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import com.britetor.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MultiTypeListAdapter;

import app.patients.PatientCallback;

import app.appointmenttype.AppointTypeClickListener;
import app.appointmenttype.AppointTypeListCallback;

public final class AppointTypeActivity extends AppCompatActivity {
    /**
     * Page number the list starts from; onResume resets pageIndex to this same value, 0, before
     * the first request.
     */
    public static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * Number of items asked for per request; sent as pageSize with every call to
     * loadAppointmentTypes.
     */
    public final int pageSize = 10;

    public ActivityAppointTypeBinding binding;

    public MultiTypeListAdapter adapterAppointmentType;

    public EditText searchBar;

    public ImageView filter;

    public BottomSheetDialog bottomSheetDialog;
    public boolean isFilterVisible;
    public CheckBox cbInActive;
    public int pageIndex;
    public int totalCount;

    /**
     * Backing list for the adapter. The adapter is created over this same instance, so clearing or
     * filling it must be followed by a notify call for the RecyclerView to redraw.
     */
    public final ArrayList appointmentTypeList = new ArrayList();
    public String defaultColor = "#cccccc";

    /**
     * Handed to the adapter in onCreate; network responses get a separate AppointTypeListCallback
     * built per request in loadAppointmentTypes.
     */
    public final AppointTypeListCallback listCallback = new AppointTypeListCallback(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the root is attached only by the
        // setContentView call below.
        ActivityAppointTypeBinding activityAppointTypeBinding = (ActivityAppointTypeBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_appoint_type, null, false, null);
        this.binding = activityAppointTypeBinding;
        // Each read of a late-set field is checked and throws UninitializedPropertyAccessException
        // naming the field if it is still null; the same pattern repeats for every field read in
        // this class.
        if (activityAppointTypeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(activityAppointTypeBinding.getRoot());
        ActivityAppointTypeBinding activityAppointTypeBinding2 = this.binding;
        if (activityAppointTypeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View findViewById = com.google.android.material.datepicker.i.l(activityAppointTypeBinding2.toolbar, R.id.imgBack, "findViewById(...)");
        ActivityAppointTypeBinding activityAppointTypeBinding3 = this.binding;
        if (activityAppointTypeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) com.google.android.material.datepicker.i.l(activityAppointTypeBinding3.toolbar, R.id.toolbarTitle, "findViewById(...)");
        ActivityAppointTypeBinding activityAppointTypeBinding4 = this.binding;
        if (activityAppointTypeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) com.google.android.material.datepicker.i.l(activityAppointTypeBinding4.toolbar, R.id.imgSave, "findViewById(...)");
        textView.setText(getString(R.string.appointment_type));
        imageView.setImageResource(R.drawable.ic_add_document);
        // 0 is View.VISIBLE, so the toolbar's save icon is shown and repurposed as an add button
        // with the document icon.
        imageView.setVisibility(0);
        ActivityAppointTypeBinding activityAppointTypeBinding5 = this.binding;
        if (activityAppointTypeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Looked up only inside statusFilterLayout, unlike the search views below.
        this.cbInActive = (CheckBox) activityAppointTypeBinding5.statusFilterLayout.findViewById(R.id.cbInActive);
        ActivityAppointTypeBinding activityAppointTypeBinding6 = this.binding;
        if (activityAppointTypeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getRootView climbs to the top of the window's view tree, so this lookup and the filter
        // lookup search the whole screen for the id, not just searchLayout; the first match wins.
        this.searchBar = (EditText) activityAppointTypeBinding6.searchLayout.getRootView().findViewById(R.id.txtSearchBar);
        ActivityAppointTypeBinding activityAppointTypeBinding7 = this.binding;
        if (activityAppointTypeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.filter = (ImageView) activityAppointTypeBinding7.searchLayout.getRootView().findViewById(R.id.filter);
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText.setHint(getResources().getString(R.string.hint_serach_appointment_type_list));
        ImageView imageView2 = this.filter;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        // The filter, back and add icons each get their own PressHighlightListener for touch
        // feedback; their click listeners are set separately.
        imageView2.setOnTouchListener(new PressHighlightListener());
        findViewById.setOnTouchListener(new PressHighlightListener());
        imageView.setOnTouchListener(new PressHighlightListener());
        findViewById.setOnClickListener(new AppointTypeClickListener(this, 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ActivityAppointTypeBinding activityAppointTypeBinding8 = this.binding;
        if (activityAppointTypeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointTypeBinding8.rvAppointmentTypes.setLayoutManager(linearLayoutManager);
        // The adapter holds the list by reference and reports item events to listCallback.
        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(this.appointmentTypeList, this.listCallback);
        this.adapterAppointmentType = multiTypeListAdapter;
        ActivityAppointTypeBinding activityAppointTypeBinding9 = this.binding;
        if (activityAppointTypeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointTypeBinding9.rvAppointmentTypes.setAdapter(multiTypeListAdapter);
        imageView.setOnClickListener(new AppointTypeClickListener(this, 1));
        ImageView imageView3 = this.filter;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        imageView3.setOnClickListener(new AppointTypeClickListener(this, 2));
        CheckBox checkBox = this.cbInActive;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 11));
        EditText editText2 = this.searchBar;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText2.setOnEditorActionListener(new EditorActionHandler(this, 19));
        ActivityAppointTypeBinding activityAppointTypeBinding10 = this.binding;
        if (activityAppointTypeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointTypeBinding10.btnAction.setOnClickListener(new AppointTypeClickListener(this, 3));
        ActivityAppointTypeBinding activityAppointTypeBinding11 = this.binding;
        if (activityAppointTypeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull-to-refresh on swipeRefresh goes to a PatientCallback bound to this activity.
        activityAppointTypeBinding11.swipeRefresh.setOnRefreshListener(new PatientCallback(this, 5));
        ActivityAppointTypeBinding activityAppointTypeBinding12 = this.binding;
        if (activityAppointTypeBinding12 != null) {
            // Scroll events on the list go to a PagingScrollListener bound to this activity.
            activityAppointTypeBinding12.rvAppointmentTypes.addOnScrollListener(new PagingScrollListener(this, 16));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list is always rebuilt
        // from page 0 rather than kept from before.
        this.pageIndex = 0;
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        // The search field is emptied before the request below reads it.
        editText.setText("");
        this.appointmentTypeList.clear();
        MultiTypeListAdapter multiTypeListAdapter = this.adapterAppointmentType;
        if (multiTypeListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAppointmentType");
            throw null;
        }
        // Without this notify, clearing the shared list would leave the adapter showing rows that
        // are no longer in its list.
        multiTypeListAdapter.notifyDataSetChanged();
        // Loads page pageIndex (now 0) with the argument true, which is passed on unchanged to
        // ApiRequestHelper.enqueue.
        loadAppointmentTypes(true);
    }

    // Requests one page of appointment types filtered by the search text and the status checkbox.
    public final void loadAppointmentTypes(boolean z) {
        // A fresh map is built on each call, so no parameter values carry over from an earlier
        // request.
        HashMap<String, Object> hashMap = new HashMap<>();
        EditText editText = this.searchBar;
        if (editText != null) {
            com.google.android.material.datepicker.i.w(editText, hashMap, "searchKeyword");
            // pageIndex is only read here, never advanced; for example, with pageIndex 2 and
            // pageSize 10 the request names page 2 with size 10.
            hashMap.put("pageIndex", Integer.valueOf(this.pageIndex));
            hashMap.put("pageSize", Integer.valueOf(this.pageSize));
            CheckBox checkBox = this.cbInActive;
            if (checkBox != null) {
                // The checked state of cbInActive goes in as a Boolean under the key status.
                hashMap.put("status", Boolean.valueOf(checkBox.isChecked()));
                // A new AppointTypeListCallback is created for each request instead of reusing
                // listCallback; z and true are passed through to enqueue as given.
                ApiRequestHelper.enqueue(HttpUtils.createApiService(this).fetchAppointmentTypes(hashMap), new AppointTypeListCallback(this), this, z, true);
                return;
            }
            // Reached only when cbInActive has not been set, which in this class happens if this
            // runs before onCreate has found the view.
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchBar");
        throw null;
    }
}
