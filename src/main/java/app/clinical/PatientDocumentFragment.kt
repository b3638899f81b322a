package app.clinical

import A0.f_2
import A0.x_2
import B5.A_2
import B5.G_2
import B5.y_2
import H0.n_2
import R2.k_2
import S3.u_2
import W5.e_2
import f.a_2
import m0.l_2
import m0.s_2
import app.adapters.FilterableListAdapter
import app.api.HttpUtils
import app.binding.ListRootBinding
import app.io.fault.DepartmentDropdownCallback
import network.ApiRequestHelper
import app.booking.EditorActionHandler
import app.ixdetec.SpinnerItemSelectedListener
import app.form.AppUtils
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

/**
 * Lists a patient's documents with search, paging and a filter sheet, and hosts the upload and
 * edit dialog.
 */
class PatientDocumentFragment : s_2() {
    /**
     * Zero-based page counter, reset to 0 by resetAndReload.
     */
    var pageIndex = 0
    val pageSize = 10
    val transitionHolder = n_2()
    var retryCount = 0
    var userInfoJson: String = ""
    var patientInfoJson: String = ""
    var patientData: PatientData? = null
    val documentList = ArrayList<DocumentInPatientDataDetails>()
    val departmentList = ArrayList<DoctorDepartmentDataList>()
    val doctorList = ArrayList<DoctorDataForBillingSheetList>()
    val cachedList: ArrayList<Any> = ArrayList()
    lateinit var documentAdapter: FilterableListAdapter
    val departmentCodeList = ArrayList<Any>()
    var documentType: String = ""
    var listPosition = 0
    var fileName: String = ""
    var fileMimeType: String = ""
    var selectedFile: File = File("")

    var uploadDialog: k_2? = null
    val billMethodList = ArrayList<BillMethodDataList>()

    lateinit var fileButton: MaterialButton
    lateinit var cameraButton: MaterialButton
    var avatarImage: ShapeableImageView? = null
    var titleText: MaterialTextView? = null
    lateinit var cancelIcon: AppCompatImageView
    var cardView: MaterialCardView? = null
    lateinit var nameEditText: EditText

    val pendingItems = ArrayList<Any>()
    var fileUri: Uri = Uri.EMPTY
    var pendingDialog: k_2? = null

    var progressDialog: k_2? = null
    var filterSpinner: AppCompatSpinner? = null

    /**
     * Request code matched in D() to pick out the storage permission result.
     */
    private val storagePermissionCode = 101
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val documentItemListener = DocumentResponseCallback(this, 2)
    val documentItemCallbacks = DocumentItemCallbacks(this)

    val documentPickerLauncher = L(a_2(1), DocumentPickResultCallback(this, 0)) as l_2

    val chooserLauncher = L(a_2(1), DocumentPickResultCallback(this, 1)) as l_2

    var pendingReload = false

    override fun E() {
        super.E()

        // The search text is cleared first because loadDocuments reads the keyword straight from
        // searchBar. Otherwise the reload would keep the old filter.
        searchBar.setText("")
        resetAndReload()
    }

    lateinit var binding: ListRootBinding
    var hostActivity: Activity? = null
    lateinit var topSheetDocument: View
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

