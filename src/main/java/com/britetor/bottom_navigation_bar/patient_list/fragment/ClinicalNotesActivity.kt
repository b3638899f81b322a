/*
 * Shows one clinical note for the current patient and sends it to the server, either as a new note
 * or as an existing note passed in the launching intent. onCreate parses the stored patient and
 * user JSON with Gson, reads the add-mode flag and the serialized note, then calls bindDetails.
 * bindDetails fills the header, locks the screen for non-editable notes, and launches
 * saveClinicalNoteCoroutine in lifecycleScope. saveNote builds the request map and enqueues
 * addClinicalNotes with TaggedCallback tag 21. Several lists and dialogs are exposed under second
 * names that point to the same objects, and collectJob holds at most one running coroutine, which
 * is cancelled on pause and destroy.
 */
package com.britetor.bottom_navigation_bar.patient_list.fragment

import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.lifecycleScope
import app.api.HttpUtils
import app.binding.ClinicalNotesActivityBinding
import androidx.appcompat.app.AppCompatActivity
import app.callback.TaggedCallback
import app.clinical.ClinicalNotesActionClickListener
import app.clinical.ClinicalNotesBackCallback
import app.clinical.saveClinicalNoteCoroutine
import com.bumptech.glide.d_2
import com.britetor.R
import com.britetor.models.ClinicalPatientDataDetails
import com.britetor.models.PatientData
import com.britetor.models.UserData
import utils.AppUtils
import app.form.PressHighlightListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.ApiRequestHelper
import app.ixdetec.SpinnerItemSelectedListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ClinicalNotesActivity : AppCompatActivity() {

    companion object {
        /**
         * Starting value of pendingIndexA and pendingIndexB.
         */
        const val DEFAULT_INDEX = 0
        /** Read by the delayed-enable callbacks before they touch this screen; always 0. */
        const val staticMarker = 0
        /**
         * Shows each item through its toString() in the platform's simple spinner layouts, and
         * attaches a SpinnerItemSelectedListener built from the number 7, this spinner and the
         * activity.
         */
        fun AppCompatSpinner.setupSpinner(
            activity: ClinicalNotesActivity,
            items: ArrayList<Any>
        ) {

            // Create an ArrayAdapter using a simple spinner layout and the given items
            val aa = ArrayAdapter(activity, android.R.layout.simple_spinner_item, items)
            // Set layout to use when the list of choices appear
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            this.setPopupBackgroundResource(R.drawable.spinner_bg)
            // Set Adapter to Spinner
            this.adapter = aa
            val listener = SpinnerItemSelectedListener(7, this, activity)
            this.onItemSelectedListener = listener
        }

        /** The same set-up in the static form that ClinicalNotesCallback calls. */
        @JvmStatic
        fun setupSpinner(activity: ClinicalNotesActivity, spinner: AppCompatSpinner, items: ArrayList<Any>) =
            spinner.setupSpinner(activity, items)

        /**
         * Parses with AppUtils.dateTimeAmPmFormat, then rewrites the Date as
         * "yyyy-MM-dd'T'HH:mm:ss" in the default locale; parse throws ParseException on input that
         * doesn't fit, and nothing here catches it.
         */
        fun formatVisitDate(visitDateStr: String): String {
            // Define output format
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Parse the string into a Date
            val date = AppUtils.dateTimeAmPmFormat.parse(visitDateStr) as Date
            // Format the Date back into String
            return inputFormat.format(date)
        }
    }

    private lateinit var imgBack: ImageView
    private lateinit var toolbarTitle: TextView

    /**
     * Not assigned in onCreate; only the bottomSheetRequestApp setter writes it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dateHelper: BottomSheetDialog
    /**
     * Created in onCreate and exposed as dialog.
     */
    lateinit var helper: BottomSheetDialog

    /**
     * Set in onCreate before bindDetails runs; saveNote also reads the editor text through it.
     */
    lateinit var binding: ClinicalNotesActivityBinding
    /**
     * Stays null when the intent carries no note, and clinicalPatientData then throws
     * NullPointerException.
     */
    @JvmField
    var clinicalNoteDetails: ClinicalPatientDataDetails? = null

    /** The note that the save coroutine sends; set in onCreate before the coroutine starts. */
    val clinicalPatientData: ClinicalPatientDataDetails
        get() = clinicalNoteDetails!!
    /**
     * In add mode its userName leads the author line; a null userData yields the text "null -
     * reason".
     */
    private var userData: UserData? = null
    /**
     * Its patID goes into the save request as text, so a null patientData sends "null".
     */
    var patientData: PatientData? = null

    /**
     * Public vars, so code outside this class can change them.
     */
    var pendingIndexA = DEFAULT_INDEX
    var pendingIndexB = DEFAULT_INDEX

    /**
     * Read from the "key_for_adding_new" extra, defaulting to false (edit mode).
     */
    @JvmField
    var addingNew: Boolean = false
    var editable = true

    /**
     * Cancelled before each new launch so only one save coroutine runs.
     */
    private var collectJob: Job? = null

    /**
     * Raw JSON text kept after parsing; the lookup result goes through toString() before Gson
     * reads it.
     */
    private var userInfoJson: String = ""
    private var patientInfoJson: String = ""

    // List or Spinner data
    @JvmField
    val notesList = ArrayList<Any>()
    /**
     * Same object as billMethodNames, so filling either fills both.
     */
    val referringDocsList = ArrayList<Any>()
    @JvmField
    val locationList = ArrayList<Any>()
    /**
     * Same object as doctorNames.
     */
    val reasonsList = ArrayList<Any>()

    /** The doctor list (locationList) under the name ClinicalNotesCallback fills. */
    @JvmField
    val doctorList = locationList

    /** The bill method list (notesList) under the name ClinicalNotesCallback fills. */
    @JvmField
    val billMethodList = notesList

    /** The labels of the two lists above, which ClinicalNotesCallback hands to setupSpinner. */
    @JvmField
    val doctorNames = reasonsList
    @JvmField
    val billMethodNames = referringDocsList

    @JvmField
    var selectedDoc: String = ""
    @JvmField
    var selectedLocation: String = ""
    @JvmField
    var selectedReason: String = ""

    /**
     * Add mode takes the author from userData and always launches the coroutine. Edit mode takes
     * the author from data.by, fills the editor and the last-updated line, and launches the
     * coroutine only when status is 1. Example: status 2 hides submit, disables the editor,
     * removes the cancel row and starts nothing.
     */
    @SuppressLint("StringFormatMatches")
    fun bindDetails(data: ClinicalPatientDataDetails, isAddingNew: Boolean) {

        if (isAddingNew) {
            // Date and time are joined with a single space.
            val dateTime =
                data.vDate + " " + data.vTime
            binding.clinicalNotesDT.text = dateTime
            binding.userNameReason.text =
                userData?.userName + " - " + data.reason

            var docTitle = ""
            // Empty docname shows the location alone; docname "D1" with location "L1" gives "D1 -
            // L1".
            docTitle = if (data.docname.isEmpty()) {
                data.location
            } else {
                data.docname + " - " + data.location
            }

            binding.notedocLoc.text = docTitle

            // Cancel first so a second bindDetails call leaves only one coroutine running.
            collectJob?.cancel()
            collectJob = lifecycleScope.launch {
                saveClinicalNoteCoroutine(this@ClinicalNotesActivity, this)
                // Runs only when the coroutine returns normally; after cancellation the field
                // keeps the cancelled Job until the next launch replaces it.
                collectJob = null
            }


        } else {

            val dateTime =
                data.vDate + " " + data.vTime
            binding.clinicalNotesDT.text = dateTime
            binding.userNameReason.text = data.by + " - " + data.reason

            var docTitle = ""
            docTitle = if (data.docname.isEmpty()) {
                data.location
            } else {
                data.docname + " - " + data.location
            }

            binding.notedocLoc.text = docTitle

            binding.notesEditText.setText(data.txtEditor)

            // When createdon is empty, the layout's own text stays.
            if (!TextUtils.isEmpty(data.createdon)) {
                binding.lastUpdatedText.text =
                    resources.getString(R.string.last_updated_date_time, data.createdon)
            }

            // Any status other than 1 makes the note read-only.
            if (data.status != 1) {
                binding.submitNote.visibility = View.INVISIBLE
                binding.notesEditText.isEnabled = false
                binding.cancelNotesLayout.visibility = View.GONE
            }

            if (data.status == 1) {
                collectJob?.cancel()
                collectJob = lifecycleScope.launch {
                    saveClinicalNoteCoroutine(this@ClinicalNotesActivity, this)
                    collectJob = null
                }
            }
        }

    }

    /**
     * Order matters: binding, userData and patientData must exist before bindDetails runs, since
     * add mode reads userData.userName.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this@ClinicalNotesActivity, R.layout.activity_clinical_notes)
        helper = BottomSheetDialog(this)

        // Title and back icon are found from the toolbar's root view.
        toolbarTitle = binding.toolbar.rootView.findViewById(R.id.title)
        imgBack = binding.toolbar.rootView.findViewById(R.id.img_back)

        toolbarTitle.text = getString(R.string.clinical_notes)

        com.google.android.material.datepicker.i.x(imgBack)
        val pressListener = PressHighlightListener()
        // Only touch feedback here; the submit click listener is set further down.
        binding.submitNote.setOnTouchListener(pressListener)

        patientInfoJson = d_2.e0(this, "patient_info").toString()
        patientData =
            Gson().fromJson<PatientData>(
                patientInfoJson,
                PatientData::class.java
            )
        userInfoJson =
            d_2.e0(this, "user_info").toString()

        userData =
            Gson().fromJson<UserData>(
                userInfoJson,
                UserData::class.java
            )


        // Tag 1 is the back arrow's action.
        imgBack.setOnClickListener(
            ClinicalNotesActionClickListener(this, 1)
        )

        addingNew = intent.getBooleanExtra("key_for_adding_new", false)

        // API 33 and later use the typed overload; older versions use the deprecated call with a
        // safe cast, which gives null on a type mismatch.
        val data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "key_clinical_note_data",
                    ClinicalPatientDataDetails::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(
                    "key_clinical_note_data"
                ) as? ClinicalPatientDataDetails
            }
        // With no note extra, nothing is bound and clinicalNoteDetails stays null.
        data?.let {
            clinicalNoteDetails = it
            bindDetails(data = it, isAddingNew = addingNew)
        }

        // Tags route the actions: 3 submit, 4 cancel, 2 the date row.
        val submitListener =
            ClinicalNotesActionClickListener(this, 3)
        binding.submitNote.setOnClickListener(submitListener)
        val cancelListener =
            ClinicalNotesActionClickListener(this, 4)
        binding.cancelNotes.setOnClickListener(cancelListener)

        val changeStatusListener =
            ClinicalNotesActionClickListener(this, 2)
        binding.dateLayout.setOnClickListener(changeStatusListener)


        // The back callback receives the note, which may be null.
        onBackPressedDispatcher.addCallback(
            ClinicalNotesBackCallback(this, data)
        )

    }

    /**
     * The reply is handled by TaggedCallback tag 21, and notesStatus is sent unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    fun saveNote(data: ClinicalPatientDataDetails, notesStatus: Int) {

        // Only when both parts are present are they joined with "/" and reformatted; otherwise a
        // fixed constant date is sent.
        val newFormattedDate = if (data.vDate.isNotEmpty() && data.vTime.isNotEmpty())
            formatVisitDate("${data.vDate}/${data.vTime}")
        else "1753-01-01T00:00:00"

        // Same pattern as the visit date.
        val currentdateTime = AppUtils.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss")

        val requestData: HashMap<String, Any> = hashMapOf()
        requestData["id"] = data.id
        requestData["docID"] = data.docid                    // Doctor ID
        requestData["docName"] = data.docname                // Doctor Name
        requestData["docLocID"] = data.docLocID              // Doctor Location ID
        requestData["locName"] = data.location               // Location Name
        requestData["reason"] = data.reason                  // Reason
        requestData["visitedDate"] = newFormattedDate        // Visited Date
        requestData["patID"] = patientData?.patID.toString() // Patient ID
        requestData["notesStatus"] = notesStatus             // Notes Status
        // Leading and trailing whitespace is trimmed from the note text.
        requestData["txtEditor"] =
            binding.notesEditText.text.toString().trim().toString() // Editor Notes Text
        requestData["currentDateTime"] = currentdateTime     // Current Date and Time

        // enqueue gets the addClinicalNotes call, the tag-21 callback, this activity and two true
        // flags.
        ApiRequestHelper.enqueue(
            HttpUtils.createApiService(this@ClinicalNotesActivity)
                .addClinicalNotes(requestData),
            TaggedCallback(this@ClinicalNotesActivity, 21),
            this, true, true
        )

    }

    /**
     * Cancels any coroutine still running when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        collectJob?.cancel()
    }

    /**
     * The coroutine stops at the first pause, and nothing in this class starts it again on resume.
     */
    override fun onPause() {
        collectJob?.cancel()
        super.onPause()
    }

    /**
     * The appointment-request sheet (dateHelper), under the name CallbackDispatcher (kind 20) uses.
     */
    var bottomSheetRequestApp: BottomSheetDialog
        get() = dateHelper
        set(value) {
            // The only assignment of dateHelper in this class.
            dateHelper = value
        }

    /**
     * The screen's dialog (helper), under the name TaggedCallback (kind 21) uses; it is closed once
     * a note is saved.
     */
    val dialog: BottomSheetDialog
        get() = helper
}
