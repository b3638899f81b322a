/*
 * Lists hospitals in a paged RecyclerView with a search box, an inactive-status checkbox and a
 * filter toggle. onCreate inflates the layout, finds the toolbar and search views, and attaches a
 * MultiTypeListAdapter over the shared hospitals list. It also wires click, check, editor-action,
 * refresh and scroll listeners, each of which is given this activity. onResume resets paging,
 * clears the search text and the list, and calls loadHospitals. loadHospitals posts the page
 * position and status and hands the reply to a new HospitalListCallback. searchByProvider sends a
 * separate provider lookup whose reply goes to HospitalDetailsCallback.
 */
package com.britetor.bottom_navigation_bar.settings.hospital;

import androidx.recyclerview.widget.RecyclerView;
import app.adapter.PagingScrollListener;

import app.network.ApiRequestHelper;

import hospital.ui.HospitalDetailsCallback;
import hospital.ui.HospitalListCallback;
import hospital.ui.HospitalsClickListener;

import app.booking.CheckChangeListener;
import app.booking.EditorActionHandler;
import app.booking.RefreshListener;

import app.binding.HospitalsBinding;

import app.api.HttpUtils;

import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.i;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MultiTypeListAdapter;

public final class HospitalsActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    /** The same marker under the name the callbacks read. */
    public static final int START_INDEX = 0;
    /**
     * Layout binding, null until onCreate assigns it; every read throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public HospitalsBinding binding;
    /**
     * Backing list handed to the adapter in onCreate; onResume empties it in place and then calls
     * notifyDataSetChanged.
     */
    public final ArrayList hospitals = new ArrayList<>();
    public EditText searchBar;
    public ImageView filter;
    public BottomSheetDialog pendingHelper;
    public MultiTypeListAdapter adapter;
    /** The adapter under the name HospitalListCallback reads; set together with adapter. */
    public MultiTypeListAdapter adapterHospitals;
    /**
     * Fixed page size sent with every list request as "pageSize".
     */
    public final int pageSize = 10;

    /**
     * Current page for loadHospitals; onResume resets it to 0 on every visit.
     */
    public int pageIndex;
    /**
     * While true, Back triggers the filter icon's click listener instead of leaving the screen.
     */
    public boolean filterVisible;
    public int pageCount;
    public CheckBox cbInActive;

    /**
     * One long-lived callback given to the adapter as its item listener; loadHospitals creates a
     * fresh HospitalListCallback for each request instead.
     */
    public final HospitalListCallback itemListener = new HospitalListCallback(this);

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Static helper that takes the activity as an argument; getClass() throws NullPointerException
     * when that argument is null, before any request is built. The "provider" value is the text of
     * the EditText returned by i.n. The response goes to HospitalDetailsCallback kind 0, and both
     * boolean flags passed to the helper are true.
     */
    public static final void searchByProvider(HospitalsActivity hospitalsActivity, View view) {
        hospitalsActivity.getClass();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("provider",
                ((EditText) i.n((EditText) view.findViewById(2131362289), hashMap, "name", view, 2131362347)).getText()
                .toString());
        ApiRequestHelper.execute(HttpUtils.createApiService(hospitalsActivity).getHospitalsByProvider(hashMap), new HospitalDetailsCallback(hospitalsActivity, 0), hospitalsActivity, true, true);
    }

    /**
     * Builds the list request. i.w is called with the search box, the map and "searchKeyword", and
     * then pageIndex, pageSize and the inactive box's state are added. z is forwarded to the
     * helper. For example, the first load after onResume with the box unticked sends pageIndex 0,
     * pageSize 10 and status false.
     */
    public final void loadHospitals(boolean z) {
        HashMap<String, Object> hashMap = new HashMap<>();
        EditText editText = this.searchBar;
        if (editText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        i.w(editText, hashMap, "searchKeyword");
        hashMap.put("pageIndex", Integer.valueOf(pageIndex));
        hashMap.put("pageSize", Integer.valueOf(pageSize));

        CheckBox bl = this.cbInActive;
        if (bl == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        // isChecked() is autoboxed to a Boolean, so "status" carries a true/false value rather
        // than text.
        hashMap.put("status", bl.isChecked());

        ApiRequestHelper.execute(HttpUtils.createApiService(this).getHospitals(hashMap), new HospitalListCallback(this), this, z, true);
    }

    @Override
    public final void onBackPressed() {
        // When the filter panel is showing, Back is turned into a click on the filter icon
        // (listener kind 2); otherwise the dispatcher handles it normally.
        if (filterVisible) {
            View filterView = this.filter;
            if (filterView != null) {
                filterView.callOnClick();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                throw null;
            }
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater l = getLayoutInflater();
        int version = HospitalsBinding.getBuildSdkInt();
        // Inflates with no parent and then sets the root as the content view; every later lookup
        // goes through this binding.
        HospitalsBinding inflate = (HospitalsBinding) androidx.databinding.DataBindingUtil.inflate(l, 2131558455, null, false, null);
        this.binding = inflate;
        if (inflate == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflate.getRoot());
        HospitalsBinding searchBar1 = this.binding;
        if (searchBar1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View backView = i.l(searchBar1.toolbar, 2131362515, "findViewById(...)");
        HospitalsBinding actionButton = this.binding;
        if (actionButton == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView titleView = (TextView) i.l(actionButton.toolbar, 2131362937, "findViewById(...)");
        HospitalsBinding containerView = this.binding;
        if (containerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView saveEdit = (ImageView) i.l(containerView.toolbar, 2131362520, "findViewById(...)");
        // The toolbar's save/edit slot is given a title, an icon and VISIBLE (0) here, and later
        // gets HospitalsClickListener kind 1 as its click action.
        titleView.setText(getString(2131952175));
        saveEdit.setImageResource(2131755008);
        saveEdit.setVisibility(0);
        HospitalsBinding inactiveCheck = this.binding;
        if (inactiveCheck == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // cbInActive and searchBar are kept in fields because loadHospitals and onResume read
        // them; the search box and filter icon are found from the search container's root view.
        this.cbInActive = (CheckBox) inactiveCheck.inactiveContainer.findViewById(2131361964);
        HospitalsBinding searchBar = this.binding;
        if (searchBar == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.searchBar = (EditText) searchBar.searchContainer.getRootView().findViewById(2131362361);
        HospitalsBinding toolbar = this.binding;
        if (toolbar == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.filter = (ImageView) toolbar.searchContainer.getRootView().findViewById(2131362544);
        EditText searchInput = this.searchBar;
        if (searchInput == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        searchInput.setHint(getResources().getString(2131952387));
        View filterIcon = this.filter;
        if (filterIcon != null) {
            filterIcon.setOnTouchListener(new PressHighlightListener());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        backView.setOnTouchListener(new PressHighlightListener());
        saveEdit.setOnTouchListener(new PressHighlightListener());
        backView.setOnClickListener(new HospitalsClickListener(this, 0));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        HospitalsBinding recyclerView = this.binding;
        if (recyclerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerView.recyclerView.setLayoutManager(manager);
        // The same adapter instance is stored under both names: onResume reads adapter, while
        // HospitalListCallback reads adapterHospitals.
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(this.hospitals, itemListener);
        this.adapter = adapter;
        this.adapterHospitals = adapter;
        HospitalsBinding adapterHospitals = this.binding;
        if (adapterHospitals == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adapterHospitals.recyclerView.setAdapter(adapter);
        saveEdit.setOnClickListener(new HospitalsClickListener(this, 1));
        View filterClickView = this.filter;
        if (filterClickView != null) {
            filterClickView.setOnClickListener(new HospitalsClickListener(this, 2));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        CheckBox bl = this.cbInActive;
        if (bl == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        // Changing the inactive box is routed to CheckChangeListener kind 5, which is given this
        // activity.
        bl.setOnCheckedChangeListener(new CheckChangeListener(this, 5));
        EditText searchField = this.searchBar;
        if (searchField == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        searchField.setOnEditorActionListener(new EditorActionHandler(this, 8));
        HospitalsBinding actionClick = this.binding;
        if (actionClick == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HospitalsClickListener actionListener = new HospitalsClickListener(this, 3);
        actionClick.actionButton.setOnClickListener(actionListener);
        HospitalsBinding refreshLayout = this.binding;
        if (refreshLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RefreshListener refreshListener = new RefreshListener(this, 6);
        refreshLayout.swipeRefresh.setOnRefreshListener(refreshListener);
        HospitalsBinding scrollRecyclerView = this.binding;
        if (scrollRecyclerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Scroll listener kind 6 receives this activity, whose pageIndex, pageCount and
        // loadHospitals are all public.
        PagingScrollListener scrollListener = new PagingScrollListener(this, 6);
        scrollRecyclerView.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Runs on every return to the screen, including right after onCreate. Each visit therefore
     * restarts at page 0 with an empty search and a freshly requested first page.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.pageIndex = 0;

        // Clear existing search text and hospital list
        EditText searchField = this.searchBar;
        if (searchField == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        // The text is cleared before loadHospitals so the request is built from an empty search
        // box.
        searchField.setText("");

        hospitals.clear();

        RecyclerView.Adapter hospitalAdapter = adapter;
        if (hospitalAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterHospitals");
            throw null;
        }

        // Notifying before the reload makes the list show empty while the new request is in
        // flight, instead of showing stale rows.
        hospitalAdapter.notifyDataSetChanged();

        loadHospitals(true);
    }
}
