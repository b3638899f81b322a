/*
 * Shows a week calendar and, for the selected date, a list of appointments; choosing a date
 * through updateSelectedDate requests that day's doctor-room names and passes the reply to
 * ResultListener, while loadTheatreSchedule fetches one theatre's schedule for the selected date.
 * A free slot opens a bottom sheet of patients whose searches go through
 * patientListingViewModel.searchParams, and the add-patient form is posted by submitPatientForm.
 * Many fields are public because helper classes receive this fragment and read or write its state,
 * such as selectedDate, theatreId, sex, patientDob and fundCode. onCreateView must run before
 * onViewCreated, since it sets the toolbar views and the view model that onViewCreated uses, and
 * isCalendarInitialized makes the first date update after the view is built skip the network
 * request.
 */
package app.appointment

import retrofit2.Call

import app.adapters.FilterableListAdapter
import app.adapters.MultiTypeListAdapter
import app.adapters.PatientListAdapter
import app.api.HttpUtils
import app.binding.AppointmentBinding
import app.booking.RefreshListener
import app.listeners.ResultListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.AppUtils
import app.form.CalendarTouchListener
import com.google.gson.Gson
import api.ApiService
import app.network.ApiRequestHelper
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.form.FormattingCallback
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.britetor.models.AppointmentData
import com.britetor.models.HealthFundDataList
import com.britetor.models.SexDataList
import com.britetor.models.SignInData
import com.britetor.models.UserData
import com.kizitonwose.calendar.view.WeekCalendarView
import paging.pager.PatientListingViewModel
import paging.pager.PatientListingViewModelFactory
import unnamed.LoadingDialog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import androidx.fragment.app.Fragment

class AppointmentFragment: Fragment() {

    lateinit var binding: AppointmentBinding

    lateinit var clUserView: View
    lateinit var toolbarTitle: TextView
    lateinit var toolbarSubTitle: TextView
    var clUserGroup: Group? = null
    /**
     * Set only in onAttach, so inside this class context means this field, not Fragment's own
     * getter; the JvmName annotations give its accessors names that do not clash with
     * Fragment.getContext.
     */
    @get:JvmName("getAttachedContext") @set:JvmName("setAttachedContext") var context: Context? = null
    var toolbarHolder: androidx.appcompat.app.AlertDialog? = null
    /**
     * Reset to false in onViewCreated; the next updateSelectedDate call (normally from onResume)
     * only sets it to true, and later calls send the request.
     */
    var isCalendarInitialized = false

    @JvmField
    var loadingDialog: LoadingDialog? = null

    @JvmField
    var theatreId = 0
    var dayOffset = 0

    var patientAdapter: MultiTypeListAdapter? = null
    lateinit var patientDob: String
    var fundCode = 0
    var pendingCount = 0
    /**
     * Parsed with AppUtils.safeParseInt into nsex when the add-patient form is sent.
     */
    var sex = ""

    // Listings
    var roomItems: MutableList<HealthFundDataList> = mutableListOf()
    /**
     * The same list is also read and replaced through genderList, so the two names always refer to
     * one list.
     */
    var slotItems: MutableList<Any> = mutableListOf()
    var patientModels: MutableList<Any> = mutableListOf()

    @JvmField
    var doctorRoomData: BottomSheetDialog? = null

    @JvmField
    var isRefreshing = false
    var user = UserData()

    var liveDataHolder: BottomSheetDialog? = null

    fun getCalendarView(): WeekCalendarView = binding.exOneWeekCalendar

    /**
     * Taken once when the fragment object is created and not updated afterwards.
     */
    val today: LocalDate = LocalDate.now()
    @JvmField
    var selectedDate: LocalDate = LocalDate.now()
    @JvmField
    var visibleDate: LocalDate = LocalDate.now()
    @JvmField
    val appointmentItems = mutableListOf<Any>()
    @JvmField
    var appointmentAdapter: MultiTypeListAdapter? = null

    /**
     * Pattern d prints the day of month without padding, so the 5th prints as 5.
     */
    val dayFormatter = DateTimeFormatter.ofPattern("d")

    val dayViews = ArrayList<Any>()
    /**
     * Cleared in onViewCreated before setupWeekCalendar refills it with the header labels, so a
     * rebuilt view does not add them twice.
     */
    val weekDayViews = ArrayList<Any>()

    var doctorRoomApi: ApiService? = null
    lateinit var patientListingViewModel: PatientListingViewModel

    @JvmField
    var isPatientListRefreshing = false

