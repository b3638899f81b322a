/*
 * Edits the item-number rows of a billing sheet, opened for a new entry or with
 * "key_Is_for_update" set. onCreate reads the stored user and submitted patient JSON, turns the
 * submitted items into ItemNumberData rows, appends one empty row and shows them through
 * ItemsHost, then fills the patient header. A notes form with an overlay is faded in and out by
 * toggleListVisibility. fetchItemNumbers sends a paged keyword search whose reply goes to a
 * ResponseHandler. The row being edited is kept in selectedNoteId, which is backed by a notNull
 * delegate.
 */
package com.britetor.bottom_navigation_bar.billing_sheet;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.Fade;

import app.adapters.ItemsHost;
import app.adapters.MultiTypeListAdapter;
import app.network.ApiRequestHelper;
import app.billing.AddItemNumbersClickListener;
import app.binding.ContentBaseBinding;
import app.callbacks.CallbackDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import handlers.ResponseHandler;
import com.google.gson.Gson;
import app.api.HttpUtils;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import utils.AppUtils;
import app.form.PressHighlightListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.d_2;
import com.britetor.models.ItemNumberData;
import com.britetor.models.ItemNumberDataSubmitted;
import com.britetor.models.SubmittedSummaryDataDetail;
import com.britetor.models.UserData;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.reflect.KProperty;

import androidx.databinding.DataBindingUtil;

public final class AddItemNumbersActivity extends AppCompatActivity {
    /**
     * Holds the one KProperty for selectedNoteId, passed to the delegate on every get and set.
     */
    public static final KProperty[] delegatedProperties;
    public ContentBaseBinding binding;
    public ImageView imgBack;
    public TextView toolbarTitle;
    public boolean isUpdateMode;
    public SubmittedSummaryDataDetail submittedDetail;
    /**
     * Starts false, so the first toggleListVisibility call shows the form.
     */
    public boolean listVisible;
    public AppCompatEditText searchInput;
    public MaterialButton btnDiscard;
    public MaterialButton btnSaveNote;
    public ItemsHost adapterItemNumbers;
    public int pageIndex;
    public int itemCounter;
    public BottomSheetDialog dialogHelper;
    public MultiTypeListAdapter searchAdapter;
    public BottomSheetDialog progressHelper;
    public String userInfo = "";
    public String dateOfService = "";
    public String submittedJson = "";
    /**
     * A notNull delegate: reading it before the first setSelectedNoteId throws
     * IllegalStateException.
     */
    public final ReadWriteProperty itemSelector = Delegates.INSTANCE.notNull();
    /**
     * The rows behind the RecyclerView; onCreate always leaves at least one row in it.
     */
    public final ArrayList<ItemNumberData> itemNumberList = new ArrayList<>();
    public final int pageSize;
    public final ArrayList dataList;
    /** dataList under the name its callers read. */
    public final ArrayList<com.britetor.models.BillMethodDataList> searchItemList;
    public final CallbackDispatcher itemClickListener;

    static {
        // reference to the delegated selectedNoteId property
        MutablePropertyReference1Impl selectedNoteIdProperty = new MutablePropertyReference1Impl(CallableReference.NO_RECEIVER, AddItemNumbersActivity.class, "selectedNoteId", "getSelectedNoteId()I", 0);
        delegatedProperties = new KProperty[]{selectedNoteIdProperty};
    }

    public AddItemNumbersActivity() {
        this.pageSize = 10;
        this.dataList = new ArrayList<>();
        // Both fields point at one list object, so a change made through either name shows through
        // the other.
        this.searchItemList = this.dataList;
        this.itemClickListener = new CallbackDispatcher(this, 12);
    }

    public final void toggleListVisibility() {
        // The transition must begin before the visibility changes so the change is animated. Only
        // layoutItemForm fades; the overlay switches at once.
        Transition transition = new Fade();
        transition.setDuration(400L);
        transition.addTarget(binding.layoutItemForm);
        TransitionManager.beginDelayedTransition(binding.layoutContainer, transition);
        // View codes: 0 is VISIBLE and 8 is GONE. From false, both views show and the flag becomes
        // true; the next call hides them.
        binding.layoutItemForm.setVisibility(listVisible ? 8 : 0);
        binding.layoutOverlay.setVisibility(listVisible ? 8 : 0);
        listVisible ^= true;
    }

