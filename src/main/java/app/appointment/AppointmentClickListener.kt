/*
 * Routes clicks on the appointment detail screen to one action, picked by the integer the listener
 * was built with. Each action runs against the activity's fields, binding and helper methods. Most
 * actions briefly disable the tapped view, then open a dropdown, picker or dialog, or send a
 * request through ApiRequestHelper. Each request goes with a response handler that carries its own
 * integer code so replies can be told apart. Action 7 validates the form before saving. Action 8
 * opens a confirmation sheet wired to a new listener with action 20, and action 12 builds a paged
 * search sheet whose rows report back through ReferralPickerCallback.
 */
package app.appointment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.britetor.R
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.google.android.material.textview.MaterialTextView
import app.api.HttpUtils
import app.network.ApiRequestHelper
import app.adapters.RecordListAdapter
import utils.AppUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Holds only the activity it acts on and the action code, so one instance can serve any number of
 * clicks; a code outside 0–25 falls to the last branch, which opens the seen-time picker.
 */
class AppointmentClickListener(
    val activity: AppointmentDetailActivity,
    val actionId: Int
): View.OnClickListener {
    /**
     * The whole body runs inside with(activity), so unqualified names such as binding,
     * selectedDocNo, showDropdown or getString resolve against the activity; many branches cast
     * view to TextView, so they expect to be attached to a text view.
     */
    override fun onClick(view: View?) {
            with(activity) {
        when (actionId) {
            0 -> {
                if (view != null) {
                    // Disabling the view and re-enabling it 400 ms later absorbs a quick double
                    // tap, so one touch cannot open a second dropdown, dialog or request;
                    // postDelayed runs the re-enable on the view's own thread.
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }

                (view as TextView).let {
                    // Branches 0, 1, 4 and 5 differ only in the first code handed to showDropdown
                    // (22, 17, 19, 20); each passes the tapped text view and 4 as the last code.
                    this.showDropdown(22, it, 4)
                }


            }
            1 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                this.showDropdown( 17, view as TextView,4)
            }
            2 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                // Branches 2 and 3 call fetchDropdown with the same first code 18 and differ only
                // in the last argument, 1 here and 2 in branch 3.
                this.fetchDropdown( 18,view as TextView, 1)
            }
            3 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                this.fetchDropdown( 18,view as TextView, 2)
            }
            4 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                showDropdown( 19, view as TextView,4)
            }
            5 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                showDropdown(20, view as TextView,4)
            }
            6 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }

                // The map is filled by i.u with code 2 and the keys shown, then isFlagLocation is
                // set to 0; branch 22 builds the same map but with code 1.
                val req = hashMapOf<String, Any>().apply {
                    com.google.android.material.datepicker.i.u(2, this, "dDno", "locationID", "")
                    put("isFlagLocation", 0)
                }
                // The doctor-location reply goes to AppointmentResponseHandler with code 2, while
                // branches 15 and 17 use code 1 on the same handler for doctor details; the two
                // trailing true flags are passed the same way in every request here.
                ApiRequestHelper.execute(
                    HttpUtils.getApiService(this).getDoctorLocations(req),
                    AppointmentResponseHandler(this, 2),
                    this,
                    true,
                    true
                )
            }
            7 -> {
                // The checks below run in order and stop at the first failure, showing a toast:
                // patient label or doctor number, date, time, then a zero result from i.i on
                // inputOne.
                var error = ""

                if (binding.labelSeven.text.toString().isEmpty() || selectedDocNo.isEmpty()) {
                    error = getString(R.string.msg_patientselect_fail)
                    AppUtils.showToast(
                        this,
                        error,
                        false,
                        false
                    )
                }else if (binding.edtDate.text.toString().isEmpty()) {
                    error = getString(R.string.msg_prstartdate_fail)
                    AppUtils.showToast(
                        this,
                        error,
                        false,
                        false
                    )
                }else if (binding.edtTime.text.toString().isEmpty()) {
                    error = getString(R.string.msg_appointment_time)
                    AppUtils.showToast(
                        this,
                        error,
                        false,
                        false
                    )
                }
                else if (com.google.android.material.datepicker.i.i(binding.inputOne) == 0) {
                    error = getString(R.string.msg_appointment_length)
                    AppUtils.showToast(
                        this,
                        error,
                        false,
                        false
                    )
                }
                else if (!TextUtils.isEmpty(referringDocNo) && !TextUtils.isEmpty(selectedLocationID) && referringDocNo == selectedLocationID) {

                    // When the referring doctor number and the selected location ID are both set
                    // and equal, a dialog replaces the save; passing an empty second label and a
                    // null callback leaves only the OK button.
                    val message = getString(R.string.lbl_nodocNo)

                    AppUtils.showTwoButtonDialog(
                        this, message,
                        getString(R.string.lbl_ok),
                        "", { }, null
                    )
                }
                else{
                    // Each date field is parsed only when its text is non-empty, so a missing date
                    // stays null and every comparison that needs it is skipped rather than
                    // failing.
                    val months = binding.inputThree.text.toString()
                    val letterDate = binding.labelSixteen.text.toString()
                    val sentDate = binding.labelEight.text.toString()
                    val expiredate = binding.edtDate.text.toString()

                    val seldate =  if (letterDate.isNotEmpty()) AppUtils.parseDate(letterDate) else null
                    val receivdate =  if (sentDate.isNotEmpty()) AppUtils.parseDate(sentDate) else null
                    val exp =  if (expiredate.isNotEmpty()) AppUtils.parseDate(expiredate) else null



                    // The location-doctor check runs only when a doctor is selected, the location
                    // has a non-zero referral doctor and the checkbox is unchecked; the message is
                    // formatted with the labelEighteen text.
                    if (!TextUtils.isEmpty(selectedDocNo) && selectedLocReferralDocId !=0 && !binding.checkBox.isChecked()) {
                        if (selectedDocNo != selectedLocReferralDocId.toString()) {
                            error = getString(R.string.msg_locdoc_check,binding.labelEighteen.text)
                        }
                    }

                    // Months are added to the sent date when one is entered, otherwise to the
                    // letter date; with months "6" the computed expiry is six months after that
                    // date, and with months empty it is the date itself.
                    val dateToAddMonths =  if (sentDate.isNotEmpty()) sentDate else letterDate

                    var e =  if (dateToAddMonths.isNotEmpty()) AppUtils.parseDate(dateToAddMonths) else null
                    var expireDate  =   if (e != null && months.isNotEmpty()) e.plusMonths(months.toLong()) else e

                    if(expireDate!=null && exp!=null) {
                        // A computed expiry earlier than the entered expiry date sets the error,
                        // except when months reads exactly "99".
                        if(months!="99" && expireDate < exp) {
                            error = getString(R.string.msg_mthsexpdate_check)
                        }
                    }

                    // Each later check assigns error again, so when several fail, the last failing
                    // one decides the message shown.
                    if (seldate != null && exp != null ) {
                        if( seldate > exp) // check if seldate > expiry date
                            error = getString(R.string.msg_selexpdate_check)
                    }
                    if (seldate != null) {
                        // LocalDate.now() takes today in the device's default time zone.
                        if( seldate > LocalDate.now() ) // check if seldate > currentdate
                            error = getString(R.string.msg_selcurrentdate_check)
                    }
                    // saveAppointment(0) is reached only when none of the checks above set an
                    // error; otherwise a one-button dialog shows the message.
                    if (error.isEmpty()) {
                        saveAppointment( 0)
                    }
                    else{
                        AppUtils.showTwoButtonDialog(
                            this, error,
                            getString(R.string.lbl_ok),
                            "", { }, null
                        )}



                }
            }
            8 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                // The name and time are wrapped in b tags and fed into the format string, and
                // Html.fromHtml in legacy mode turns them into bold spans for the dialog.
                val message = Html.fromHtml(
                    getString(2131952043, "<b>${selectedRecord?.name}</b>", "<b>${selectedRecord?.time}</b>"),
                    Html.FROM_HTML_MODE_LEGACY
                )
                // The listener handed to the dialog is a new instance with action 20, which is the
                // returnToInbox request further down.
                AppUtils.showCustomDialog(
                    context = this,
                    dialog = bottomSheetDelete,
                    title = getString(2131952042),
                    positiveBtnName = getString(2131952042),
                    message = message,
                    btnNegativeVisibility = true,
                    btnPositiveVisibility = true,
                    listener = AppointmentClickListener(this, 20)
                )
            }
            9 -> {
                // Date picker for the tapped field: the DateValidatorPointBackward.now()
                // constraint allows only today and earlier days.
                val fragmentManager = supportFragmentManager
                val dateView = view as TextView
                val onDateSelected: (String) -> Unit = { date -> dateView.text = date }
                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                AppUtils.applyLocale(dateView.context)
                val builder = MaterialDatePicker.Builder.datePicker()
                builder.setTitleText("SELECT A DATE")
                builder.setTheme(2132017833)
                var isValidDate = false
                // Strict parsing with isLenient off rejects an impossible day such as 31 in a
                // 30-day month, so such text falls back to today's selection.
                if (dateView.text.isNotEmpty()) {
                    try {
                        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        format.isLenient = false
                        format.parse(dateView.text.toString())
                        isValidDate = true
                    } catch (e: ParseException) {
                        // an unparsable date falls back to today
                    }
                }
                builder.setSelection(if (isValidDate) {
                    // MaterialDatePicker takes a selection as UTC midnight in milliseconds, so the
                    // epoch day is multiplied by 86,400,000; epoch day 1 gives 86,400,000.
                    AppUtils.parseDate(dateView.text.toString()).toEpochDay() * 24 * 60 * 60 * 1000
                } else {
                    MaterialDatePicker.todayInUtcMilliseconds()
                })
                builder.setCalendarConstraints(constraintsBuilder.build())
                val datePicker = builder.build()
                datePicker.show(fragmentManager, "MATERIAL_DATE_PICKER")
                // The picked value is UTC midnight, so formatting it in UTC keeps the same
                // calendar day; in a zone west of UTC the default zone would show the previous
                // day.
                datePicker.addOnPositiveButtonClickListener { selection ->

                    val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    onDateSelected(format.format(Date(selection as Long)))
                }
            }
            10 -> {
                // The picker for branch 10 opens only when i.z on labelSixteen returns false.
                if (!com.google.android.material.datepicker.i.z(binding.labelSixteen)) {
                    AppUtils.showDatePicker(view as TextView, "dd/MM/yyyy", supportFragmentManager)
                }
            }
            11 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                (view as TextView).let {

                    // Requests the dropdown list with dropdownEnum 7 and the record's patID as a
                    // string; the reply goes to ReferralPickerCallback with code 1 and the tapped
                    // view.
                    val req = hashMapOf<String, Any>().apply {
                        put("dropdownEnum", 7)
                        put("patID", selectedRecord?.patID.toString())
                    }

                    ApiRequestHelper.execute(
                        HttpUtils.getApiService(this).getDropdownList(req),
                        ReferralPickerCallback(1, this, it),
                        this,
                        true,
                        true
                    )
                }
            }
            12 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                val targetView = view as TextView

                val inflater = LayoutInflater.from(this)
                // The searchable sheet is inflated without a parent and fetched view by view; the
                // search icon is hidden and title and hint are set before the first load.
                val contentView = inflater.inflate(R.layout.searchable_dialog, null)

                val title = contentView.findViewById<MaterialTextView>(R.id.title)
                val searchInput = contentView.findViewById<AppCompatEditText>(R.id.searchInput)
                val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
                val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)
                val swipeRefreshLayout = contentView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                val searchIcon = contentView.findViewById<AppCompatImageView>(R.id.searchIcon)

                searchIcon.visibility = View.GONE

                title.text = getString(R.string.lbl_select_practice_hint)

                searchInput.hint = getString(R.string.hint_search_referring_doctor)
                // recordList and pageNum are reset before the first filter, so rows and paging
                // from an earlier opening do not carry over.
                recordList.clear()
                pageNum = 0

                // filter is called with true when the sheet opens and on a search action, and with
                // false from swipe refresh.
                filter(contentView, true)




                // Whether or not the box is empty, a search action runs the same reset and filter,
                // so the result depends only on what filter reads from the input; returning true
                // consumes the action.
                searchInput.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (!searchInput.text.isNullOrEmpty()) {
                            pageNum = 0
                            recordList.clear()
                            filter(contentView, true)
                        } else {
                            pageNum = 0
                            recordList.clear()
                            filter(contentView, true)
                        }
                        true
                    } else false
                }

                // A pull to refresh repeats the reset but passes false to filter.
                swipeRefreshLayout.setOnRefreshListener {
                    if (searchInput.text.toString().isNotEmpty()) {
                        pageNum = 0
                        recordList.clear()
                        filter(contentView, false)
                    } else {
                        pageNum = 0
                        recordList.clear()
                        filter(contentView, false)

                    }
                }

                // Further paging is left to PaginationScrollListener, which gets the activity, the
                // progress bar, the content view and code 1.
                recyclerView.addOnScrollListener(PaginationScrollListener(this, progressBar, contentView, 1))

                // Dialog
                bottomSheetReferringDoc = BottomSheetDialog(this)
                val metrics = resources.displayMetrics
                // The sheet peeks at 88 percent of the screen height; on a screen 2000 px tall the
                // peek height is 1760 px.
                val height = (metrics.heightPixels * 0.88).toInt()
                bottomSheetReferringDoc.behavior.peekHeight = height
                bottomSheetReferringDoc.setContentView(contentView)
                searchInput.requestFocus()
                // Adapter
                recyclerView.layoutManager = LinearLayoutManager(this)
                // The adapter is kept in the activity's adapter field; a chosen row reports
                // through ReferralPickerCallback with code 2 and the target view, while branches
                // 11 and 22 use codes 1 and 0 with the same class.
                adapter = RecordListAdapter(recordList, ReferralPickerCallback(2,this,targetView ), true)
                recyclerView.adapter = adapter
                bottomSheetReferringDoc.setOnDismissListener {
                    // The search box took focus when the sheet opened, so the keyboard is hidden
                    // from its window token when the sheet is dismissed.
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(searchInput.windowToken, 0)
                }
                bottomSheetReferringDoc.show()
            }
            13 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                showSelectionList(view as TextView, 9)
            }
            // Nothing is sent when there is no selected record or its patID is null; the patient
            // reply goes to ApiCallbackHandler with code 3.
            14 -> selectedRecord?.patID?.let {
                ApiRequestHelper.execute(
                    HttpUtils.getApiService(this).getPatientDetails(it),
                    ApiCallbackHandler(this, 3),
                    this,
                    true,
                    true
                ) }
            15 -> {
                if (!TextUtils.isEmpty(selectedDocNo)) {
                    // Doctor details are requested only when a doctor number is selected; the text
                    // is turned into an int with safeParseInt first.
                    val docNo = AppUtils.safeParseInt(selectedDocNo)
                    ApiRequestHelper.execute(
                        HttpUtils.getApiService(this).getDoctorDetails(docNo),
                        AppointmentResponseHandler(this, 1),
                        this,
                        true,
                        true
                    )
                }
            }
            16 -> {
                // A practiceLocationId of 0 is taken as no location, and no request is made.
                if (practiceLocationId !=0) {
                    ApiRequestHelper.execute(
                        HttpUtils.getApiService(this).getLocationDetails(practiceLocationId),
                        ApiCallbackHandler(this, 4),
                        this,
                        true,
                        true
                    )
                }
            }

            17 -> {
                // Runs only with a non-zero location referral doctor and the checkbox unchecked;
                // checkloc 1 asks for doctor details, 2 asks for location doctor details, and any
                // other value sends nothing.
                if (selectedLocReferralDocId !=0 && !binding.checkBox.isChecked()) {
                    if(checkloc==1){
                        val docNo = selectedLocReferralDocId
                        ApiRequestHelper.execute(
                            HttpUtils.getApiService(this).getDoctorDetails(docNo),
                            AppointmentResponseHandler(this, 1),
                            this,
                            true,
                            true
                        )
                    }else if(checkloc ==2 ){
                        val docNo = selectedLocReferralDocId
                        ApiRequestHelper.execute(
                            HttpUtils.getApiService(this).getLocationDoctorDetails(docNo),
                            ApiCallbackHandler(this, 2),
                            this,
                            true,
                            true
                        )
                    }
                }
            }
            18 -> {
                if (view != null) {
                    view.isEnabled = false
                    view.postDelayed({ view.isEnabled = true }, 400L)
                }
                // The call dialog appears only when the record has a non-empty mobile number;
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                val phoneNumber = selectedRecord?.mobile ?: ""

                if (phoneNumber.isNotEmpty()) {
                    AppUtils.showCallDialog(
                        this, phoneNumber,
                        getString(R.string.lbl_cancel),
                        getString(R.string.lbl_call),
                        { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))) },
                        null
                    )
                }
            }
            19 -> {
                // Opens the date picker for edtDate, seeded with the field's current text.
                AppUtils.showDatePickerWithDate(binding.edtDate, binding.edtDate.text.toString(), supportFragmentManager)
            }
            20 -> {
                // Sends returnToInbox with the activity's bookingID and an empty description; the
                // reply goes to ApiCallbackHandler with code 0.
                val req = hashMapOf<String, Any>().apply {
                    put("bookingid", bookingID)
                    put("description", "")
                }
                ApiRequestHelper.execute(
                    HttpUtils.getApiService(this).returnToInbox(req),
                    ApiCallbackHandler(this, 0),
                    this,
                    true,
                    true
                )
            }
            21 -> {
                bottomSheetDialogAddRefDoc.dismiss()
            }
            22 -> {
                (view as TextView).let {
                    val req = hashMapOf<String, Any>().apply {
                        com.google.android.material.datepicker.i.u(1, this, "dDno", "locationID", "")
                        put("isFlagLocation", 0)
                    }

                    // Unlike the other requests here, this one builds its service with
                    // createApiService; the reply goes to ReferralPickerCallback with code 0 and
                    // the tapped view.
                    ApiRequestHelper.execute(
                        HttpUtils.createApiService(this).getPracticesDropDowns(req),
                        ReferralPickerCallback(0, this, it),
                        this,
                        true,
                        true
                    )
                }
            }
            23 -> {
                // Going back through onBackPressedDispatcher lets any registered back callbacks
                // run before the activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }

            24 ->{
                // Branches 24, 25 and the fallback each open a time picker on their own field,
                // seeded with that field's current text.
                AppUtils.showTimePicker(binding.edtTime,binding.edtTime.text.toString(),supportFragmentManager)
            }

            25 ->{
                AppUtils.showTimePicker(binding.edtParrived,binding.edtParrived.text.toString(),supportFragmentManager)
            }

            else -> {
                AppUtils.showTimePicker(binding.edtPSeen,binding.edtPSeen.text.toString(),supportFragmentManager)
            }

        }}
    }
}
