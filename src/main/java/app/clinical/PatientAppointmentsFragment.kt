/*
 * Shows a patient's appointments in a paged list and wires a filter top sheet found in the host
 * activity's layout rather than in the fragment's own view. onAttach keeps the activity;
 * onViewCreated looks up the shared views, parses the stored patient and user JSON, binds the
 * adapter to the appointments list, and registers click, refresh and scroll listeners. onResume
 * empties the list, resets pageIndex to 0 and calls loadAppointments, which enqueues one page
 * request with a CallbackDispatcher of kind 19 as its callback. Those listener and callback
 * objects share the fragment's public lists, paging counters and filter views, some reached
 * through the alias properties at the end.
 */
package app.clinical

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PagingScrollListener
import app.adapters.MultiTypeListAdapter
import app.api.HttpUtils
import app.binding.SwipeListBinding2
import app.callbacks.CallbackDispatcher
import com.google.gson.Gson
import app.listeners.AdapterItemListener
import app.network.enqueue
import app.patients.PatientCallback
import com.britetor.R
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity
import com.britetor.models.PatientData
import com.britetor.models.UserData
import androidx.transition.Fade
import com.britetor.models.CommonResponseDropdown

class PatientAppointmentsFragment : Fragment() {
    /**
     * The adapter wraps this same list instance, so clearing or filling it must be followed by a
     * notify call for the RecyclerView to match.
     */
    @JvmField
    val appointments = ArrayList<Any>()
    /**
     * Zero-based page number sent as "pageIndex"; onResume sets it back to 0 before reloading.
     */
    @JvmField
    var pageIndex = 0
    /**
     * Rows per request, sent as "pageSize".
     */
    val pageSize = 10
    var patientInfoJson: String = ""
    var userInfoJson: String = ""
    lateinit var parentActivity: PatientDetailParentActivity
    /**
     * Set in onAttach, and null when the attaching context is not an Activity.
     */
    private var activity: Activity? = null
    @JvmField
    var patientData: PatientData? = null
    lateinit var appointmentsAdapter: MultiTypeListAdapter
    @JvmField
    val topSheetBehavior: Fade = Fade()
    val spinnerItems = ArrayList<Any>()
    /**
     * Sent unchanged as "appoinmentDateType" on every load; starts at "0".
     */
    var appointmentDateType = "0"
    lateinit var topSheetAppointments: View
    @JvmField
    var parentLayout: ConstraintLayout? = null
    lateinit var imgFilter: ImageView
    lateinit var imgBack: ImageView
    lateinit var backGroundView: View
    lateinit var clearFilter: Button
    lateinit var btnSaveFilter: Button
    @JvmField
    var statusSpinner: AppCompatSpinner? = null
    @JvmField
    var statusList: List<Any> = ArrayList<Any>()
    var filterStatus = 0
    lateinit var inactiveCheckBox: CheckBox
    lateinit var binding: SwipeListBinding2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // `as?` gives null instead of throwing, so a non-Activity context only fails later, at the
        // cast in onViewCreated.
        activity = context as? Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_appointments1, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Precondition: the host must be a PatientDetailParentActivity, and it must already
        // contain these views, since they are looked up in its layout.
        parentActivity = activity as PatientDetailParentActivity
        topSheetAppointments = parentActivity.findViewById(R.id.top_wrapper_appointments)
        parentLayout = parentActivity.findViewById(R.id.parentLayout)
        backGroundView = parentActivity.findViewById(R.id.background_view)
        imgFilter = parentActivity.findViewById(R.id.imgFilter)
        imgBack = parentActivity.findViewById(R.id.imgBack)
        // 400 ms transition bound to the filter top sheet
        topSheetBehavior.setDuration(400L)
        topSheetBehavior.addTarget(topSheetAppointments)
        // The checkbox, buttons and spinner are searched only inside the top sheet view, so they
        // must be its descendants.
        inactiveCheckBox = topSheetAppointments.findViewById(R.id.checkbox)
        clearFilter = topSheetAppointments.findViewById(R.id.btnClearFilter)
        btnSaveFilter = topSheetAppointments.findViewById(R.id.btnSaveFilter)
        statusSpinner = topSheetAppointments.findViewById(R.id.statusSpin)
        // The result of d_2.e0 is turned into a string and parsed by Gson; loadAppointments later
        // requires the parsed patient and its patID to be non-null.
        patientInfoJson = com.bumptech.glide.d_2.e0(requireContext(), "patient_info").toString()
        patientData = Gson().fromJson(patientInfoJson, PatientData::class.java) as PatientData?
        userInfoJson = com.bumptech.glide.d_2.e0(requireContext(), "user_info").toString()
        val userData: UserData? = Gson().fromJson(userInfoJson, UserData::class.java) as UserData?
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // adapterCallback is a property initialized during construction, so it is already set here
        // even though it is declared further down.
        appointmentsAdapter = MultiTypeListAdapter(appointments, adapterCallback)
        binding.recyclerView.adapter = appointmentsAdapter

