/*
 * Shows a paged list fetched through getTorvoBex and lets the user search, filter by a status
 * checkbox and refresh. onCreate inflates the layout, finds the toolbar and search views, builds
 * an adapter from the torvoBex list, and wires click, checkbox, editor, refresh and scroll
 * listeners, but it sends no request itself. Each onResume goes back to page 0, clears the search
 * text and the list, and calls loadReasons. loadReasons sends the page index, page size and
 * checkbox state to getTorvoBex and hands the reply to a new AppointmentTypeCallback. saveReason
 * is a separate static entry that sends a code and name through getCancelledReasonByCode, with
 * TorvoBexCallback mode 1 handling the reply.
 */
package com.britetor.bottom_navigation_bar.settings.cancelled_reasons;

import app.adapter.PagingScrollListener;

import app.torvobex.AppointmentTypeCallback;
import app.torvobex.TorvoBexClickListener;
import app.torvobex.TorvoBexCallback;
import app.network.ApiRequestHelper;

import app.binding.TorvoBexBinding;

import app.api.HttpUtils;

import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import app.booking.CheckChangeListener;
import app.booking.EditorActionHandler;
import app.booking.RefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MultiTypeListAdapter;

public final class TorvoBexActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** The same marker under the name the click listener reads. */
    public static final int DEFAULT_MODE = 0;
    public MultiTypeListAdapter adapterTorvoBex;
    public TorvoBexBinding binding;
    public CheckBox cbInActive;
    public EditText searchBar;
    public ImageView filter;
    public BottomSheetDialog helper;
    public boolean loading;
    /**
     * The adapter is built from this list in onCreate. onResume clears it and calls
     * notifyDataSetChanged, so the view empties before the first page is requested.
     */
    public final ArrayList torvoBex = new ArrayList<>();
    /**
     * Page number sent with each request. onResume resets it to 0.
     */
    public int pageIndex;
    /**
     * Fixed at 10 and sent as pageSize with every request.
     */
    public final int pageSize = 10;
    public int pageCount;
    /**
     * A single callback instance given to the adapter. loadReasons builds a separate
     * AppointmentTypeCallback for each request.
     */
    public final AppointmentTypeCallback itemClickListener = new AppointmentTypeCallback(this);

    /**
     * Calling getClass() on the activity throws NullPointerException when it is null, before any
     * request is built. The map carries the two strings under the keys code and name, and the
     * request is queued with TorvoBexCallback mode 1 to handle the reply.
     */
    public static final void saveReason(TorvoBexActivity torvoBexActivity, String str, String str2) {
        torvoBexActivity.getClass();
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", str);
        map.put("name", str2);
        ApiRequestHelper.enqueue(HttpUtils.createApiService(torvoBexActivity).getCancelledReasonByCode(map), new TorvoBexCallback(torvoBexActivity, 1), torvoBexActivity, true, true);
    }

    /**
     * Builds the query for the current page and starts the request. With pageIndex 0 and an
     * unchecked box, the map holds pageIndex 0, pageSize 10 and status false. showLoading is
     * passed straight to ApiRequestHelper.execute, and onResume passes true. searchBar and
     * cbInActive must already be set by onCreate, or the checks throw.
     */
    public final void loadReasons(boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        com.google.android.material.datepicker.i.w(editText, map, "searchKeyword");
        map.put("pageIndex", Integer.valueOf(this.pageIndex));
        map.put("pageSize", Integer.valueOf(this.pageSize));
        CheckBox checkBox = this.cbInActive;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        // status reflects the checkbox at the moment of the call.
        map.put("status", Boolean.valueOf(checkBox.isChecked()));
        ApiRequestHelper.execute(HttpUtils.createApiService(this).getTorvoBex(map), new AppointmentTypeCallback(this), this, showLoading, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and then set as the content view through getRoot.
        TorvoBexBinding torvoBexBindingInflate = (TorvoBexBinding) DataBindingUtil.inflate(layoutInflater, 2131558440, null, false, null);
        this.binding = torvoBexBindingInflate;
        if (torvoBexBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(torvoBexBindingInflate.getRoot());
        TorvoBexBinding torvoBexBinding = this.binding;
        if (torvoBexBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View viewLi = com.google.android.material.datepicker.i.l(torvoBexBinding.toolbar, 2131362515, "findViewById(...)");
        TorvoBexBinding torvoBexBinding2 = this.binding;
        if (torvoBexBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) com.google.android.material.datepicker.i.l(torvoBexBinding2.toolbar, 2131362937, "findViewById(...)");
        TorvoBexBinding torvoBexBinding3 = this.binding;
        if (torvoBexBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView2 = (ImageView) com.google.android.material.datepicker.i.l(torvoBexBinding3.toolbar, 2131362520, "findViewById(...)");
        textView.setText(getString(2131951975));
        imageView2.setImageResource(2131755008);
        // 0 is View.VISIBLE.
        imageView2.setVisibility(0);
        TorvoBexBinding torvoBexBinding4 = this.binding;
        if (torvoBexBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // cbInActive is looked up inside the filter layout, while the search bar and filter icon
        // come from the search layout's root view.
        this.cbInActive = (CheckBox) torvoBexBinding4.layoutFilter.findViewById(2131361964);
        TorvoBexBinding torvoBexBinding5 = this.binding;
        if (torvoBexBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.searchBar = (EditText) torvoBexBinding5.layoutSearch.getRootView().findViewById(2131362361);
        TorvoBexBinding torvoBexBinding6 = this.binding;
        if (torvoBexBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.filter = (ImageView) torvoBexBinding6.layoutSearch.getRootView().findViewById(2131362544);
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText.setHint(getResources().getString(2131952380));
        ImageView imageView = this.filter;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        imageView.setOnTouchListener(new PressHighlightListener());
        viewLi.setOnTouchListener(new PressHighlightListener());
        imageView2.setOnTouchListener(new PressHighlightListener());
        // Each TorvoBexClickListener gets its own integer selector. It is 0 for the first toolbar
        // view found above, 1 for the toolbar image made visible, 2 for the filter icon and 3 for
        // the action button.
        viewLi.setOnClickListener(new TorvoBexClickListener(this, 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        TorvoBexBinding torvoBexBinding7 = this.binding;
        if (torvoBexBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        torvoBexBinding7.rvTorvoBex.setLayoutManager(linearLayoutManager);
        // Built from the torvoBex list and the shared itemClickListener.
        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(this.torvoBex, this.itemClickListener);
        this.adapterTorvoBex = multiTypeListAdapter;
        TorvoBexBinding torvoBexBinding8 = this.binding;
        if (torvoBexBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        torvoBexBinding8.rvTorvoBex.setAdapter(multiTypeListAdapter);
        imageView2.setOnClickListener(new TorvoBexClickListener(this, 1));
        ImageView imageView3 = this.filter;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        imageView3.setOnClickListener(new TorvoBexClickListener(this, 2));
        CheckBox checkBox = this.cbInActive;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        // The checkbox, editor, refresh and scroll listeners each receive this activity plus a
        // selector number, and their behaviour is defined in those classes.
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
        EditText editText2 = this.searchBar;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText2.setOnEditorActionListener(new EditorActionHandler(this, 1));
        TorvoBexBinding torvoBexBinding9 = this.binding;
        if (torvoBexBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        torvoBexBinding9.btnAction.setOnClickListener(new TorvoBexClickListener(this, 3));
        TorvoBexBinding torvoBexBinding10 = this.binding;
        if (torvoBexBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        torvoBexBinding10.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 1));
        TorvoBexBinding torvoBexBinding11 = this.binding;
        if (torvoBexBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        torvoBexBinding11.rvTorvoBex.addOnScrollListener(new PagingScrollListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.pageIndex = 0;
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText.setText("");
        this.torvoBex.clear();
        MultiTypeListAdapter multiTypeListAdapter = this.adapterTorvoBex;
        if (multiTypeListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterTorvoBex");
            throw null;
        }
        multiTypeListAdapter.notifyDataSetChanged();
        loadReasons(true);
    }
}
