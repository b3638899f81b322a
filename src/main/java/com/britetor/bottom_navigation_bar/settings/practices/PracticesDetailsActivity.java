/*
 * Shows one practice's details, read as JSON from encrypted shared preferences, in a form that
 * switches between read-only and editable. onCreate opens the preferences with a master key,
 * parses the "practices_info" entry with Gson, registers the views whose tint follows the mode,
 * starts read-only and fills the form through bindDetails when parsing produced an object.
 * setEditMode changes mode, the tints, the enabled state of the whole card and the toolbar icons;
 * the save/edit button's listener gets this activity to drive it. loadDetails runs a paged text
 * search against views inside a view passed in by the caller and reports through
 * SearchListCallback.
 */
package com.britetor.bottom_navigation_bar.settings.practices;

import adapter.SearchListCallback;

import app.booking.EditorActionHandler;

import app.network.ApiRequestHelper;

import app.practices.PracticesDetailsClickListener;

import app.binding.PracticesDetailsBinding;

import app.api.HttpUtils;

import app.form.PressHighlightListener;
import utils.AppUtils;
import app.form.PhoneNumberWatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.R;
import com.britetor.models.PracticesDetailData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MultiTypeListAdapter;

import com.google.android.material.color.MaterialColors;

import androidx.databinding.DataBindingUtil;

public final class PracticesDetailsActivity extends AppCompatActivity {

    public PracticesDetailsBinding binding;
    public TextView toolbarTitle;
    public ImageView imgBack, imgSaveEdit;
    public BottomSheetDialog searchDialog, addressDialog;
    // 1 while the details are being edited, 0 while they are only shown
    public int mode;

    public MultiTypeListAdapter detailAdapter;
    public static final int START_INDEX = 0;
    /** The same marker under the names the address and search listeners read. */
    public static final int DEFAULT_STATE = 0;
    public static final int defaultIndex = 0;
    /**
     * Never changed in this class; loadDetails sends it as pageIndex.
     */
    public int pageIndex;
    public final int pageSize = 10;
    public int pendingCount = 0;

