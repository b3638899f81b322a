/*
 * Lists doctor specialities in a paged RecyclerView, with a search bar, a filter sheet holding an
 * inactive checkbox, pull-to-refresh and a sort icon in the toolbar. onCreate connects the views
 * to listener objects that each receive this activity and an integer. Every onResume clears the
 * search text, the page counter and the list, then calls fetchSpecialities. That call sends the
 * search, page and checkbox state to the specialities endpoint and hands the response to an
 * ItemFactory built with this activity.
 */
package com.britetor.bottom_navigation_bar.settings.doctor_specialities;

import app.adapter.PagingScrollListener;

import app.booking.CheckChangeListener;
import app.booking.EditorActionHandler;
import app.booking.RefreshListener;

import app.network.ApiRequestHelper;

import app.specialities.ui.SpecialitiesClickListener;
import app.specialities.ui.SpecialitiesResponseCallback;

import app.binding.SpecialitiesBinding;

import app.api.HttpUtils;

import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.callback2.ItemFactory;

import app.adapters.MultiTypeListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetor.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class SpecialitiesActivity extends AppCompatActivity {
    /** Read by the screen's callbacks before they touch it; always 0. */
    public static final int initialPage = 0;

    public SpecialitiesBinding binding;
    public MultiTypeListAdapter adapterSpecialities;

    public int pendingCount = 0;
    /**
     * Page number sent as pageIndex with each fetch; onResume sets it back to 0, so a returning
     * user starts again from the first page.
     */
    public int pageIndex = 0;

    public ImageView filterButton;
    public BottomSheetDialog listHelper;
    public EditText searchBar;

    /**
     * While true, onBackPressed sends back presses to the filter button's click handler instead of
     * leaving the screen.
     */
    public boolean filterVisible;

    public CheckBox inactiveCheckBox;

    /**
     * Rows asked for per request, so a fetch with pageIndex 2 sends pageIndex 2 and pageSize 10.
     */
    public final int pageSize = 10;

    /**
     * Rows shown by the RecyclerView; passed to the adapter in onCreate and emptied by onResume
     * before the first page is fetched again.
     */
    public final ArrayList specialitiesList = new ArrayList();

    /**
     * Created when the activity object is constructed, before onCreate has inflated any view, and
     * then passed to the adapter as its listener.
     */
    public final SpecialitiesResponseCallback adapterListener = new SpecialitiesResponseCallback(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent, then makes the binding's root the content view, so later
        // lookups go through binding.
        binding = (SpecialitiesBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_specialities, null, false, null);
        setContentView(binding.getRoot());

        View btnBack = com.google.android.material.datepicker.i.l(binding.clToolbarLayout, R.id.img_back_feeds, "findViewById(...)");
        TextView txtTitle = (TextView) com.google.android.material.datepicker.i.l(binding.clToolbarLayout, R.id.txt_title_feed, "findViewById(...)");
        ImageView imgSaveEdit = (ImageView) com.google.android.material.datepicker.i.l(binding.clToolbarLayout, R.id.img_save_edit, "findViewById(...)");
        txtTitle.setText(getString(R.string.doctor_specialities));
        imgSaveEdit.setImageResource(R.drawable.ic_sort);
        imgSaveEdit.setVisibility(View.VISIBLE);

        inactiveCheckBox = (CheckBox) binding.clFilterSheet.findViewById(R.id.cb_in_active);
        // The search bar and filter icon are found from the root of the whole hierarchy that
        // clHeader belongs to, not only inside clHeader, while the inactive checkbox is found
        // inside the filter sheet.
        searchBar = (EditText) binding.clHeader.getRootView().findViewById(R.id.edt_search_bar);
        filterButton = (ImageView) binding.clHeader.getRootView().findViewById(R.id.img_filter_bar);

        searchBar.setHint(getResources().getString(R.string.search_doctor_specialities));
        filterButton.setOnTouchListener(new PressHighlightListener());
        btnBack.setOnTouchListener(new PressHighlightListener());
        imgSaveEdit.setOnTouchListener(new PressHighlightListener());
        btnBack.setOnClickListener(new SpecialitiesClickListener(this, 0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcSpecialities.setLayoutManager(layoutManager);
        // The adapter must exist before onResume, which runs after onCreate and calls
        // notifyDataSetChanged on it.
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(this.specialitiesList, this.adapterListener);
        this.adapterSpecialities = adapter;
        binding.rcSpecialities.setAdapter(adapter);

        imgSaveEdit.setOnClickListener(new SpecialitiesClickListener(this, 1));

        filterButton.setOnClickListener(new SpecialitiesClickListener(this, 2));

        inactiveCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this, 3));

        searchBar.setOnEditorActionListener(new EditorActionHandler(this, 5));

        binding.icClearSearch.setOnClickListener(new SpecialitiesClickListener(this, 3));

        binding.reloadContent.setOnRefreshListener(new RefreshListener(this, 4));

        binding.rcSpecialities.addOnScrollListener(new PagingScrollListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Page and search text are reset before the fetch because fetchSpecialities reads both
        // when it builds the request; clearing and notifying first removes stale rows while the
        // first page loads.
        pageIndex = 0;
        searchBar.setText("");
        specialitiesList.clear();
        adapterSpecialities.notifyDataSetChanged();
        fetchSpecialities(true);
    }

    /**
     * showLoading is passed through to ApiRequestHelper; onResume passes true.
     */
    public final void fetchSpecialities(boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        com.google.android.material.datepicker.i.w(searchBar, map, "searchKeyword");
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // A checked inactive box sends status true and an unchecked one sends false.
        map.put("status", inactiveCheckBox.isChecked());
        ApiRequestHelper.execute(
                HttpUtils.createApiService(this).getSpecialities(map),
                new ItemFactory(this, 7),
                this, showLoading, true
        );
    }

    @Override
    public final void onBackPressed() {
        // callOnClick runs the filter button's click listener as if it were tapped, so back does
        // not finish the activity while filterVisible is true.
        if (filterVisible) {
            filterButton.callOnClick();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
