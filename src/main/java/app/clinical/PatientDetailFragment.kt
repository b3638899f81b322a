/*
 * Shows one patient's record as a long form inside PatientDetailParentActivity and switches it
 * between a read-only view and an edit mode. onCreateView inflates the binding. onViewCreated then
 * parses the stored patient_info and user_info text with Gson, wires the click, text, focus,
 * scroll and tab listeners, fills the view lists through collectViews, and fills the fields
 * through bindPatientData. Dropdown options, previous referrals, bill methods and suburb searches
 * are requested through ApiRequestHelper; the callback objects given this fragment fill its option
 * lists and fields when replies arrive. setEditMode, applyTintState, selectSpinnerDefaults and
 * those callbacks share the view lists, option lists and referral ids, and the alias properties
 * near the end rename those same fields.
 */
package app.clinical

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.content.Intent

import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DropdownCallback
import app.adapters.FilterableListAdapter
import app.adapters.MultiTypeListAdapter
import app.api.HttpUtils
import app.binding.TabFormBaseBinding
import app.booking.ClickHandler
import app.doctors.CallbackDispatcher
import app.doctors.MultiClickListener
import app.doctors.PagingScrollListener
import app.doctors.RefreshResetTask
import app.doctors.SearchEditorActionListener
import app.doctors.SpinnerItemListener
import utils.AppUtils
import app.form.CheckBoxStyler
import app.form.DashFormatWatcher
import app.form.PhoneNumberWatcher
import app.form.PressHighlightListener
import app.items.listeners.ItemsScrollListener
import com.google.gson.Gson
import app.network.ApiRequestHelper
import app.ixdetec.SpinnerItemSelectedListener
import app.patients.PatientCallback
import app.tabs.TabSelectionListener
import app.util.ViewListHelper
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity
import com.britetor.models.CommonResponseDropdown
import com.britetor.models.BillMethodDataList
import com.britetor.models.PracticesDropDownDataList
import com.britetor.models.PrefDoctrDataList
import com.britetor.models.PrevRefDataList
import com.britetor.models.ReferralToDataList
import com.britetor.models.ReferringDocotorDataList
import com.britetor.models.HealthFundDataList
import com.britetor.models.PatientData
import com.britetor.models.PreviousRefDataDetails
import com.britetor.models.UpdatePatientDetail
import com.britetor.models.UserData
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.datepicker.i
import com.google.android.material.tabs.TabLayout
import com.github.florent37.viewtooltip.ViewTooltip
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Date
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Must be hosted by PatientDetailParentActivity. onViewCreated casts the host to that class and
 * looks up the toolbar title, the back and menu images and the parent TabLayout in the host's own
 * layout, so any other host fails with ClassCastException at that cast.
 */
class PatientDetailFragment : Fragment() {

    /**
     * Set in onViewCreated from the user_info text parsed by Gson; it stays null until then.
     */
    @JvmField
    var userData: UserData? = null
    /**
     * The filterable adapters of the picker dialogs. fundAdapter, practiceAdapter and
     * ixdeTecAdapter near the end read and write these same fields, so code that uses either name
     * sees the same instance.
     */
    @JvmField
    var healthFundAdapter: FilterableListAdapter? = null
    @JvmField
    var practicesSelectorAdapter: FilterableListAdapter? = null
    @JvmField
    var preferredDoctorAdapter: FilterableListAdapter? = null
    @JvmField
    var referralToAdapter: FilterableListAdapter? = null
    @JvmField
    var bottomSheetPickerAdapter: FilterableListAdapter? = null
    /**
     * A new dialog is created on every onViewCreated, so a recreated view does not reuse the
     * previous dialog.
     */
    var loadingDialog: BottomSheetDialog? = null
    /**
     * Also reached as practiceDialog; both names read and write this one field.
     */
    var infoDialog: BottomSheetDialog? = null
    /**
     * Set by showBillMethodDialog each time it opens the dialog; that dialog is not cancelable, so
     * only its own buttons can close it.
     */
    @JvmField
    var billMethodDialog: BottomSheetDialog? = null
    var referralDialog: BottomSheetDialog? = null
    @JvmField
    var totalPages = 0
    /**
     * The list behind the search dialog's MultiTypeListAdapter. showSearchDialog clears it and
     * builds the adapter over this same instance, so results have to be added to or removed from
     * it in place; assigning a new list would leave the adapter showing the old one.
     */
    @JvmField
    val searchResults = ArrayList<Any>()
    /**
     * Sent as pageSize with every searchBySuburb request, so each page asks for 10 rows.
     */
    val pageSize = 10
    /**
     * The value behind editState: setEditMode stores 1 for edit mode and 0 for read-only.
     */
    @JvmField
    var pageState = 0

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException, which is why every other method here must run after
     * the view exists.
     */
    lateinit var binding: TabFormBaseBinding
    lateinit var parentActivity: PatientDetailParentActivity
    /**
     * The toolbar views belong to the host activity's layout, not to this fragment's view.
     * setEditMode swaps their images and title between the two modes.
     */
    lateinit var imgMenu: ImageView
    lateinit var imgBack: ImageView
    lateinit var toolbarTitle: TextView

    /**
     * The tooltip last shown by showTooltip, which checks it to decide whether the next call
     * closes it or opens a new one.
     */
    var tooltip: ViewTooltip.TooltipView? = null

    /**
     * Filled by collectViews. In each mode, setEditMode tints every editable view. applyTintState
     * tints and enables or disables the dimmable views. The lockable views are enabled or disabled
     * together with all of their children, and spinner views get a background drawable in edit
     * mode and a tint in read-only mode.
     */
    val editableViews = ArrayList<View>()
    val dimmableViews = ArrayList<View>()
    val lockableViews = ArrayList<View>()
    val spinnerViews = ArrayList<View>()
    /**
     * Created in onViewCreated. bindPatientData copies the patient image into it, and other
     * classes get it through updatePatientDetailOf.
     */
    lateinit var updatePatientDetail: UpdatePatientDetail

    /**
     * Runs for the request code AppUtils.defaultRequestCode only. On a grant, edtMobile is clicked
     * again so that its click listener runs a second time now that permission is held. An empty
     * grantResults array, which Android delivers when the request is interrupted, is handled as a
     * denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == AppUtils.defaultRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.edtMobile.performClick()
            } else {
                Toast.makeText(requireContext(), "Permission is denied.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Parsed in onViewCreated. When it is null, patientData?.patID.toString() in the request
     * methods yields the text "null", because Kotlin's toString on a null receiver returns that
     * word.
     */
    @JvmField
    var patientData: PatientData? = null
    @JvmField
    var searchDialog: BottomSheetDialog? = null
    @JvmField
    var searchAdapter: MultiTypeListAdapter? = null
    /**
     * searchBySuburb sends it as pageIndex with each request; no method of this class changes it.
     */
    @JvmField
    var pageIndex = 0

    /**
     * Holds the whole stored patient_info text that onViewCreated parses into patientData, not a
     * lookup key.
     */
    var patientInfoKey: String = ""

    /**
     * Set in onAttach to the attaching context when that context is an Activity, and null
     * otherwise. getDropdownData sends nothing while it is null, and bindPreviousReferral reads
     * resources through it.
     */
    @JvmField
    var activity: Activity? = null

    /**
     * Sends dropdownEnum and the patient id to getDropdownOptions. DropdownCallback carries the
     * same enum, so when the reply arrives it knows which dropdown the options belong to.
     * loadDropdownOptions is another name for this method.
     */
    fun getDropdownData(dropdownEnum: Int) {
        val map = HashMap<String, Any>()
        map["dropdownEnum"] = dropdownEnum
        map["patID"] = patientData?.patID.toString()
        // requireActivity throws IllegalStateException when the fragment is detached, so that case
        // fails here before the host check below is reached.
        val call = HttpUtils.createApiService(requireActivity()).getDropdownOptions(map)
        val host = activity
        if (host != null) {
            ApiRequestHelper.callApi(call, DropdownCallback(dropdownEnum, this), host, true, true)
        }
    }

    /**
     * The qualified name selects this package's PatientCallback. The imported
     * app.patients.PatientCallback wins for the unqualified name in this file, and resultLauncher
     * uses that one.
     */
    fun getPatientDetail(patId: String) {
        val call = HttpUtils.createApiService(requireContext()).getPatientDetail(patId)
        ApiRequestHelper.enqueue(call, app.clinical.PatientCallback(this, 2), requireActivity(), true, true)
    }

    /**
     * Asks for dropdown enum 7 through getDropdownList rather than getDropdownOptions. The reply
     * goes to ReferralCallback, which fills previousRefList and the labels of the
     * previous-referral spinner.
     */
    fun getPreviousReferrals() {
        val map = HashMap<String, Any>()
        map["dropdownEnum"] = 7
        map["patID"] = patientData?.patID.toString()
        val call = HttpUtils.createApiService(requireContext()).getDropdownList(map)
        ApiRequestHelper.enqueue(call, ReferralCallback(this, 3), requireActivity(), true, true)
    }

    /**
     * A refNo of 0 is the cleared value that clearReferralFields writes, so no request is sent for
     * it. Any other number is looked up by id, and app.clinical.PatientCallback receives the
     * details.
     */
    fun getPreviousReferralDetail(refNo: Int) {
        if (refNo == 0) return
        val call = HttpUtils.createApiService(requireContext()).getPreviousReferralById(refNo)
        ApiRequestHelper.enqueue(call, app.clinical.PatientCallback(this, 3), requireActivity(), false, true)
    }

    /**
     * The ArrayAdapter shows each item through its toString. setupSpinnerWithOptions passes a copy
     * of its options here, so later changes to the caller's list do not reach this adapter.
     */
    fun setupSpinner(view: View, spinner: AppCompatSpinner, list: ArrayList<Any>) {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setPopupBackgroundResource(2131230998)
        spinner.adapter = adapter
        // SpinnerItemListener gets the fragment, the spinner, the given view and the number 4.
        // setupSpinnerAdapter attaches SpinnerItemSelectedListener with 9 instead, so spinners
        // built by the two methods report selections through different listener classes.
        spinner.onItemSelectedListener = SpinnerItemListener(this, spinner, view, 4)
    }