        // All five click listeners hold this fragment and differ only in their integer argument.
        imgFilter.setOnClickListener(ActionClickListener(this, 0))
        imgBack.setOnClickListener(ActionClickListener(this, 1))
        backGroundView.setOnClickListener(ActionClickListener(this, 2))
        clearFilter.setOnClickListener(ActionClickListener(this, 3))
        btnSaveFilter.setOnClickListener(ActionClickListener(this, 4))
        binding.swipeRefresh.setOnRefreshListener(
            PatientCallback(
                this,
                2
            )
        )
        binding.recyclerView.addOnScrollListener(
            PagingScrollListener(
                this,
                13
            )
        )
    }


    val adapterCallback = AdapterItemListener(14)

    @JvmField
    var filterApplied = false

    /**
     * Each resume reloads from page 0 into an empty list, so returning to the screen never appends
     * to stale rows; notifying before the request clears the old rows at once.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 0
        appointments.clear()
        appointmentsAdapter.notifyDataSetChanged()
        loadAppointments(true)
    }

    fun loadAppointments(isRefresh: Boolean) {
        val params = HashMap<String, Any>()
        // `!!` throws a NullPointerException if patientData or its patID is null.
        params["patID"] = patientData?.patID!!
        params["appoinmentDateType"] = appointmentDateType
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        // The checkbox is read at request time, so a change only takes effect with the next load.
        params["isShowDeleted"] = inactiveCheckBox.isChecked
        val call =
            HttpUtils.createApiService(requireActivity()).getPatientAppointmentList(params)
        // isRefresh is passed through to the enqueue helper unchanged, together with the activity
        // and a fixed true.
        call.enqueue(CallbackDispatcher(this, 19), requireActivity(), isRefresh, true)
    }

    /**
     * The total row count that the first row of each page carries (CallbackDispatcher kind 19);
     * paging stops once the list holds that many.
     */
    var totalRows = 0

    /**
     * The appointment rows (appointments), under the name CallbackDispatcher uses.
     */
    val appointmentList: ArrayList<Any>
        get() = appointments

    /**
     * The appointment list's adapter (appointmentsAdapter), under the name CallbackDispatcher uses.
     */
    val adapterPatientAppointments: MultiTypeListAdapter
        get() = appointmentsAdapter

    /**
     * The appointment types of the filter (statusList), under the name TaggedCallback (kind 19)
     * uses.
     */
    @Suppress("UNCHECKED_CAST")
    var appointmentTypes: List<CommonResponseDropdown>
        get() = statusList as List<CommonResponseDropdown>
        set(value) {
            // The list is stored as given; the getter's unchecked cast only fails once an element
            // that is not a CommonResponseDropdown is used.
            statusList = value
        }

    /**
     * The labels of the appointment-type spinner (spinnerItems), under the name TaggedCallback uses.
     */
    val appointmentTypeNames: ArrayList<Any>
        get() = spinnerItems

    /**
     * The appointment-type spinner of the filter (statusSpinner), under the name TaggedCallback
     * uses; set in onViewCreated.
     */
    val spnApt: AppCompatSpinner
        get() = statusSpinner!!

    /**
     * The host activity kept at attach time, under the name TaggedCallback uses.
     */
    val hostActivity: Activity?
        get() = activity
}
