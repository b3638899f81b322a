package com.britetor.bottom_navigation_bar.billing_sheet;

import A0.Y_2;
import A0.x_2;

import A1.EditorActionHandler;
import A1.RefreshHandler;

import C2.ApiCaller;

import J1.ActivityBillingListBinding;

import L5.ApiClient;

import Q1.ButtonTouchListener;

import R2.LoadingDialog;

import Z.e_2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.f_2;

import h5.i;

import app.callbacks.ResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.BillingListAdapter;

import app.billing.BillingListClickListener;
import app.billing.BillingListItemListener;

public final class BillingListActivity extends f_2
{

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityBillingListBinding binding;

    public BillingListAdapter adapterBillingList;

    public LoadingDialog loadingDialog;

    public EditText searchBar;

    public ImageView filter;

    public String billingId;

    public Integer billingStatus;

    public final int pageSize = 10;

    public int pageIndex;

    public int totalPages;

    /**
     * The adapter is built around this exact instance, so entries must be added and removed in
     * place for the adapter to see them.
     */
    public final ArrayList billingList = new ArrayList();
    public final BillingListItemListener billingItemListener = new BillingListItemListener(this);

    // Requests the current page of entries for the selected billing sheet, filtered by the search text.
    public final void loadBillingList(boolean isSearh)
    {
        HashMap<String ,Object>map=new HashMap<>();
        String id = billingId;
        i.b(id);
        map.put("billingID",id);

        EditText text = searchBar;
        if (text == null) {
            i.i("searchBar");
            // searchBar is only assigned in onCreate. A request made before that ends here with a
            // NullPointerException.
            throw null;
        }
        com.google.android.material.datepicker.i.w(text,map,"searchEngine");
        // pageIndex is reset to 0 in onResume. Each request asks for that page with a fixed size
        // of 10.
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);



        // isSearh is passed straight through to the call, together with this activity and a fixed
        // true.
        ApiCaller.call(ApiClient.getService(this).getBillingList(map),new ResponseHandler(this,13),this,isSearh,true);

    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ActivityBillingListBinding activityBinding = (ActivityBillingListBinding) e_2.x(getLayoutInflater(), 2131558435, null, false, null);
        this.binding = activityBinding;
        if (activityBinding == null) {
            i.i("binding");
            throw null;
        }
        setContentView(activityBinding.c);
        this.loadingDialog = new LoadingDialog(this);

        String stringExtra = getIntent().getStringExtra("key_billing_sheet_Id");
        String stringExtra2 = getIntent().getStringExtra("key_billing_sheet_Name");
        // A missing status extra defaults to 1. Only status 1 enables the right toolbar icon, and
        // the same value is passed to the adapter.
        this.billingStatus = Integer.valueOf(getIntent().getIntExtra("key_billing_sheet_Status", 1));

        // With no sheet id in the intent, the id saved in the encrypted preferences is used
        // instead, so the screen can be opened without extras.
        if (stringExtra != null) {
            billingId = stringExtra;
        } else {
            String masterKey = C0.c_2.a();
            i.d(masterKey, "getOrCreate(...)");
            billingId = String.valueOf(C0.b_2.a(this, "Security_Prefs", masterKey).getString("selected_billing_id_pref", ""));
        }

        ActivityBillingListBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            i.i("binding");
            throw null;
        }
        View viewFindViewById = com.google.android.material.datepicker.i.l(toolbarBinding.toolbarLayout, 2131362515, "findViewById(...)");
        ActivityBillingListBinding titleBinding = this.binding;
        if (titleBinding == null) {
            i.i("binding");
            throw null;
        }
        TextView tvTitle = (TextView) com.google.android.material.datepicker.i.l(titleBinding.toolbarLayout, 2131362937, "findViewById(...)");
        ActivityBillingListBinding iconBinding = this.binding;
        if (iconBinding == null) {
            i.i("binding");
            throw null;
        }
        ImageView rightIcon = (ImageView) com.google.android.material.datepicker.i.l(iconBinding.toolbarLayout, 2131362520, "findViewById(...)");
        // The title follows the same rule as the id: the intent extra first, then the saved
        // preference.
        if (stringExtra2 != null) {
            tvTitle.setText(stringExtra2);
        } else {
            String masterKey = C0.c_2.a();
            i.d(masterKey, "getOrCreate(...)");
            tvTitle.setText(String.valueOf(C0.b_2.a(this, "Security_Prefs", masterKey).getString("selected_billing_sheet_name_pref", "")));
        }

        rightIcon.setImageResource(2131755008);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setOnTouchListener(new ButtonTouchListener());
        viewFindViewById.setOnTouchListener(new ButtonTouchListener());
        ActivityBillingListBinding searchBinding = this.binding;
        if (searchBinding == null) {
            i.i("binding");
            throw null;
        }
        // The search field and filter icon are looked up from the root view rather than from
        // searchLayout itself.
        this.searchBar = (EditText) searchBinding.searchLayout.getRootView().findViewById(2131362361);
        ActivityBillingListBinding filterBinding = this.binding;
        if (filterBinding == null) {
            i.i("binding");
            throw null;
        }
        this.filter = (ImageView) filterBinding.searchLayout.getRootView().findViewById(2131362544);
        TextView searchEditText = this.searchBar;
        if (searchEditText == null) {
            i.i("searchBar");
            throw null;
        }
        searchEditText.setHint(getResources().getString(2131952397));
        ImageView imageView = this.filter;
        if (imageView == null) {
            i.i("filter");
            throw null;
        }
        // The filter icon is part of the shared search layout but is hidden on this screen.
        imageView.setVisibility(View.GONE);
        viewFindViewById.setOnClickListener(new BillingListClickListener(this, 0));
        Integer numA = this.billingStatus;
        // Any status other than 1 shows the icon dimmed to 0.4 alpha and disables it, so it cannot
        // be clicked.
        if (numA == null || numA.intValue() != 1) {
            rightIcon.setAlpha(0.4f);
            rightIcon.setEnabled(false);
        } else {
            rightIcon.setAlpha(1.0f);
            rightIcon.setEnabled(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        ActivityBillingListBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            i.i("binding");
            throw null;
        }
        layoutBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList arrayList = this.billingList;
        Integer num = this.billingStatus;
        i.b(num);
        int iIntValue = num.intValue();
        BillingListItemListener itemListener = this.billingItemListener;
        BillingListAdapter billingListAdapter = new BillingListAdapter(arrayList, itemListener, iIntValue);
        this.adapterBillingList = billingListAdapter;
        ActivityBillingListBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            i.i("binding");
            throw null;
        }
        adapterBinding.recyclerView.setAdapter(billingListAdapter);
        rightIcon.setOnClickListener(new BillingListClickListener(this, 1));
        TextView searchEditText2 = this.searchBar;
        if (searchEditText2 == null) {
            i.i("searchBar");
            throw null;
        }
        searchEditText2.setOnEditorActionListener(new EditorActionHandler(this, 15));
        ActivityBillingListBinding refreshBinding = this.binding;
        if (refreshBinding == null) {
            i.i("binding");
            throw null;
        }
        RefreshHandler fi = new RefreshHandler(this, 28);
        refreshBinding.swipeRefreshLayout.setOnRefreshListener(fi);
        ActivityBillingListBinding scrollBinding = this.binding;
        if (scrollBinding == null) {
            i.i("binding");
            throw null;
        }
        x_2 rtsiOnScrollListener = new x_2(this, 12);
        scrollBinding.recyclerView.h(rtsiOnScrollListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to this screen starts over at the first page with an empty search, so the
        // list is rebuilt fresh rather than appended to whatever was shown before.
        this.pageIndex = 0;
        TextView searchEditText = this.searchBar;
        if (searchEditText == null) {
            i.i("searchBar");
            throw null;
        }
        searchEditText.setText("");
        // This is the same list instance handed to the adapter in onCreate, so clearing it here
        // also empties what the adapter holds.
        this.billingList.clear();
        Y_2 adapter = this.adapterBillingList;
        if (adapter == null) {
            i.i("adapterBillingList");
            throw null;
        }
        adapter.f();
        loadBillingList(true);
    }
}