    /**
     * setEditMode calls getBackground() on each entry without a null check, so every view added
     * here needs a background drawable.
     */
    public final ArrayList<View> viewsToEnableDisable = new ArrayList<>();
    public String jsonString = "";
    public final ArrayList<PracticesDetailData> fields = new ArrayList<>();
    /** fields under the name its callers read. */
    public final ArrayList<PracticesDetailData> fieldList = fields;
    /** The same list as fieldList, under the name the suburb picker (ItemFactory) reads. */
    public final ArrayList suburbList = fieldList;
    /**
     * May stay null when nothing could be parsed; onCreate then skips bindDetails and the form
     * stays empty.
     */
    public PracticesDetailData data;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PracticesDetailsBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_practices_details);

        View toolbarRoot = binding.toolbar.getRootView();
        toolbarTitle = toolbarRoot.findViewById(R.id.includeTitle);
        imgBack = toolbarRoot.findViewById(R.id.imgBack);
        imgSaveEdit = toolbarRoot.findViewById(R.id.imgSaveEdit);

        imgSaveEdit.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.practices));
        com.google.android.material.datepicker.i.x(imgBack);
        imgSaveEdit.setOnTouchListener(new PressHighlightListener());

        // The master key has to exist before the encrypted preferences can be opened with it.
        String masterKey = AppUtils.getOrCreateMasterKey();

        SharedPreferences securePrefs = AppUtils.openSecurePrefs(
                PracticesDetailsActivity.this,
                "Security_Prefs",
                masterKey);

        // A missing key yields the default empty string.
        jsonString = String.valueOf(securePrefs.getString("practices_info", ""));

        data = (PracticesDetailData) new Gson().fromJson(jsonString, PracticesDetailData.class);

        imgBack.setOnClickListener(new PracticesDetailsClickListener(this, 0));

        // Must be filled before setEditMode(false) below, or the first read-only tint would reach
        // none of these views.
        viewsToEnableDisable.add(binding.layoutLeft);
        viewsToEnableDisable.add(binding.etNumber);
        viewsToEnableDisable.add(binding.etPracticeName);
        viewsToEnableDisable.add(binding.etAdd1);
        viewsToEnableDisable.add(binding.etAdd2);
        viewsToEnableDisable.add(binding.etSuburb);
        viewsToEnableDisable.add(binding.etState);
        viewsToEnableDisable.add(binding.etPostCode);
        viewsToEnableDisable.add(binding.edtPhone);
        viewsToEnableDisable.add(binding.edtFax);

        setEditMode(false);

        AppUtils n = AppUtils.INSTANCE;
        n.bindCheckListener(binding.cbActive);
        // The watchers are attached before bindDetails, so the phone and fax text it sets also
        // passes through them.
        binding.edtPhone.addTextChangedListener(new PhoneNumberWatcher(binding.edtPhone, true));
        binding.edtFax.addTextChangedListener(new PhoneNumberWatcher(binding.edtFax, true));

        imgSaveEdit.setOnClickListener(new PracticesDetailsClickListener(this, 1));
        binding.etSuburb.setOnEditorActionListener(new EditorActionHandler(this, 11));

        if (data != null) {
            bindDetails(data);
        }

    }

    /**
     * With enable true, mode becomes 1, each registered view gets the enabledBg tint, etNumber is
     * then tinted with colorPrimary, and the card and all its descendants are enabled; with false,
     * mode becomes 0, every registered view gets colorDisabled and the card is disabled. The title
     * is the same in both branches.
     */
    public final void setEditMode(boolean enable) {
        if (enable) {
            mode = 1;
            int enabled = MaterialColors.getColor(binding.layoutLeft, R.attr.enabledBg);
            for (View view : viewsToEnableDisable) {
                view.getBackground().setTint(enabled);
            }
            // Runs after the loop, so this colorPrimary tint replaces the enabledBg tint the loop
            // gave etNumber.
            binding.etNumber.getBackground().setTint(MaterialColors.getColor(binding.layoutLeft, R.attr.colorPrimary));

            setEnabledRecursive(binding.cvUserDetailActivity, true);
            imgSaveEdit.setImageResource(R.drawable.ic_save);
            imgBack.setImageResource(R.drawable.ic_close);
            toolbarTitle.setText(getString(R.string.practices));
        } else {
            mode = 0;
            int disabled = MaterialColors.getColor(binding.layoutLeft, R.attr.colorDisabled);
            for (View view : viewsToEnableDisable) {
                view.getBackground().setTint(disabled);
            }

            setEnabledRecursive(binding.cvUserDetailActivity, false);
            imgSaveEdit.setImageResource(R.drawable.ic_edit);
            imgBack.setImageResource(R.drawable.ic_arrow_back);
            toolbarTitle.setText(getString(R.string.practices));
        }

    }

    /**
     * Depth-first: for a card holding a layout that holds an EditText, the card, then the layout,
     * then the EditText each receive the same flag. A null child inside the counted range stops
     * the walk with IndexOutOfBoundsException.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int i = 0;
            while (i < group.getChildCount()) {
                View child = group.getChildAt(i);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                setEnabledRecursive(child, enabled);
                i++;
            }
        }
    }

    public final void bindDetails(PracticesDetailData data) {
        // String.valueOf turns whatever getNumber returns into text for the EditText.
        String number = String.valueOf(data.getNumber());
        binding.etNumber.setText(number);

        binding.etPracticeName.setText(data.getName());
        binding.etAdd1.setText(data.getAdd1());
        binding.etAdd2.setText(data.getAdd2());
        binding.etSuburb.setText(data.getSuburb());
        binding.etState.setText(data.getState());
        binding.etPostCode.setText(data.getPostcode());
        // setText applies a TextView's input filters when it is called, so attaching the filter
        // after the text is set leaves the bound state as it came and filters only later edits.
        binding.etState.setFilters(new InputFilter[]{AppUtils.stateFilter});

        // TextUtils.isEmpty covers both null and "", and either case writes "" so no earlier text
        // stays in the field.
        if (!TextUtils.isEmpty(data.getPhone())) {
            binding.edtPhone.setText(data.getPhone());
        } else {
            binding.edtPhone.setText("");
        }

        if (!TextUtils.isEmpty(data.getFax())) {
            binding.edtFax.setText(data.getFax());
        } else {
            binding.edtFax.setText("");
        }
        binding.cbActive.setChecked(data.getActive());
    }

    /**
     * The given view must contain etSearch, progressBar, pullToRefresh and txtNoRecord; the
     * progress bar, refresh layout and no-record text are handed to SearchListCallback with code
     * 8.
     */
    public final void loadDetails(View view, boolean showDialog) {
        AppCompatEditText etSearch = view.findViewById(R.id.etSearch);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        SwipeRefreshLayout rlRefreshRoot = view.findViewById(R.id.pullToRefresh);
        TextView tvCount = view.findViewById(R.id.txtNoRecord);

        HashMap<String, Object> values = new HashMap<>();
        // String.valueOf turns a null Editable into "null" instead of throwing.
        values.put("searchText", String.valueOf(etSearch.getText()));
        values.put("pageIndex", pageIndex);
        values.put("pageSize", pageSize);

        ApiRequestHelper.execute(
                HttpUtils.createApiService(this).searchList(values),
                new SearchListCallback(progressBar, rlRefreshRoot, this, tvCount, 8),
                this,
                showDialog,
                true
        );
    }
}
