/*
 * Lists one patient's documents in a paged, searchable RecyclerView and adds or edits a document
 * through a bottom sheet that posts a multipart form. onAttach stores the host activity and
 * onCreateView inflates the binding. onViewCreated then finds views in the parent activity, parses
 * the stored patient and user JSON, builds the adapter and wires the listeners. After that,
 * onResume calls resetAndReload, which clears paging state and calls loadDocuments.
 * showUploadDialog starts three dropdown requests whose callbacks receive the inflated sheet, and
 * uploadDocument later reads the spinner positions back against the filled lists and the file
 * fields set by the picker callbacks.
 */
package app.clinical

import app.adapter.PagingScrollListener
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import androidx.transition.Fade
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import retrofit2.Call
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.adapters.FilterableListAdapter
import app.api.HttpUtils
import app.binding.ListRootBinding
import app.io.fault.DepartmentDropdownCallback
import app.network.ApiRequestHelper
import app.booking.EditorActionHandler
import app.ixdetec.SpinnerItemSelectedListener
import utils.AppUtils
import app.form.PressHighlightListener
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.d_2
import com.britetor.R
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity
import com.britetor.models.BillMethodData
import com.britetor.models.BillMethodDataList
import com.britetor.models.DoctorDataForBillingSheet
import com.britetor.models.DoctorDataForBillingSheetList
import com.britetor.models.DoctorDepartmentData
import com.britetor.models.DoctorDepartmentDataList
import com.britetor.models.DocumentInPatientData
import com.britetor.models.DocumentInPatientDataDetails
import com.britetor.models.PatientData
import com.britetor.models.SignInData
import com.britetor.models.UserData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import java.io.File
import java.util.HashMap

class PatientDocumentFragment : Fragment() {
    /**
     * Zero-based page number sent with each list request; resetAndReload returns it to 0, and
     * pageSize fixes each request at 10 rows.
     */
    @JvmField
    var pageIndex = 0
    val pageSize = 10
    /**
     * Configured in onViewCreated with a 400 ms duration and the filter top sheet as its target.
     */
    @JvmField
    val transitionHolder = Fade()
    @JvmField
    var retryCount = 0
    var userInfoJson: String = ""
    var patientInfoJson: String = ""
    /**
     * Parsed from patientInfoJson in onViewCreated; its patID goes into every list, dropdown and
     * upload request, and loadDocuments and showUploadDialog need it to be set.
     */
    var patientData: PatientData? = null
    @JvmField
    val documentList = ArrayList<DocumentInPatientDataDetails>()
    /**
     * Kept in the same order as the department spinner, since uploadDocument reads ccode2 at that
     * spinner's selected position.
     */
    val departmentList = ArrayList<DoctorDepartmentDataList>()
    /**
     * Kept in the same order as the doctor spinner, since uploadDocument reads code at that
     * spinner's selected position.
     */
    @JvmField
    val doctorList = ArrayList<DoctorDataForBillingSheetList>()
    @JvmField
    val cachedList: ArrayList<Any> = ArrayList()
    lateinit var documentAdapter: FilterableListAdapter
    val departmentCodeList = ArrayList<Any>()
    /**
     * Sent as the documentType filter; resetAndReload clears it.
     */
    var documentType: String = ""
    var listPosition = 0
    /**
     * Name and MIME type of the chosen file; uploadDocument attaches the file only when both are
     * non-empty.
     */
    @JvmField
    var fileName: String = ""
    @JvmField
    var fileMimeType: String = ""
    /**
     * uploadDocument attaches this file only when its length is above zero and fileUri is not
     * Uri.EMPTY.
     */
    @JvmField
    var selectedFile: File = File("")

    /**
     * Built anew by each showUploadDialog call and stored here.
     */
    @JvmField
    var uploadDialog: BottomSheetDialog? = null

    /**
     * The edit/delete sheet of a long-pressed document row (DocumentResponseCallback
     * .onItemLongClick); DocumentItemClickListener closes it.
     */
    @JvmField
    var optionsDialog: BottomSheetDialog? = null

    /**
     * Indexed by the admission spinner's position in uploadDocument, so its order must match that
     * spinner's items.
     */
    @JvmField
    val billMethodList = ArrayList<BillMethodDataList>()

    lateinit var fileButton: MaterialButton
    lateinit var cameraButton: MaterialButton
    @JvmField
    var avatarImage: ShapeableImageView? = null
    @JvmField
    var titleText: MaterialTextView? = null
    lateinit var cancelIcon: AppCompatImageView
    @JvmField
    var cardView: MaterialCardView? = null
    lateinit var nameEditText: EditText