    override fun I(view: View) {
        super.I(view);

        // Fails unless v() has already stored a PatientDetailParentActivity as hostActivity.
        parentActivity = hostActivity as PatientDetailParentActivity
        topSheetDocument = parentActivity.findViewById(R.id.top_sheet_document)
        rootLayout = parentActivity.findViewById(R.id.rootLayout)
        backgroundView = parentActivity.findViewById(R.id.backgroundView)

        progressDialog = k_2(O())

        val filter: IntentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        addDocumentButton = parentActivity.findViewById(R.id.addDocumentButton)
        backButton = parentActivity.findViewById(R.id.backButton)

        transitionHolder.r = 400
        transitionHolder.c(topSheetDocument)

        inactiveCheckBox = topSheetDocument.findViewById(R.id.inactiveCheckbox)
        clearFilterButton = topSheetDocument.findViewById(R.id.clearFilterButton)
        saveFilterButton = topSheetDocument.findViewById(R.id.saveFilterButton)
        filterSpinner = topSheetDocument.findViewById(R.id.filterSpinner)
        searchBar = binding.divider.getRootView().findViewById<EditText>(R.id.searchBarEditText)
        filterIcon = binding.divider.getRootView().findViewById<ImageView>(R.id.filterIconView)

        searchBar.hint = m().getString(R.string.text_document_name)

        val touchListener = PressHighlightListener()
        filterIcon.setOnTouchListener(touchListener)

        patientInfoJson = d_2.e0(O(), "patient_info").toString()
        patientData = u_2(3).e(PatientData::class.java, patientInfoJson) as PatientData?
        userInfoJson = d_2.e0(O(), "user_info").toString()
        val userData = u_2(3).e(UserData::class.java, userInfoJson) as UserData?

        val linearLayoutManager = LinearLayoutManager(O())
        binding.recyclerView.layoutManager = linearLayoutManager
        documentAdapter = FilterableListAdapter(documentList, documentItemListener, documentItemCallbacks)
        binding.recyclerView.adapter = documentAdapter

        filterIcon.setOnClickListener(DocumentSheetClickListener(this, 5))
        searchBar.setOnEditorActionListener(EditorActionHandler(this, 18))
        backButton.setOnClickListener(DocumentSheetClickListener(this, 6))
        addDocumentButton.setOnClickListener(DocumentSheetClickListener(this, 7))
        backgroundView.setOnClickListener(DocumentSheetClickListener(this, 8))
        clearFilterButton.setOnClickListener(DocumentSheetClickListener(this, 9))
        saveFilterButton.setOnClickListener(DocumentSheetClickListener(this, 10))

        binding.swipeRefresh.setOnRefreshListener(DocumentPickResultCallback(this, 2))
        binding.recyclerView.h(x_2(this, 15))
    }

    fun setupSpinner(spinner: AppCompatSpinner, arrList: ArrayList<Any>) {
        // Uses the application context. With no host activity the spinner gets a null adapter and
        // shows nothing.
        val sA: ArrayAdapter<Any>? = if (hostActivity != null && hostActivity!!.applicationContext != null) {
            ArrayAdapter(hostActivity!!.applicationContext, android.R.layout.simple_spinner_item, arrList)
        } else null

        sA?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setPopupBackgroundResource(R.drawable.spinner_border)
        spinner.adapter = sA
        // The listener is attached after the adapter, so it always has a list to read from.
        spinner.onItemSelectedListener = SpinnerItemSelectedListener(8, spinner, this)
    }

    fun uploadDocument(dialog: View, code: Int) {
        val requestParamsBuilder = f_2(4)
        requestParamsBuilder.S(A_2.f);

        var ccodeId: String = ""
        // An empty dropdown list sends an empty string instead of indexing the spinner. The
        // spinner position is assumed to line up with departmentList.
        if (departmentList.isNotEmpty()) {
            ccodeId = departmentList[dialog.findViewById<AppCompatSpinner>(R.id.ccodeAppCompatSpinner).selectedItemPosition].ccode2
        }

        var docCodeId: String = ""
        if (doctorList.isNotEmpty()) {
            docCodeId = doctorList[dialog.findViewById<AppCompatSpinner>(R.id.docCodeAppCompatSpinner).selectedItemPosition].code.toString()
        }

        var accId: String = ""
        // Position 0 of the admission spinner counts as no selection and leaves AdmissionID empty.
        // The department and doctor spinners have no such entry, so their position 0 is a real
        // choice.
        if (billMethodList.isNotEmpty() && dialog.findViewById<AppCompatSpinner>(R.id.acissionAppCompatSpinner).selectedItemPosition != 0) {
            accId = billMethodList[dialog.findViewById<AppCompatSpinner>(R.id.acissionAppCompatSpinner).selectedItemPosition].code
        }

        // A file part is attached only when a non-empty file and a URI were both picked and code
        // is 0. For any other code only the text fields are sent, so an edit never replaces the
        // stored file.
        if (selectedFile.length() > 0 && fileUri != Uri.EMPTY && code == 0) {
            if (fileName.isNotEmpty() && fileMimeType.isNotEmpty()) {
                // A MIME type that cannot be parsed is sent without a media type
                var mediaType: y_2? = null
                try {
                    mediaType = C5.d_2.a(fileMimeType)
                } catch (e: IllegalArgumentException) {
                }
                val filePart = G_2(
                    mediaType,
                    selectedFile,
                    0
                )
                requestParamsBuilder.g(d_2.m("File", fileName, filePart));
            }
        }

        // ID carries the same code that decides whether a file part is added above.
        requestParamsBuilder.f("ID", code.toString());
        // With no patient loaded, PatID is sent as an empty string instead of failing.
        requestParamsBuilder.f("PatID", patientData?.patID.orEmpty());
        requestParamsBuilder.f("FileName", dialog.findViewById<EditText>(R.id.titleEditText).text.toString());
        requestParamsBuilder.f("TypeID", ccodeId);
        requestParamsBuilder.f("DocID", docCodeId);
        requestParamsBuilder.f("AdmissionID", accId);

        val saveApiCall: e_2<SignInData> = HttpUtils.createApiService(O()).saveDocument(requestParamsBuilder.m());
        val callback = DocumentResponseCallback(this, 0);
        ApiRequestHelper.enqueue(saveApiCall, callback, N(), true, true)
    }

