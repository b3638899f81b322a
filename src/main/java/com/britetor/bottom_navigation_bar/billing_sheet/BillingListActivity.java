/*
 * Shows a paged list of entries for one billing sheet and reloads it from the server. onCreate
 * binds the layout and resolves the sheet id and title from intent extras, falling back to
 * encrypted preferences. It also wires the toolbar icons, the search field, swipe refresh and a
 * scroll listener, and creates an adapter that holds the same billingList as the activity.
 * onResume resets the page index, search text and list, then calls loadBillingList. That method
 * sends billingID, search text, pageIndex and pageSize through ApiRequestHelper, with a
 * CallbackDispatcher built on this activity.
 */
package com.britetor.bottom_navigation_bar.billing_sheet;

import utils.AppUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.PagingScrollListener;

import app.booking.EditorActionHandler;
import A1.RefreshHandler;

import app.network.ApiRequestHelper;

import app.binding.ActivityBillingListBinding;

import app.api.HttpUtils;

import Q1.ButtonTouchListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.CallbackDispatcher;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.BillingListAdapter;

import app.billing.BillingListClickListener;
import app.billing.BillingListItemListener;

public final class BillingListActivity extends AppCompatActivity
{

    /**
     * Declared blank final and assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    /** The same marker under the name the callbacks read. */
    public static final int DEFAULT_MODE = 0;
    public static final int classInitTrigger = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Assigned once in onCreate. Every read checks for null and throws an
     * UninitializedPropertyAccessException naming "binding", so nothing may touch it before
     * onCreate.
     */
    public ActivityBillingListBinding binding;

    /**
     * Holds the same billingList instance, so clearing that list and calling notifyDataSetChanged
     * empties the visible rows.
     */
    public BillingListAdapter adapterBillingList;

    public BottomSheetDialog loadingDialog;

    /**
     * Found in onCreate and read on every request, so loadBillingList throws if called before
     * onCreate.
     */
    public EditText searchBar;

    /**
     * Looked up only to be hidden with GONE in onCreate.
     */
    public ImageView filter;

    /**
     * Taken from the intent extra, or else from the secure preferences. loadBillingList fails its
     * null check if this is still null.
     */
    public String billingId;

    /**
     * Defaults to 1 when the intent has no status extra. Only the value 1 enables the right
     * toolbar icon.
     */
    public Integer billingStatus;

    /**
     * Fixed number of entries asked for per request.
     */
    public final int pageSize = 10;

    /**
     * Sent with each request and reset to 0 in onResume, so each resume starts from the first
     * page.
     */
    public int pageIndex;

    public int totalPages;

    /**
     * Raw list shared by reference with the adapter.
     */
    public final ArrayList billingList = new ArrayList();
    /**
     * Built at field initialisation with a reference to this activity and handed to the adapter in
     * onCreate.
     */
    public final BillingListItemListener billingItemListener = new BillingListItemListener(this);

    // Requests the current page of entries for the selected billing sheet, filtered by the search text.
    public final void loadBillingList(boolean isSearh)
    {
        // Request parameters for one page. The keys must match what getBillingPatientList expects.
        HashMap<String ,Object>map=new HashMap<>();
        String id = billingId;
        // Throws a NullPointerException when no sheet id was resolved.
        Intrinsics.checkNotNull(id);
        map.put("billingID",id);

        EditText text = searchBar;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        com.google.android.material.datepicker.i.w(text,map,"searchEngine");
        // Example: on resume this sends pageIndex 0 with pageSize 10.
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);



