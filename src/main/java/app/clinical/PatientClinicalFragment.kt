/*
 * Shows a patient's clinical notes in a paged list that reuses views from the host activity's
 * layout. onViewCreated parses the stored patient and user JSON, binds the adapter to the notes
 * list, and sets the back and add click listeners, swipe refresh and paging scroll listener.
 * onResume clears notes, resets pageIndex and calls loadClinicalNotes, whose response goes to a
 * new ClinicSaveCallback for this fragment. setupSpinner in the companion fills a spinner for this
 * fragment, and the public lists, filters and counters are state those callbacks share with it.
 */
package app.clinical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PagingScrollListener
import app.adapters.MultiTypeListAdapter
import app.api.HttpUtils
import app.binding.ProgressSwipeBinding
import com.google.gson.Gson
import app.network.enqueue
import app.patients.PatientCallback
import app.ixdetec.SpinnerItemSelectedListener
import com.britetor.R
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity
import com.britetor.models.PatientData
import com.britetor.models.UserData
import com.google.android.material.bottomsheet.BottomSheetDialog

class PatientClinicalFragment : Fragment() {
    @JvmField
    val clinicalNotes = ArrayList<Any>()
    @JvmField
    val filteredNotes = ArrayList<Any>()
    @JvmField
    val dateList = ArrayList<Any>()
    @JvmField
    val typeList = ArrayList<Any>()
    /**
     * The list the adapter wraps; onResume clears it before each reload.
     */
    @JvmField
    val notes = ArrayList<Any>()
    /**
     * Zero-based page number sent as "pageIndex"; onResume sets it back to 0.
     */
    @JvmField
    var pageIndex = 0
    val pageSize = 10
    var patientInfoJson: String = ""
    var userInfoJson: String = ""
    lateinit var parentActivity: PatientDetailParentActivity
    @JvmField
    var patientData: PatientData? = null
    var userData: UserData? = null
    lateinit var clinicalAdapter: MultiTypeListAdapter
    lateinit var imgBack: ImageView
    lateinit var imgAdd: ImageView
    @JvmField
    var loadingDialog: BottomSheetDialog? = null
    /**
     * Filter values start as empty strings and may be set to null.
     */
    @JvmField
    var filterDate: String? = ""
    @JvmField
    var filterType: String? = ""
    @JvmField
    var filterStatus: String? = ""
    @JvmField
    var filterIndex = 0
    @JvmField
    var selectedIndex = 0
    @JvmField
    var totalCount = 0

    lateinit var binding: ProgressSwipeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_clinical, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Precondition: the host must be a PatientDetailParentActivity, otherwise this cast
        // throws.
        parentActivity = activity as PatientDetailParentActivity
        // Both dialogs are created but not kept
        BottomSheetDialog(requireActivity())
        val filterBottomSheetDialog = BottomSheetDialog(requireActivity())
        val topSheetClinical = parentActivity.findViewById<View>(R.id.top_wrapper_appointments)
        val parentLayout = parentActivity.findViewById<ConstraintLayout>(R.id.parentLayout)
        val backGroundView = parentActivity.findViewById<View>(R.id.background_view)
        imgAdd = parentActivity.findViewById(R.id.imgAdd)
        imgBack = parentActivity.findViewById(R.id.imgBack)
        patientInfoJson = com.bumptech.glide.d_2.e0(requireContext(), "patient_info").toString()
        // The result of d_2.e0 is parsed by Gson; loadClinicalNotes requires a non-null patID from
        // it.
        patientData = Gson().fromJson(patientInfoJson, PatientData::class.java) as PatientData?
        userInfoJson = com.bumptech.glide.d_2.e0(requireContext(), "user_info").toString()
        // Kept as a field because loadClinicalNotes reads the email from it.
        userData = Gson().fromJson(userInfoJson, UserData::class.java) as UserData?
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        imgBack.setOnClickListener(ActivityCallback(this, 0))
        // adapterListener is a property initialized at construction, so it is ready here despite
        // being declared below.
        clinicalAdapter = MultiTypeListAdapter(notes, adapterListener)
        binding.recyclerView.adapter = clinicalAdapter
        imgAdd.setOnClickListener(ActivityCallback(this, 1))
        binding.swipeRefresh.setOnRefreshListener(
            PatientCallback(
                this,
                3
            )
        )
        binding.recyclerView.addOnScrollListener(
            PagingScrollListener(
                this,
                14
            )
        )
    }

    /**
     * One ClinicSaveCallback shared by the adapter's items, while each load request gets its own
     * new instance.
     */
    val adapterListener = ClinicSaveCallback(this)

    /**
     * Restarting from page 0 with an empty list on each resume avoids appending a fresh first page
     * to old rows.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 0
        notes.clear()
        clinicalAdapter.notifyDataSetChanged()
        loadClinicalNotes(true)
    }

    fun loadClinicalNotes(isRefresh: Boolean) {
        val params = HashMap<String, Any>()
        // `!!` throws a NullPointerException if patientData or its patID is null.
        params["patID"] = patientData?.patID!!
        // A string template turns a null userData or email into the text "null" rather than
        // omitting the key.
        params["emailID"] = "${userData?.email}"
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        val call =
            HttpUtils.createApiService(requireActivity()).getClinicalNotesByPatientId(params)
        // isRefresh is passed to the enqueue helper unchanged, along with the activity and a fixed
        // true.
        call.enqueue(
            ClinicSaveCallback(this),
            requireActivity(),
            isRefresh,
            true
        )
    }


    /**
     * Binds spinnerItems to the spinner as simple text rows and attaches a kind 6
     * SpinnerItemSelectedListener that holds the fragment.
     */
    companion object {
        @JvmStatic
        fun setupSpinner(
            fragment: PatientClinicalFragment,
            spinner: AppCompatSpinner,
            spinnerItems: ArrayList<Any>
        ) {
            // When the fragment is detached, activity is null, so the spinner gets a null adapter
            // while the listener is still set.
            val dataAdapter =
                fragment.activity?.applicationContext?.let {
                    // ArrayAdapter keeps a reference to spinnerItems itself, so later changes to
                    // that list need notifyDataSetChanged to show.
                    ArrayAdapter(
                        it,
                        android.R.layout.simple_spinner_item, spinnerItems
                    )
                }
            dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.setPopupBackgroundResource(R.drawable.background_new)
            spinner.adapter = dataAdapter
            spinner.onItemSelectedListener = SpinnerItemSelectedListener(6, spinner, fragment)
        }
    }

    /**
     * The appointment-request sheet (loadingDialog), under the name TaggedCallback (kind 20) uses.
     */
    var bottomSheet: BottomSheetDialog?
        get() = loadingDialog
        set(value) {
            // Stores the dialog in loadingDialog, so both names always refer to the same sheet.
            loadingDialog = value
        }
}
