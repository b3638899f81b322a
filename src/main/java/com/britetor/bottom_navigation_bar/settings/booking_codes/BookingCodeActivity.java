/*
 * Shows a paged, searchable list of booking codes with a check box that filters on inactive
 * entries. onCreate inflates the layout, finds the toolbar, search and status views, and sets up
 * the list. It also attaches the app.booking listeners for clicks, check changes, the keyboard
 * action, swipe refresh and paging scroll, each built with this activity and an int. onResume
 * resets paging, empties the search text and the list, and then calls fetchBookings for the first
 * page. fetchBookings turns the current search text, page index, page size and check box state
 * into a parameter map and passes the getBookingCodes call to ApiRequestHelper.enqueue with an
 * AppointmentTypeCallback. State is kept in public fields, and every helper receives the activity
 * itself.
 */
package com.britetor.bottom_navigation_bar.settings.booking_codes;

import app.adapter.PagingScrollListener;

import app.booking.AppointmentTypeCallback;
import app.booking.BookingCodeClickHandler;
import app.booking.CheckChangeListener;
import app.booking.EditorActionHandler;
import app.booking.RefreshListener;

import app.network.ApiRequestHelper;

import app.binding.BookingCodeBinding;

import app.api.HttpUtils;

import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import com.britetor.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MultiTypeListAdapter;

public final class BookingCodeActivity extends AppCompatActivity {
    public static final int initialValue;
    /** The same marker under the name the callbacks read. */
    public static final int DEFAULT_PAGE_INDEX = 0;
    public BookingCodeBinding binding;
    public MultiTypeListAdapter adapter;
    public EditText searchBar;
    public ImageView filterIcon;
    public BottomSheetDialog loadingHelper;
    public boolean hasMore;
    public CheckBox inactiveCheckBox;
    /**
     * Page number sent with each request; onResume sets it back to 0 before reloading, so a reload
     * asks for page 0.
     */
    public int pageIndex;
    public int totalCount;
    /**
     * Rows shown by the list; onCreate gives this list to the adapter, and onResume empties it
     * before each reload.
     */
    public final ArrayList bookingCodes = new ArrayList<>();
    public String cardColor = "#cccccc";
    /**
     * Rows asked for per request, fixed at 10 by the constructor; with pageIndex 2 a request
     * carries pageIndex=2 and pageSize=10.
     */
    public final int pageSize;
    /**
     * Created once per activity and given to the adapter in onCreate, whereas fetchBookings builds
     * a new AppointmentTypeCallback for every request.
     */
    public final AppointmentTypeCallback selectListener;

    static {
        initialValue = 0;
    }

    public BookingCodeActivity() {
        this.pageSize = 10;
        this.selectListener = new AppointmentTypeCallback(this);
    }