    fun openFilePicker() {
        val mimeTypes = arrayOf(
            "image/*",
            "application/pdf",
            "application/msword",
            "text/plain"
        )

        val intent = Intent()
        intent.type = "image/*";
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
        // EXTRA_LOCAL_ONLY keeps out items that would need downloading.
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        // The pick result comes back through DocumentPickResultCallback variant 1, not through
        // documentPickerLauncher.
        chooserLauncher.a(Intent.createChooser(intent, n(R.string.text_select_file)))
    }

    fun loadDocuments(dialog: Boolean) {
        val requestMap: HashMap<String, Any> = HashMap()
        // The keyword is trimmed, so a search of only spaces behaves like no search.
        requestMap["searchKeyword"] = searchBar.text.toString().trim()
        // Needs patientData with a patID. Without one the !! throws before any request is made.
        requestMap["patID"] = patientData?.patID!!
        requestMap["status"] = inactiveCheckBox.isChecked
        requestMap["documentType"] = documentType
        // pageIndex is zero-based. With pageSize 10, index 2 asks for items 20 to 29.
        requestMap["pageIndex"] = pageIndex
        requestMap["pageSize"] = pageSize

        val modulesCall: e_2<DocumentInPatientData> = HttpUtils.createApiService(N()).getDocuments(requestMap)
        ApiRequestHelper.enqueue(modulesCall, DocumentResponseCallback(this, 1), N(), dialog, true)
    }

    fun loadDepartmentDropdown(dialog: Boolean, updateDialog: View, documentInPatientData: DocumentInPatientDataDetails?) {
        val requestMap: HashMap<String, Any> = HashMap()
        requestMap["dropdownEnum"] = 26
        requestMap["patID"] = patientData?.patID.toString()

        val modulesCall: e_2<DoctorDepartmentData> = HttpUtils.createApiService(N()).getDepartmentDropdown(requestMap)
        ApiRequestHelper.enqueue(modulesCall, DepartmentDropdownCallback(updateDialog, documentInPatientData, this, dialog), N(), true, true)
    }

    /**
     * Paging restarts at 0, and the list is cleared and the adapter notified before the request
     * goes out. This way rows from the previous query never mix with the new first page.
     */
    fun resetAndReload() {
        pageIndex = 0;
        documentList.clear()
        documentType = ""
        listPosition = 0
        documentAdapter.f()
        loadDocuments(true)
    }

