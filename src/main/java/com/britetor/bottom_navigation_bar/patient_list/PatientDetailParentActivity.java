/*
 * Shows a patient detail screen with a tabbed ViewPager2 whose pages come from TabPagerAdapter,
 * titled through TabLayoutMediator with PatientTabs. onCreate looks up the toolbar views, wires
 * the header click and a page-change callback, and turns off swiping, so pages change only through
 * the tabs.
 */
package com.britetor.bottom_navigation_bar.patient_list;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.TabPagerBinding;

import app.clicks.ActionClickListener;

import app.form.PressHighlightListener;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.britetor.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;


import app.adapters.TabPagerAdapter;

import app.pager.PageChangeCallback;

import app.patients.PatientTabs;

public final class PatientDetailParentActivity extends AppCompatActivity {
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
                DataBindingUtil.setContentView(this, R.layout.activity_patient_detail_parent);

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

        // Four titles in this order (details, diagnoses, df, documents), handed to PatientTabs for
        // the mediator.
        String[] tabTitles = new String[]{
                getString(R.string.details),
                getString(R.string.diagnoses),
                getString(R.string.df),
                getString(R.string.documents)
        };

        // Header taps go to an ActionClickListener built with this activity and its own int
        // argument.
        this.binding.headerView.setOnClickListener(new ActionClickListener(this, 11));

        // Disable swipe between tabs
        this.binding.pager.setUserInputEnabled(false);

        // Adapter & ViewPager
        TabPagerAdapter adapter =
                new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());

        this.binding.pager.setAdapter(adapter);

        // TabLayoutMediator
        PatientTabs patientTabs = new PatientTabs(tabTitles, 0);

        TabLayout tabLayout = this.binding.tabLayout;
        ViewPager2 pager = this.binding.pager;
        // The adapter must already be set on the pager before attach is called, because
        // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
        // adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, patientTabs);

        mediator.attach();

        // Page Change Callback
        PageChangeCallback pageChangeCallback =
                new PageChangeCallback(this, 2);

        // Registered last, after the adapter and tabs are in place; the callback is built with
        // this activity and its own int argument.
        this.binding.pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