        // isSearh is passed straight through to the helper. onResume passes true.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getBillingPatientList(map),new CallbackDispatcher(this,13),this,isSearh,true);

    }

    /** loadBillingList under the name its callers use. */
    public final void loadBillings(boolean isSearh) {
        loadBillingList(isSearh);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated with a null parent and attachToParent false. The root becomes the content view
        // on the next line.
        ActivityBillingListBinding activityBinding = (ActivityBillingListBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558435, null, false, null);
        this.binding = activityBinding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(activityBinding.getRoot());
        this.loadingDialog = new BottomSheetDialog(this);

        String stringExtra = getIntent().getStringExtra("key_billing_sheet_Id");
        String stringExtra2 = getIntent().getStringExtra("key_billing_sheet_Name");
        // getIntExtra returns 1 when the extra is absent, so billingStatus is never null here.
        this.billingStatus = Integer.valueOf(getIntent().getIntExtra("key_billing_sheet_Status", 1));

        // A missing id extra falls back to the sheet id stored in the encrypted preferences,
        // defaulting to "".
        if (stringExtra != null) {
            billingId = stringExtra;
        } else {
            String masterKey = AppUtils.getOrCreateMasterKey();
            Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
            billingId = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", masterKey).getString("selected_billing_id_pref", ""));
        }

        ActivityBillingListBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View viewFindViewById = com.google.android.material.datepicker.i.l(toolbarBinding.toolbarLayout, 2131362515, "findViewById(...)");
        ActivityBillingListBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvTitle = (TextView) com.google.android.material.datepicker.i.l(titleBinding.toolbarLayout, 2131362937, "findViewById(...)");
        ActivityBillingListBinding iconBinding = this.binding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView rightIcon = (ImageView) com.google.android.material.datepicker.i.l(iconBinding.toolbarLayout, 2131362520, "findViewById(...)");
        // The title follows the same rule as the id: the intent extra first, then the stored sheet
        // name.
        if (stringExtra2 != null) {
            tvTitle.setText(stringExtra2);
        } else {
            String masterKey = AppUtils.getOrCreateMasterKey();
            Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
            tvTitle.setText(String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", masterKey).getString("selected_billing_sheet_name_pref", "")));
        }

        // The right icon is always shown, but is enabled only under the status check further down.
        rightIcon.setImageResource(2131755008);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setOnTouchListener(new ButtonTouchListener());
        viewFindViewById.setOnTouchListener(new ButtonTouchListener());
        ActivityBillingListBinding searchBinding = this.binding;
        if (searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The lookup starts from the root view, so it searches the whole window hierarchy and not
        // only the search layout.
        this.searchBar = (EditText) searchBinding.searchLayout.getRootView().findViewById(2131362361);
        ActivityBillingListBinding filterBinding = this.binding;
        if (filterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.filter = (ImageView) filterBinding.searchLayout.getRootView().findViewById(2131362544);
        TextView searchEditText = this.searchBar;
        if (searchEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        searchEditText.setHint(getResources().getString(2131952397));
        ImageView imageView = this.filter;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        // The filter control is hidden for this list.
        imageView.setVisibility(View.GONE);
        // The same BillingListClickListener type is used for both toolbar views. Mode 0 goes to
        // the left view and mode 1 to the right icon.
        viewFindViewById.setOnClickListener(new BillingListClickListener(this, 0));
        Integer numA = this.billingStatus;
        // Example: no status extra gives 1, so the icon gets alpha 1.0 and is enabled. A status of
        // 2 dims it to 0.4 and disables it.
        if (numA == null || numA.intValue() != 1) {
            rightIcon.setAlpha(0.4f);
            rightIcon.setEnabled(false);
        } else {
            rightIcon.setAlpha(1.0f);
            rightIcon.setEnabled(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ActivityBillingListBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList arrayList = this.billingList;
        Integer num = this.billingStatus;
        // Cannot fail, because billingStatus was assigned from Integer.valueOf above.
        Intrinsics.checkNotNull(num);
        int iIntValue = num.intValue();
        BillingListItemListener itemListener = this.billingItemListener;
        // The adapter also receives the status, so the rows can depend on whether the sheet has
        // status 1.
        BillingListAdapter billingListAdapter = new BillingListAdapter(arrayList, itemListener, iIntValue);
        this.adapterBillingList = billingListAdapter;
        ActivityBillingListBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adapterBinding.recyclerView.setAdapter(billingListAdapter);
        rightIcon.setOnClickListener(new BillingListClickListener(this, 1));
        TextView searchEditText2 = this.searchBar;
        if (searchEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        // Handles the keyboard action on the search field through EditorActionHandler, built with
        // this activity.
        searchEditText2.setOnEditorActionListener(new EditorActionHandler(this, 15));
        ActivityBillingListBinding refreshBinding = this.binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RefreshHandler fi = new RefreshHandler(this, 28);
        // Swipe-to-refresh gestures are handled by RefreshHandler, built with this activity.
        refreshBinding.swipeRefreshLayout.setOnRefreshListener(fi);
        ActivityBillingListBinding scrollBinding = this.binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PagingScrollListener rtsiOnScrollListener = new PagingScrollListener(this, 12);
        // Added to the list, alongside the layout manager set earlier, to react to scrolling with
        // this activity's state.
        scrollBinding.recyclerView.addOnScrollListener(rtsiOnScrollListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate never loads data, so this method also makes the first request after the
        // activity starts.
        this.pageIndex = 0;
        TextView searchEditText = this.searchBar;
        if (searchEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        // The search text is cleared before the request, so the reload is not filtered by an old
        // query.
        searchEditText.setText("");
        this.billingList.clear();
        RecyclerView.Adapter adapter = this.adapterBillingList;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBillingList");
            throw null;
        }
        // The list is cleared and the adapter notified before loading, so rows from an earlier
        // visit do not stay next to the new page.
        adapter.notifyDataSetChanged();
        loadBillingList(true);
    }
}
