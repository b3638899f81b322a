package com.britetor.bottom_navigation_bar.patient_list;

import A0.N_2;
import A0.Y_2;

import B5.g_2;

import app.binding.TabPagerBinding;

import app.clicks.ActionClickListener;

import app.form.PressHighlightListener;

import Z.b_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.britetor.R;
import com.google.android.material.tabs.TabLayout;

import app.callback.ActivityBase;

import java.util.ArrayList;

import m3.j;

import app.adapters.TabPagerAdapter;

import app.pager.PageChangeCallback;

import app.patients.PatientTabs;

/**
 * Parent screen with a toolbar and a ViewPager2 of four tabs, titled from the details, diagnoses,
 * df and documents strings.
 */
public final class PatientDetailParentActivity extends ActivityBase {
    public TabPagerBinding binding;

    public TextView toolbarTitle;

    public ImageView imgBack;

    public ImageView imgMenu;

    public ImageView imgFilter;

    public ImageView imgSearch;

    public ImageView imgAdd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabPagerBinding itemBinding = (TabPagerBinding)
                b_2.b(this, R.layout.activity_tab_pager);

        this.binding = itemBinding;

        // Toolbar
        View view = this.binding.contentLayout.getRootView().findViewById(R.id.toolbar_title);
        this.toolbarTitle = (TextView) view;

        view = this.binding.contentLayout.getRootView().findViewById(R.id.img_back);
        this.imgBack = (ImageView) view;

        view = this.binding.contentLayout.getRootView().findViewById(R.id.img_menu);
        ImageView imgMenu = (ImageView) view;
        this.imgMenu = imgMenu;

        view = this.binding.contentLayout.getRootView().findViewById(R.id.img_filter);
        this.imgFilter = (ImageView) view;

        view = this.binding.contentLayout.getRootView().findViewById(R.id.img_search_id);
        this.imgSearch = (ImageView) view;

        ImageView imgAdd = (ImageView) this.binding.contentLayout.getRootView()
                .findViewById(R.id.img_add);

        this.imgAdd = imgAdd;

        com.google.android.material.datepicker.i.x(this.imgBack);
        com.google.android.material.datepicker.i.x(this.imgMenu);
        com.google.android.material.datepicker.i.x(this.imgFilter);

        // Add button
        this.imgAdd.setOnTouchListener(new PressHighlightListener());

        String[] tabTitles = new String[]{
                getString(R.string.details),
                getString(R.string.diagnoses),
                getString(R.string.df),
                getString(R.string.documents)
        };

        this.binding.headerView.setOnClickListener(new ActionClickListener(this, 11));

        // Disable swipe between tabs
        this.binding.pager.setUserInputEnabled(false);

        // Adapter & ViewPager
        TabPagerAdapter adapter =
                new TabPagerAdapter(y(), this.p_2);

        // The adapter must be set before the mediator steps below, which throw if the pager has no
        // adapter.
        this.binding.pager.setAdapter(adapter);

        // TabLayoutMediator
        PatientTabs patientTabs = new PatientTabs(tabTitles, 0);

        TabLayout tabLayout = this.binding.tabLayout;
        ViewPager2 pager = this.binding.pager;
        g_2 mediator = new g_2(tabLayout, pager, patientTabs);

        // Attaching twice throws, so this block must run once per mediator.
        if (mediator.a) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.e = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Marks the mediator attached, then wires the pager, tab layout and adapter to it.
        // mediator.b() and tabLayout.k then run last, so the tabs match the pager's current page.
        mediator.a = true;
        m3.i tabPageCallback = new m3.i(tabLayout);
        ((ArrayList) pager.r.b).add(tabPageCallback);
        tabLayout.a(new j(pager, 0));
        N_2 adapterObserver = new N_2(mediator, 3);
        ((Y_2) mediator.e).u(adapterObserver);
        mediator.b();
        tabLayout.k(pager.getCurrentItem(), 0.0F, true, true, true);

        // Page Change Callback
        PageChangeCallback pageChangeCallback =
                new PageChangeCallback(this, 2);

        ((ArrayList) this.binding.pager.r.b).add(pageChangeCallback);
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