    /**
     * Cancelled in onDestroyView; nothing in this class assigns it.
     */
    @JvmField
    var subscription: kotlinx.coroutines.Job? = null

    var liveDataRef: BottomSheetDialog? = null

    /**
     * Set by onActivityResult so the onResume that follows does not overwrite the date the result
     * selected.
     */
    @JvmField
    var skipNextResume = false

     @JvmField
     var searchText = ""
     var sexText = ""

     var userInfoJson = ""

    var patientListAdapter: PatientListAdapter? = null
    /** The patient list's adapter under the name the load-state collectors use. */
    val adapterPatientList: PatientListAdapter
        get() = patientListAdapter!!
    var filterableListAdapter: FilterableListAdapter? = null

    // Keeps the attached context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    // Inflates the layout, sets up the view model and shows the stored user's initials
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
        , savedInstanceState: android.os.Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.britetor.R.layout.fragment_appointments, container, false)

        doctorRoomApi = HttpUtils.createApiService(requireActivity())
        val factory = PatientListingViewModelFactory(doctorRoomApi!!)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, including across configuration changes.
        patientListingViewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(PatientListingViewModel::class.java)

        val ctx = context
        // Stays empty when no context is attached, which leads to a fresh UserData below.
        var userData: String? = ""
        if (ctx != null) {
            val masterKeyAlias = AppUtils.getOrCreateMasterKey()
            // Reads the stored user_info JSON, falling back to an empty string when the key is
            // absent.
            userData = AppUtils.openSecurePrefs(ctx, "Security_Prefs", masterKeyAlias).getString("user_info", "")
        }
        userInfoJson = userData.toString()
          // Gson returns null for empty input, so a missing record yields a default UserData
          // rather than a crash.
          user = (Gson().fromJson(userInfoJson, UserData::class.java) as UserData?) ?: UserData()
        // These views are looked up by numeric resource id from the toolbar container's root view.
        toolbarTitle = binding.toolbarContainer.rootView.findViewById(2131362937)
        toolbarSubTitle = binding.toolbarContainer.rootView.findViewById(2131362936)
        clUserGroup = binding.toolbarContainer.rootView.findViewById(2131362460)

        val tvCounter = binding.toolbarContainer.rootView.findViewById<TextView>(2131363218)
        clUserView = binding.toolbarContainer.rootView.findViewById(2131362035)

        // Shows the initials of the user's first and last names.
        tvCounter.text = AppUtils.getInitials(user.firstName + " " + user.lastName)

        return binding.root
    }

    /**
     * Also handed out as getSelectedListener; the touch listener in onViewCreated gets its own
     * GenderPicker.
     */
    val onDayClick = GenderPicker(this)

    /**
     * Passed to the appointment list adapter; other ApiResponseCallback kinds handle the
     * add-patient reply (0) and the theatre schedule (1).
     */
    val onWeekScroll = ApiResponseCallback(this, 2)

    // State of the add-patient, health-fund and doctor-room sheets, under the names GenderPicker,
    // HealthFundPicker, DialogButtonListener and the room list's click handler use.
    val mContext: Context?
        get() = context
    @Suppress("UNCHECKED_CAST")
    var genderList: List<SexDataList>
        get() = slotItems as List<SexDataList>
        set(value) {
            slotItems = value as MutableList<Any>
        }
    val genderNames: MutableList<String> = ArrayList()
    lateinit var bottomSheetDialogAddPatient: BottomSheetDialog
    lateinit var bottomSheetDialogHF: BottomSheetDialog
    var adminListAdapter2: FilterableListAdapter?
        get() = filterableListAdapter
        set(value) {
            filterableListAdapter = value
        }
    /**
     * Alias of fundCode, which submitPatientForm sends as cfundcode.
     */
    var healthFundId: Int
        get() = fundCode
        set(value) {
            fundCode = value
        }
    @JvmField
    var resultDoctor: MutableList<Any> = ArrayList()
    var adapterAlertDoctors: MultiTypeListAdapter? = null
    val getSelectedListener: GenderPicker
        get() = onDayClick
    lateinit var alertDialogBuilder: androidx.appcompat.app.AlertDialog

    // Reloads the selected date unless a result has just set it
    override fun onResume() {
        super.onResume()
        Log.e("TAG", ">>>>>onResume")
        // Runs on each resume, including the first, which is when the calendar's first selection
        // is marked done without a request.
        if (!skipNextResume) {
            updateSelectedDate(selectedDate, selectedDate, null)
        } else {
            skipNextResume = false
        }
    }

    // Sets up the appointment list, the toolbar clicks and the week calendar
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Both resets are needed because onViewCreated runs again whenever the view is rebuilt.
        isCalendarInitialized = false
        weekDayViews.clear()

        binding.rvAppointments.layoutManager = LinearLayoutManager(context)
        // The adapter wraps appointmentItems directly, so changes to that list reach the screen
        // only once the adapter is notified.
        appointmentAdapter = MultiTypeListAdapter(appointmentItems, onWeekScroll)
        binding.rvAppointments.adapter = appointmentAdapter
        // The kind numbers 2 to 5 tell DialogButtonListener which control was tapped; the
        // add-patient button in showPatientList uses kind 0.
        clUserView.setOnClickListener(DialogButtonListener(this, 2))
        toolbarTitle.setOnClickListener(DialogButtonListener(this, 3))
        toolbarSubTitle.setOnClickListener(DialogButtonListener(this, 4))
        binding.btnDayPicker.setOnClickListener(DialogButtonListener(this, 5))

        // Stays null if no context is attached.
        loadingDialog = context?.let { LoadingDialog(it) }
        setupWeekCalendar()

        binding.rvAppointments.addOnItemTouchListener(
            CalendarTouchListener(
                requireContext(),
                binding.rvAppointments,
                GenderPicker(this)
            )
        )

        // Swipe refresh functionality
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 25))
        // Each new search of the free slot's patient list pages it again (DateChangeHandler kind 0).
        patientListingViewModel.searchParams.observe(viewLifecycleOwner) { DateChangeHandler(this, 0).invoke(it) }
    }

    /**
     * A free slot's sheet (doctorRoomData): the patients on file, searched as the patient list is;
     * a patient picked is booked into the slot (FormattingCallback kind 1), and its add button
     * opens the Add-Patient sheet for a new patient.
     */
    fun showPatientList(slotTime: String) {
        // Inflated without a parent because the bottom sheet becomes its container.
        val view = layoutInflater.inflate(com.britetor.R.layout.bottom_sheet_patient_list, null)
        val search = view.findViewById<AppCompatEditText>(com.britetor.R.id.etSearch)
        val list = view.findViewById<RecyclerView>(com.britetor.R.id.rvPatientsList)
        val refresh = view.findViewById<SwipeRefreshLayout>(com.britetor.R.id.pullToRefresh)
        view.findViewById<TextView>(com.britetor.R.id.headerText).text = getString(com.britetor.R.string.appt_book_slot_title, slotTime)
        // A new adapter replaces the previous one each time a sheet opens, so adapterPatientList
        // always refers to the latest sheet.
        patientListAdapter = PatientListAdapter()
        // The sheet is dismissed first, then the chosen patient is booked into slotTime.
        patientListAdapter!!.onItemClick = { patient: Any? ->
            doctorRoomData?.dismiss()
            FormattingCallback(this, slotTime).invoke(patient)
        }
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = patientListAdapter
        search.setOnEditorActionListener(app.doctors.SearchEditorActionListener(search, this, view, 4))
        refresh.setOnRefreshListener { refreshPatientList(view, true) }
        view.findViewById<View>(com.britetor.R.id.btnAddPatient).setOnClickListener(DialogButtonListener(this, 0))

        // The collectors run in the view's lifecycle scope and are also cancelled when the sheet
        // is dismissed, so a closed sheet stops receiving list updates.
        val collectors = viewLifecycleOwner.lifecycleScope.launch {
            launch { bindPatientList(this@AppointmentFragment, view.findViewById(com.britetor.R.id.txtNoRecord), list) }
            launchSwipeRefreshCollector(this@AppointmentFragment, refresh)
        }
        doctorRoomData = BottomSheetDialog(requireContext()).apply {
            // Peeks at 88% of the screen height; on a 2000-pixel-tall screen that is 1760 pixels.
            behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.88).toInt()
            setContentView(view)
            setOnDismissListener {
                SheetDismissListener(this@AppointmentFragment).onDismiss(it)
                collectors.cancel()
            }
            show()
        }
        // The first page is requested after the sheet is shown, with isRefreshing false.
        refreshPatientList(view, false)
    }

    companion object {
        @JvmStatic
        fun submitPatientForm(
            fragment: AppointmentFragment,
            dialogContent: View
        ){

            // Field names are the keys the add-patient request sends; text is taken exactly as
            // typed unless noted.
            val obj = HashMap<String, Any>()

            obj += "ctitle" to dialogContent.findViewById<EditText>(2131362368).text.toString()
            obj += "cgivenname" to dialogContent.findViewById<EditText>(2131362273).text.toString()
            obj += "csurname" to dialogContent.findViewById<EditText>(2131362376).text.toString()
            obj += "nsex" to AppUtils.safeParseInt(fragment.sex)
            // patientDob must be set before this runs, since reading an unset lateinit property
            // throws.
            obj += "ddob" to fragment.patientDob
            // Dashes are removed, so 1234-5678 is sent as 12345678; the mobile number below is
            // treated the same way.
            obj += "cmedicareno" to dialogContent.findViewById<EditText>(2131362307).text.toString().replace("-", "")
            obj += "cdvaclaimno" to dialogContent.findViewById<EditText>(2131362391).text.toString()
            obj += "cfundcode" to fragment.fundCode
            obj += "cmobileno" to dialogContent.findViewById<EditText>(2131362314).text.toString().replace("-", "")
            obj += "cmembershipno" to dialogContent.findViewById<EditText>(2131362402).text.toString()
            obj += "refNo" to (dialogContent.findViewById<EditText>(2131362352).text.toString())


            val call: Call<SignInData> = HttpUtils.createApiService(fragment.requireContext()).addPatient(obj)
            // The reply goes to ApiResponseCallback kind 0.
            ApiRequestHelper.execute(call,  ApiResponseCallback(fragment,0),
                fragment.requireActivity(),
                true, true)
        }
    }

    private fun setupWeekCalendar() {
        Log.e("TAG", ">>>>>setupWeekCalendar")
        // Week days starting on Monday
        val firstDayOfWeek = DayOfWeek.MONDAY
        // pivot is 7 minus the first day's ordinal: for MONDAY (ordinal 0) pivot is 7, takeLast
        // gives all seven days and dropLast gives none, so the week runs Monday to Sunday; with
        // SUNDAY (ordinal 6) pivot would be 1, giving Sunday followed by Monday to Saturday.
        val pivot = 7 - firstDayOfWeek.ordinal
        val allDays = DayOfWeek.values()
        val weekDays = allDays.takeLast(pivot) + allDays.dropLast(pivot)
        getCalendarView().dayBinder = DayCellBinder(this)
        // The handler is wrapped in a lambda because the calendar expects a function taking the
        // scrolled week.
        getCalendarView().weekScrollListener = DateChangeHandler(this,2).let { handler -> { week -> handler.invoke(week) } }

        // Date range of 3000 months before and after the current month
        val currentMonth = YearMonth.now()
        // The range runs from the first day of the month 3000 months back to the last day of the
        // month 3000 months ahead.
        val startDate = currentMonth.minusMonths(3000).atDay(1)
        val endDate = currentMonth.plusMonths(3000).atEndOfMonth()

        getCalendarView().setup(startDate, endDate, weekDays.first())

        // Brings the week that holds selectedDate into view at start.
        getCalendarView().scrollToWeek(selectedDate)

        // Initialize week day text views with correct labels
        val weekHeader = binding.weekHeader.findViewById<ViewGroup>(2131362591)
        // The header must hold only TextViews and no more children than weekDays has seven
        // entries, or the cast or the index lookup fails.
        weekHeader.children.forEachIndexed { index, child ->
            val dayView = child as TextView
            val dayOfWeek = weekDays[index]
            // Display short day name in English locale
            val dayName = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
            dayView.text = dayName
            weekDayViews.add(dayView)
        }
    }

    fun getAppointment(patientId: String, bookingId: String, slotTimeId: String) {
        // All values are sent as strings, including the theatreId field.
        val obj = HashMap<String, Any>()
            obj += "patID" to patientId
            obj += "bookingID" to bookingId
            obj += "slotTimeID" to slotTimeId
            obj += "theatreID" to theatreId.toString()

        val call: Call<AppointmentData> = HttpUtils.createApiService(requireContext()).getPatientDetailForAppointment(obj)
        // AppointmentDetailOpener receives the slot and booking ids alongside the reply.
        ApiRequestHelper.execute(call,
            AppointmentDetailOpener(this, slotTimeId, bookingId),
            requireActivity(),
            true,
            true)
    }

    fun loadTheatreSchedule(theatreId: Int, isRefreshing: Boolean) {
        val obj = HashMap<String, Any>()
            // Sends the theatreId parameter, not the theatreId field.
            obj += "theatreID" to theatreId
        // Turns the selected date from yyyy-MM-dd into the yyyy-MM-dd'T'HH:mm:ss form the request
        // uses.
        obj += "admissionDate" to AppUtils.reformatDate(
            selectedDate.toString(),
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        // The call is null when no context is attached.
        val call = context?.let { ctx ->
            HttpUtils.createApiService(ctx).getTheatreById(obj)
        }

        ApiRequestHelper.execute(call, ApiResponseCallback(this,1), context as Activity, isRefreshing, true)
    }

    fun refreshPatientList(dialogContent: View, isRefreshing: Boolean) {
        Log.e("TAG","refreshPatientList called")
        // Records whether this load was started by a pull to refresh.
        isPatientListRefreshing = isRefreshing
        // The search box is found by numeric resource id in the sheet's view.
        val searchPatientInput = dialogContent.findViewById<AppCompatEditText>(2131362361)
        val input = HashMap<String, Any>()
            input += "searchKeyword" to searchPatientInput.text.toString()
            input += "deceaseValue" to true
            // Every refresh asks for the first page, ten patients per page, for the typed keyword.
            input += "pageIndex" to 0
            input += "pageSize" to 10
            input += "archieve" to true
            input += "sortField" to ""

        // Setting the value triggers the observer in onViewCreated, which pages the list through
        // DateChangeHandler kind 0; without network nothing is set.
        if (AppUtils.hasNetworkOrToast(requireActivity() as androidx.appcompat.app.AppCompatActivity)) {
            patientListingViewModel.searchParams.value = input
        }
    }

    fun updateSelectedDate(oldDate: LocalDate, date: LocalDate, theatreId: String?) {
        // Set the new selected date
        selectedDate = date

        // Both dates are notified so the newly selected cell and the previously selected one are
        // redrawn.
        getCalendarView().notifyDateChanged(selectedDate)
        getCalendarView().notifyDateChanged(oldDate)
        getCalendarView().scrollToDate(selectedDate)

        // Only make API call for subsequent date selections, not initial setup
        if (isCalendarInitialized) {
            // The dialog is shown only if it exists and is not already showing; a null dialog
            // gives null here and is skipped.
            val isShowing = loadingDialog?.isShowing
            if (isShowing == false) loadingDialog!!.show()
            // LocalDate.toString gives the ISO yyyy-MM-dd form sent with the request.
            val call = HttpUtils.createApiService(requireContext()).getDoctorRoomNamesForTabs(selectedDate.toString())
            // ResultListener kind 16 gets the theatre id from an activity result, or null for a
            // plain date change.
            ApiRequestHelper.execute(call, ResultListener(this, 16, theatreId),
                requireActivity(), false, true)
        } else {
            isCalendarInitialized = true
        }

        // Update header UI
        val dayName = AppUtils.capitalizeFirst(selectedDate.dayOfWeek.toString().lowercase(Locale.ROOT)) + ","
        binding.tvDayName.text = dayName
        // Prints the day, the full month name and the year, with the month name in the default
        // locale.
        val formattedDate = selectedDate.format(DateTimeFormatter.ofPattern("d MMMM yyyy"))
        binding.tvDate.text = formattedDate
    }


    // Selects the admission date returned for request code 123
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // Set even when the extras are missing, so the next onResume skips its reload in every
            // RESULT_OK case.
            skipNextResume = true
            val admissionDate = data?.getStringExtra("admissionDate") ?: ""
            val theatre = data?.getStringExtra("theatreID") ?: ""
            // Both the admission date and the theatre id must be non-empty for the date to change.
            val admissionDateFormatted = admissionDate.isNotEmpty() && theatre.isNotEmpty()


            if (admissionDateFormatted) {
                // The parsed time is only tagged with UTC before the date is taken, so the
                // calendar date is kept as sent; a value ending T23:30:00 stays on the same day.
                val utcDate = admissionDate.let {
                    LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        .atZone(ZoneId.of("UTC"))
                        .toLocalDate()
                }


                val selectedTheatreId = theatre
                // The current selectedDate is passed as the old date so its cell is redrawn.
                updateSelectedDate(selectedDate, utcDate, selectedTheatreId)
            }
        }
    }

    // Cancels the running subscription and closes the loading dialog
    override fun onDestroyView() {
        // Cancelled before the view goes away so work started through it stops with the view.
        subscription?.cancel()

        loadingDialog?.dismiss()
        super.onDestroyView()
    }
}
