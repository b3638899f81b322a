/*
 * Shows a list of billing sheets with a filter panel holding a date range, a status spinner and a
 * search box. onCreateView inflates the binding, builds the API service and BillingSheetViewModel,
 * looks up the header, search and filter views, and reads the signed-in user from encrypted
 * preferences. onViewCreated wires the click, editor and refresh listeners, observes the view
 * model's billing sheet query LiveData for the view's lifetime, and installs the list adapter with
 * a footer. loadBillingSheets turns the filter fields into a query map and sets it on that
 * LiveData, and onResume clears the search and status before reloading. Between onStart and onStop
 * the fragment is registered on EventBus, so a sticky ShowDialogEvent can refresh the user's
 * initials.
 */
package app.billing;

import app.adapters.BillingSheetAdapter;
import app.adapters.FilterableListAdapter;
import api.ApiService;
import app.binding.ListContainerBinding;
import app.booking.ActivityResultCallback;
import app.booking.EditorActionHandler;
import app.booking.RefreshListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.api.HttpUtils;
import com.google.gson.Gson;
import app.appointment.ObserverAdapter;
import app.pin.PatientPickListener;
import app.ixdetec.SpinnerItemSelectedListener;
import utils.AppUtils;
import app.form.ShowDialogEvent;
import paging.pager.BillingSheetViewModel;
import paging.pager.PatientListingViewModelFactory;

import androidx.databinding.DataBindingUtil;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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

import org.greenrobot.eventbus.ThreadMode;
import androidx.fragment.app.Fragment;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

public final class BillingSheetFragment extends Fragment {
    public ListContainerBinding binding;
    public TextView fromDateView;
    public TextView toDateView;
    public AppCompatSpinner statusSpinner;
    public MaterialButton clearFilterButton;
    public MaterialButton saveFilterButton;
    public View userCard;
    public TextView userNameView;
    public ImageView filterButton;
    public EditText searchBar;
    public ImageView addBillingSheetButton;

    /**
     * Sent as the query's "status" value; onResume resets it to 0 before each reload.
     */
    public int statusFilter;

    /**
     * Guards showFilterPanel and hideFilterPanel so a transition only starts when visibility
     * actually changes.
     */
    public boolean filterVisible;
    public ApiService repository;
    public BillingSheetViewModel billingSheetViewModel;
    /**
     * Cancelled in onDestroyView when set.
     */
    public Job loadJob;
    /**
     * Records whether the most recent loadBillingSheets call was a refresh; it is set even when no
     * request goes out for lack of network.
     */
    public boolean refreshing;
    public List filterItems;
    public List pendingItems;
    public String selectedBillingDoctorId;
    public List selectedItems;
    public List hospitalList;
    public String selectedBillingDoctorOrHospitalId;
    public String userInfoJson;
    public BillingSheetAdapter adapterBillingSheetFragment;
    public List doctorList;

    /**
     * When non-empty, onResume rebuilds the status spinner from this list.
     */
    public final ArrayList statusItems;

    public Context appContext;
    public BottomSheetDialog loadingDialog;
    public BottomSheetDialog progressDialog;
    public BottomSheetDialog errorDialog;
    public BottomSheetDialog alertDialog;
    public UserData userData;

    public FilterableListAdapter adapterDoctorForBilling;
    public FilterableListAdapter adapterSettingDoctorHospital;

    /**
     * Fade shared by both panel transitions; onViewCreated gives it a 400 ms duration and
     * footerView as its target.
     */
    public final Fade transitionSet;
    public final SignInCallback itemClickListener;
    public final BillMethodCallback2 refreshListener;