    @JvmField
    val pendingItems = ArrayList<Any>()
    @JvmField
    var fileUri: Uri = Uri.EMPTY
    var pendingDialog: BottomSheetDialog? = null

    @JvmField
    var bottomSheet: BottomSheetDialog? = null
    @JvmField
    var filterSpinner: AppCompatSpinner? = null

    private val storagePermissionCode = 101
    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Shared by the adapter for row events; the number selects behaviour inside
     * DocumentResponseCallback, which loadDocuments and uploadDocument also construct, with 1 and
     * 0.
     */
    val documentItemListener = DocumentResponseCallback(this, 2)
    val documentItemCallbacks = DocumentItemCallbacks(this)

    /**
     * registerForActivityResult runs in field initializers because AndroidX requires registration
     * before the fragment is created; each launcher hands its result to DocumentPickResultCallback
     * with its own number.
     */
    @JvmField
    val documentPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DocumentPickResultCallback(this, 0) as ActivityResultCallback<ActivityResult>) as ActivityResultLauncher<Intent>

    /**
     * Receives the chooser result started by openFilePicker.
     */
    val chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DocumentPickResultCallback(this, 1) as ActivityResultCallback<ActivityResult>) as ActivityResultLauncher<Intent>

    @JvmField
    var pendingReload = false

    /**
     * Clears the keyword before reloading, because loadDocuments reads searchBar; the lifecycle
     * runs onViewCreated first, so searchBar and documentAdapter are set by now.
     */
    override fun onResume() {
        super.onResume()

        searchBar.setText("")
        resetAndReload()
    }

    lateinit var binding: ListRootBinding
    @JvmField
    var hostActivity: Activity? = null
    lateinit var topSheetDocument: View
    @JvmField
    var rootLayout: ConstraintLayout? = null
    lateinit var backgroundView: View
    lateinit var backButton: ImageView
    lateinit var addDocumentButton: ImageView
    lateinit var filterIcon: ImageView
    lateinit var inactiveCheckBox: CheckBox
    lateinit var clearFilterButton: Button
    lateinit var saveFilterButton: Button
    lateinit var searchBar: EditText
    lateinit var parentActivity: PatientDetailParentActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // Casts the activity stored in onAttach, so the fragment works only inside
        // PatientDetailParentActivity; the top sheet, background, add and back views come from
        // that activity's layout, not the fragment's.
        parentActivity = hostActivity as PatientDetailParentActivity
        topSheetDocument = parentActivity.findViewById(R.id.top_sheet_document)
        rootLayout = parentActivity.findViewById(R.id.rootLayout)
        backgroundView = parentActivity.findViewById(R.id.backgroundView)

        bottomSheet = BottomSheetDialog(requireContext())

        val filter: IntentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        addDocumentButton = parentActivity.findViewById(R.id.addDocumentButton)
        backButton = parentActivity.findViewById(R.id.backButton)

        transitionHolder.setDuration(400)
        transitionHolder.addTarget(topSheetDocument)

        inactiveCheckBox = topSheetDocument.findViewById(R.id.inactiveCheckbox)
        clearFilterButton = topSheetDocument.findViewById(R.id.clearFilterButton)
        saveFilterButton = topSheetDocument.findViewById(R.id.saveFilterButton)
        filterSpinner = topSheetDocument.findViewById(R.id.filterSpinner)
        // getRootView reaches the window's root, so the search bar and filter icon are found in
        // the activity's layout although the lookup starts from the fragment binding.
        searchBar = binding.divider.getRootView().findViewById<EditText>(R.id.searchBarEditText)
        filterIcon = binding.divider.getRootView().findViewById<ImageView>(R.id.filterIconView)

        searchBar.hint = resources.getString(R.string.text_document_name)

        val touchListener = PressHighlightListener()
        filterIcon.setOnTouchListener(touchListener)

        // Reads the stored strings under "patient_info" and "user_info" and parses them with Gson
        // into patientData and a local UserData.
        patientInfoJson = d_2.e0(requireContext(), "patient_info").toString()
        patientData = Gson().fromJson(patientInfoJson, PatientData::class.java) as PatientData?
        userInfoJson = d_2.e0(requireContext(), "user_info").toString()
        val userData = Gson().fromJson(userInfoJson, UserData::class.java) as UserData?

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter wraps documentList directly; documentItemListener and documentItemCallbacks
        // receive the row events.
        documentAdapter = FilterableListAdapter(documentList, documentItemListener, documentItemCallbacks)
        binding.recyclerView.adapter = documentAdapter

        // Each DocumentSheetClickListener gets this fragment and a distinct number that picks its
        // action inside that class; showUploadDialog uses the same class with 0 to 3 for the sheet
        // buttons.
        filterIcon.setOnClickListener(DocumentSheetClickListener(this, 5))
        searchBar.setOnEditorActionListener(EditorActionHandler(this, 18))
        backButton.setOnClickListener(DocumentSheetClickListener(this, 6))
        addDocumentButton.setOnClickListener(DocumentSheetClickListener(this, 7))
        backgroundView.setOnClickListener(DocumentSheetClickListener(this, 8))
        clearFilterButton.setOnClickListener(DocumentSheetClickListener(this, 9))
        saveFilterButton.setOnClickListener(DocumentSheetClickListener(this, 10))

        // Swipe-to-refresh and the scroll listener on the list are routed through helper classes,
        // each with its own number.
        binding.swipeRefresh.setOnRefreshListener(DocumentPickResultCallback(this, 2))
        binding.recyclerView.addOnScrollListener(PagingScrollListener(this, 15))
    }

    /**
     * Binds arrList to spinner with the platform's simple item layouts, built on hostActivity's
     * application context. Without an attached activity, the adapter is null and the spinner gets
     * none, yet the selection listener is still set.
     */
    fun setupSpinner(spinner: AppCompatSpinner, arrList: ArrayList<Any>) {
        val sA: ArrayAdapter<Any>? = if (hostActivity != null && hostActivity!!.applicationContext != null) {
            ArrayAdapter(hostActivity!!.applicationContext, android.R.layout.simple_spinner_item, arrList)
        } else null

        sA?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setPopupBackgroundResource(R.drawable.spinner_border)
        spinner.adapter = sA
        spinner.onItemSelectedListener = SpinnerItemSelectedListener(8, spinner, this)
    }

    /**
     * Builds a multipart form for the add/update endpoint and sends it; code is written as the ID
     * field and also decides whether a file part goes out. Each spinner's selected position
     * indexes the list filled from its dropdown reply, so each list must stay in step with its
     * spinner.
     */
    fun uploadDocument(dialog: View, code: Int) {
        val requestParamsBuilder = MultipartBody.Builder()
        requestParamsBuilder.setType(MultipartBody.FORM);

        var ccodeId: String = ""
        if (departmentList.isNotEmpty()) {
            ccodeId = departmentList[dialog.findViewById<AppCompatSpinner>(R.id.ccodeAppCompatSpinner).selectedItemPosition].ccode2
        }

        var docCodeId: String = ""
        if (doctorList.isNotEmpty()) {
            docCodeId = doctorList[dialog.findViewById<AppCompatSpinner>(R.id.spinnerDoctor).selectedItemPosition].code.toString()
        }

        var accId: String = ""
        // Position 0 of the admission spinner is skipped and leaves AdmissionID empty; selecting
        // position 2, for example, sends billMethodList[2].code.
        if (billMethodList.isNotEmpty() && dialog.findViewById<AppCompatSpinner>(R.id.spinnerAdmission).selectedItemPosition != 0) {
            accId = billMethodList[dialog.findViewById<AppCompatSpinner>(R.id.spinnerAdmission).selectedItemPosition].code
        }

        // A file part is added only for code 0 with a non-empty file and a set URI. For example,
        // code 0 with fileName "scan.pdf" and type "application/pdf" adds a "File" part, while any
        // other code sends only the text fields.
        if (selectedFile.length() > 0 && fileUri != Uri.EMPTY && code == 0) {
            if (fileName.isNotEmpty() && fileMimeType.isNotEmpty()) {
                // A MIME type that cannot be parsed is sent without a media type
                var mediaType: MediaType? = null
                try {
                    mediaType = fileMimeType.toMediaType()
                } catch (e: IllegalArgumentException) {
                }
                // With a null media type, the part goes out without a Content-Type header.
                val filePart = RequestBody.create(
                    mediaType,
                    selectedFile,
                )
                requestParamsBuilder.addPart(MultipartBody.Part.createFormData("File", fileName, filePart));
            }
        }

        // These fields are sent even when empty; FileName comes from the sheet's title field, not
        // from fileName.
        requestParamsBuilder.addFormDataPart("ID", code.toString());
        requestParamsBuilder.addFormDataPart("PatID", patientData?.patID.orEmpty());
        requestParamsBuilder.addFormDataPart("FileName", dialog.findViewById<EditText>(R.id.titleEditText).text.toString());
        requestParamsBuilder.addFormDataPart("TypeID", ccodeId);
        requestParamsBuilder.addFormDataPart("DocID", docCodeId);
        requestParamsBuilder.addFormDataPart("AdmissionID", accId);

        // The reply is handled by DocumentResponseCallback with number 0.
        val saveApiCall: Call<SignInData> = HttpUtils.createApiService(requireContext()).addUpdateImportDocument(requestParamsBuilder.build());
        val callback = DocumentResponseCallback(this, 0);
        ApiRequestHelper.enqueue(saveApiCall, callback, requireActivity(), true, true)
    }

    fun openFilePicker() {
        val mimeTypes = arrayOf(
            "image/*",
            "application/pdf",
            "application/msword",
            "text/plain"
        )

        val intent = Intent()
        intent.type = "*/*";
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        chooserLauncher.launch(Intent.createChooser(intent, getString(R.string.text_select_file)))
    }

    /**
     * Requests one page with the trimmed keyword, patient, inactive flag, type and paging values;
     * dialog is forwarded to ApiRequestHelper.enqueue, and the reply goes to
     * DocumentResponseCallback with number 1.
     */
    fun loadDocuments(dialog: Boolean) {
        val requestMap: HashMap<String, Any> = HashMap()
        requestMap["searchKeyword"] = searchBar.text.toString().trim()
        requestMap["patID"] = patientData?.patID!!
        requestMap["status"] = inactiveCheckBox.isChecked
        requestMap["documentType"] = documentType
        requestMap["pageIndex"] = pageIndex
        requestMap["pageSize"] = pageSize

        val modulesCall: Call<DocumentInPatientData> = HttpUtils.createApiService(requireActivity()).getPatientDocumentList(requestMap)
        ApiRequestHelper.enqueue(modulesCall, DocumentResponseCallback(this, 1), requireActivity(), dialog, true)
    }

    /**
     * Passes the sheet view and the document being edited to DepartmentDropdownCallback, so the
     * reply, which may arrive after the sheet is shown, can act on that sheet.
     */
    fun loadDepartmentDropdown(dialog: Boolean, updateDialog: View?, documentInPatientData: DocumentInPatientDataDetails?) {
        val requestMap: HashMap<String, Any> = HashMap()
        requestMap["dropdownEnum"] = 26
        requestMap["patID"] = patientData?.patID.toString()

        val modulesCall: Call<DoctorDepartmentData> = HttpUtils.createApiService(requireActivity()).getDoctorDepartmentDropDowns(requestMap)
        ApiRequestHelper.enqueue(modulesCall, DepartmentDropdownCallback(updateDialog, documentInPatientData, this, dialog), requireActivity(), true, true)
    }

    /**
     * Returns to the first page with an empty list and no type filter, notifying the adapter
     * before the request so stale rows vanish at once.
     */
    fun resetAndReload() {
        pageIndex = 0;
        documentList.clear()
        documentType = ""
        listPosition = 0
        documentAdapter.notifyDataSetChanged()
        loadDocuments(true)
    }

    /** The name under which DocumentItemClickListener opens the edit dialog. */
    fun showDocumentDialog(edit: Boolean, documentInPatientData: DocumentInPatientDataDetails?) =
        showUploadDialog(edit, documentInPatientData)

    /**
     * The three dropdown requests start before the dialog is built, so their callbacks get the
     * inflated view and the edited document rather than the dialog. In edit mode the file area is
     * hidden and the name is prefilled.
     */
    fun showUploadDialog(edit: Boolean, documentInPatientData: DocumentInPatientDataDetails?) {

        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_upload_document, null);
        loadDepartmentDropdown(false, view, documentInPatientData)

        val docSpinnerRequestMap: HashMap<String, Any> = HashMap()
        docSpinnerRequestMap["dropdownEnum"] = 21
        docSpinnerRequestMap["patID"] = patientData?.patID!!

        val docSpinnerApiCall: Call<DoctorDataForBillingSheet> = HttpUtils.createApiService(requireContext()).getBillingDoctorDropDowns(docSpinnerRequestMap)
        ApiRequestHelper.enqueue(docSpinnerApiCall, BillingSpinnerCallback(this, view, documentInPatientData, 1), requireActivity(), true, true)

        val billingRequestMap: HashMap<String, Any> = HashMap()
        billingRequestMap["dropdownEnum"] = 29
        billingRequestMap["patID"] = patientData?.patID ?: ""

        val billingMethodApiCall: Call<BillMethodData> = HttpUtils.createApiService(requireContext()).getBillMethodDropdown(billingRequestMap)
        ApiRequestHelper.enqueue(billingMethodApiCall, BillingSpinnerCallback(this, view, documentInPatientData, 0), requireActivity(), true, true)

        val docTitleTextView = view.findViewById<MaterialTextView>(R.id.titleTextView)
        val fileFrameGroup = view.findViewById<Group>(R.id.fileFrameGroup)
        val cancelButton = view.findViewById<MaterialButton>(R.id.cancelMaterialButton)
        val addDocumentButton = view.findViewById<MaterialButton>(R.id.addDocumentMaterialButton)
        fileButton = view.findViewById<MaterialButton>(R.id.chooseFileMaterialButton)
        cameraButton = view.findViewById<MaterialButton>(R.id.cameraMaterialButton)
        avatarImage = view.findViewById<ShapeableImageView>(R.id.fileShapeableImageView)
        titleText = view.findViewById<MaterialTextView>(R.id.fileNameTitleTextView)
        cancelIcon = view.findViewById<AppCompatImageView>(R.id.removeAppCompatImageView)
        cardView = view.findViewById<MaterialCardView>(R.id.departmentMaterialCardView)
        nameEditText = view.findViewById<EditText>(R.id.titleEditText)

        if (edit) {
            docTitleTextView.text = resources.getString(R.string.text_edit_document)
            fileFrameGroup.visibility = View.GONE
            addDocumentButton.text = resources.getString(R.string.text_update);
            if (documentInPatientData != null) nameEditText.setText(documentInPatientData.name)
        } else {
            docTitleTextView.text = resources.getString(R.string.text_new_document)
            fileFrameGroup.visibility = View.VISIBLE
            addDocumentButton.text = resources.getString(R.string.text_add_document)
        }

        uploadDialog = BottomSheetDialog(requireContext())

        val displayMetrics = resources.displayMetrics
        // Peek height is 88 percent of the screen height; a 2000 px screen gives 1760 px.
        val height = (displayMetrics.heightPixels * 0.88).toInt()

        uploadDialog!!.behavior.peekHeight = height;
        uploadDialog!!.setContentView(view)
        // Not cancelable, so back presses and outside taps do not dismiss it; closing is left to
        // the sheet's listeners.
        uploadDialog!!.setCancelable(false)

        fileButton.setOnClickListener(DocumentSheetClickListener(this, 0))
        cameraButton.setOnClickListener(DocumentSheetClickListener(this, 1))
        cancelIcon.setOnClickListener(DocumentSheetClickListener(this, 2))

        uploadDialog!!.show()

        cancelButton.setOnClickListener(DocumentSheetClickListener(this, 3))
        // Gets the view, the edited document and the edit flag, so the form values and the mode
        // are at hand when saving.
        addDocumentButton.setOnClickListener(DocumentSaveClickListener(view, documentInPatientData, this, edit))
    }

    /**
     * Handles request 101 only, rechecking the storage permissions through AppUtils instead of
     * reading grantResults. It opens the picker when they are held and otherwise shows a toast if
     * the fragment still has a context.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            storagePermissionCode -> {
                if (AppUtils.hasPermissions(hostActivity, *storagePermissions)) {
                    openFilePicker()
                } else {
                    val context = getContext()
                    if (context != null) {
                        AppUtils.showToast(context, getString(R.string.text_storage_permission_denied), false, false)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the context only when it is an Activity; setupSpinner checks it for null, while
        // onViewCreated casts it.
        hostActivity = if (context is Activity) context else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates fragment_document with data binding, not attached to container, so the fragment
        // manager adds the root itself.
        binding = androidx.databinding.DataBindingUtil.inflate<ListRootBinding>(inflater, R.layout.fragment_document, container, false, null)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /** The static form under which BillingSpinnerCallback calls setupSpinner. */
        @JvmStatic
        fun setupSpinner(fragment: PatientDocumentFragment, spinner: AppCompatSpinner, arrList: ArrayList<Any>) =
            fragment.setupSpinner(spinner, arrList)
    }
}
