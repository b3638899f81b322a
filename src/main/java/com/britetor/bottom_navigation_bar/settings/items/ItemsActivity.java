/*
 * Shows a paged, searchable list of items with a fading filter panel. onCreate inflates the
 * layout, looks up the toolbar, search and filter-panel views, attaches an adapter over the shared
 * items list, and registers click, editor-action, refresh and scroll listeners. onResume resets
 * the page index, clears the search text and the list, and calls loadItems. loadItems sends the
 * search text, page index, page size, rule and checkbox state to the items endpoint through
 * ApiRequestHelper. toggleFilter and onBackPressed share filterShown, so a back press while the
 * panel is open goes to the filter button instead of leaving the screen.
 */
package com.britetor.bottom_navigation_bar.settings.items;

import app.adapters.MultiTypeListAdapter;

import app.api.HttpUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ItemsBinding;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.form.PressHighlightListener;

import app.booking.EditorActionHandler;
import app.booking.RefreshListener;

import com.google.gson.Gson;

import app.items.listeners.ItemsActivityClickListener;
import app.items.listeners.ItemsDetailCallback;
import app.items.listeners.ItemsListCallback;

import app.network.ApiRequestHelper;

import app.adapter.PagingScrollListener;

import utils.AppUtils;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetor.models.UserData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ItemsActivity extends AppCompatActivity {
    /**
     * Zero value, used by onResume as the page index to restart from and passed as the selector
     * with the back button's click listener.
     */
    public static final int defaultValue = 0;
    public ItemsBinding binding;
    /**
     * Passed to the adapter in onCreate; onResume clears this same instance and then notifies the
     * adapter, rather than assigning a new list.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Holds the user JSON read from secure preferences in onCreate, or an empty string until then.
     */
    public String userInfo = "";
    public List billMethods = new ArrayList();
    public MultiTypeListAdapter adapter;

    public CheckBox inactiveCheckBox;
    public Button clearFilterButton;
    public EditText searchBar;
    public Button saveFilterButton;
    public ImageView filterButton;
    public int pageIndex;
    public int totalPages;
    public final ArrayList selectedItems = new ArrayList();
    /**
     * Sent unchanged as pageSize on every loadItems request.
     */
    public final int pageSize = 10;
    /**
     * Sent as the rule parameter on every request; it starts empty and nothing in this class
     * assigns it.
     */
    public String rule = "";
    public BottomSheetDialog sheet;
    /**
     * True while the filter panel is visible. toggleFilter reads it to choose the new visibility
     * and then inverts it, and onBackPressed reads it to decide where the back press goes.
     */
    public boolean filterShown = false;

    /**
     * Builds a fresh parameter map from the current search text, paging fields, rule and checkbox,
     * then hands the call to ApiRequestHelper with ItemsListCallback as the response handler;
     * showProgress is forwarded to the helper. Paging state is not reset here, so a caller
     * starting a new list must reset pageIndex and items first, as onResume does. Throws if
     * onCreate has not yet set searchBar or inactiveCheckBox.
     */
    public final void loadItems(boolean showProgress) {
        HashMap params = new HashMap();
        EditText editText = this.searchBar;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        com.google.android.material.datepicker.i.w(editText, params, "searchText");
        params.put("pageIndex", this.pageIndex);
        params.put("pageSize", this.pageSize);
        params.put("rule", this.rule);
        CheckBox checkBox = this.inactiveCheckBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbInActive");
            throw null;
        }
        // The checkbox is read when each request is built, so its state at that moment is sent,
        // whether the panel is open or not.
        params.put("status", checkBox.isChecked());
        // A new API service is created for this context on every call, and the request object
        // comes from that service.
        ApiRequestHelper.execute(HttpUtils.createApiService(this).getItems(params), new ItemsListCallback(this, 0), this, showProgress, true);
    }

    // Animates the filter panel and its overlay in or out together, then flips the flag.
    public final void toggleFilter() {
        Transition transition = new Fade();
        transition.setDuration(400L);
        ItemsBinding cvFilter = this.binding;
        if (cvFilter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the panel is registered as a target of this fade.
        transition.addTarget(cvFilter.filterPanel);
        ItemsBinding root = this.binding;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Must run before the visibility changes below, so the framework records the starting
        // state and fades to the new one over 400 ms.
        TransitionManager.beginDelayedTransition(root.container, transition);
        ItemsBinding viewGroup = this.binding;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. Example: with filterShown false, the panel and the
        // overlay both become VISIBLE, and the flag then flips to true.
        int visibility = this.filterShown ? 8 : 0;
        viewGroup.filterPanel.setVisibility(visibility);
        ItemsBinding viewGroup2 = this.binding;
        if (viewGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int visibility2 = this.filterShown ? 8 : 0;
        viewGroup2.filterOverlay.setVisibility(visibility2);
        this.filterShown = !this.filterShown;
    }

    /**
     * Built at field initialization with this activity and selector 2, then handed to the adapter
     * in onCreate.
     */
    public final ItemsDetailCallback itemClickListener = new ItemsDetailCallback(this, 2);

    @Override
    public final void onBackPressed() {
        // While the panel is shown, the press becomes a programmatic click on the filter button,
        // so the listener registered for it in onCreate runs. Only when the panel is hidden does
        // the dispatcher's normal back handling run.
        boolean filterShown = this.filterShown;
        if (filterShown) {
            ImageView imageView = this.filterButton;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filter");
                throw null;
            }
            imageView.callOnClick();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int sdkInt = ItemsBinding.getBuildSdkInt();
        // Inflated with no parent and without attaching; the root is set as the content view on
        // the next step.
        this.binding = (ItemsBinding) DataBindingUtil.inflate(layoutInflater, 2131558456, null, false, null);
        ItemsBinding itemsBinding = this.binding;
        if (itemsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.setContentView(itemsBinding.getRoot());
        ItemsBinding itemsBinding2 = this.binding;
        if (itemsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back, title and more views are found by id inside the toolbar view of the binding.
        final View backBtn = com.google.android.material.datepicker.i.l(itemsBinding2.toolbar, 2131362515, "findViewById(...)");
        ItemsBinding itemsBinding3 = this.binding;
        if (itemsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView title = (TextView) com.google.android.material.datepicker.i.l(itemsBinding3.toolbar, 2131362937, "findViewById(...)");
        ItemsBinding itemsBinding4 = this.binding;
        if (itemsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ImageView ivMore = (ImageView) com.google.android.material.datepicker.i.l(itemsBinding4.toolbar, 2131362520, "findViewById(...)");
        title.setText(this.getString(2131952191));
        ivMore.setImageResource(2131755008);
        // 0 is View.VISIBLE, which makes the more icon show.
        ivMore.setVisibility(0);
        ItemsBinding itemsBinding5 = this.binding;
        if (itemsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The inactive checkbox and the clear and save buttons are looked up inside the filter
        // panel, so they must exist in that layout.
        this.inactiveCheckBox = (CheckBox) itemsBinding5.filterPanel.findViewById(2131361964);
        ItemsBinding itemsBinding6 = this.binding;
        if (itemsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.clearFilterButton = (Button) itemsBinding6.filterPanel.findViewById(2131361909);
        ItemsBinding itemsBinding7 = this.binding;
        if (itemsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.saveFilterButton = (Button) itemsBinding7.filterPanel.findViewById(2131361927);
        ItemsBinding itemsBinding8 = this.binding;
        if (itemsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The search field and filter icon are looked up from searchHost's root view, which
        // searches the whole window hierarchy and not only inside searchHost.
        EditText searchField = (EditText) itemsBinding8.searchHost.getRootView().findViewById(2131362361);
        this.searchBar = searchField;
        ItemsBinding root = this.binding;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.filterButton = (ImageView) root.searchHost.getRootView().findViewById(2131362544);
        EditText searchView = this.searchBar;
        if (searchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        searchView.setHint((CharSequence) this.getResources().getString(2131952388));
        ImageView filterView = this.filterButton;
        if (filterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        filterView.setOnTouchListener(new PressHighlightListener());
        backBtn.setOnTouchListener(new PressHighlightListener());
        ivMore.setOnTouchListener(new PressHighlightListener());
        // A master key is obtained first and passed when opening the secure preferences; the
        // stored user JSON is then read and parsed into UserData.
        String aesKey = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(aesKey, "getOrCreate(...)");
        SharedPreferences secure = AppUtils.openSecurePrefs(this, "Security_Prefs", aesKey);
        this.userInfo = String.valueOf(secure.getString("user_info", ""));
        UserData userData = (UserData) (new Gson()).fromJson(this.userInfo, UserData.class);
        backBtn.setOnClickListener(new ItemsActivityClickListener(this, defaultValue));
        LinearLayoutManager llmItems = new LinearLayoutManager(this);
        ItemsBinding itemsBinding9 = this.binding;
        if (itemsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemsBinding9.recyclerItems.setLayoutManager(llmItems);
        // The adapter is created over the shared items list and the item click handler, and is
        // attached after the layout manager.
        this.adapter = new MultiTypeListAdapter(this.items, this.itemClickListener);
        ItemsBinding itemsBinding10 = this.binding;
        if (itemsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemsBinding10.recyclerItems.setAdapter(this.adapter);
        // Each control gets an ItemsActivityClickListener built with this activity and a distinct
        // selector: 0 for back, 2 for more, 3 for the filter icon, 4 for the overlay, 5 for clear
        // and 6 for save.
        ivMore.setOnClickListener(new ItemsActivityClickListener(this, 2));
        final ImageView filter = this.filterButton;
        if (filter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        filter.setOnClickListener(new ItemsActivityClickListener(this, 3));
        EditText searchBar = this.searchBar;
        if (searchBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        // Editor actions on the search field, such as the keyboard's action key, go to an
        // EditorActionHandler built with selector 9.
        searchBar.setOnEditorActionListener(new EditorActionHandler(this, 9));
        ItemsBinding itemsBinding11 = this.binding;
        if (itemsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemsBinding11.filterOverlay.setOnClickListener(new ItemsActivityClickListener(this, 4));
        Button clearFilter = this.clearFilterButton;
        if (clearFilter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clearFilter");
            throw null;
        }
        clearFilter.setOnClickListener(new ItemsActivityClickListener(this, 5));
        Button buttonSaveFilter = this.saveFilterButton;
        if (buttonSaveFilter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSaveFilter");
            throw null;
        }
        buttonSaveFilter.setOnClickListener(new ItemsActivityClickListener(this, 6));
        ItemsBinding itemsBinding12 = this.binding;
        if (itemsBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Swipe-to-refresh and the list's scroll listener are both built with this activity and
        // selector 7.
        itemsBinding12.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 7));
        ItemsBinding itemsBinding13 = this.binding;
        if (itemsBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemsBinding13.recyclerItems.addOnScrollListener(new PagingScrollListener(this, 7));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list restarts at page 0
        // with an empty search each time.
        this.pageIndex = defaultValue;
        TextView searchText = this.searchBar;
        if (searchText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
        searchText.setText("");
        // The list is emptied and the adapter notified before the request, so old rows are gone
        // while the first page loads.
        this.items.clear();
        MultiTypeListAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterItems");
            throw null;
        }
        adapter.notifyDataSetChanged();
        // true asks the helper to show progress for this load.
        this.loadItems(true);
    }
}