    /**
     * Strings start empty and lists start empty so that the fields hold values before any view
     * exists.
     */
    public BillingSheetFragment() {
        this.userInfoJson = "";
        this.filterItems = new ArrayList<>();
        this.statusItems = new ArrayList<>();
        this.pendingItems = new ArrayList();
        this.doctorList = new ArrayList();
        this.selectedBillingDoctorId = "";
        this.selectedItems = new ArrayList();
        this.hospitalList = new ArrayList();
        this.selectedBillingDoctorOrHospitalId = "";
        this.transitionSet = new Fade();
        // Both listeners are created once per fragment and handed to every BillingSheetAdapter
        // that onCreateView builds.
        this.itemClickListener = new SignInCallback(this);
        this.refreshListener = new BillMethodCallback2(this, 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // searchBar is only assigned in onCreateView, so resuming without a created view throws
        // the uninitialized-property exception below.
        EditText editText = searchBar;
        if (editText != null) {
            editText.setText("");
            // Search and status are reset before the load, but the date fields keep their text, so
            // a resumed list still honours any date range.
            statusFilter = 0;
            loadBillingSheets(false);
            // Setting a fresh adapter also returns the spinner to its first item, in line with the
            // status reset above.
            if (!this.statusItems.isEmpty()) {
                AppCompatSpinner appCompatSpinner = this.statusSpinner;
                if (appCompatSpinner != null) {
                    setupStatusSpinner(appCompatSpinner, statusItems);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("spinnerStatus");
                    throw null;
                }
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The subscriber is sticky, so registering here delivers the last posted ShowDialogEvent
        // at once.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        com.google.android.material.datepicker.i.x(this.filterButton);
        com.google.android.material.datepicker.i.x((View) this.addBillingSheetButton);
        transitionSet.setDuration(400L);
        transitionSet.addTarget(this.binding.footerView);
        // Each view gets the same listener class, and the int picks which action that instance
        // runs.
        this.userCard.setOnClickListener(new BillingSheetClickListener(this, 0));
        this.addBillingSheetButton.setOnClickListener(new BillingSheetClickListener(this, 4));
        this.filterButton.setOnClickListener(new BillingSheetClickListener(this, 5));
        this.fromDateView.setOnClickListener(new BillingSheetClickListener(this, 6));
        this.toDateView.setOnClickListener(new BillingSheetClickListener(this, 7));
        binding.headerView.setOnClickListener(new BillingSheetClickListener(this, 8));
        this.clearFilterButton.setOnClickListener(new BillingSheetClickListener(this, 9));
        this.saveFilterButton.setOnClickListener(new BillingSheetClickListener(this, 10));
        this.searchBar.setOnEditorActionListener(new EditorActionHandler(this, 16));
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 29));
        // Receives each query map that loadBillingSheets sets on the view model.
        ObserverAdapter observer = new ObserverAdapter(1, new ActivityResultCallback(this, 9));
        // The view's lifecycle owner only exists while the view is created
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Tying the observer to the view's lifecycle removes it in onDestroyView, so a recreated
        // view never adds a second live observer.
        this.billingSheetViewModel.getBillingSheets().observe(viewLifecycleOwner, observer);

        // Both coroutines run in the fragment's lifecycleScope, not the view's, so they are
        // cancelled only when the fragment itself is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifecycleStateCollector(this));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdapterFlowLauncher(this));
        // Replaces the plain adapter set in onCreateView with one that combines it with a
        // FilterableListAdapter footer; onCreateView must already have built the adapter.
        BillingSheetAdapter adapter = this.adapterBillingSheetFragment;
        if (adapter != null) {
            FilterableListAdapter filter = new FilterableListAdapter(new PatientPickListener(this, 2));
            binding.recyclerView.setAdapter(FilterableListAdapter.withFooter(adapter, filter));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterBillingSheetFragment");
            throw null;
        }
    }

    /**
     * Empties both date fields and moves the status spinner back to its first item without
     * reloading; the caller decides whether to call loadBillingSheets afterwards.
     */
    public final void clearFields() {
        TextView view = this.fromDateView;
        if (view != null) {
            view.setText("");
            TextView textView = this.toDateView;
            if (textView != null) {
                textView.setText("");
                AppCompatSpinner spinner = binding.footerView.findViewById(2131362374);
                spinner.setSelection(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCto");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCfrom");
            throw null;
        }
    }

    public final void hideFilterPanel() {
        if (filterVisible) {
            // The transition has to begin before the visibility changes so that it can capture the
            // layout both before and after them.
            TransitionManager.beginDelayedTransition(binding.container, transitionSet);
            binding.footerView.setVisibility(View.GONE);
            binding.headerView.setVisibility(View.GONE);
            filterVisible = false;
        }
    }

    public final void showFilterPanel() {
        if (!filterVisible) {
            TransitionManager.beginDelayedTransition(binding.container, transitionSet);
            binding.footerView.setVisibility(View.VISIBLE);
            binding.headerView.setVisibility(View.VISIBLE);
            filterVisible = true;
        }
    }

    /**
     * Builds the query from the filter views, always for page 0 with 10 rows, and hands it to the
     * view model only when a network is available.
     */
    public final void loadBillingSheets(boolean refresh) {
        refreshing = refresh;
        HashMap map = new HashMap();
        // Sent for a date bound that is not set
        String toDateValue = "1753-01-01";
        String fromDateValue;
        if (!com.google.android.material.datepicker.i.z(this.fromDateView)) {
            StringBuilder builder = new StringBuilder();
            TextView fromDate = this.fromDateView;
            if (fromDate != null) {
                // The day start is appended so that the text matches the input pattern: text in
                // dd/MM/yyyy form becomes dd/MM/yyyy/00:00:00, which reformatDate turns into
                // yyyy-MM-ddT00:00:00.
                String d = builder.append(fromDate.getText()).append("/00:00:00").toString();
                AppUtils utils = AppUtils.INSTANCE;
                fromDateValue = AppUtils.reformatDate(d, "dd/MM/yyyy/hh:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCfrom");
                throw null;
            }
        } else {
            fromDateValue = "1753-01-01";
        }

        if (!com.google.android.material.datepicker.i.z(this.toDateView)) {
            StringBuilder builder = new StringBuilder();
            TextView toDate = this.toDateView;
            if (toDate != null) {
                // The to bound takes the end of the day, so the range includes every entry on the
                // last chosen date.
                String d = builder.append(toDate.getText()).append("/23:59:59").toString();
                AppUtils utils = AppUtils.INSTANCE;
                toDateValue = AppUtils.reformatDate(d, "dd/MM/yyyy/hh:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCto");
                throw null;
            }
        }

        map.put("fromDate", fromDateValue);
        map.put("todate", toDateValue);
        map.put("status", Integer.valueOf(statusFilter));
        EditText editText = searchBar;
        if (editText != null) {
            // The search text is trimmed, so text made only of spaces is sent as an empty string.
            String search = kotlin.text.StringsKt.trim(editText.getText().toString()).toString();
            map.put("search", search);
            map.put("pageIndex", Integer.valueOf(0));
            map.put("pageSize", Integer.valueOf(10));
            AppUtils utils = AppUtils.INSTANCE;
            androidx.appcompat.app.AppCompatActivity context = (androidx.appcompat.app.AppCompatActivity) requireActivity();
            // Without a network, hasNetworkOrToast is left to inform the user, and the LiveData
            // keeps its previous query.
            if (AppUtils.hasNetworkOrToast(context)) {
                BillingSheetViewModel viewModel = billingSheetViewModel;
                if (viewModel != null) {
                    // setValue has to run on the main thread and notifies the observer registered
                    // in onViewCreated with this map.
                    viewModel.getBillingSheets().setValue(map);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingSheetViewModel");
                    throw null;
                }
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchBar");
            throw null;
        }
    }

    /**
     * Binds the given items to the spinner with the platform's simple spinner layouts and attaches
     * a selection listener that refers back to this fragment.
     */
    public final void setupStatusSpinner(AppCompatSpinner spinner, List list) {
        Context context = getActivity();
        ArrayAdapter<?> adapter = null;
        if (context != null) {
            // When the fragment is detached, getActivity is null, so the adapter stays null and
            // the spinner is given a null adapter.
            adapter = new ArrayAdapter<>(context.getApplicationContext(), android.R.layout.simple_spinner_item, list);
        }
        if (adapter != null) {
            adapter.setDropDownViewResource(17367049);
        }
        spinner.setPopupBackgroundResource(2131230998);
        ArrayAdapter adapterS = adapter;
        spinner.setAdapter((ArrayAdapter) adapterS);
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(4, spinner, this));
    }

    public final void loadUserInfo() {
        Context context = getContext();
        String userInfo;
        if (context != null) {
            String masterKey = AppUtils.getOrCreateMasterKey();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
            // A missing key yields "", and the same empty string is used when there is no context.
            userInfo = AppUtils.openSecurePrefs(context, "Security_Prefs", masterKey).getString("user_info", "");
        } else {
            userInfo = "";
        }
        userInfoJson = String.valueOf(userInfo);
        Gson parser = new Gson();
        // Gson returns null for empty input, so userData is null whenever no user info is stored.
        userData = (UserData) parser.fromJson(userInfoJson, UserData.class);
        TextView view = this.userNameView;
        // The initials are only set once onCreateView has found userNameView; before that the
        // parsed user is still stored.
        if (view != null) {
            AppUtils utils = AppUtils.INSTANCE;
            StringBuilder builder = new StringBuilder();
            UserData user = userData;
            String lastName = null;
            String firstName = user != null ? user.getFirstName() : null;
            // StringBuilder appends the text "null" for a null name, so a missing
            // name still gives getInitials a string to work on.
            StringBuilder withFirstName = builder.append(firstName).append(' ');
            user = userData;
            if (user != null) {
                lastName = user.getLastName();
            }

            String fullName = withFirstName.append(lastName).toString();
            // An empty label is shown when no user was parsed, so getInitials is not called on the
            // text built from two nulls.
            String initials = userData != null ? AppUtils.getInitials(fullName) : "";
            view.setText(initials);
        }
    }

    @org.greenrobot.eventbus.Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(ShowDialogEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Only events with show set reload the user; other events are ignored.
        if (event.show) {
            loadUserInfo();
        }
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        appContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is not attached to the parent here; the fragment manager attaches the
        // returned root later.
        binding = (ListContainerBinding) DataBindingUtil.inflate(inflater, 2131558532, group, false, null);

        repository = HttpUtils.createApiService(requireActivity());
        PatientListingViewModelFactory factory = new PatientListingViewModelFactory(repository);
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this, factory);
        // The provider is scoped to the fragment, so the factory only builds a view model the
        // first time, and later views reuse that instance.
        billingSheetViewModel = (BillingSheetViewModel) provider.get(BillingSheetViewModel.class);
        loadingDialog = new BottomSheetDialog(requireContext());
        alertDialog = new BottomSheetDialog(requireContext());
        Context context = getContext();
        String userInfo;
        if (context != null) {
            String masterKey = AppUtils.getOrCreateMasterKey();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
            userInfo = AppUtils.openSecurePrefs(context, "Security_Prefs", masterKey).getString("user_info", "");
        } else {
            userInfo = "";
        }

        userInfoJson = String.valueOf(userInfo);
        Gson parser = new Gson();

        userData = (UserData) parser.fromJson(userInfoJson, UserData.class);
        // The binding is not attached yet, so getRootView returns the inflated layout root and
        // these lookups search the whole inflated layout.
        userCard = binding.loadingView.getRootView().findViewById(2131362035);
        TextView title = (TextView) com.google.android.material.datepicker.i.l(binding.loadingView, 2131362937, "findViewById(...)");
        addBillingSheetButton = binding.loadingView.getRootView().findViewById(2131362533);
        userNameView = binding.loadingView.getRootView().findViewById(2131363218);
        title.setText(getString(2131951958));
        addBillingSheetButton.setVisibility(View.VISIBLE);

        // This has to run after userNameView is found above, or the initials would not be shown.
        loadUserInfo();
        searchBar = binding.emptyView.getRootView().findViewById(2131362361);
        filterButton = binding.emptyView.getRootView().findViewById(2131362544);
        searchBar.setHint(getString(2131952394));
        fromDateView = binding.footerView.findViewById(2131362998);
        toDateView = binding.footerView.findViewById(2131363011);
        statusSpinner = binding.footerView.findViewById(2131362374);
        clearFilterButton = binding.footerView.findViewById(2131361909);
        saveFilterButton = binding.footerView.findViewById(2131361927);
        getContext();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        SignInCallback callback = this.itemClickListener;
        BillMethodCallback2 method = this.refreshListener;
        this.adapterBillingSheetFragment = new BillingSheetAdapter(callback, method);
        // This adapter has no footer yet; onViewCreated swaps in the version with a footer.
        binding.recyclerView.setAdapter(adapterBillingSheetFragment);

        ListContainerBinding rootBinding = binding;
        if (rootBinding != null) {
            View root = rootBinding.getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Resets filterVisible so that the flag does not carry over into the next view of this
        // fragment.
        hideFilterPanel();
        Job job = loadJob;
        if (job != null) {
            // Stops any load still running so that it cannot touch views that are being destroyed.
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        super.onDestroyView();
    }

    /**
     * The from and to date fields of the filter panel, under the names BillingSheetClickListener
     * (types 6 and 7) reads.
     */
    public final TextView getTvCfrom() {
        return fromDateView;
    }

    public final TextView getTvCto() {
        return toDateView;
    }
}
