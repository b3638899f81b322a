/*
 * Shows a paged, searchable list of practices and reloads it from the first page each time the
 * screen resumes. onCreate hands the back, add and filter buttons, the inactive checkbox, the
 * search box, the clear-filter button, pull-to-refresh and scroll paging to listener objects, each
 * given this activity and a numeric code. onResume resets the paging state, empties the shared
 * list and calls loadPractices, which posts the search, page and status to the practices API with
 * a PracticesListCallback. The public fields are the state those listeners read and change.
 */
package com.britetor.bottom_navigation_bar.settings.practices;

import app.adapter.PagingScrollListener;

import app.booking.CheckChangeListener;
import app.booking.EditorActionHandler;
import app.booking.RefreshListener;

import app.network.ApiRequestHelper;

import app.practices.PracticesClickListener;
import app.practices.PracticesListCallback;

import app.binding.PracticesBinding;

import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import com.britetor.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MultiTypeListAdapter;

import app.api.HttpUtils;

public final class PracticesActivity extends AppCompatActivity {

    public PracticesBinding binding;
    public EditText etSearch;
    public ImageView filter;
    public BottomSheetDialog dialog;
    /**
     * Read by onBackPressed: while true, Back clicks the filter button instead of leaving the
     * screen.
     */
    public boolean expanded = false;
    public CheckBox cbInActive;
    public static final int START_INDEX = 0;
    /**
     * Reset to START_INDEX in onResume and sent as pageIndex with every request.
     */
    public int pageIndex;
    public final int pageSize = 10;
    public MultiTypeListAdapter adapterPractices;
    /**
     * Backs adapterPractices directly, so any change to it must be followed by a notify call on
     * the adapter.
     */
    public final ArrayList items = new ArrayList<>();
    /** items under the name its callers read. */
    public final ArrayList practices = items;
    public int count = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, then its root becomes the whole content
        // view.
        binding = (PracticesBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558463, null, false, null);
        setContentView(binding.getRoot());

        View imgBack = com.google.android.material.datepicker.i.l(binding.toolbar, R.id.imgBack, "findViewById(...)");
        TextView toolbarTitle = (TextView) com.google.android.material.datepicker.i.l(binding.toolbar,
                R.id.includeTitle, "findViewById(...)");
        ImageView imgSaveEdit = (ImageView) com.google.android.material.datepicker.i.l(binding.toolbar,
                R.id.imgSaveEdit, "findViewById(...)");

        toolbarTitle.setText(getString(R.string.practices));
        imgSaveEdit.setImageResource(R.drawable.ic_add_white);
        imgSaveEdit.setVisibility(View.VISIBLE);

        cbInActive = binding.llStatus.findViewById(R.id.cbInActive);
        // getRootView() searches the whole window's hierarchy, not only the children of llSearch.
        etSearch = binding.llSearch.getRootView().findViewById(R.id.etSearch);
        filter = binding.llSearch.getRootView().findViewById(R.id.filter);

        etSearch.setHint(getResources().getString(R.string.search_practices));

        filter.setOnTouchListener(new PressHighlightListener());
        imgBack.setOnTouchListener(new PressHighlightListener());
        imgSaveEdit.setOnTouchListener(new PressHighlightListener());

        imgBack.setOnClickListener(new PracticesClickListener(this, 0));
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        binding.rvPractices.setLayoutManager(llManager);

        // itemListener is a field initializer, so it already exists here even though it is
        // declared further down.
        adapterPractices = new MultiTypeListAdapter(items, itemListener);
        binding.rvPractices.setAdapter(adapterPractices);

        imgSaveEdit.setOnClickListener(new PracticesClickListener(this, 1));

        filter.setOnClickListener(new PracticesClickListener(this, 2));

        cbInActive.setOnCheckedChangeListener(new CheckChangeListener(this, 6));

        etSearch.setOnEditorActionListener(new EditorActionHandler(this, 10));

        binding.imgClearFilter.setOnClickListener(new PracticesClickListener(this, 3));
        // Pull-to-refresh and scroll paging are both given code 8.
        binding.rlRefreshRoot.setOnRefreshListener(new RefreshListener(this, 8));
        binding.rvPractices.addOnScrollListener(new PagingScrollListener(this, 8));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // pageIndex must be reset before loadPractices reads it, or the reload would ask for a
        // later page.
        pageIndex = START_INDEX;
        // Cleared before loadPractices reads etSearch, so a search left from before does not carry
        // into the reload.
        etSearch.setText("");
        items.clear();
        // Notifying right after clearing removes the old rows before the new response arrives.
        adapterPractices.notifyDataSetChanged();
        loadPractices(true);
    }

    public final void loadPractices(boolean showDialog) {

        HashMap<String, Object> params = new HashMap<>();
        com.google.android.material.datepicker.i.w(etSearch, params, "searchKeyword");
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        // Sends the inactive checkbox's checked state as the status filter.
        params.put("status", cbInActive.isChecked());

        ApiRequestHelper.execute(HttpUtils.createApiService(this).getPractices(params),
                new PracticesListCallback(this), this, showDialog, true);
    }


    public final PracticesListCallback itemListener = new PracticesListCallback(this);

    @Override
    public final void onBackPressed() {
        if (expanded) {
            filter.callOnClick();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
