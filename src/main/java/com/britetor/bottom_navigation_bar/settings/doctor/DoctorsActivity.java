/*
 * Shows a paged list of doctors from a remote API, with a keyword search, an inline filter panel
 * and a bottom-sheet form holding three spinners. onCreate builds the views and attaches listener
 * objects, each constructed with this activity, to clicks, the search editor action, swipe refresh
 * and list scrolling. onResume resets paging and the search text before loading the first page.
 * loadDoctors sends the checkbox state and the area, location, speciality, module and page fields
 * together, so these fields are the state that callers set before requesting a page. showPanel and
 * hidePanel keep isPanelVisible matched to the panel's visibility, which onBackPressed reads.
 */
package com.britetor.bottom_navigation_bar.settings.doctor;

import app.adapters.MultiTypeListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.binding.DoctorsBinding;
import app.doctors.DoctorsApiCallback;
import app.doctors.DoctorsClickListener;
import app.doctors.DoctorsListCallback;
import app.doctors.CallbackDispatcher;
import app.doctors.SpinnerItemListener;
import com.google.gson.Gson;
import app.booking.EditorActionHandler;
import app.booking.RefreshListener;
import app.api.HttpUtils;
import app.adapter.PagingScrollListener;
import app.network.ApiRequestHelper;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import utils.AppUtils;
import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetor.models.UserData;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DoctorsActivity extends AppCompatActivity {
    public DoctorsBinding binding;
    public int totalPages;
    public MultiTypeListAdapter adapterDoctor;
    public int pageIndex;
    public EditText searchBar;
    public ImageView filter;
    /**
     * Tracks whether filterPanel and overlay are shown. showPanel and hidePanel check it first, so
     * calling either one twice in a row does not start the fade again.
     */
    public boolean isPanelVisible;
    public Button clearFilter;
    public Button btnSaveFilter;
    public CheckBox cbInActive;
    public BottomSheetDialog bottomSheetDialog;
    public View bottomSheetView;
    public static final int UNUSED_FLAG = 0;
    /** The same marker under the name the callbacks read. */
    public static final int START_INDEX = 0;
    public static final int AES_UNWRAP_128 = 0;
    public UserData userData;
    public int selectedIndex;
    public int pageCount;
    public List docSpecialities = new ArrayList();
    /**
     * Backing list of adapterDoctor. onResume clears it and then notifies the adapter, so the
     * RecyclerView is never left holding rows for items that are gone.
     */
    public final ArrayList doctorItems = new ArrayList();
    public List areaItems = new ArrayList();
    public final ArrayList areaItemsMutable = new ArrayList();
    public List<com.britetor.models.BillMethodDataList> locationItems = new ArrayList();
    public final ArrayList firstSpinnerItems = new ArrayList();
    public List moduleItems = new ArrayList();
    public final ArrayList secondSpinnerItems = new ArrayList();
    public List specialityItems = new ArrayList();
    public final ArrayList moduleItemsMutable = new ArrayList();
    public final ArrayList specialityItemsMutable = new ArrayList();
    public List thirdSpinnerItemsList = new ArrayList();
    public final ArrayList thirdSpinnerItems = new ArrayList();
    public String userInfo = "";
    public final int pageSize = 10;
    /**
     * These four filter values go into every doctors request. An empty string is sent as it is
     * rather than being left out of the map.
     */
    public String location = "";
    public String area = "";
    public String module = "";
    public String speciality = "";
    /**
     * onCreate gives this fade a 400 ms duration and makes filterPanel its only target. The
     * delayed transitions in showPanel and hidePanel therefore fade the panel, while the overlay
     * switches at once.
     */
    public final Fade transitionSet = new Fade();
    /**
     * Passed to the doctors adapter in onCreate as its item listener.
     */
    public final DoctorsApiCallback doctorItemListener = new DoctorsApiCallback(this, 4);

    public final void hidePanel() {
        if (this.isPanelVisible) {
            TransitionManager.beginDelayedTransition(this.binding.container, this.transitionSet);
            // 8 is View.GONE, so the panel and overlay stop taking layout space as well as
            // disappearing.
            this.binding.filterPanel.setVisibility(8);
            this.binding.overlay.setVisibility(8);
            this.isPanelVisible = false;
        }
    }

    /**
     * Builds one request map from the current UI and field state and queues getDoctors. The reply
     * goes to DoctorsListCallback, and the boolean is passed to ApiRequestHelper.enqueue
     * unchanged.
     */
    public final void loadDoctors(boolean z) {
        HashMap hashMap = new HashMap();
        EditText editText = this.searchBar;
        com.google.android.material.datepicker.i.w(editText, hashMap, "searchKeyword");
        CheckBox checkBox = this.cbInActive;
        hashMap.put("status", Boolean.valueOf(checkBox.isChecked()));
        hashMap.put("area", this.area);
        hashMap.put("location", this.location);
        hashMap.put("speciality", this.speciality);
        hashMap.put("module", this.module);
        // pageIndex is whatever onResume or a listener last set. With pageSize fixed at 10, each
        // call asks for one page of ten rows.
        hashMap.put("pageIndex", Integer.valueOf(this.pageIndex));
        hashMap.put("pageSize", Integer.valueOf(this.pageSize));
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getDoctors(hashMap), new DoctorsListCallback(this, 0), this, z, true);
    }

    public final void loadLocations(boolean z) {
        HashMap hashMap = new HashMap();
        com.google.android.material.datepicker.i.u(9, hashMap, "dDno", "locationID", "0");
        hashMap.put("isFlagLocation", Integer.valueOf(0));
        // Here z goes to the CallbackDispatcher, and enqueue gets true for both of its flags.
        // loadDoctors does the opposite and passes z to enqueue.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getLocations(hashMap), new CallbackDispatcher(this, z, 0), this, true, true);
    }

    public final void showPanel() {
        if (!this.isPanelVisible) {
            TransitionManager.beginDelayedTransition(this.binding.container, this.transitionSet);
            // 0 is View.VISIBLE.
            this.binding.filterPanel.setVisibility(0);
            this.binding.overlay.setVisibility(0);
            this.isPanelVisible = true;
        }
    }

    @Override
    public final void onBackPressed() {
        // hidePanel does nothing when the panel is already hidden. Back is passed on to the
        // dispatcher only when no panel was open, so closing an open panel consumes the press.
        if (this.isPanelVisible) {
            hidePanel();
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent, so its root can become the whole content view on
        // the next line.
        this.binding = (DoctorsBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558447, null, false, null);
        setContentView(this.binding.getRoot());
        this.bottomSheetDialog = new BottomSheetDialog(this);
        this.bottomSheetView = LayoutInflater.from(this).inflate(2131558482, null);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Peek height is 88% of screen height, truncated to an int. For example, on a 2000 px tall
        // screen the sheet first opens at 1760 px.
        int i = (int) (((double) displayMetrics.heightPixels) * 0.88d);
        BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
        bottomSheetDialog2.getBehavior().setPeekHeight(i);
        BottomSheetDialog bottomSheetDialog3 = this.bottomSheetDialog;
        View view = this.bottomSheetView;
        bottomSheetDialog3.setContentView(view);
        BottomSheetDialog bottomSheetDialog4 = this.bottomSheetDialog;
        // Back presses and touches outside the sheet do not close it. Only code that calls dismiss
        // or cancel can close it.
        bottomSheetDialog4.setCancelable(false);
        View findViewById = this.binding.toolbar.findViewById(2131362515);
        View findViewById2 = this.binding.toolbar.findViewById(2131362937);
        View findViewById3 = this.binding.toolbar.findViewById(2131362520);
        // The toolbar's title view and action icon are cast here. The first lookup stays a plain
        // View and gets the click listener with argument 0.
        TextView textView = (TextView) findViewById2;
        ImageView imageView = (ImageView) findViewById3;
        textView.setText(getString(2131952078));
        imageView.setImageResource(2131755008);
        imageView.setVisibility(0);
        this.cbInActive = (CheckBox) this.binding.filterPanel.findViewById(2131361964);
        this.clearFilter = (Button) this.binding.filterPanel.findViewById(2131361909);
        this.btnSaveFilter = (Button) this.binding.filterPanel.findViewById(2131361927);
        this.transitionSet.setDuration(400L);
        Fade fadeTransition = this.transitionSet;
        fadeTransition.addTarget(this.binding.filterPanel);
        // Both lookups start from the root of the whole window's view tree, not from
        // searchContainer. Any view with these ids anywhere on screen can match.
        this.searchBar = (EditText) this.binding.searchContainer.getRootView().findViewById(2131362361);
        this.filter = (ImageView) this.binding.searchContainer.getRootView().findViewById(2131362544);
        EditText editText = this.searchBar;
        editText.setHint(getResources().getString(2131952376));
        ImageView imageView2 = this.filter;
        imageView2.setOnTouchListener(new PressHighlightListener());
        findViewById.setOnTouchListener(new PressHighlightListener());
        imageView.setOnTouchListener(new PressHighlightListener());
        String orCreate = AppUtils.getOrCreateMasterKey();
        // Reads the stored user JSON from preferences opened with the master key. An empty stored
        // value makes Gson return null, so userData can be null after this.
        this.userInfo = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", orCreate).getString("user_info", ""));
        this.userData = (UserData) new Gson().fromJson(this.userInfo, UserData.class);
        // Every DoctorsClickListener is the same class. Only its integer argument tells apart the
        // instances wired to the back view, the action icon, filter, overlay, clear and save
        // buttons.
        findViewById.setOnClickListener(new DoctorsClickListener(this, 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given doctorItems itself, so changes to that list show after the adapter
        // is notified.
        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(this.doctorItems, this.doctorItemListener);
        this.adapterDoctor = multiTypeListAdapter;
        this.binding.recyclerView.setAdapter(multiTypeListAdapter);
        imageView.setOnClickListener(new DoctorsClickListener(this, 3));
        ImageView imageView3 = this.filter;
        imageView3.setOnClickListener(new DoctorsClickListener(this, 4));
        EditText editText2 = this.searchBar;
        editText2.setOnEditorActionListener(new EditorActionHandler(this, 4));
        this.binding.overlay.setOnClickListener(new DoctorsClickListener(this, 5));
        Button button = this.clearFilter;
        button.setOnClickListener(new DoctorsClickListener(this, 6));
        Button button2 = this.btnSaveFilter;
        button2.setOnClickListener(new DoctorsClickListener(this, 7));
        // The swipe refresh and the paging scroll listener are both constructed with this
        // activity. Refreshing and loading further pages run through them.
        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 2));
        this.binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the screen starts at page 0 with no keyword. Area, location, speciality,
        // module and the checkbox keep their values, so the first request still uses any filters
        // already chosen.
        this.pageIndex = 0;
        EditText editText = this.searchBar;
        editText.setText("");
        this.doctorItems.clear();
        MultiTypeListAdapter multiTypeListAdapter = this.adapterDoctor;
        multiTypeListAdapter.notifyDataSetChanged();
        loadDoctors(true);
    }

    /**
     * Gives the spinner an ArrayAdapter over the list as passed. The selection listener gets the
     * spinner and a view: the one given, or the spinner itself when view is null.
     */
    public final void setupSpinner(View view, AppCompatSpinner appCompatSpinner, List list) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, 17367048, list);
        arrayAdapter.setDropDownViewResource(17367049);
        appCompatSpinner.setPopupBackgroundResource(2131230998);
        appCompatSpinner.setAdapter(arrayAdapter);
        appCompatSpinner.setOnItemSelectedListener(new SpinnerItemListener(this, appCompatSpinner, view != null ? view : appCompatSpinner, 0));
    }

    /**
     * Looks up the sheet's two buttons and four text fields, guarding each lookup against a null
     * bottomSheetView. It then clears the fields, shows the dialog, gives each spinner a fresh
     * adapter and attaches the two button listeners.
     */
    public final void showFilterDialog() {
        EditText editText;
        EditText editText2;
        EditText editText3;
        EditText editText4;
        View view = this.bottomSheetView;
        MaterialButton materialButton2 = view != null ? (MaterialButton) view.findViewById(2131361906) : null;
        View view2 = this.bottomSheetView;
        MaterialButton materialButton3 = view2 != null ? (MaterialButton) view2.findViewById(2131361912) : null;
        View view3 = this.bottomSheetView;
        if (view3 != null) {
            editText = (EditText) view3.findViewById(2131362380);
        } else {
            editText = null;
        }
        View view4 = this.bottomSheetView;
        if (view4 != null) {
            editText2 = (EditText) view4.findViewById(2131362400);
        } else {
            editText2 = null;
        }
        View view5 = this.bottomSheetView;
        if (view5 != null) {
            editText3 = (EditText) view5.findViewById(2131362407);
        } else {
            editText3 = null;
        }
        View view6 = this.bottomSheetView;
        if (view6 != null) {
            editText4 = (EditText) view6.findViewById(2131362331);
        } else {
            editText4 = null;
        }
        if (editText != null) {
            editText.setText("");
        }
        if (editText2 != null) {
            editText2.setText("");
        }
        if (editText3 != null) {
            editText3.setText("");
        }
        if (editText4 != null) {
            editText4.setText("");
        }
        if (editText4 != null) {
            // setFilters replaces any filters already on the field. Calling this on every open
            // leaves exactly this one filter in place.
            editText4.setFilters(new InputFilter[]{AppUtils.sharedHelper});
        }
        BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
        // The dialog is shown before the spinners and buttons are set up. Their adapters and
        // listeners are rebuilt each time the sheet opens.
        bottomSheetDialog2.show();
        View view7 = this.bottomSheetView;
        if (view7 != null) {
            View findViewById = view7.findViewById(2131362297);
            // The spinners read firstSpinnerItems, secondSpinnerItems and thirdSpinnerItems.
            // Whatever those lists hold at this moment becomes the choices.
            setupSpinner(this.bottomSheetView, (AppCompatSpinner) findViewById, this.firstSpinnerItems);
        }
        View view8 = this.bottomSheetView;
        if (view8 != null) {
            View findViewById2 = view8.findViewById(2131362372);
            setupSpinner(this.bottomSheetView, (AppCompatSpinner) findViewById2, this.secondSpinnerItems);
        }
        View view9 = this.bottomSheetView;
        if (view9 != null) {
            View findViewById3 = view9.findViewById(2131362364);
            setupSpinner(this.bottomSheetView, (AppCompatSpinner) findViewById3, this.thirdSpinnerItems);
        }
        if (materialButton2 != null) {
            materialButton2.setOnClickListener(new DoctorsClickListener(this, 1));
        }
        if (materialButton3 != null) {
            materialButton3.setOnClickListener(new DoctorsClickListener(this, 2));
        }
    }

    /**
     * Only the lookups in showFilterDialog read this field. The dialog keeps the content view set
     * in onCreate unless it is set again.
     */
    public final void setBottomSheetView(View view) {
        this.bottomSheetView = view;
    }
}