    /**
     * The given view must contain the four IDs, since a missing search field fails at getText.
     * Example request: keyword "", pageIndex 0, pageSize 10. The progress bar, refresh layout and
     * message view go to the ResponseHandler, and isFetchingData is passed on to enqueue.
     */
    public final void fetchItemNumbers(View view, boolean isFetchingData) {
        AppCompatEditText searchText = (AppCompatEditText) view.findViewById(2131362361);
        ProgressBar progressBar = (ProgressBar) view.findViewById(2131362729);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(2131362732);
        TextView messageView = (TextView) view.findViewById(2131363131);
        HashMap<String, Object> params = new HashMap<>();
        params.put("searchKeyword", String.valueOf(searchText.getText()));
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getBillingItemDropDowns(params), new ResponseHandler(progressBar, refreshLayout, this, messageView, 29), this, isFetchingData, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ContentBaseBinding) DataBindingUtil.setContentView(this, 2131558428);
        toolbarTitle = (TextView) binding.contentLayout.getRootView().findViewById(2131362937);
        imgBack = (ImageView) binding.contentLayout.getRootView().findViewById(2131362515);
        View imgSaveEdit = (ImageView) binding.contentLayout.getRootView().findViewById(2131362520);
        // 8 is GONE, which hides the save/edit icon on this screen.
        imgSaveEdit.setVisibility(8);
        toolbarTitle.setText(getString(2131951906));
        imgBack.setOnTouchListener(new PressHighlightListener());
        progressHelper = new BottomSheetDialog(this);
        searchInput = (AppCompatEditText) binding.layoutItemForm.findViewById(2131362321);
        btnDiscard = (MaterialButton) binding.layoutItemForm.findViewById(2131361918);
        btnSaveNote = (MaterialButton) binding.layoutItemForm.findViewById(2131361928);
        // Missing extra means false, a new entry.
        isUpdateMode = getIntent().getBooleanExtra("key_Is_for_update", false);
        userInfo = String.valueOf(d_2.e0(this, "user_info"));
        UserData userData = (UserData) new Gson().fromJson(userInfo, UserData.class);
        submittedJson = String.valueOf(d_2.e0(this, "submitted_patient_data_pref"));
        // Parsed only when something is stored; otherwise submittedDetail stays null and each
        // later step falls back to its default.
        if (submittedJson.length() > 0) {
            submittedDetail = (SubmittedSummaryDataDetail) new Gson().fromJson(submittedJson, SubmittedSummaryDataDetail.class);
        }
        imgBack.setOnClickListener(new AddItemNumbersClickListener(this, 0));
        binding.btnAddItem.setOnClickListener(new AddItemNumbersClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new AddItemNumbersClickListener(this, 2));
        String dos = submittedDetail != null ? submittedDetail.getDOS() : null;
        // With no stored DOS, the current time in ISO-like form stands in as the date of service.
        if (dos == null) {
            dos = AppUtils.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS");
        }
        dateOfService = dos;
        String dateOfBirth = "";
        List<ItemNumberDataSubmitted> items = submittedDetail != null ? submittedDetail.getItems() : null;
        // Example: two submitted items become two rows, then nextNoteId is 2 - 1 = 1 and an empty
        // third row is added with that ID.
        if (items != null && !items.isEmpty()) {
            ArrayList<ItemNumberData> list = new ArrayList<>(items.size());
            for (ItemNumberDataSubmitted submitted : items) {
                list.add(new ItemNumberData(submitted.getNoteId(), submitted.getDos(), submitted.getItem(), submitted.getNotes(), submitted.getNumPats()));
            }
            itemNumberList.addAll(list);
            // The date of service is read from the last submitted row, before the empty row is
            // added.
            String lastDos = itemNumberList.get(itemNumberList.size() - 1).getDOS();
            if (lastDos == null) {
                lastDos = "";
            }
            int nextNoteId = itemNumberList.size() - 1;
            // the new empty row takes the last row's date of service when it has one
            String rowDos = lastDos.length() <= 0 ? AppUtils.formatDate(dateOfService) : lastDos;
            itemNumberList.add(new ItemNumberData(nextNoteId, rowDos, "", "", ""));
        } else {
            // With nothing submitted, the list is a single empty row with ID 0 and the formatted
            // date of service.
            itemNumberList.add(new ItemNumberData(0, AppUtils.formatDate(dateOfService), "", "", ""));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvItemNumbers.setLayoutManager(manager);
        adapterItemNumbers = new ItemsHost(this, itemNumberList, itemClickListener);
        binding.rvItemNumbers.setAdapter(adapterItemNumbers);
        // The list always has a row here, so the index is at least 0; the scroll lands on the
        // trailing empty row.
        binding.rvItemNumbers.smoothScrollToPosition(adapterItemNumbers.items.size() - 1);
        binding.layoutOverlay.setOnClickListener(new AddItemNumbersClickListener(this, 3));
        btnDiscard.setOnClickListener(new AddItemNumbersClickListener(this, 4));
        btnSaveNote.setOnClickListener(new AddItemNumbersClickListener(this, 5));
        SubmittedSummaryDataDetail detail = submittedDetail;
        if (detail != null) {
            // The birth date is shown only when it is non-empty and valid; otherwise it stays "".
            if (!TextUtils.isEmpty(detail.getDdob()) && AppUtils.isValidDate(detail.getDdob())) {
                dateOfBirth = AppUtils.formatDate(detail.getDdob());
            }
            binding.tvPatientName.setText(detail.getPatientName());
            // A non-empty gender gives the combined format with gender and date of birth;
            // otherwise only the date of birth is shown, and that may be "".
            String patientInfo = detail.getGender_Desc().length() > 0 ? getString(2131952165, detail.getGender_Desc(), dateOfBirth) : dateOfBirth;
            binding.tvPatientInfo.setText(patientInfo);
        }
    }

    /**
     * The notes field (searchInput), under the name CallbackDispatcher, DispatchRunnable and
     * AddItemNumbersClickListener use.
     */
    public final AppCompatEditText getEdtNotes() {
        return searchInput;
    }

    /**
     * The row whose notes the form edits, kept by the delegate in itemSelector.
     */
    public final int getSelectedNoteId() {
        // The stored Integer comes back through the delegate and is unboxed here.
        return ((Number) itemSelector.getValue(this, delegatedProperties[0])).intValue();
    }

    public final void setSelectedNoteId(int id) {
        // The ID is boxed into the delegate; after this call the getter no longer throws.
        itemSelector.setValue(this, delegatedProperties[0], id);
    }
}
