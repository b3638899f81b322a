/*
 * Shows a paged, searchable patient list and a bottom sheet for adding a patient. onCreateView
 * binds the header, filter and list views, builds the paging view model and posts the first
 * search; onViewCreated then wires the listeners, observes the view model's searchParams and
 * collects the adapter's load states. Every search change goes through loadPatients, which writes
 * a fresh parameter map into searchParams, and that map's observer restarts the listing job. The
 * add sheet keeps title, gender, birth date and health fund in fields of the fragment, which
 * submitNewPatient reads together with the sheet's text fields to post the new patient. The header
 * name comes from encrypted preferences and is refreshed by a sticky event bus message.
 */
package app.patients

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.adapters.FilterableListAdapter as HealthFundAdapter
import app.adapters.FilterableListAdapter
import app.adapters.PatientListAdapter
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import androidx.fragment.app.Fragment
import app.network.ApiRequestHelper
import com.britetor.R
import com.britetor.models.HealthFundDataList
import com.britetor.models.UserData
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.i
import com.google.android.material.textview.MaterialTextView
import app.appointment.SearchEditorActionListener as EditorNextAction
import app.appointment.SpinnerTextWatcher
import app.binding.SwipeListBinding3
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Locale
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.api.HttpUtils
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.ViewModelProvider as ModelProvider
import androidx.transition.TransitionManager
import androidx.transition.Fade
import utils.AppUtils
import app.form.PhoneNumberWatcher
import app.form.DashFormatWatcher as TextFormatWatcher
import app.patients.SpinnerAdapter as TitleSpinnerAdapter
import app.form.ShowDialogEvent as UserUpdateEvent
import paging.pager.PatientListingViewModel
import paging.pager.PatientListingViewModelFactory
import watchers.FilterTextWatcher
import app.ixdetec.SpinnerItemSelectedListener

class PatientListFragment : Fragment() {

    lateinit var binding: SwipeListBinding3
    /**
     * Scoped to this fragment, so its searchParams value outlives a destroyed view and is
     * delivered again to the observer registered in the next onViewCreated.
     */
    lateinit var patientListingViewModel: PatientListingViewModel

    lateinit var adapterPatientList: PatientListAdapter

    lateinit var searchBar: EditText
    lateinit var filter: ImageView
    @JvmField
    var filterDialog: BottomSheetDialog? = null
    @JvmField
    var healthFundDialog: BottomSheetDialog? = null
    lateinit var clUserView: View

    private lateinit var ivAddPatient: ImageView
    private lateinit var ivBack: ImageView
    /**
     * Tracks whether the filter layout was opened through the filter icon; hideSearchView only
     * animates when this is true.
     */
    var isSearchVisible = false

    private lateinit var cbDeceased: CheckBox
    private lateinit var cbArchived: CheckBox

    private var userData: UserData? = null
    var tvUserName: TextView? = null

    /**
     * Raw JSON read from user_info by showUserName; empty when the preference is missing or the
     * fragment has no context.
     */
    var userInfoJson: String = ""

    /**
     * Set to a fixed value each time the add sheet opens and overwritten by the date picker;
     * reading it before showFilterDialog has run throws UninitializedPropertyAccessException.
     */
    lateinit var selectedDate: String
    /**
     * Position of the title spinner as a string, so position 2 is "2"; null until an item is
     * selected, and submitNewPatient then sends 0.
     */
    var genderCode: String? = null
    @JvmField
    var fundCode: Int = 0

    @JvmField
    var healthFunds: List<HealthFundDataList> = ArrayList()

    /**
     * Set in onAttach and read through mContext.
     */
    private var attachedContext: Context? = null
    private lateinit var repository: ApiService
    @JvmField
    var healthFundAdapter: HealthFundAdapter? = null
    @JvmField
    var refreshing: Boolean = false
    @JvmField
    var patientJob: Job? = null

    @JvmField
    var patientList: MutableList<Any> = mutableListOf()
    @JvmField
    var billingList: MutableList<Any> = mutableListOf()
    @JvmField
    val selectedItems = ArrayList<Any>()

    // Transition used to animate the filter layout in and out
    val transitionSet = Fade()

    //view created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        i.x(filter)
        i.x(ivAddPatient)
        i.x(ivBack)

        // Only filterLayout is a target of the Fade, so filterButton switches visibility at once
        // while the layout fades over 400 ms.
        transitionSet.duration = 400
        transitionSet.addTarget(binding.filterLayout) // Apply to the filter layout

