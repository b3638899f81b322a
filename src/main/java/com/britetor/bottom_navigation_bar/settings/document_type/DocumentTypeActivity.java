/*
 * Shows a paged, searchable list of document types. onCreate inflates the layout, looks up the
 * toolbar, search, filter and status views, and hands the shared documentTypes list to a
 * MultiTypeListAdapter. It also wires listener objects that each receive this activity. onResume
 * resets paging and the search text, empties the list and calls loadDocumentTypes, which builds a
 * request from the search box, pageIndex, pageSize and the status checkbox. The fields are public,
 * so the listener and callback classes in other packages that are handed this activity can reach
 * them. onCreate must run before onResume or loadDocumentTypes, since both read views it assigns.
 */
package com.britetor.bottom_navigation_bar.settings.document_type;

import app.adapters.MultiTypeListAdapter;

import app.api.HttpUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.DocumentTypeBinding;

import app.network.callbacks.DocumentTypeClickListener;
import app.network.callbacks.DocumentTypeCallback;
import app.network.callbacks.DocumentTypeListCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.booking.CheckChangeListener;
import app.booking.EditorActionHandler;
import app.booking.RefreshListener;

import app.network.ApiRequestHelper;

import app.adapter.PagingScrollListener;

import app.form.PressHighlightListener;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class DocumentTypeActivity extends AppCompatActivity {
    /** Read by the screen's callbacks before they touch it; always 0. */
    public static final int initialPage = 0;
    /**
     * Assigned once in onCreate from the inflated layout; every later view lookup on this screen
     * goes through it.
     */
    public DocumentTypeBinding binding;
    /**
     * Raw list handed to the adapter in onCreate; onResume empties it and calls
     * notifyDataSetChanged so the adapter redraws from the empty list.
     */
    public final ArrayList documentTypes = new ArrayList();
    public MultiTypeListAdapter adapterDocumentTypes;
    public EditText searchBar;
    public ImageView filter;
    public BottomSheetDialog dialog;
    public boolean isLoading;
    public CheckBox cbInActive;
    /**
     * Sent beside pageIndex on every list request; being final, every page request asks for the
     * same 10 rows.
     */
    public final int pageSize = 10;
    /**
     * Zero-based page number sent with each request; onResume resets it to 0 before its first
     * load.
     */
    public int pageIndex;
    public int totalCount;
    /** Total row count reported with the first page, and the loading sheet of the add/filter dialogs. */
    public int pageCount;
    public BottomSheetDialog loader;
    public final DocumentTypeListCallback listCallback = new DocumentTypeListCallback(this);

    /**
     * Enqueues a getDocumentTypeByCode request carrying the one-entry map {code: code} and hands
     * the response to DocumentTypeCallback with tag 1. It is static and takes the activity
     * explicitly, so listener classes that hold only the activity can call it.
     */
    public static final void deleteDocumentType(DocumentTypeActivity documentTypeActivity, String code) {
        HashMap map = new HashMap();
        map.put("code", code);
        ApiRequestHelper.enqueue(HttpUtils.createApiService(documentTypeActivity).getDocumentTypeByCode(map), new DocumentTypeCallback(documentTypeActivity, 1), documentTypeActivity, true, true);
    }

    /** deleteDocumentType under the name its callers use. */
    public static final void deleteByCode(DocumentTypeActivity documentTypeActivity, String code) {
        deleteDocumentType(documentTypeActivity, code);
    }

    /**
     * Builds the list request map and runs it through ApiRequestHelper.execute with a new
     * DocumentTypeListCallback, passing isProgress straight through as the fourth argument.
     * Example: on the first load after onResume with the box unchecked, the map holds pageIndex 0,
     * pageSize 10 and status false, plus the searchKeyword step.
     */
    public final void loadDocumentTypes(boolean isProgress) {
        HashMap hashMap = new HashMap();
        EditText editText = this.searchBar;
        // Lateinit check from the Kotlin runtime: if onCreate has not yet assigned searchBar, this
        // throws UninitializedPropertyAccessException naming the field, and the throw null after
        // it never runs.
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        com.google.android.material.datepicker.i.w(editText, hashMap, "searchKeyword");
        hashMap.put("pageIndex", Integer.valueOf(this.pageIndex));
        hashMap.put("pageSize", Integer.valueOf(this.pageSize));
        CheckBox checkBox = this.cbInActive;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        // status carries the checkbox state as a Boolean, so the same request serves both the
        // checked and unchecked lists.
        hashMap.put("status", Boolean.valueOf(checkBox.isChecked()));
        ApiRequestHelper.execute(HttpUtils.createApiService(this).getDocumentTypes(hashMap), new DocumentTypeListCallback(this), this, isProgress, true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, then made the content view two lines down; a
        // null result fails at once through the lateinit check.
        DocumentTypeBinding inflate = (DocumentTypeBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558448, null, false, null);
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflate.getRoot());
        View backButton = com.google.android.material.datepicker.i.l(this.binding.toolbar, 2131362515, "findViewById(...)");
        TextView textView = (TextView) com.google.android.material.datepicker.i.l(this.binding.toolbar, 2131362937, "findViewById(...)");
        ImageView imgAdd = (ImageView) com.google.android.material.datepicker.i.l(this.binding.toolbar, 2131362520, "findViewById(...)");
        textView.setText(getString(2131952080));
        imgAdd.setImageResource(2131755008);
        // 0 is View.VISIBLE, so the toolbar add icon is shown on this screen.
        imgAdd.setVisibility(0);
        this.cbInActive = (CheckBox) this.binding.statusLayout.findViewById(2131361964);
        // getRootView climbs to the top of the view tree, so these two lookups search the whole
        // window rather than only searchLayout.
        this.searchBar = (EditText) this.binding.searchLayout.getRootView().findViewById(2131362361);
        this.filter = (ImageView) this.binding.searchLayout.getRootView().findViewById(2131362544);
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText.setHint(getResources().getString(2131952384));
        ImageView imageView2 = this.filter;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        imageView2.setOnTouchListener(new PressHighlightListener());
        backButton.setOnTouchListener(new PressHighlightListener());
        imgAdd.setOnTouchListener(new PressHighlightListener());
        // The back icon, toolbar add icon, filter icon and add button each get a
        // DocumentTypeClickListener with their own tag, 0 to 3.
        backButton.setOnClickListener(new DocumentTypeClickListener(this, 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.binding.rvDocumentTypes.setLayoutManager(linearLayoutManager);
        // The adapter must exist before onResume, which clears documentTypes and then notifies it;
        // the adapter is given the single listCallback instance held in the field.
        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(this.documentTypes, this.listCallback);
        this.adapterDocumentTypes = multiTypeListAdapter;
        this.binding.rvDocumentTypes.setAdapter(multiTypeListAdapter);
        imgAdd.setOnClickListener(new DocumentTypeClickListener(this, 1));
        ImageView imageView3 = this.filter;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        imageView3.setOnClickListener(new DocumentTypeClickListener(this, 2));
        CheckBox checkBox = this.cbInActive;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 4));
        EditText editText2 = this.searchBar;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText2.setOnEditorActionListener(new EditorActionHandler(this, 6));
        this.binding.addButton.setOnClickListener(new DocumentTypeClickListener(this, 3));
        this.binding.swipeLayout.setOnRefreshListener(new RefreshListener(this, 5));
        // Loads further pages while scrolling
        this.binding.rvDocumentTypes.addOnScrollListener(new PagingScrollListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume, including the first one after onCreate, restarts from page 0 with an empty
        // search box and an empty list, then reloads with isProgress true.
        this.pageIndex = 0;
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        editText.setText("");
        this.documentTypes.clear();
        MultiTypeListAdapter multiTypeListAdapter = this.adapterDocumentTypes;
        if (multiTypeListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterDocumentTypes");
            throw null;
        }
        multiTypeListAdapter.notifyDataSetChanged();
        loadDocumentTypes(true);
    }
}