    // Requests one page of booking codes, filtered by the search text and the inactive check box.
    public final void fetchBookings(boolean z2) {
        // A new map is built on every call; for page 0 with the box unticked it holds pageIndex=0,
        // pageSize=10 and status=false.
        HashMap<String, Object> hashMap = new HashMap<>();
        EditText editText = this.searchBar;
        // Throws UninitializedPropertyAccessException if onCreate has not yet assigned searchBar;
        // the throw that follows is never reached because the call itself throws, and the same
        // pattern guards every field read in this file.
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        com.google.android.material.datepicker.i.w(editText, hashMap, "searchKeyword");
        hashMap.put("pageIndex", Integer.valueOf(this.pageIndex));
        hashMap.put("pageSize", Integer.valueOf(this.pageSize));
        CheckBox checkBox = this.inactiveCheckBox;
        if (checkBox != null) {
            // status carries the state of the cbInActive check box, so true is sent while it is
            // ticked.
            hashMap.put("status", Boolean.valueOf(checkBox.isChecked()));
            // z2 is passed through unchanged to ApiRequestHelper.enqueue; onResume passes true.
            ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getBookingCodes(hashMap), new AppointmentTypeCallback(this), this, z2, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i3 = BookingCodeBinding.getBuildSdkInt();
        // Inflated with no parent and not attached, so the setContentView call below is what puts
        // the root into the window.
        BookingCodeBinding bookingCodeBinding = (BookingCodeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_booking_code, null, false, null);
        this.binding = bookingCodeBinding;
        if (bookingCodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Must run before the searchLayout lookups below, which search from getRootView; once the
        // content is set, that root is the window's top view, so each lookup returns the first
        // view with that id anywhere in the window.
        setContentView(bookingCodeBinding.getRoot());
        BookingCodeBinding bookingCodeBinding2 = this.binding;
        if (bookingCodeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View viewFindViewById = com.google.android.material.datepicker.i.l(bookingCodeBinding2.toolbar, R.id.imgBack, "findViewById(...)");
        BookingCodeBinding bookingCodeBinding3 = this.binding;
        if (bookingCodeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) com.google.android.material.datepicker.i.l(bookingCodeBinding3.toolbar, R.id.txtTitle, "findViewById(...)");
        BookingCodeBinding bookingCodeBinding4 = this.binding;
        if (bookingCodeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) com.google.android.material.datepicker.i.l(bookingCodeBinding4.toolbar, R.id.imgResetAddButton, "findViewById(...)");
        // The toolbar's action icon becomes a visible add button; 0 is View.VISIBLE.
        textView.setText(getString(R.string.booking_codes));
        imageView.setImageResource(R.mipmap.ic_add);
        imageView.setVisibility(0);
        BookingCodeBinding bookingCodeBinding5 = this.binding;
        if (bookingCodeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The check box, search field and clear icon sit inside included layouts and are found by
        // id rather than through binding fields.
        this.inactiveCheckBox = (CheckBox) bookingCodeBinding5.statusLayout.findViewById(R.id.cbInActive);
        BookingCodeBinding bookingCodeBinding6 = this.binding;
        if (bookingCodeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.searchBar = (EditText) bookingCodeBinding6.searchLayout.getRootView().findViewById(R.id.searchView);
        BookingCodeBinding bookingCodeBinding7 = this.binding;
        if (bookingCodeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.filterIcon = (ImageView) bookingCodeBinding7.searchLayout.getRootView().findViewById(R.id.imgClear);
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText.setHint(getResources().getString(R.string.search));
        ImageView imageView2 = this.filterIcon;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        imageView2.setOnTouchListener(new PressHighlightListener());
        viewFindViewById.setOnTouchListener(new PressHighlightListener());
        imageView.setOnTouchListener(new PressHighlightListener());
        // Clicks on back, add, clear and actionView go to separate BookingCodeClickHandler
        // instances built with 0 to 3.
        viewFindViewById.setOnClickListener(new BookingCodeClickHandler(this, 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        BookingCodeBinding bookingCodeBinding8 = this.binding;
        if (bookingCodeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeBinding8.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives bookingCodes and selectListener; onResume calls
        // notifyDataSetChanged after it empties that same list.
        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(this.bookingCodes, this.selectListener);
        this.adapter = multiTypeListAdapter;
        BookingCodeBinding bookingCodeBinding9 = this.binding;
        if (bookingCodeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeBinding9.recyclerView.setAdapter(multiTypeListAdapter);
        imageView.setOnClickListener(new BookingCodeClickHandler(this, 1));
        ImageView imageView3 = this.filterIcon;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        imageView3.setOnClickListener(new BookingCodeClickHandler(this, 2));
        CheckBox checkBox = this.inactiveCheckBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        EditText editText2 = this.searchBar;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText2.setOnEditorActionListener(new EditorActionHandler(this, 0));
        BookingCodeBinding bookingCodeBinding10 = this.binding;
        if (bookingCodeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeBinding10.actionView.setOnClickListener(new BookingCodeClickHandler(this, 3));
        BookingCodeBinding bookingCodeBinding11 = this.binding;
        if (bookingCodeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Swipe refresh and list scrolling each get their own listener holding this activity;
        // PagingScrollListener is built with 1.
        bookingCodeBinding11.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 0));
        BookingCodeBinding bookingCodeBinding12 = this.binding;
        if (bookingCodeBinding12 != null) {
            bookingCodeBinding12.recyclerView.addOnScrollListener(new PagingScrollListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Android runs onResume after onCreate and again each time the activity returns to the
        // foreground, so every return reloads from page 0 with an empty search.
        this.pageIndex = 0;
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        // The text is cleared before the fetch, so the reload reads its search keyword from an
        // empty field.
        editText.setText("");
        this.bookingCodes.clear();
        MultiTypeListAdapter multiTypeListAdapter = this.adapter;
        if (multiTypeListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBookingCodes");
            throw null;
        }
        // The adapter is notified before the request goes out, so the list shows empty rather than
        // showing rows from the previous load.
        multiTypeListAdapter.notifyDataSetChanged();
        fetchBookings(true);
    }
}