        // Open the user info
        clUserView.setOnClickListener {
            showUserName()
        }

        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        ivAddPatient.setOnClickListener {
            ButtonClickListener(this, 3).onClick(it)
        }

        filter.setOnClickListener {
            // The layout's own visibility decides the toggle; isSearchVisible is set so
            // hideSearchView knows there is something to hide.
            if (binding.filterLayout.visibility == View.GONE) {
                // Show Search Bar & Filter Layout with animation
                isSearchVisible = true
                TransitionManager.beginDelayedTransition(binding.rootLayout, transitionSet)

                binding.filterLayout.visibility = View.VISIBLE

                binding.filterButton.visibility = View.VISIBLE

            } else {
                // Hide Search Bar & Filter Layout with animation
                hideSearchView()
            }
        }

        // Add listener for Archived checkbox
        cbArchived.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Setting isChecked to the value it already has fires no second callback, while
                // unchecking the other box fires that box's listener, which calls loadPatients as
                // well.
                cbArchived.isChecked = true
                cbDeceased.isChecked = false  // Ensure only one can be true
            }else{
                cbArchived.isChecked = false
            }
            loadPatients(false) // Reload patients with new state
        }

        // Add listener for Deceased checkbox
        cbDeceased.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbDeceased.isChecked = true
                cbArchived.isChecked = false  // Ensure only one can be true
            }else {
                cbDeceased.isChecked = false
            }
            loadPatients(false) // Reload patients with new state
        }

        //adding button click listener
        binding.filterButton.setOnClickListener {
            showFilterDialog(healthFunds)
        }

        // Only the keyboard's search action runs a new search; returning true consumes it, and any
        // other action falls through to default handling.
        searchBar.setOnEditorActionListener { searchText, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadPatients(false)
                true
            } else {
                false
            }
        }


        // Set refresh listener
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared straight away; the load state collector below also clears it
            // whenever the adapter's load state changes.
            loadPatients(false) // Refresh and reset pagination
            binding.swipeRefresh.isRefreshing = false
        }

        // Handle item click
        adapterPatientList.onItemClick = { selectedItem: Any? ->
            if (selectedItem != null) {
                SelectionHandler(this, 0).invoke(selectedItem)
            }
        }



        // New search values cancel the running listing and page the list again from its first
        // page; collectLatest drops an unfinished submission when newer paging data arrives.
        patientListingViewModel.searchParams.observe(viewLifecycleOwner) {
            patientJob?.cancel()
            patientJob = lifecycleScope.launch { patientListingSuspend(this@PatientListFragment) }
        }

        // Observe loading state
        viewLifecycleOwner.lifecycleScope.launch {
            // Any load state, whether loading, done or failed, turns off the pull-to-refresh
            // spinner; collectLatest drops handling of a state once a newer one arrives.
            adapterPatientList.loadStateFlow.collectLatest { loadState ->
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // The load state collectors: the loading dialog (mode 0), the empty list and errors (mode 1).
        viewLifecycleOwner.lifecycleScope.launch { adapterListSuspend(this@PatientListFragment) }
        viewLifecycleOwner.lifecycleScope.launch { adapterFlowSuspend(this@PatientListFragment) }

        // Replaces the bare adapter set in onCreateView with one that adds a footer built with a
        // callback calling loadPatients(false); onItemClick and loadStateFlow above still work on
        // adapterPatientList itself.
        binding.rvPatientList.adapter = FilterableListAdapter.withFooter(adapterPatientList,
            HealthFundAdapter { loadPatients(false) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reset both checkboxes whenever the screen is resumed
        cbDeceased.isChecked = false
        cbArchived.isChecked = false
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop; because onMessageEvent is sticky, the latest
        // UserUpdateEvent posted while stopped is delivered on the next register.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun submitNewPatient(
        view: View
    ){
        // Values mix strings and ints; the gender and fund code go as Int, everything else as
        // text.
        val params = HashMap<String, Any>()
        params["ctitle"] = view.findViewById<EditText>(R.id.etTitle).getText().toString()
        params["cgivenname"] = view.findViewById<EditText>(R.id.etFirstName).getText().toString()
        params["csurname"] = view.findViewById<EditText>(R.id.etLastName).getText().toString()
        // genderCode is the title spinner position, so position 1 sends 1 and no selection sends
        // 0.
        params["nsex"] = if (genderCode != null) genderCode!!.toInt() else 0
        params["ddob"] = selectedDate
        // Dashes added by the formatting watcher are removed, so "12-34" is sent as "1234"; the
        // mobile number below is stripped the same way.
        params["cmedicareno"] = view.findViewById<EditText>(R.id.etMedicareNo).getText().toString().replace("-", "")
        params["cdvaclaimno"] = view.findViewById<EditText>(R.id.etDvaClaimNo).getText().toString()
        params["cfundcode"] = fundCode
        params["cmobileno"] = view.findViewById<EditText>(R.id.etMobile).getText().toString().replace("-", "")
        params["cmembershipno"] = view.findViewById<EditText>(R.id.etMembershipNo).getText().toString()
        params["refNo"] = view.findViewById<EditText>(R.id.etRefNo).getText().toString()

        val Response = HttpUtils.createApiService(requireContext()).addPatient(
            params
        )

        ApiRequestHelper.enqueue(Response, ResponseCallback(this, 0), requireActivity(), true, true)
    }

    //hide search view
    fun hideSearchView() {
        // Does nothing unless the layout was opened through the filter icon, so calling it from
        // onDestroyView with the layout closed starts no transition.
        if (isSearchVisible) {
            TransitionManager.beginDelayedTransition(binding.rootLayout, transitionSet)
            binding.filterLayout.visibility = View.GONE
            binding.filterButton.visibility = View.GONE
            isSearchVisible = false
        }
    }

    //load submitted summary of a patient for the selected billing
    fun loadSubmittedSummary(patientId: String) {
        val context = requireContext()
        // The selected billing id comes from encrypted prefs; with no stored value it is sent as
        // an empty string.
        val billingId = AppUtils.openSecurePrefs(context, "Security_Prefs", AppUtils.getOrCreateMasterKey())
            .getString("selected_billing_id_pref", "")
            .toString()

        val params = HashMap<String, Any>()
        params["patID"] = patientId
        params["bsid"] = billingId
        params["bsRecordID"] = ""
        // A new record of the sheet: no record of it is selected.
        com.bumptech.glide.d_2.p0(context, "selected_billing_record_id_pref", "")

        // The summary opens the patient's billing information, as a record chosen on the sheet does.
        val response = HttpUtils.createApiService(requireContext()).getSubmittedBillingSummary(params)
        ApiRequestHelper.enqueue(response, app.support.CallHandler(requireActivity(), 1, patientId, 8), requireActivity(), true, true)
    }

    //load patient list
    fun loadPatients(
        isLoadMore: Boolean,
    ) {

        refreshing = isLoadMore

        // Prepare filter parameters for API call
        var params: MutableMap<String, Any> = HashMap()

        params["searchKeyword"] = searchBar.text.toString()
        params["deceaseValue"] = cbDeceased.isChecked
        // The map always asks for page 0 with 10 rows, whatever isLoadMore is.
        params["pageIndex"] = 0
        params["pageSize"] = 10
        params["archieve"] = cbArchived.isChecked
        params["sortField"] = ""

        // Offline, searchParams is left unchanged, so the list keeps the pages it already shows.
        if (AppUtils.isOnline(requireActivity())) {
            // Assigning a new map triggers the searchParams observer, which cancels patientJob and
            // starts a new listing. The first call comes from onCreateView before the observer
            // exists; LiveData hands the stored value to the observer once onViewCreated registers
            // it and the view is started.
            patientListingViewModel.searchParams.value = params
        }
    }


    //show add patient dialog
    fun showFilterDialog(healthFundData: List<Any>) {
        // Default birth date sent when no date is picked on this sheet.
        selectedDate = "1753-01-01T00:00:00"
        // A new sheet starts with no fund, as its fund field does.
        fundCode = 0
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.bsb_add_patient, null)
        var btnClose = dialogView.findViewById<MaterialButton>(R.id.btnClose)
        var btnSave = dialogView.findViewById<MaterialButton>(R.id.btnSave)
        var etTitle = dialogView.findViewById<EditText>(R.id.etTitle)
        var etCpnFundName = dialogView.findViewById<TextView>(R.id.etCpnFundName)
        var spnTitle = dialogView.findViewById<AppCompatSpinner>(R.id.spnTitle)
        var etLastName = dialogView.findViewById<EditText>(R.id.etLastName)
        var etDob = dialogView.findViewById<TextView>(R.id.etDob)
        var etDvaClaimNo = dialogView.findViewById<EditText>(R.id.etDvaClaimNo)
        var etMedicareNo = dialogView.findViewById<EditText>(R.id.etMedicareNo)
        var etMembershipNo = dialogView.findViewById<EditText>(R.id.etMembershipNo)
        var etMobile = dialogView.findViewById<EditText>(R.id.etMobile)
        var etRefNo = dialogView.findViewById<EditText>(R.id.etRefNo)

        etLastName.filters = arrayOf<InputFilter>(AppUtils.nameFilter)
        etDvaClaimNo.filters = arrayOf<InputFilter>(AppUtils.nameFilter)
        etMedicareNo.addTextChangedListener(
            TextFormatWatcher(
                3
            )
        )
        etMedicareNo.setOnEditorActionListener(EditorNextAction(this, etRefNo, 1))
        // Needs the fragment to be attached: with a null context filterDialog stays null and the
        // !! calls below throw.
        filterDialog = context?.let { BottomSheetDialog(it) }

        // Limit the sheet height to 88% of the screen height
        val displayMetrics = resources.displayMetrics
        // A 2000 px tall screen, for example, gives a peek height of 1760 px.
        val height = (displayMetrics.heightPixels * 0.88).toInt()
        filterDialog!!.behavior.setPeekHeight(height)

        // Set up the dialog
        filterDialog!!.setContentView(dialogView)
        filterDialog!!.show()
        // Not cancelable, so back presses and taps outside leave the sheet open; btnClose
        // dismisses it.
        filterDialog!!.setCancelable(false)

        // Handle dialog buttons
        btnClose.setOnClickListener {
            filterDialog?.dismiss()
        }

        etDob.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    selectedDate = String.format(Locale.US, "%04d-%02d-%02dT00:00:00", year, month + 1, dayOfMonth)
                    etDob.text = String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year)
                    // Focus moves on to the Medicare field once a date is chosen.
                    etMedicareNo.requestFocus()
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        if (spnTitle != null) {
            // The spinner's choices come from the list passed in, which the filter button supplies
            // as healthFunds.
            val adapter = TitleSpinnerAdapter(healthFundData, this, requireContext())

            // Specify the layout to use when the list of choices appears
            adapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            spnTitle!!.setPopupBackgroundResource(R.drawable.spinner_dropdown_list_item_bg)

            // Apply the adapter to the spinner
            spnTitle!!.adapter = adapter

        }

        // Add listener to the spinner
        spnTitle.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The raw position is kept as the gender code that submitNewPatient converts back
                // to an Int.
                genderCode = position.toString()
                SpinnerItemSelectedListener(5, etTitle, this@PatientListFragment).onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        etCpnFundName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                FieldClickListener(this@PatientListFragment, etCpnFundName, etMembershipNo, 0).onClick(v)
            }
        })

        etMobile.addTextChangedListener(PhoneNumberWatcher(etMobile, false))
        etTitle.addTextChangedListener(SpinnerTextWatcher(spnTitle, 1))

        // Handle Save button click
        btnSave.setOnClickListener {
            SaveClickListener(this, dialogView, 0).onClick(it)
        }
    }

    //show health fund dialog
    fun showHealthFundDialog(etCpnFundNameRLBD: TextView, etMembershipNoRLBD: EditText) {

        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_health_fund, null)
        val tvTitle: MaterialTextView = dialogView.findViewById(R.id.tvTitle)
        val etSearchHFAdapter: AppCompatEditText = dialogView.findViewById(R.id.etSearch)
        val rvHealthFund: RecyclerView = dialogView.findViewById(R.id.rvHealthFund)

        tvTitle.setText(getString(R.string.health_fund_list))
        etSearchHFAdapter.hint = getString(R.string.search)


        // A new sheet is created on each call and stored in healthFundDialog so the item callback
        // can dismiss it.
        healthFundDialog = BottomSheetDialog(requireContext())

        // Limit the sheet height to 88% of the screen height
        val displayMetrics = resources.displayMetrics
        val height = (displayMetrics.heightPixels * 0.88).toInt()
        // Same 88% peek height as the add sheet.
        healthFundDialog!!.behavior.setPeekHeight(height)

        // Set up the dialog
        healthFundDialog!!.setContentView(dialogView)
        healthFundDialog!!.show()

        // Set up RecyclerView
        rvHealthFund.setLayoutManager(LinearLayoutManager(requireContext()))

        // The cast needs healthFunds to hold a mutable list, which its default ArrayList does. The
        // callback's item is used as an index into healthFunds: it fills the fund name, stores the
        // fundID in fundCode, moves focus to the membership field and closes the sheet.
        healthFundAdapter = HealthFundAdapter(
            healthFunds as MutableList<HealthFundDataList>,
            { item ->
                etCpnFundNameRLBD.setText(healthFunds[item].cfundname)
                fundCode = healthFunds[item].fundID
                etMembershipNoRLBD.requestFocus()
                healthFundDialog!!.dismiss()
            })
        rvHealthFund.setAdapter(healthFundAdapter)

        // Search/filter functionality
        etSearchHFAdapter.addTextChangedListener(
            FilterTextWatcher(
                this,
                7
            )
        )
    }

    fun showUserName() {
        val context = context
        var userInfo: String? = ""
        if (context != null) {
            // With no context or no stored user_info the JSON stays empty.
            userInfo = AppUtils.openSecurePrefs(context, "Security_Prefs", AppUtils.getOrCreateMasterKey())
                .getString("user_info", "")
        }
        userInfoJson = userInfo.toString()

        // Gson returns null for an empty string, so userData can be null here and both name parts
        // then fall back to empty, leaving a single space.
        userData = Gson().fromJson(userInfoJson, UserData::class.java) as UserData?

        tvUserName?.text = AppUtils.toTitleCase(
            "${userData?.firstName ?: ""} ${userData?.lastName ?: ""}"
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserUpdateEvent) {
        // Only events with show set refresh the header name; others are ignored.
        if (event.show) {
            showUserName()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for mContext.
        attachedContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_list, container, false)

        //initializing repository
        repository = HttpUtils.createApiService(requireActivity())

        // Bind the UI components
        ivAddPatient = binding.mainHeader.rootView.findViewById(R.id.ivAddPatient)

        //initializing view model
        val factory = ModelProvider(this, PatientListingViewModelFactory(repository))
        // The factory hands the API service to the view model; the provider returns the same
        // instance for this fragment until it is destroyed.
        patientListingViewModel =
            factory.get(PatientListingViewModel::class.java)

        ivBack = binding.mainHeader.rootView.findViewById(R.id.ivBack)
        clUserView = binding.mainHeader.rootView.findViewById(R.id.clUserView)
        tvUserName = binding.mainHeader.rootView.findViewById(R.id.tvUserName)

        ivAddPatient.setVisibility(View.VISIBLE)

        val tvMainHeaderTitle: TextView = binding.mainHeader.rootView.findViewById(R.id.tvMainHeaderTitle)

        // Opened with the "FromBillingListing" tag, the header shows a back arrow and the billing
        // title instead of the user name; any other tag, or none, shows the user view and the
        // patients title.
        if (fragmentTag != null && fragmentTag.equals("FromBillingListing")) {
            ivBack.setVisibility(View.VISIBLE)
            clUserView.setVisibility(View.GONE)
            tvMainHeaderTitle.setText(getString(R.string.warn_frm_billing))
        } else {
            ivBack.setVisibility(View.GONE)
            clUserView.setVisibility(View.VISIBLE)
            tvMainHeaderTitle.setText(getString(R.string.patients))
        }

        cbArchived = binding.filterLayout.findViewById(R.id.cbArchived)
        cbDeceased = binding.filterLayout.findViewById(R.id.cbDeceased)

        // Fills the header name as soon as the views exist, before any click on the user view.
        showUserName()

        searchBar = binding.searchHeader.rootView.findViewById(R.id.etSearch)
        filter = binding.searchHeader.rootView.findViewById(R.id.ivFilter)

        // Clears the search field so the first search below is sent with an empty keyword.
        searchBar.setText("")

        // Load the patient list
        loadPatients(false)

        // Set layout manager
        val layoutManager = LinearLayoutManager(context)
        binding.rvPatientList.setLayoutManager(layoutManager)

        // Set adapter on load
        adapterPatientList = PatientListAdapter()
        // The adapter must exist before onViewCreated, which sets its onItemClick and collects its
        // loadStateFlow.
        binding.rvPatientList.setAdapter(
            adapterPatientList
        )

        return binding.getRoot()
    }

    override fun onDestroyView() {
        // The listing job is cancelled and the add sheet dismissed so neither outlives the
        // destroyed view.
        hideSearchView()
        patientJob?.cancel(null)
        filterDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * The context kept at attach time (attachedContext), under the name CallbackDispatcher (kind
     * 17) uses.
     */
    val mContext: Context?
        get() = attachedContext

    /** The health-fund adapter under its getter, as the fund search watcher reads it. */
    fun getHealthFundAdapter(): HealthFundAdapter? = healthFundAdapter

    /** The tag the fragment was added with; "FromBillingListing" when opened from billing. */
    val fragmentTag: String?
        get() = tag

    companion object {
        /** The static form under which SaveClickListener submits the new-patient sheet. */
        @JvmStatic
        fun submitNewPatient(fragment: PatientListFragment, view: View) = fragment.submitNewPatient(view)
    }
}