    fun showUploadDialog(edit: Boolean, documentInPatientData: DocumentInPatientDataDetails?) {

        val view: View = LayoutInflater.from(O()).inflate(R.layout.bottom_sheet_upload_document, null);
        // All three dropdown requests start before the dialog is shown. Their callbacks fill the
        // spinners inside this inflated view, so they may finish after it appears.
        loadDepartmentDropdown(false, view, documentInPatientData)

        val docSpinnerRequestMap: HashMap<String, Any> = HashMap()
        docSpinnerRequestMap["dropdownEnum"] = 21
        // Unlike the billing request below, this throws when there is no patID instead of sending
        // "".
        docSpinnerRequestMap["patID"] = patientData?.patID!!

        val docSpinnerApiCall: e_2<DoctorDataForBillingSheet> = HttpUtils.createApiService(O()).getDoctorDropdown(docSpinnerRequestMap)
        ApiRequestHelper.enqueue(docSpinnerApiCall, BillingSpinnerCallback(this, view, documentInPatientData, 1), N(), true, true)

        val billingRequestMap: HashMap<String, Any> = HashMap()
        billingRequestMap["dropdownEnum"] = 29
        billingRequestMap["patID"] = patientData?.patID ?: ""

        val billingMethodApiCall: e_2<BillMethodData> = HttpUtils.createApiService(O()).getBillMethodDropdown(billingRequestMap)
        ApiRequestHelper.enqueue(billingMethodApiCall, BillingSpinnerCallback(this, view, documentInPatientData, 0), N(), true, true)

        val docTitleTextView = view.findViewById<MaterialTextView>(R.id.titleTextView)
        val fileFrameGroup = view.findViewById<Group>(R.id.fileFrameGroup)
        val cancelButton = view.findViewById<MaterialButton>(R.id.cancelMaterialButton)
        val addDocumentButton = view.findViewById<MaterialButton>(R.id.addDocumentMaterialButton)
        // These fields are reassigned each time the dialog opens, so the file-pick callbacks
        // always update the views of the dialog that is currently open.
        fileButton = view.findViewById<MaterialButton>(R.id.chooseFileMaterialButton)
        cameraButton = view.findViewById<MaterialButton>(R.id.cameraMaterialButton)
        avatarImage = view.findViewById<ShapeableImageView>(R.id.fileShapeableImageView)
        titleText = view.findViewById<MaterialTextView>(R.id.fileNameTitleTextView)
        cancelIcon = view.findViewById<AppCompatImageView>(R.id.removeAppCompatImageView)
        cardView = view.findViewById<MaterialCardView>(R.id.departmentMaterialCardView)
        nameEditText = view.findViewById<EditText>(R.id.titleEditText)

        // Edit mode hides the file controls, so no new file can be chosen while editing.
        if (edit) {
            docTitleTextView.text = m().getString(R.string.text_edit_document)
            fileFrameGroup.visibility = View.GONE
            addDocumentButton.text = m().getString(R.string.text_update);
            if (documentInPatientData != null) nameEditText.setText(documentInPatientData.name)
        } else {
            docTitleTextView.text = m().getString(R.string.text_new_document)
            fileFrameGroup.visibility = View.VISIBLE
            addDocumentButton.text = m().getString(R.string.text_add_document)
        }

        uploadDialog = k_2(O())

        val displayMetrics = m().displayMetrics
        // The sheet gets 88% of the screen height. For example, 2000 px gives 1760 px.
        val height = (displayMetrics.heightPixels * 0.88).toInt()

        uploadDialog!!.j().G(height);
        uploadDialog!!.setContentView(view)
        // Not cancelable, so the dialog closes only through its own buttons.
        uploadDialog!!.setCancelable(false)

        fileButton.setOnClickListener(DocumentSheetClickListener(this, 0))
        cameraButton.setOnClickListener(DocumentSheetClickListener(this, 1))
        cancelIcon.setOnClickListener(DocumentSheetClickListener(this, 2))

        uploadDialog!!.show()

        cancelButton.setOnClickListener(DocumentSheetClickListener(this, 3))
        addDocumentButton.setOnClickListener(DocumentSaveClickListener(view, documentInPatientData, this, edit))
    }

    /**
     * Only storagePermissionCode is handled. A grant opens the picker right away, and a denial
     * shows a toast only if a context is still attached.
     */
    override fun D(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            storagePermissionCode -> {
                // This checks the current grant state instead of reading grantResults.
                if (AppUtils.hasPermissions(hostActivity, *storagePermissions)) {
                    openFilePicker()
                } else {
                    val context = j()
                    if (context != null) {
                        AppUtils.showToast(context, n(R.string.text_storage_permission_denied), false, false)
                    }
                }
            }
        }
    }

    override fun v(context: Context) {
        super.v(context)
        // A non-Activity context leaves hostActivity null, which later makes setupSpinner skip its
        // adapter.
        hostActivity = if (context is Activity) context else null
    }

    override fun x(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container. The fragment returns the binding root
        // itself.
        binding = Z.e_2.x(inflater, R.layout.list_root, container, false, null) as ListRootBinding
        return binding.c
    }

    override fun y() {
        super.y()
    }
}