    /**
     * Requests dropdown enum 8. IxdeTecCallback receives the TextView to fill and the flag, and
     * the reply's doctors go into referringDoctors for its picker.
     */
    fun getReferringDoctors(view: TextView, flag: Boolean) {
        val map = HashMap<String, Any>()
        map["dropdownEnum"] = 8
        map["patID"] = patientData?.patID.toString()
        val call = HttpUtils.createApiService(requireContext()).getIxdeTecDropDowns2(map)
        ApiRequestHelper.enqueue(call, IxdeTecCallback(this, view, flag), requireActivity(), true, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast stores null for a context that is not an Activity instead of throwing.
        activity = context as? Activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = BottomSheetDialog(requireContext())
        // Throws ClassCastException unless the host is PatientDetailParentActivity. The toolbar
        // lookups below depend on this cast.
        parentActivity = activity as PatientDetailParentActivity
        updatePatientDetail = UpdatePatientDetail()
        toolbarTitle = parentActivity.findViewById(2131362937)
        imgBack = parentActivity.findViewById(2131362515)
        imgMenu = parentActivity.findViewById(2131362519)
        // The stored text is kept in patientInfoKey and parsed by Gson into patientData;
        // userInfoKey and userData get the same treatment for user_info on the next two lines.
        patientInfoKey = com.bumptech.glide.d_2.e0(requireContext(), "patient_info").toString()
        patientData = Gson().fromJson(patientInfoKey, PatientData::class.java) as PatientData?
        userInfoKey = com.bumptech.glide.d_2.e0(requireContext(), "user_info").toString()
        userData = Gson().fromJson(userInfoKey, UserData::class.java) as UserData?
        updatePatientDetail = UpdatePatientDetail()

        // StatusBinder listens to this form's own tabs; the host activity's tabs get a separate
        // listener at the end of this method.
        binding.tabs.addOnTabSelectedListener(StatusBinder(this, view))

        AppUtils.bindCheckListener(i.l(binding.separatorThree, 2131361967, "findViewById(...)") as CheckBox)
        // This first CheckBoxStyler gets false. applyTintState(true) later installs a new styler
        // built with true on the same checkbox, so the mode decides which variant is active.
        val chkNoDoctor = i.l(binding.separatorThree, 2131361966, "findViewById(...)") as CheckBox
        val refToText = i.l(binding.separatorThree, 2131362357, "findViewById(...)") as TextView
        chkNoDoctor.setOnCheckedChangeListener(CheckBoxStyler(refToText, false, 1))

        // A lookup through any section's rootView starts at the top of the whole view tree. So
        // separatorTwo.rootView and separatorThree.rootView find the same view for an id, and the
        // section named in front does not limit the search.
        i.x(binding.separatorThree.rootView.findViewById<ImageView>(2131362540))
        i.x(binding.separatorThree.rootView.findViewById<ImageView>(2131362542))
        binding.separatorThree.rootView.findViewById<ImageView>(2131362532).setOnTouchListener(PressHighlightListener())
        // lifecycleScope belongs to the fragment, not to its view, so this coroutine is cancelled
        // when the fragment is destroyed rather than when the view goes.
        lifecycleScope.launch { loadReferrals() }

        // Each listener gets only this fragment and a number, never the view it is attached to, so
        // the number is all it has to tell the views apart. Reusing a number on another view gives
        // that view the same action.
        binding.iconFive.setOnClickListener(PatientFormClickListener(this, 21))
        binding.separatorTwo.rootView.findViewById<ImageView>(2131362548).setOnClickListener(PatientFormClickListener(this, 4))
        binding.separatorTwo.rootView.findViewById<ImageView>(2131362549).setOnClickListener(PatientFormClickListener(this, 13))

        binding.scroll.setOnScrollChangeListener(ItemsScrollListener(this, 1))
        imgMenu.setOnClickListener(PatientFormClickListener(this, 14))
        imgBack.setOnClickListener(PatientFormClickListener(this, 15))

        // collectViews must run before setEditMode and applyTintState, because both only loop over
        // the lists it fills; with empty lists their tint and enable passes would do nothing.
        // setEditMode(false) already calls applyTintState(false), and the next call repeats that.
        collectViews()
        setEditMode(false)
        applyTintState(false)
        // In read-only mode, setEditMode gives edtMobile input type 0 and makes it unfocusable, so
        // a tap arrives here as a click. onRequestPermissionsResult performs this same click after
        // a grant.
        binding.edtMobile.setOnClickListener(PatientFormClickListener(this, 16))

        binding.inputTwo.apply {
            setOnClickListener(PatientFormClickListener(this@PatientDetailFragment, 17))
        }

        binding.iconEight.rootView.findViewById<TextView>(2131362277).setOnClickListener(PatientFormClickListener(this, 18))

        binding.iconEight.rootView.findViewById<TextView>(2131362355).setOnClickListener(PatientFormClickListener(this, 19))

        binding.separatorTwo.rootView.findViewById<TextView>(2131362270).setOnClickListener(PatientFormClickListener(this, 25))
        binding.iconEight.rootView.findViewById<TextView>(2131362357).setOnClickListener(PatientFormClickListener(this, 29))
        // FieldClickListener is numbered 0, 1 and 2 separately from PatientFormClickListener's
        // numbers.
        binding.separatorTwo.rootView.findViewById<TextView>(2131362341).setOnClickListener(FieldClickListener(this, 0))
        binding.edtDob.apply {
            // ClickHandler takes the view first and the fragment last, unlike the other listeners.
            setOnClickListener(ClickHandler(view, 20, this@PatientDetailFragment))
        }

        binding.iconEight.rootView.findViewById<TextView>(2131362265).setOnClickListener(FieldClickListener(this, 1))

        binding.iconEight.rootView.findViewById<TextView>(2131362267).setOnClickListener(FieldClickListener(this, 2))

        binding.iconEight.rootView.findViewById<TextView>(2131362250).setOnClickListener(PatientFormClickListener(this, 0))

        binding.iconEight.rootView.findViewById<TextView>(2131362222).setOnClickListener(PatientFormClickListener(this, 1))

        binding.separatorTwo.rootView.findViewById<TextView>(2131362246).setOnClickListener(PatientFormClickListener(this, 2))

        binding.separatorThree.rootView.findViewById<TextView>(2131362353).setOnClickListener(PatientFormClickListener(this, 3))

        binding.separatorThree.rootView.findViewById<TextView>(2131362269).setOnClickListener(PatientFormClickListener(this, 5))

        // The mobile watcher is built with false and the home and work watchers with true, so the
        // two kinds of number are handled by differently configured watchers.
        binding.edtMobile.addTextChangedListener(PhoneNumberWatcher(binding.edtMobile, false))
        binding.edtHome.addTextChangedListener(
            PhoneNumberWatcher(
                binding.edtHome,
                true
            )
        )
        binding.edtWork.addTextChangedListener(
            PhoneNumberWatcher(
                binding.edtWork,
                true
            )
        )

        // Clearing first matters because onViewCreated runs again whenever the view is recreated;
        // without it, each recreation would append the string array once more to the same list.
        insuranceOptions.clear()
        insuranceOptions.addAll(resources.getStringArray(2130903042))
        setupSpinnerAdapter(
            i.l(binding.iconEight, 2131362403, "findViewById(...)") as AppCompatSpinner,
            insuranceOptions
        )
        // The insurance spinner position is the number safeParseInt reads from insuranceStatus.
        // This runs after setupSpinnerAdapter reset the spinner to 0, so this selection replaces
        // that reset.
        binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362403).setSelection(
            AppUtils.safeParseInt(patientData?.insuranceStatus)
        )

        archiveOptions.clear()
        archiveOptions.addAll(resources.getStringArray(2130903040))
        setupSpinnerAdapter(
            i.l(binding.iconEight, 2131362221, "findViewById(...)") as AppCompatSpinner,
            archiveOptions
        )
        // Archive true selects position 0; false, or a null patientData, selects 1.
        // selectSpinnerDefaults applies the same rule again.
        if (patientData?.archive == true) binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362221)
            .setSelection(0)
        else binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362221).setSelection(
            1
        )

        binding.separatorThree.rootView.findViewById<ImageView>(2131362542).setOnClickListener(PatientFormClickListener(this, 6))
        binding.separatorThree.rootView.findViewById<ImageView>(2131362540).setOnClickListener(PatientFormClickListener(this, 7))
        binding.separatorThree.rootView.findViewById<ImageView>(2131362532).setOnClickListener(PatientFormClickListener(this, 8))
        binding.iconEight.rootView.findViewById<MaterialButton>(2131361907).setOnClickListener(PatientFormClickListener(this, 9))

        // DashFormatWatcher(3) watches the field that bindPatientData fills with medicareno.
        binding.iconEight.rootView.findViewById<EditText>(2131362305).apply {
            binding.iconEight.rootView.findViewById<EditText>(2131362305)
            addTextChangedListener(DashFormatWatcher(3))
        }
        // FilterTextWatcher is numbered 0, 1 and 2 for the two referral date fields and
        // inputSeventeen.
        binding.separatorThree.rootView.findViewById<TextView>(2131362353).addTextChangedListener(FilterTextWatcher(this, 0))
        binding.separatorThree.rootView.findViewById<EditText>(2131362328).apply {
            setOnFocusChangeListener(com.google.android.material.datepicker.e_2(this@PatientDetailFragment, 4))
        }
        binding.separatorThree.rootView.findViewById<TextView>(2131362269).addTextChangedListener(FilterTextWatcher(this, 1))
        binding.inputSeventeen.addTextChangedListener(FilterTextWatcher(this, 2))

        binding.separatorThree.rootView.findViewById<TextView>(2131362963).setOnClickListener(PatientFormClickListener(this, 10))
        binding.separatorTwo.rootView.findViewById<TextView>(2131362964).setOnClickListener(PatientFormClickListener(this, 11))
        binding.avatar.setOnClickListener(PatientFormClickListener(this, 12))

        // inputSixteen holds the suburb and inputTen the mailing suburb in bindPatientData. The
        // numbers 0 and 1 let one listener class tell the two apart.
        binding.inputSixteen.setOnEditorActionListener(SuburbEditorActionListener(this, 0))
        binding.inputTen.setOnEditorActionListener(SuburbEditorActionListener(this, 1))

        // bindPatientData sets isBinding to true before it writes any field. Watchers attached
        // above therefore fire while it is true during those writes.
        patientData?.let { bindPatientData(it) }

        // Only after every field has been written and every listener attached does isBinding
        // return to false.
        isBinding = false

        val owner = viewLifecycleOwner
            ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()")
        // Tied to the view's lifecycle owner, so the dispatcher drops this back callback when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(owner, PatientFormBackCallback(this))

        lateinit var parentTabLayout: TabLayout
        // The host activity's TabLayout outlives this fragment's view. Keeping the listener in
        // fields lets onDestroyView remove it; otherwise every recreated view would add one more
        // listener that still points at a destroyed view.
        parentTabLayout = parentActivity.findViewById(2131362863)
        val tabListener = TabSelectionListener(this, 1)
        parentTabLayout.addOnTabSelectedListener(tabListener)
        parentTabs = parentTabLayout
        parentTabListener = tabListener
    }

    private var parentTabs: TabLayout? = null
    private var parentTabListener: TabSelectionListener? = null

    /**
     * Removes the parent-tab listener added in onViewCreated before the view goes away. Both
     * fields are then cleared so the host's TabLayout no longer references this fragment.
     */
    override fun onDestroyView() {
        parentTabListener?.let { parentTabs?.removeOnTabSelectedListener(it) }
        parentTabListener = null
        parentTabs = null
        super.onDestroyView()
    }

    /**
     * Clears and refills the four lists, so a second call does not add any view twice and
     * setEditMode and applyTintState process each current view once.
     */
    fun collectViews() {
        lockableViews.clear()
        spinnerViews.clear()
        editableViews.clear()
        dimmableViews.clear()
        // Lockable views are layouts: setEditMode enables or disables each one together with all
        // of its descendants through setViewTreeEnabled, rather than tinting them.
        lockableViews += binding.layoutFour
        lockableViews += binding.layoutTwo
        lockableViews += binding.layoutThree
        lockableViews += binding.layoutOne

        spinnerViews += binding.spinnerFirst
        spinnerViews += binding.spinnerSecond
        ViewListHelper.addById(binding.iconEight, 2131362829, spinnerViews)
        ViewListHelper.addById(binding.iconEight, 2131362388, spinnerViews)
        ViewListHelper.addById(binding.iconEight, 2131362233, spinnerViews)
        ViewListHelper.addById(binding.iconEight, 2131362403, spinnerViews)
        ViewListHelper.addById(binding.separatorTwo, 2131362296, spinnerViews)
        ViewListHelper.addById(binding.separatorTwo, 2131362225, spinnerViews)
        ViewListHelper.addById(binding.separatorTwo, 2131362342, spinnerViews)
        ViewListHelper.addById(binding.separatorTwo, 2131362363, spinnerViews)
        ViewListHelper.addById(binding.separatorTwo, 2131362377, spinnerViews)
        ViewListHelper.addById(binding.separatorTwo, 2131362221, spinnerViews)

        editableViews += binding.inputSeventeen
        editableViews += binding.inputSeven
        editableViews += binding.inputThirteen
        editableViews += binding.inputSix
        editableViews += binding.inputEight
        editableViews += binding.inputNineteen
        editableViews += binding.edtDob
        editableViews += binding.edtAge
        editableViews += binding.inputTwenty
        editableViews += binding.inputOne
        editableViews += binding.inputThree
        editableViews += binding.inputSixteen
        editableViews += binding.inputTen
        editableViews += binding.inputFourteen
        editableViews += binding.inputEleven
        editableViews += binding.inputNine
        editableViews += binding.inputFour
        editableViews += binding.edtMobile
        editableViews += binding.edtHome
        editableViews += binding.edtWork
        editableViews += binding.inputTwo
        editableViews += binding.inputFifteen
        editableViews += binding.edtEid
        // addById gets the section binding to search, a view id and the target list. The ids from
        // here on reach views of the included sections that the binding does not expose as fields.
        ViewListHelper.addById(binding.iconEight, 2131362305, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362352, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362265, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362393, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362249, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362250, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362232, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362267, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362277, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362304, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362386, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362215, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362216, editableViews)
        ViewListHelper.addById(binding.iconEight, 2131362222, editableViews)

        // These referral-section views are left to applyTintState, which setEditMode(false) calls
        // but setEditMode(true) does not. Edit mode alone therefore leaves the referral fields as
        // they were.
        ViewListHelper.addById(binding.separatorThree, 2131362355, dimmableViews)
        ViewListHelper.addById(binding.separatorThree, 2131362353, dimmableViews)
        ViewListHelper.addById(binding.separatorThree, 2131362328, dimmableViews)
        ViewListHelper.addById(binding.separatorThree, 2131362269, dimmableViews)
        ViewListHelper.addById(binding.separatorThree, 2131362357, dimmableViews)
        ViewListHelper.addById(binding.separatorThree, 2131362085, dimmableViews)
        ViewListHelper.addById(binding.separatorThree, 2131362086, dimmableViews)

        ViewListHelper.addById(binding.separatorTwo, 2131362270, editableViews)
        ViewListHelper.addById(binding.separatorTwo, 2131362341, editableViews)
        ViewListHelper.addById(binding.separatorTwo, 2131362246, editableViews)
        ViewListHelper.addById(binding.separatorOne, 2131362217, editableViews)
        ViewListHelper.addById(binding.separatorOne, 2131362214, editableViews)
        ViewListHelper.addById(binding.separatorOne, 2131362321, editableViews)
        ViewListHelper.addById(binding.separatorOne, 2131362243, editableViews)
    }

    /**
     * Edit mode tints fields with one theme color, enables the locked layouts, adds end drawables
     * to the pickers, shows the edit-only controls and swaps the toolbar icons and title.
     * Read-only mode reverses each step and also calls applyTintState(false), so the referral
     * section is locked as well.
     */
    fun setEditMode(edit: Boolean) {
        if (edit) {
            // editState writes through to pageState, so other classes can read which mode the form
            // is in.
            editState = 1
            binding.layoutFive.visibility = View.VISIBLE
            binding.avatar.setColorFilter(ContextCompat.getColor(requireContext(), 2131099705))
            val tintColor = MaterialColors.getColor(binding.inputSeventeen, 2130968639)
            val readOnlyTint = MaterialColors.getColor(binding.inputSeventeen, 2130968646)
            // Each spinner gets a fresh drawable instead of a tint, since read-only mode tints the
            // shared background; the new drawable replaces whatever that tint changed.
            spinnerViews.forEach {
                (it as AppCompatSpinner).setBackgroundDrawable(resources.getDrawable(2131230843, requireActivity().theme))
            }
            editableViews.forEach { it.background.setTint(tintColor) }
            lockableViews.forEach { setViewTreeEnabled(it, true) }

            binding.edtDob.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131755018, requireActivity().theme), null)
            (i.l(binding.iconEight, 2131362250, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131755018, requireActivity().theme), null)
            // These fields are also in editableViews. The read-only tint must come after that
            // loop, or the loop's edit color would overwrite it.
            binding.edtAge.background.setTint(readOnlyTint)
            binding.edtEid.background.setTint(readOnlyTint)
            (i.l(binding.iconEight, 2131362277, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131230877, requireActivity().theme), null)
            binding.iconEight.rootView.findViewById<View>(2131362222).background.setTint(readOnlyTint)
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362383)
                .setBackgroundDrawable(resources.getDrawable(2131230844, requireActivity().theme))
            // Edit mode hides this button and disables the view that bindPatientData fills with
            // today's date, along with spinner 2131362383. Read-only mode shows and enables all
            // three again.
            binding.iconEight.rootView.findViewById<MaterialButton>(2131361907).visibility = View.GONE
            binding.iconEight.rootView.findViewById<TextView>(2131362222).isEnabled = false
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362383).isEnabled = false
            binding.separatorThree.rootView.findViewById<ImageView>(2131362540).visibility = View.VISIBLE
            binding.separatorThree.rootView.findViewById<ImageView>(2131362542).visibility = View.VISIBLE
            binding.separatorThree.rootView.findViewById<ImageView>(2131362532).visibility = View.VISIBLE
            (i.l(binding.separatorTwo, 2131362270, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131230877, requireActivity().theme), null)
            (i.l(binding.separatorTwo, 2131362341, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131230877, requireActivity().theme), null)
            (i.l(binding.separatorTwo, 2131362246, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131755018, requireActivity().theme), null)
            binding.separatorThree.rootView.findViewById<TextView>(2131362964).visibility = View.VISIBLE

            imgMenu.setImageResource(2131755058)
            imgBack.setImageResource(2131755021)
            toolbarTitle.text = getString(2131951698)

            // edtMobile and inputTwo regain an input type and become focusable in touch mode, so
            // in edit mode a tap places the cursor. The key listener limits the mobile field to
            // digits and the hyphen.
            binding.edtMobile.inputType = 3
            binding.edtMobile.keyListener = DigitsKeyListener.getInstance("0123456789-")
            binding.edtMobile.isFocusableInTouchMode = true
            binding.inputTwo.inputType = 32
            binding.inputTwo.isFocusableInTouchMode = true
        } else {
            // applyTintState(false) runs first, so the referral section is locked before the rest
            // of the form is tinted and disabled.
            editState = 0
            applyTintState(false)
            binding.layoutFive.visibility = View.GONE
            binding.avatar.clearColorFilter()
            val tintColor = MaterialColors.getColor(binding.inputSeventeen, 2130968658)
            spinnerViews.forEach { it.background.setTint(tintColor) }
            editableViews.forEach { it.background.setTint(tintColor) }
            // Disabling a lockable layout disables every child inside it too, including controls
            // that must stay clickable. The lines at the end of this branch re-enable those.
            lockableViews.forEach { setViewTreeEnabled(it, false) }

            binding.edtDob.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            (i.l(binding.iconEight, 2131362250, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            (i.l(binding.iconEight, 2131362277, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.iconEight.rootView.findViewById<MaterialButton>(2131361907).visibility = View.VISIBLE
            binding.iconEight.rootView.findViewById<MaterialButton>(2131361907).isEnabled = true
            binding.iconEight.rootView.findViewById<TextView>(2131362222).isEnabled = true
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362383).isEnabled = true
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362383)
                .setBackgroundDrawable(resources.getDrawable(2131230845, requireActivity().theme))
            binding.separatorThree.rootView.findViewById<ImageView>(2131362540).visibility = View.GONE
            binding.separatorThree.rootView.findViewById<ImageView>(2131362542).visibility = View.GONE
            binding.separatorThree.rootView.findViewById<ImageView>(2131362532).visibility = View.GONE
            (i.l(binding.separatorTwo, 2131362270, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            (i.l(binding.separatorTwo, 2131362341, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            (i.l(binding.separatorTwo, 2131362246, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.separatorThree.rootView.findViewById<TextView>(2131362964).visibility = View.GONE

            imgMenu.setImageResource(2131755047)
            imgBack.setImageResource(2131755014)
            toolbarTitle.text = getString(2131951867)

            // Input type 0 (InputType.TYPE_NULL) with focus turned off stops typing, but isEnabled
            // true keeps the field clickable. A tap then reaches its click listener, numbered 16
            // or 17, even after the lockable pass above.
            binding.edtMobile.isEnabled = true
            binding.edtMobile.inputType = 0
            binding.edtMobile.isFocusable = false
            binding.inputTwo.isEnabled = true
            binding.inputTwo.inputType = 0
            binding.inputTwo.isFocusable = false
            // iconFive and the two images carry PatientFormClickListener 21, 4 and 13. Enabling
            // them after the lockable pass keeps them working in read-only mode, even if they sit
            // inside a disabled layout.
            binding.iconFive.isEnabled = true
            binding.separatorTwo.rootView.findViewById<ImageView>(2131362548).isEnabled = true
            binding.separatorTwo.rootView.findViewById<ImageView>(2131362549).isEnabled = true
        }
    }

    /**
     * Inflates the dialog layout and requests bill methods with isFlagLocation 0. The request goes
     * out before the dialog is shown; FormResponseCallback holds dialogView, so it fills the
     * dialog whenever the reply arrives. toggleSection is another name for this method, and its
     * comment gives the meaning of edit.
     */
    fun showBillMethodDialog(edit: Boolean) {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(2131558488, null)

        val cancelBtn = dialogView.findViewById<MaterialButton>(2131361906)
        val okBtn = dialogView.findViewById<MaterialButton>(2131361912)
        val fromDateText = dialogView.findViewById<TextView>(2131362336)
        val pvCodeText = dialogView.findViewById<TextView>(2131362331)

        val map = HashMap<String, Any>()

        i.u(2, map, "dDno", "locationID", "")
        map["isFlagLocation"] = 0

        val call = HttpUtils.createApiService(requireContext()).getBillMethods(map)

        ApiRequestHelper.enqueue(call, FormResponseCallback(this, dialogView, 1), requireActivity(), true, true)

        val dialog = BottomSheetDialog(requireContext())
        billMethodDialog = dialog
        dialog.setContentView(dialogView)
        // Not cancelable, so back presses and outside taps do nothing. Cancel, listener 23, and
        // OK, DialogSubmitClickListener, are the ways out.
        billMethodDialog!!.setCancelable(false)
        billMethodDialog!!.show()

        pvCodeText.filters = arrayOf<InputFilter>(
            AppUtils.sharedHelper
        )

        cancelBtn.setOnClickListener(PatientFormClickListener(this, 23))

        fromDateText.setOnClickListener(PatientFormClickListener(this, 24))

        // The edit flag goes only to the OK listener; the dialog's layout and request are the same
        // for both values.
        okBtn.setOnClickListener(DialogSubmitClickListener(this, dialogView, edit, 1))
    }

    /**
     * The text is placed in the search field before the first request, because searchBySuburb
     * reads the query from that field, not from the text parameter. searchResults is cleared first
     * so rows from an earlier search cannot appear in the new adapter.
     */
    fun showSearchDialog(text: String, flag: Boolean) {
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(2131558497, null)

        val etSuburb = dialogView.findViewById<AppCompatEditText>(2131362361)
        val recyclerView = dialogView.findViewById<RecyclerView>(2131362772)
        val progressBar = dialogView.findViewById<ProgressBar>(2131362729)
        val swipeRefresh = dialogView.findViewById<SwipeRefreshLayout>(2131362732)
        val closeBtn = dialogView.findViewById<AppCompatImageView>(2131362532)

        closeBtn.setOnTouchListener(PressHighlightListener())
        etSuburb.setText(text)
        searchResults.clear()

        searchBySuburb(dialogView, true)

        // The editor action, pull-to-refresh and scroll-paging listeners all get dialogView, so
        // each can start another searchBySuburb against this dialog's views.
        etSuburb.setOnEditorActionListener(SearchEditorActionListener(etSuburb, this, dialogView, 6))
        swipeRefresh.setOnRefreshListener(RefreshResetTask(this, dialogView, swipeRefresh, progressBar, 5))

        recyclerView.addOnScrollListener(PagingScrollListener(this, progressBar, dialogView, 6))
        val dialog = BottomSheetDialog(requireContext())
        searchDialog = dialog
        dialog.setContentView(dialogView)
        searchDialog!!.show()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // flag reaches the dispatcher that the adapter's rows report to, so one dialog layout can
        // serve two kinds of result handling.
        val dispatcher = CallbackDispatcher(flag, this, 10)
        searchAdapter = MultiTypeListAdapter(searchResults, dispatcher)
        recyclerView.adapter = searchAdapter

        closeBtn.setOnClickListener(MultiClickListener(this, etSuburb, dialogView, 12))
    }

    /**
     * Sends the field's current text with pageIndex and pageSize. SuburbCallback gets the progress
     * bar, the refresh layout and the info text, so it can update them when the page arrives.
     * isFirstRequest is passed through as enqueue's fourth argument. searchSuburbs is another name
     * for this method.
     */
    fun searchBySuburb(dialogView: View, isFirstRequest: Boolean) {
        val etSuburb = dialogView.findViewById<AppCompatEditText>(2131362361)
        val progressBar = dialogView.findViewById<ProgressBar>(2131362729)
        val swipeRefresh = dialogView.findViewById<SwipeRefreshLayout>(2131362732)

        val info = dialogView.findViewById<TextView>(2131363131)

        val map = HashMap<String, Any>()
        map["searchText"] = etSuburb.text.toString()
        map["pageIndex"] = pageIndex
        map["pageSize"] = pageSize

        val call = HttpUtils.createApiService(requireContext()).searchList(map)

        ApiRequestHelper.enqueue(call, SuburbCallback(progressBar, swipeRefresh, this, info), requireActivity(), isFirstRequest, true)
    }

    /**
     * Resets the previous-referral spinner to position 0, zeroes the referral ids and the period
     * and flag values, blanks the five referral texts and unchecks both checkboxes.
     * clearSearchFields is another name for this method.
     */
    fun clearReferralFields() {
        binding.separatorThree.rootView.findViewById<AppCompatSpinner>(2131362340).setSelection(0)
        previousRefNo = 0
        previousRefTo = 0
        refPeriod = 0
        refFlag = 0
        binding.separatorThree.rootView.findViewById<TextView>(2131362355).setText("")
        binding.separatorThree.rootView.findViewById<EditText>(2131362328).setText("")
        binding.separatorThree.rootView.findViewById<TextView>(2131362269).setText("")
        binding.separatorThree.rootView.findViewById<TextView>(2131362353).setText("")
        binding.separatorThree.rootView.findViewById<TextView>(2131362357).setText("")
        binding.separatorThree.rootView.findViewById<CheckBox>(2131361967).isChecked = false
        binding.separatorThree.rootView.findViewById<CheckBox>(2131361966).isChecked = false
    }

    /**
     * Passes the two referral dates and the period, as text, to AppUtils.showMessageToast together
     * with a TextView in the same section. bindPreviousReferral calls this last, so it receives
     * the values just bound.
     */
    fun applySearchFilters() {
        val name = binding.separatorThree.rootView.findViewById<TextView>(2131362353).text.toString()
        val note = binding.separatorThree.rootView.findViewById<TextView>(2131362269).text.toString()
        val flag = binding.separatorThree.rootView.findViewById<EditText>(2131362328).text.toString()

        AppUtils.showMessageToast(
            name, note, flag,
            i.l(binding.separatorThree, 2131363050, "findViewById(...)") as TextView
        )
    }

    /**
     * Each block finds the first option whose code matches the patient's value and selects that
     * position. For example, option codes "1" and "2" and nsex 2 give "2", index 1, so
     * spinnerFirst shows position 1. No match leaves the spinner unchanged. An options index is
     * used as a spinner position, so this works only while the spinner's items are in the same
     * order as the options list.
     */
    fun selectSpinnerDefaults() {

        val genderIndex = genderOptions.indices.firstOrNull { genderOptions[it].code == patientData?.nsex.toString() }
        // The patientData check matters because toString on a null nsex gives the text "null".
        // Without it, an option coded "null" could be selected for a missing patient.
        if (patientData != null && genderIndex != null) {
            binding.spinnerFirst.setSelection(genderIndex)
        }
        val titleIndex = titleOptions.indices.firstOrNull { titleOptions[it].code == patientData?.gender.toString() }
        if (patientData != null && titleIndex != null) {
            binding.spinnerSecond.setSelection(titleIndex)
        }
        val eligibilityIndex = eligibilityOptions.indices.firstOrNull { eligibilityOptions[it].ccode == patientData?.eligibility.toString() }
        if (patientData != null && eligibilityIndex != null) {
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362829).setSelection(eligibilityIndex)
        }
        // This compare and the bill-method and survey ones have no null check: a null patientData
        // gives null, which matches only an option whose code is null.
        val veteranColourIndex = veteranColourOptions.indices.firstOrNull { veteranColourOptions[it].code == patientData?.veteranCardColour }
        veteranColourIndex?.let {
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362388)
                .setSelection(it)
        }
        val cardTypeIndex = cardTypeOptions.indices.firstOrNull { cardTypeOptions[it].value == patientData?.cardType.toString() }
        if (patientData != null && cardTypeIndex != null) {
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362233)
                .setSelection(cardTypeIndex)
        }
        binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362403)
            .setSelection(AppUtils.safeParseInt(patientData?.insuranceStatus))

        val locationIndex = locationOptions.indices.firstOrNull { locationOptions[it].code == patientData?.locationID.toString() }
        if (patientData != null && locationIndex != null) {
            binding.separatorTwo.rootView.findViewById<AppCompatSpinner>(2131362296).setSelection(locationIndex)
        }

        val billMethodIndex = billMethodOptions.indices.firstOrNull {
            // Only the patient's value is trimmed; option codes are compared as they are.
            billMethodOptions[it].code == patientData?.billmethod?.trim()
        }
        billMethodIndex?.let {
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362225).setSelection(it)
        }
        // Fee levels are matched by ID, not by code.
        val feeLevelIndex = feeLevelOptions.indices.firstOrNull { feeLevelOptions[it].ID == patientData?.feeLevel }
        if (patientData != null && feeLevelIndex != null) {
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362342).setSelection(feeLevelIndex)
        }

        val invoiceIdx = invoiceOptions.indices.firstOrNull { invoiceOptions[it].code == patientData?.sendInvoicesTo.toString() }
        if (patientData != null && invoiceIdx != null) {
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362363).setSelection(invoiceIdx)
        }

        val surveyIdx = surveyOptions.indices.firstOrNull { surveyOptions[it].ccode1 == patientData?.survey }
        surveyIdx?.let {
            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362377).setSelection(it)
        }

        if (patientData?.archive == true) binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362221).setSelection(0)
        else binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362221).setSelection(1)

        // bindPreviousReferral reads resources through activity and would throw when detached, so
        // the last fetched referral is re-bound only while activity is set.
        if (activity != null) {
            previousRefDetails?.let { bindPreviousReferral(it) }
        }
    }

    /**
     * Writes every part of the patient record into the form: header names, id and totals, the
     * avatar, the alert icons, names, dates, addresses, phone numbers, card and fund numbers,
     * doctors and notes. Verified numbers are coloured by how old their last check is. isBinding
     * becomes true on entry and stays true until onViewCreated resets it.
     */
    fun bindPatientData(data: PatientData) {
        isBinding = true

        binding.headingFive.setText(data.lastName)
        binding.headingTwo.setText(data.firstName)
        val id = resources.getString(2131952031, data.patID)
        binding.headingFour.setText(id)
        // An image is kept in updatePatientDetail and loaded by Glide; an empty one shows a fixed
        // placeholder drawable instead.
        if (data.patientImage.length > 0) {
            updatePatientDetail.patientImage = data.patientImage
            val context = getContext()
            com.bumptech.glide.util.Preconditions.checkNotNull(
                context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
            )
            // A RequestManager taken for this fragment follows the fragment's lifecycle in Glide,
            // so the load is paused or cleared with the fragment rather than outliving it.
            val requestManager = com.bumptech.glide.Glide.get(context!!).requestManagerRetriever.get(this)
            val bitmapRequest = requestManager.`as`(Bitmap::class.java)
                .apply(com.bumptech.glide.request.RequestOptions.decodeTypeOf(Bitmap::class.java))
            // The image is stored as a base64 PNG data URI
            val imageBytes = Base64.decode(
                data.patientImage.replace("data:image/png;base64,", ""),
                Base64.DEFAULT
            )
            // The decoded PNG bytes are loaded as a Bitmap and cropped to a circle for the avatar.
            bitmapRequest.load(imageBytes).transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .into(binding.avatar)
        } else {
            binding.avatar.setImageResource(2131231026)
        }

        // A total above 0.0 is coloured with the color resource; zero or a negative total gets the
        // theme attribute color. The three totals are checked independently.
        if (data.clinicTotal > 0.0) binding.headingOne.setTextColor(resources.getColor(2131099775, requireActivity().theme))
        else binding.headingOne.setTextColor(MaterialColors.getColor(binding.headingOne, 2130968644))

        if (data.hospitalTotal > 0.0) binding.headingThree.setTextColor(resources.getColor(2131099775, requireActivity().theme))
        else binding.headingThree.setTextColor(MaterialColors.getColor(binding.headingOne, 2130968644))

        if (data.grandTotal > 0.0) binding.headingSix.setTextColor(resources.getColor(2131099775, requireActivity().theme))
        else binding.headingSix.setTextColor(MaterialColors.getColor(binding.headingOne, 2130968644))

        binding.headingOne.text = resources.getString(2131951932, data.clinicTotal)
        binding.headingThree.text = resources.getString(2131951932, data.hospitalTotal)
        binding.headingSix.text = resources.getString(2131951932, data.grandTotal)

        // Each alert icon is shown only when its text is non-empty, so an empty allergy, note,
        // alert or document alert hides its icon. iconSix depends on cardType being 2.
        binding.iconTwo.visibility = if (!TextUtils.isEmpty(data.callergy)) View.VISIBLE else View.GONE
        binding.iconFour.visibility = if (!TextUtils.isEmpty(data.notes)) View.VISIBLE else View.GONE
        binding.iconOne.visibility = if (!TextUtils.isEmpty(data.patalert)) View.VISIBLE else View.GONE
        binding.iconThree.visibility = if (!TextUtils.isEmpty(data.documentAlert)) View.VISIBLE else View.GONE
        binding.iconSix.visibility = if (data.cardType == 2) View.VISIBLE else View.GONE

        binding.inputSeventeen.setText(data.title)
        binding.inputSeven.setText(data.firstName)
        binding.inputThirteen.setText(data.middleName)
        binding.inputSix.setText(data.lastName)
        binding.inputEight.setText(data.maiden)
        binding.inputNineteen.setText(data.prefName)

        // The filters are attached after the text is set, so they apply to later edits, not to the
        // names just loaded.
        binding.inputEight.filters = arrayOf<InputFilter>(
            AppUtils.sharedHelper
        )
        binding.inputSix.filters = arrayOf<InputFilter>(
            AppUtils.sharedHelper
        )

        // The age is computed from the display form of ddob, not the raw value. A missing or
        // unreal date clears both fields, so no stale age stays next to an empty birth date.
        if (!TextUtils.isEmpty(data.ddob) && AppUtils.isRealDate(data.ddob)) {
            val dob = AppUtils.toDisplayDate(data.ddob)
            binding.edtDob.setText(dob)

            val age = AppUtils.getAgeYears(AppUtils.toDisplayDate(data.ddob))
            binding.edtAge.setText(age.toString())
        } else {
            binding.edtDob.setText("")
            binding.edtAge.setText("")
        }
        binding.chkDobEstimate.isChecked = data.DOBEstimate

        binding.inputOne.setText(data.address1)
        binding.inputSixteen.setText(data.suburb)
        binding.inputFourteen.setText(data.cstate)
        binding.inputNine.setText(data.cpostcode)
        binding.inputThree.setText(data.mailingAddress)
        binding.inputTen.setText(data.mailingSuburb)
        binding.inputEleven.setText(data.mailingState)
        binding.inputFour.setText(data.mailingPostcode)

        // A mobile number of just "-" is treated as empty; the home and work numbers have no such
        // check.
        if (!TextUtils.isEmpty(data.mobileno) && data.mobileno != "-")
            binding.edtMobile.setText(data.mobileno)
        else
            binding.edtMobile.setText("")
        if (!TextUtils.isEmpty(data.phonenoHome))
            binding.edtHome.setText(data.phonenoHome)
        else
            binding.edtHome.setText("")
        if (!TextUtils.isEmpty(data.phonenoWork))
            binding.edtWork.setText(data.phonenoWork)
        else
            binding.edtWork.setText("")
        binding.inputTwo.setText(data.emailaddress)
        binding.inputFifteen.setText(data.filenumber)
        binding.edtEid.setText(data.externalID)

        // Both "0" and the dash-padded zero form are shown as an empty field; any other non-empty
        // value is shown unchanged.
        if (!TextUtils.isEmpty(data.medicareno)) {
            val medicareNo = when {
                data.medicareno == "0" -> ""
                data.medicareno == "0   -     -" -> ""
                else -> data.medicareno
            }
            binding.iconEight.rootView.findViewById<EditText>(2131362305).setText(medicareNo)
        } else binding.iconEight.rootView.findViewById<EditText>(2131362305).setText("")

        binding.iconEight.rootView.findViewById<EditText>(2131362352).setText(data.ref)

        // The medicare expiry is parsed with isoDateTimeFormat, but the card expiry below uses
        // isoDateFormat. Both are shown as MM/yyyy by a SimpleDateFormat in the default locale.
        if (!TextUtils.isEmpty(data.medicareExpiry) && AppUtils.isRealDate(data.medicareExpiry)) {
            val expiryView = binding.iconEight.rootView.findViewById<TextView>(2131362265)
            val expiryDate = AppUtils.isoDateTimeFormat.parse(data.medicareExpiry) as Date
            expiryView.setText(SimpleDateFormat("MM/yyyy").format(expiryDate))
        } else binding.iconEight.rootView.findViewById<TextView>(2131362265).setText("")

        binding.iconEight.rootView.findViewById<EditText>(2131362393).setText(data.veteransNo)
        binding.iconEight.rootView.findViewById<EditText>(2131362393).filters = arrayOf<InputFilter>(AppUtils.sharedHelper)
        binding.iconEight.rootView.findViewById<EditText>(2131362249).setText(data.DVAAuthNo)
        if (!TextUtils.isEmpty(data.DVAAuthDate) && AppUtils.isRealDate(data.DVAAuthDate)) {
            binding.iconEight.rootView.findViewById<TextView>(2131362250).setText(AppUtils.toDisplayDate(data.DVAAuthDate))
        } else binding.iconEight.rootView.findViewById<TextView>(2131362250).setText("")
        binding.iconEight.rootView.findViewById<EditText>(2131362232).setText(data.cardNo)
        binding.iconEight.rootView.findViewById<EditText>(2131362232).filters = arrayOf<InputFilter>(AppUtils.sharedHelper)
        if (!TextUtils.isEmpty(data.cardExpiry)) {
            if (!TextUtils.isEmpty(data.cardExpiry) && AppUtils.isRealDate(data.cardExpiry)) {
                val cardExpiryView = binding.iconEight.rootView.findViewById<TextView>(2131362267)
                val cardExpiryDate = AppUtils.isoDateFormat.parse(data.cardExpiry) as Date
                cardExpiryView.setText(SimpleDateFormat("MM/yyyy").format(cardExpiryDate))
            } else {
                binding.iconEight.rootView.findViewById<TextView>(2131362267).setText("")
            }
        } else binding.iconEight.rootView.findViewById<TextView>(2131362267).setText("")
        // The fund's code is kept in fundName, also reachable as fundCode, while the field shows
        // fundName_desc. Only the code is kept for later use.
        fundName = data.fundName
        binding.iconEight.rootView.findViewById<TextView>(2131362277).setText(data.fundName_desc)
        binding.iconEight.rootView.findViewById<EditText>(2131362304).setText(data.membershipNo)
        binding.iconEight.rootView.findViewById<EditText>(2131362304).filters = arrayOf<InputFilter>(AppUtils.sharedHelper)
        binding.iconEight.rootView.findViewById<EditText>(2131362386).setText(data.UPI)
        binding.iconEight.rootView.findViewById<EditText>(2131362215).setText(data.aliasName)
        binding.iconEight.rootView.findViewById<EditText>(2131362216).setText(data.aliasSurname)
        binding.iconEight.rootView.findViewById<TextView>(2131363097).setText(data.lastHealthFundCheck)

        // Each filled-in number is coloured and flagged by how recent its last verification is
        val memberNumber = binding.iconEight.rootView.findViewById<EditText>(2131362304).text
        // An empty number gets no colouring at all. Otherwise an unparseable check date colours
        // the number and adds the warning drawable; a check older than three months also colours
        // the check-date label; a recent check gets two other colors and the other drawable.
        if (!memberNumber.isNullOrEmpty()) {
            if (!AppUtils.isValidDate(data.lastHealthFundCheck)) {
                binding.iconEight.rootView.findViewById<EditText>(2131362304).setTextColor(
                    resources.getColor(
                        2131099775,
                        requireActivity().theme
                    )
                )
                (i.l(binding.iconEight, 2131362304, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755022, resources.newTheme()),
                        null
                    )

            } else if (AppUtils.isOlderThanThreeMonths(data.lastHealthFundCheck)) {
                binding.iconEight.rootView.findViewById<TextView>(2131363097).setTextColor(
                    resources.getColor(
                        2131099775,
                        requireActivity().theme
                    )
                )
                binding.iconEight.rootView.findViewById<EditText>(2131362304).setTextColor(
                    resources.getColor(
                        2131099775,
                        requireActivity().theme
                    )
                )
                (i.l(binding.iconEight, 2131362304, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755022, resources.newTheme()),
                        null
                    )
            } else {
                binding.iconEight.rootView.findViewById<TextView>(2131363097).setTextColor(
                    resources.getColor(
                        2131099770,
                        requireActivity().theme
                    )
                )
                binding.iconEight.rootView.findViewById<EditText>(2131362304).setTextColor(
                    resources.getColor(
                        2131099763,
                        requireActivity().theme
                    )
                )
                (i.l(binding.iconEight, 2131362304, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755067, resources.newTheme()),
                        null
                    )
            }
        }

        // The medicare number follows the same three-way colouring, with lastMedicareCheck as its
        // check date and 2131363099 as its label.
        binding.iconEight.rootView.findViewById<TextView>(2131363099).setText(data.lastMedicareCheck)
        val medicareNumber = binding.iconEight.rootView.findViewById<EditText>(2131362305).text
        if (!medicareNumber.isNullOrEmpty()) {
            if (!AppUtils.isValidDate(data.lastMedicareCheck)) {
                binding.iconEight.rootView.findViewById<EditText>(2131362305)
                    .setTextColor(resources.getColor(2131099775, requireActivity().theme))
                (i.l(binding.iconEight, 2131362305, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755022, resources.newTheme()),
                        null
                    )

            } else if (AppUtils.isOlderThanThreeMonths(data.lastMedicareCheck)) {
                binding.iconEight.rootView.findViewById<TextView>(2131363099)
                    .setTextColor(resources.getColor(2131099775, requireActivity().theme))
                binding.iconEight.rootView.findViewById<EditText>(2131362305)
                    .setTextColor(resources.getColor(2131099775, requireActivity().theme))
                (i.l(binding.iconEight, 2131362305, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755022, resources.newTheme()),
                        null
                    )
            } else {
                binding.iconEight.rootView.findViewById<TextView>(2131363099)
                    .setTextColor(resources.getColor(2131099770, requireActivity().theme))
                binding.iconEight.rootView.findViewById<EditText>(2131362305)
                    .setTextColor(resources.getColor(2131099763, requireActivity().theme))
                (i.l(binding.iconEight, 2131362305, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755067, resources.newTheme()),
                        null
                    )
            }
        }

        // The veteran number is judged by lopvdva and has no check-date label, so only the
        // number's color and drawable change.
        val vetNo = binding.iconEight.rootView.findViewById<EditText>(2131362393).text
        if (!vetNo.isNullOrEmpty()) {
            if (!AppUtils.isValidDate(data.lopvdva)) {
                binding.iconEight.rootView.findViewById<EditText>(2131362393)
                    .setTextColor(resources.getColor(2131099775, requireActivity().theme))
                (i.l(binding.iconEight, 2131362393, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755022, resources.newTheme()),
                        null
                    )

            } else if (AppUtils.isOlderThanThreeMonths(data.lopvdva)) {
                binding.iconEight.rootView.findViewById<EditText>(2131362393)
                    .setTextColor(resources.getColor(2131099775, requireActivity().theme))
                (i.l(binding.iconEight, 2131362393, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755022, resources.newTheme()),
                        null
                    )
            } else {
                binding.iconEight.rootView.findViewById<EditText>(2131362393)
                    .setTextColor(resources.getColor(2131099763, requireActivity().theme))
                (i.l(binding.iconEight, 2131362393, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755067, resources.newTheme()),
                        null
                    )
            }
        }

        // The card number is judged by lopvconsession in the same way, again without a label.
        val bPCardNumber = binding.iconEight.rootView.findViewById<EditText>(2131362232).text
        if (!bPCardNumber.isNullOrEmpty()) {
            if (!AppUtils.isValidDate(data.lopvconsession)) {
                binding.iconEight.rootView.findViewById<EditText>(2131362232)
                    .setTextColor(resources.getColor(2131099775, requireActivity().theme))
                (i.l(binding.iconEight, 2131362232, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755022, resources.newTheme()),
                        null
                    )

            } else if (AppUtils.isOlderThanThreeMonths(data.lopvconsession)) {
                binding.iconEight.rootView.findViewById<EditText>(2131362232)
                    .setTextColor(resources.getColor(2131099775, requireActivity().theme))
                (i.l(binding.iconEight, 2131362232, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755022, resources.newTheme()),
                        null
                    )
            } else {
                binding.iconEight.rootView.findViewById<EditText>(2131362232)
                    .setTextColor(resources.getColor(2131099763, requireActivity().theme))
                (i.l(binding.iconEight, 2131362232, "findViewById(...)") as EditText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(2131755067, resources.newTheme()),
                        null
                    )
            }
        }
        // Filled with today's date on every bind, not with a value from the patient record.
        // setEditMode disables it in edit mode.
        binding.iconEight.rootView.findViewById<TextView>(2131362222)
            .setText(AppUtils.toDisplayDate(AppUtils.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS")))
        // The GP and preferred doctor fields show the description text, while their ids go into
        // familyGpId and preferredDoctorId, also reached as ngPrefNo and preferredDoctor.
        binding.separatorTwo.rootView.findViewById<TextView>(2131362270).setText(data.familyGP_Desc)
        familyGpId = data.familyGPID
        binding.separatorTwo.rootView.findViewById<TextView>(2131362341).setText(data.preferredDoctor_desc)
        preferredDoctorId = data.preferredDoctor
        // The decease date is shown only when it is a real date; anything else empties the field.
        if (!TextUtils.isEmpty(data.decease) && AppUtils.isRealDate(data.decease)) {
            binding.separatorTwo.rootView.findViewById<TextView>(2131362246).setText(AppUtils.toDisplayDate(data.decease))
        } else binding.separatorTwo.rootView.findViewById<TextView>(2131362246).setText("")

        binding.separatorOne.rootView.findViewById<EditText>(2131362217).setText(data.callergy)
        binding.separatorOne.rootView.findViewById<EditText>(2131362214).setText(data.patalert)
        binding.separatorOne.rootView.findViewById<EditText>(2131362321).setText(data.notes)
        binding.separatorOne.rootView.findViewById<EditText>(2131362243).setText(data.documentAlert)
    }

    /**
     * Fills the referral section from one previous referral and keeps its number in previousRefNo.
     * showPreviousRefDetails is another name for this method.
     */
    fun bindPreviousReferral(details: PreviousRefDataDetails) {
        previousRefNo = details.refno

        val refNum = details.refnum ?: ""
        val refDoctorName = details.refdocfullname ?: ""

        // With a doctor name present, the text is formatted from the name and refnum, where a null
        // refnum becomes an empty string; without one, the field is cleared.
        if (details.refdocfullname != null)
            binding.separatorThree.rootView.findViewById<TextView>(2131362355).setText(
                activity?.resources!!.getString(2131952347, refDoctorName, refNum))
        else binding.separatorThree.rootView.findViewById<TextView>(2131362355).setText("")

        // A null date clears its field. A non-null date that isValidDate rejects leaves the field
        // as it was, so the text from an earlier referral can remain.
        if (details.SSrefdate != null) {
            if (AppUtils.isValidDate(details.SSrefdate))
                binding.separatorThree.rootView.findViewById<TextView>(2131362353).setText(details.SSrefdate)
        } else binding.separatorThree.rootView.findViewById<TextView>(2131362353).setText("")

        if (details.SSreffirstv != null) {
            if (AppUtils.isValidDate(details.SSreffirstv))
                binding.separatorThree.rootView.findViewById<TextView>(2131362269).setText(details.SSreffirstv)
        } else binding.separatorThree.rootView.findViewById<TextView>(2131362269).setText("")

        // A period of 0 leaves the period field as it was rather than writing 0.
        if (details.refperiod != 0) {
            binding.separatorThree.rootView.findViewById<EditText>(2131362328).setText(details.refperiod.toString())
        }

        binding.separatorThree.rootView.findViewById<TextView>(2131362357).setText(details.reftoName)
        previousRefTo = details.refto

        // Checkbox 2131361967 is checked when refinact is 0; the no-doctor checkbox is checked
        // when refto is 9999. Each is set explicitly both ways, so a previous referral's state
        // does not carry over.
        if (details.refinact == 0) binding.separatorThree.rootView.findViewById<CheckBox>(2131361967).setChecked(true)
        else binding.separatorThree.rootView.findViewById<CheckBox>(2131361967).setChecked(false)
        if (details.refto == 9999) binding.separatorThree.rootView.findViewById<CheckBox>(2131361966).setChecked(true)
        else binding.separatorThree.rootView.findViewById<CheckBox>(2131361966).setChecked(false)

        applySearchFilters()
    }

    /**
     * With tint true, the dimmable referral views get the edit color, are enabled with all
     * children, gain picker drawables and a new checkbox styler. With tint false, they get the
     * read-only color, are disabled, lose their drawables and hide both extra buttons.
     */
    fun applyTintState(tint: Boolean) {
        val views = dimmableViews
        if (tint) {
            val tintColor = MaterialColors.getColor(binding.inputSeventeen, 2130968639)
            views.forEach { it.background.setTint(tintColor) }
            views.forEach { setViewTreeEnabled(it, true) }

            (i.l(binding.separatorThree, 2131362353, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131755018, requireActivity().theme), null)
            (i.l(binding.separatorThree, 2131362269, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131755018, requireActivity().theme), null)
            binding.separatorThree.rootView.findViewById<TextView>(2131362963).visibility = View.VISIBLE
            (i.l(binding.separatorThree, 2131362355, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131230877, requireActivity().theme), null)
            (i.l(binding.separatorThree, 2131362357, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(2131230877, requireActivity().theme), null)

            // This replaces the styler set in onViewCreated with one built with true. Setting a
            // listener does not fire it, so the lines below apply the checkbox's current state
            // themselves.
            val chkNoDoctor = i.l(binding.separatorThree, 2131361966, "findViewById(...)") as CheckBox
            val refToText = i.l(binding.separatorThree, 2131362357, "findViewById(...)") as TextView
            chkNoDoctor.setOnCheckedChangeListener(
                CheckBoxStyler(
                    refToText,
                    true,
                    1
                )
            )
            // While the no-doctor box is checked, the referral-to field is disabled and tinted
            // with the read-only color; otherwise it is enabled with the edit color.
            if (binding.separatorThree.rootView.findViewById<CheckBox>(2131361966).isChecked) {
                binding.separatorThree.rootView.findViewById<TextView>(2131362357).isEnabled = false
                binding.separatorThree.rootView.findViewById<TextView>(2131362357).setBackgroundTintList(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(binding.separatorThree.rootView.findViewById<View>(2131362357), 2130968646)
                    )
                )
            } else {
                binding.separatorThree.rootView.findViewById<TextView>(2131362357).isEnabled = true
                binding.separatorThree.rootView.findViewById<TextView>(2131362357).setBackgroundTintList(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(binding.separatorThree.rootView.findViewById<View>(2131362357), 2130968639)
                    )
                )
            }
        } else {
            val tintColor = MaterialColors.getColor(binding.inputSeventeen, 2130968658)
            views.forEach { it.background.setTint(tintColor) }
            views.forEach { setViewTreeEnabled(it, false) }

            (i.l(binding.separatorThree, 2131362353, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            (i.l(binding.separatorThree, 2131362269, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            (i.l(binding.separatorTwo, 2131362355, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            (i.l(binding.separatorThree, 2131362357, "findViewById(...)") as TextView)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // The referral-to field is disabled in this branch whatever the checkbox shows.
            binding.separatorThree.rootView.findViewById<TextView>(2131362357).isEnabled = false

            binding.separatorThree.rootView.findViewById<TextView>(2131362963).visibility = View.GONE
            binding.separatorThree.rootView.findViewById<TextView>(2131362964).visibility = View.GONE
        }
    }

    /**
     * The adapter is built on the application context of activity. A null activity gives a null
     * adapter, leaving the spinner empty while the listener is still attached.
     */
    fun setupSpinnerAdapter(spinner: AppCompatSpinner, items: List<Any>) {
        val adapter = activity?.applicationContext?.let {
            ArrayAdapter(
                it,
                android.R.layout.simple_spinner_item, items
            )
        }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setPopupBackgroundResource(2131230998)
        spinner.adapter = adapter
        // A list loaded again (after a referral is saved or removed) still has the last
        // listener, which the reset would reach and blank the referral shown: it comes off first.
        spinner.onItemSelectedListener = null
        // Passing false selects position 0 without animation, before the new listener is in place.
        spinner.setSelection(0, false)
        // The new listener gets 9, this spinner and the fragment, so each spinner built here
        // reports to the fragment on its own.
        val listener = SpinnerItemSelectedListener(9, spinner, this)
        spinner.onItemSelectedListener = listener
    }

    /**
     * Works as a toggle. If the stored tooltip is showing, this call only closes it and ignores
     * text and anchor. So showing new text while one is open takes two calls: one closes, the next
     * opens. Tooltips hide themselves after 5000 ms or on a tap.
     */
    fun showTooltip(anchor: View?, text: String) {
        val existing = tooltip
        if (existing != null && existing.isShown) {
            tooltip!!.close()
        } else {
            val builder = ViewTooltip.on(requireActivity(), anchor)
            builder.autoHide(true, 5000L)
            builder.corner(30)
            builder.clickToHide(true)
            builder.color(ContextCompat.getColor(requireContext(), 2131099704))
            builder.position(ViewTooltip.Position.RIGHT)
            builder.align(ViewTooltip.ALIGN.CENTER)
            builder.text(text)
            tooltip = builder.show()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
        , savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent false, because the fragment manager adds the returned root
        // itself. binding must be set here, since onViewCreated and every other method use it.
        binding = androidx.databinding.DataBindingUtil.inflate<TabFormBaseBinding>(inflater, 2131558536, container, false, null)
        return binding.root
    }

    /**
     * Cancels every queued and running call on the shared HttpUtils client, not just those this
     * fragment started, once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        val dispatcher = HttpUtils.client.dispatcher
        val calls = dispatcher.queuedCalls()
        val otherCalls = dispatcher.runningCalls()
        // Both lists are copied with toList before the loop, so cancelling calls cannot change the
        // lists being iterated.
        for (call in calls.toList() + otherCalls.toList()) {
            call.cancel()
        }
    }

    /**
     * Label lists that the spinners show; the alias getters such as genderLabels return these same
     * instances.
     */
    val genderItems = ArrayList<Any>()
    val titleItems = ArrayList<Any>()
    val locationItems = ArrayList<Any>()

    val eligibilityItems = ArrayList<Any>()
    val veteranColourItems = ArrayList<Any>()
    val cardTypeItems = ArrayList<Any>()

    val accountItems = ArrayList<Any>()
    val billMethodItems = ArrayList<Any>()
    val feeLevelItems = ArrayList<Any>()
    val invoiceItems = ArrayList<Any>()
    val surveyItems = ArrayList<Any>()

    val referralItems = ArrayList<Any>()
    val extraItems = ArrayList<Any>()

    val moreItems = ArrayList<Any>()

    /**
     * Options from the server, searched by selectSpinnerDefaults by code, ID or value. Several
     * aliases below point to one list each, so a write through any alias replaces what the others
     * read.
     */
    var genderOptions: List<CommonResponseDropdown> = ArrayList()
    var titleOptions: List<CommonResponseDropdown> = ArrayList()
    var locationOptions: MutableList<CommonResponseDropdown> = ArrayList()
    var stateOptions: MutableList<HealthFundDataList> = ArrayList()

    var eligibilityOptions: MutableList<CommonResponseDropdown> = ArrayList()
    var veteranColourOptions: List<CommonResponseDropdown> = ArrayList()
    var cardTypeOptions: List<CommonResponseDropdown> = ArrayList()

    var accountOptions: List<CommonResponseDropdown> = ArrayList()
    var billMethodOptions: MutableList<CommonResponseDropdown> = ArrayList()
    var feeLevelOptions: MutableList<CommonResponseDropdown> = ArrayList()
    var invoiceOptions: List<CommonResponseDropdown> = ArrayList()
    var surveyOptions: MutableList<CommonResponseDropdown> = ArrayList()

    var referralOptions: List<CommonResponseDropdown> = ArrayList()

    var ageOptions: List<CommonResponseDropdown> = ArrayList()
    @JvmField
    var typeOptions: MutableList<BillMethodDataList> = ArrayList()
    var sourceOptions: List<CommonResponseDropdown> = ArrayList()
    var categoryOptions: List<CommonResponseDropdown> = ArrayList()
    var statusOptions: List<CommonResponseDropdown> = ArrayList()
    var priorityOptions: List<CommonResponseDropdown> = ArrayList()

    var userInfoKey: String = ""

    /**
     * The fund code from the patient record; fundCode reads and writes it too.
     */
    var fundName: Int = 0
    /**
     * The last loaded previous referral; selectSpinnerDefaults binds it again while the fragment
     * is attached.
     */
    @JvmField
    var previousRefDetails: PreviousRefDataDetails? = null
    /**
     * Set by bindPreviousReferral and zeroed by clearReferralFields; a 0 here makes
     * getPreviousReferralDetail send nothing. refNo is the same field.
     */
    @JvmField
    var previousRefNo: Int = 0
    @JvmField
    var previousRefTo: Int = 0
    /**
     * Both are zeroed by clearReferralFields.
     */
    var refPeriod: Int = 0
    @JvmField
    var refFlag: Int = 0
    @JvmField
    var familyGpId: Int = 0
    @JvmField
    var preferredDoctorId: Int = 0

    var selectedIndex: Int = 0

    /**
     * Filled from string arrays in onViewCreated and cleared first each time.
     */
    val insuranceOptions = ArrayList<String>()
    val archiveOptions = ArrayList<String>()

    @JvmField
    var isSearching = false
    /**
     * true only from the start of bindPatientData until the end of onViewCreated.
     */
    @JvmField
    var isBinding = false

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The callback is the imported app.patients.PatientCallback with 4;
     * permissionLauncher returns this same launcher.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PatientCallback(this, 4) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>) as ActivityResultLauncher<Intent>

    /** The referring doctors of the last enum 8 request, shown by IxdeTecCallback's picker. */
    @JvmField
    var referringDoctors: MutableList<ReferringDocotorDataList> = ArrayList()

    /** Practice locations of the practice picker (dDno 1). */
    @JvmField
    var practiceOptions: MutableList<PracticesDropDownDataList> = ArrayList()

    /** The practice chosen in the practice picker; sent as practiceID with a new referring doctor. */
    @JvmField
    var practiceId: Int = 0

    @JvmField
    var preferredDoctors: MutableList<PrefDoctrDataList> = ArrayList()

    @JvmField
    var referralToOptions: MutableList<ReferralToDataList> = ArrayList()

    /** The patient's previous referrals (enum 7), index-aligned with previousRefNames. */
    @JvmField
    var previousRefList: MutableList<PrevRefDataList> = ArrayList()

    /** Referral id sent as patrefid when the referral is saved or removed. */
    @JvmField
    var patRefId: Int = 0

    /** The specialities of the add-referring-doctor dialog, with an empty first entry (dDno 3). */
    @JvmField
    var specialityOptions: MutableList<BillMethodDataList> = ArrayList()

    /** The labels (reffirst) of previousRefList, shown by the previous-referral spinner. */
    @JvmField
    val previousRefNames = ArrayList<Any>()

    /** Spinner items of the add-referring-doctor dialog's practitioner types and specialities. */
    val billMethodSpinnerOptions = ArrayList<SpinnerOption>()
    val billMethodOptionsWithDefault = ArrayList<SpinnerOption>()

    // The names under which the listeners, pickers and dropdown callbacks reach the members
    // above.
    var editState: Int
        get() = pageState
        set(value) { pageState = value }

    /** Kotlin callers ask for the update request by its getter. */
    @JvmName("updatePatientDetailOf")
    fun getUpdatePatientDetail(): UpdatePatientDetail = updatePatientDetail

    /**
     * Another name for previousRefNo.
     */
    var refNo: Int
        get() = previousRefNo
        set(value) { previousRefNo = value }

    /**
     * Another name for previousRefList; assigning through it replaces the list that the
     * previous-referral labels line up with.
     */
    var prevRefList: MutableList<PrevRefDataList>
        get() = previousRefList
        set(value) { previousRefList = value }

    /**
     * billMethods maps to typeOptions and billMethodsWithDefault to specialityOptions, so
     * bill-method callbacks fill the add-referring-doctor dialog's lists.
     */
    var billMethods: MutableList<BillMethodDataList>
        get() = typeOptions
        set(value) { typeOptions = value }
    var billMethodsWithDefault: MutableList<BillMethodDataList>
        get() = specialityOptions
        set(value) { specialityOptions = value }
    /**
     * Another name for practiceId, the practice sent with a new referring doctor.
     */
    var selectedPracticeId: Int
        get() = practiceId
        set(value) { practiceId = value }
    var fundCode: Int
        get() = fundName
        set(value) { fundName = value }
    var preferredDoctor: Int
        get() = preferredDoctorId
        set(value) { preferredDoctorId = value }
    /**
     * Another name for familyGpId, which bindPatientData sets from familyGPID.
     */
    var ngPrefNo: Int
        get() = familyGpId
        set(value) { familyGpId = value }
    /**
     * Returns the activity-result launcher registered in resultLauncher; no separate permission
     * launcher exists here.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> get() = resultLauncher
    val hostActivity: Activity? get() = activity

    /**
     * Another name for infoDialog.
     */
    var practiceDialog: BottomSheetDialog?
        get() = infoDialog
        set(value) { infoDialog = value }
    /**
     * These three map to healthFundAdapter, practicesSelectorAdapter and bottomSheetPickerAdapter.
     */
    var fundAdapter: FilterableListAdapter?
        get() = healthFundAdapter
        set(value) { healthFundAdapter = value }
    var practiceAdapter: FilterableListAdapter?
        get() = practicesSelectorAdapter
        set(value) { practicesSelectorAdapter = value }
    var ixdeTecAdapter: FilterableListAdapter?
        get() = bottomSheetPickerAdapter
        set(value) { bottomSheetPickerAdapter = value }

    // The form's dropdowns (getDropdownData enums) as the dropdown callbacks and the save name
    // them: options from the server and the labels shown by each spinner.
    var survOptions: MutableList<CommonResponseDropdown>
        get() = surveyOptions
        set(value) { surveyOptions = value }
    /**
     * survOptions and businessOptions both map to surveyOptions, so a survey reply and a business
     * reply overwrite each other's list.
     */
    var businessOptions: MutableList<CommonResponseDropdown>
        get() = surveyOptions
        set(value) { surveyOptions = value }
    /**
     * Another name for invoiceOptions.
     */
    var previousToOptions: List<CommonResponseDropdown>
        get() = invoiceOptions
        set(value) { invoiceOptions = value }
    /**
     * Another name for feeLevelOptions.
     */
    var listNumberOptions: MutableList<CommonResponseDropdown>
        get() = feeLevelOptions
        set(value) { feeLevelOptions = value }
    /**
     * Another name for genderOptions, used for the spinnerFirst selection.
     */
    var sexOptions: List<CommonResponseDropdown>
        get() = genderOptions
        set(value) { genderOptions = value }
    /**
     * veteranCardColourOptions and dvaColourOptions both map to veteranColourOptions.
     */
    var veteranCardColourOptions: List<CommonResponseDropdown>
        get() = veteranColourOptions
        set(value) { veteranColourOptions = value }
    var dvaColourOptions: List<CommonResponseDropdown>
        get() = veteranColourOptions
        set(value) { veteranColourOptions = value }
    /**
     * medicareCardOptions and opvTypeOptions both map to accountOptions.
     */
    var medicareCardOptions: List<CommonResponseDropdown>
        get() = accountOptions
        set(value) { accountOptions = value }
    var opvTypeOptions: List<CommonResponseDropdown>
        get() = accountOptions
        set(value) { accountOptions = value }
    /**
     * Read-only names for the label lists; each returns the same list instance, so changes through
     * it show in the spinner that uses it.
     */
    val genderLabels: ArrayList<Any> get() = genderItems
    val titleLabels: ArrayList<Any> get() = titleItems
    val locationLabels: ArrayList<Any> get() = locationItems
    val eligibilityLabels: ArrayList<Any> get() = eligibilityItems
    val veteranCardColourLabels: ArrayList<Any> get() = veteranColourItems
    val cardTypeLabels: ArrayList<Any> get() = cardTypeItems
    val medicareCardLabels: ArrayList<Any> get() = accountItems
    val billMethodLabels: ArrayList<Any> get() = billMethodItems
    val feeLevelLabels: ArrayList<Any> get() = feeLevelItems
    val invoiceLabels: ArrayList<Any> get() = invoiceItems
    /**
     * Returns surveyItems, the same list survey options use.
     */
    val businessLabels: ArrayList<Any> get() = surveyItems

    /**
     * These loaders are other names for the request methods above and behave the same.
     */
    fun loadDropdownOptions(dropdownEnum: Int) = getDropdownData(dropdownEnum)

    fun loadPreviousReferrals() = getPreviousReferrals()

    fun loadPreviousReferral(refNo: Int) = getPreviousReferralDetail(refNo)

    fun loadPatientDetail(patId: String) = getPatientDetail(patId)

    fun loadReferringDoctors(view: TextView, flag: Boolean) = getReferringDoctors(view, flag)

    fun searchSuburbs(dialogView: View, isFirstRequest: Boolean) = searchBySuburb(dialogView, isFirstRequest)

    fun showPreviousRefDetails(details: PreviousRefDataDetails) = bindPreviousReferral(details)

    fun clearSearchFields() = clearReferralFields()

    /**
     * Copies options into a new ArrayList<Any>, so later changes to the caller's list do not reach
     * the spinner's adapter.
     */
    fun setupSpinnerWithOptions(view: View, spinner: AppCompatSpinner, options: List<SpinnerOption>) =
        setupSpinner(view, spinner, ArrayList<Any>(options))

    /** true: the new doctor becomes the referring doctor; false: the family GP. */
    fun toggleSection(enableDoc: Boolean) = showBillMethodDialog(enableDoc)

    companion object {
        // Sets the enabled flag on a view and, if it is a ViewGroup, on every descendant. For
        // example, a layout holding a row with two fields gets four calls, and all four views end
        // up with the same state.
        @JvmStatic
        fun setViewTreeEnabled(view: View, enabled: Boolean) {
            view.isEnabled = enabled
            if (view is ViewGroup) {
                for (child in view.children) {
                    setViewTreeEnabled(child, enabled)
                }
            }
        }

        // The static forms under which the Java callbacks call the fragment's loaders.
        @JvmStatic
        fun loadPatientDetail(fragment: PatientDetailFragment, patId: String) = fragment.getPatientDetail(patId)

        // Static form of getPreviousReferrals, for callers that hold the fragment as a value.
        @JvmStatic
        fun loadPreviousReferrals(fragment: PatientDetailFragment) = fragment.getPreviousReferrals()

        // Static form of getPreviousReferralDetail; a refNo of 0 still sends nothing.
        @JvmStatic
        fun loadPreviousReferral(fragment: PatientDetailFragment, refNo: Int) = fragment.getPreviousReferralDetail(refNo)
    }
}
