/*
 * Routes Retrofit results, profile-install results and item-row actions to the screen that
 * triggered them. Each instance holds a target object and an integer kind, and every branch casts
 * target to the class that branch expects. onResponse and onFailure both switch on kind. On
 * success most branches compare the body's code with "200" and then update views, save data or
 * start the next activity. On failure they show the throwable's message, hiding loaders first for
 * the paged lists. onResultReceived and onDiagnosticReceived serve ProfileInstaller, and
 * onItemAction switches on its own viewId argument instead of kind.
 */
package app.callbacks

import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.adapters.ItemClickHandler as DeleteItemListener
import app.adapters.MultiTypeListAdapter
import app.api.HttpUtils
import app.clinical.ClinicalNoteSaveClickListener
import app.clinical.ClinicalNotesActionClickListener
import app.clinical.ClinicalNotesCallback
import app.clinical.ClinicalNotesTextClickListener
import app.clinical.PatientAppointmentsFragment
import app.patients.PatientListFragment
import app.dashboard.DashboardClickListener
import app.dispatch.DispatchRunnable
import app.doctors.PagingScrollListener
import app.doctors.RefreshResetTask
import app.doctors.SearchEditorActionListener
import app.network.ApiRequestHelper
import app.crypto.CryptoUtils
import app.support.HtmlFormatUtils
import app.support.CallHandler as ItemClickHandler
import utils.AppUtils
import com.google.gson.Gson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.britetor.R
import com.britetor.SplashScreenActivity
import com.britetor.bottom_navigation_bar.DashboardActivity
import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity
import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity
import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity
import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointmentTypeDetailActivity
import com.britetor.models.AppointmentInPatientList
import com.britetor.models.BillingListData
import com.britetor.models.ItemNumberData
import com.britetor.models.PatientDetailData
import com.britetor.models.SignInData
import com.britetor.pin_auth.PinSetUpActivity
import com.britetor.pin_auth.PinVerifyActivity
import androidx.profileinstaller.ProfileInstaller
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import java.io.Serializable
import java.util.Collections
import java.util.HashMap
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

// Shared callback: [kind] selects the behaviour, [target] is the object it works on.
class CallbackDispatcher :
    Callback<Any?>,
    ProfileInstaller.DiagnosticsCallback {

    /**
     * Selects the branch in onResponse and onFailure. Any value other than 7, 8, 13, 14, 15, 17,
     * 19 or 20 falls into the else branches, which expect an AppointmentTypeDetailActivity target.
     * The ProfileInstaller callbacks and onItemAction ignore it.
     */
    val kind: Int
    /**
     * The screen, fragment or receiver that a branch acts on. Its runtime class must match the
     * cast in the branch that runs, or that cast throws ClassCastException when the callback
     * fires.
     */
    val target: Any

    /**
     * Both values are fixed for the life of the instance, so each request kind needs its own
     * dispatcher. Note that the argument order is target first, then kind.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }


    /**
     * Retrofit calls this for every HTTP response, including error statuses. Success is judged
     * only by the body's code string being "200". When the body is null the comparison is false,
     * and the branch's else path runs with a null or "null" message.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        // Only kinds 7 and 8 assign this variable. The other branches declare their own local
        // localFlag or use a differently named value.
        var localFlag = false

        when (kind) {
            7 -> {
                // Kind 7 handles the sign-in response on the splash screen.
                val obj = response.body() as SignInData?
                localFlag = obj?.code == "200"
                val activity = target as SplashScreenActivity

                if (localFlag) {
                    // The whole data object is serialised with Gson and passed under the
                    // "user_info" key before any of its fields are read.
                    com.bumptech.glide.d_2.p0(activity, "user_info", Gson().toJson(obj?.data).toString())
                    val loginId = obj?.data?.loginID
                    // The numeric "user_id" is written only when loginID is non-empty. The value
                    // is RSA-decrypted and then converted to Int through AppUtils.convertToInt.
                    if (!loginId.isNullOrEmpty()) {
                        val decryptedPin = obj?.data?.loginID?.let {
                            CryptoUtils.decryptRsa(
                               it
                            )
                        }
                        com.bumptech.glide.d_2.o0(AppUtils.convertToInt(decryptedPin), activity, "user_id")
                    }
                    val username = obj?.data?.userName
                    // The name is JSON-encoded, so it is stored with surrounding quotes. For
                    // example, abc becomes "abc", and a null name becomes null.
                    com.bumptech.glide.d_2.p0(activity, "user_name", Gson().toJson(username))

                    com.bumptech.glide.d_2.o0(5, activity, "local_login_flag")

                    val firebaseAnalytics =
                        FirebaseCrashlytics.getInstance()
                    // Crashlytics receives loginID exactly as returned, not the decrypted value. A
                    // null id becomes the string "null" through toString.
                    val loginIdText = obj?.data?.loginID.toString()
                    firebaseAnalytics.setUserId(loginIdText)

                    // go to pin activity or pin setup activity if success
                    if (obj?.data?.isPINSet == 1) {
                        // Only isPINSet equal to 1 routes to PIN verification. A null or any other
                        // value routes to PIN setup. Both paths call finish(), so Back does not
                        // return to the splash screen.
                        activity.startActivity(Intent(activity, PinVerifyActivity::class.java))
                        activity.finish()
                    } else {
                        activity.startActivity(Intent(activity, PinSetUpActivity::class.java))
                        activity.finish()
                    }

                } else {
                    AppUtils.showToast(activity, obj?.message, false, false)
                }

            }
            8 -> {
                // Kind 8 handles the response that precedes the logout confirmation on the
                // dashboard.
                val obj = response.body() as SignInData?
                localFlag = obj?.code == "200"
                val activity = target as DashboardActivity

                if (localFlag) {

                    // Any earlier logout dialog is dismissed first. Each successful response then
                    // replaces activity.bottomSheetLogout with a freshly inflated sheet.
                    activity.logoutDialog?.dismiss()
                    val logoutSheetView =
                        LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_logout, null)
                    val btnLogout = logoutSheetView.findViewById<MaterialButton>(R.id.btnLogout)
                    val txtUserEmail = logoutSheetView.findViewById<MaterialTextView>(R.id.txtUserEmail)
                    // The stored email is RSA-decrypted for display. A null email is passed to
                    // decryptRsa as the string "null".
                    txtUserEmail.text = CryptoUtils.decryptRsa(activity.userData?.email.toString())
                    activity.bottomSheetLogout = BottomSheetDialog(activity)
                    activity.bottomSheetLogout!!.setContentView(logoutSheetView)
                    activity.bottomSheetLogout!!.setCancelable(true)
                    activity.bottomSheetLogout!!.show()

                    // The sheet does not log out by itself; the button delegates to
                    // DashboardClickListener with action 1.
                    btnLogout.setOnClickListener(DashboardClickListener(activity, 1))

                } else {
                    AppUtils.showToast(activity, obj?.message.toString(), false, false)
                }

            }
            13 -> {
                // Kind 13 appends one page of the billing list.
                val activity = target as BillingListActivity
                // The loader and the pull-to-refresh spinner are cleared before the code check, so
                // they stop on both the success and the message path.
                activity.binding.pbLoader.setVisibility(View.GONE)
                activity.binding.refreshList.setRefreshing(false)
                val objectBilling = response.body()

                if ((objectBilling as BillingListData?)?.code == "200") {
                    // totalPages comes from totalRows of the first row of this page, and an empty
                    // page keeps the previous value. The !! on data throws if the code is "200"
                    // but data is null.
                    if ((objectBilling as BillingListData?)!!.data!!.isNotEmpty()) {
                        activity.totalPages = (objectBilling as BillingListData?)!!.data!![0].totalRows
                    }

                    // Add this page's data to final list
                    activity.billingList.addAll((objectBilling as BillingListData?)!!.data!!)
                    // Rows are appended, never replaced. Whoever starts a refresh has to clear
                    // billingList first, or the same rows appear twice.
                    activity.adapterBillingList.notifyDataSetChanged()

                    // Handle hide and show of none found placeholder
                    if (activity.adapterBillingList.billingItems.size > 0) {
                        activity.binding.tvNoData.visibility = View.GONE
                    } else {
                        activity.binding.tvNoData.visibility = View.VISIBLE
                    }
                } else {
                    AppUtils.showMessageToast(activity, (objectBilling as BillingListData?)?.message.toString())
                }

            }
            19 -> {
                // Kind 19 follows the same paging pattern as kind 13, but for the appointments
                // fragment. It stores totalRows on the fragment, and the totalRows!! throws if the
                // first row has none.
                val fragment = target as PatientAppointmentsFragment
                fragment.binding.pbLoader.setVisibility(View.GONE)
                fragment.binding.refreshList.setRefreshing(false)
                val objectPatient = response.body() as AppointmentInPatientList?
                if (objectPatient?.code == "200") {

                    if ((objectPatient as AppointmentInPatientList?)!!.data!!.isNotEmpty()) {
                        fragment.totalRows = (objectPatient as AppointmentInPatientList?)!!.data!![0].totalRows!!
                    }

                    // Add this page's data to final list
                    fragment.appointmentList.addAll((objectPatient as AppointmentInPatientList?)!!.data!!)
                    fragment.adapterPatientAppointments.notifyDataSetChanged()

                    // Handle hide and show of none found placeholder
                    if (fragment.adapterPatientAppointments.items.size > 0) {
                        fragment.binding.tvNoData.setVisibility(View.GONE)
                    } else {
                        fragment.binding.tvNoData.setVisibility(View.VISIBLE)
                    }
                } else {
                    // requireContext needs the fragment to still be attached when the response
                    // arrives.
                    AppUtils.showMessageToast(fragment.requireContext(), objectPatient?.message.toString())
                }

            }
            20 -> {
                // Kind 20 builds and shows the request-appointment bottom sheet on the clinical
                // notes screen.
                val obj = response.body() as SignInData?
                val enableDoc = obj?.code == "200"
                val activity = target as ClinicalNotesActivity
                if (enableDoc) {
                    // enableDoc is the negation of data.disableDoc, read again from the body. It
                    // is stored on the activity's shared clinicalPatientData, which the check
                    // below reads and the listeners receive.
                    activity.clinicalPatientData.enableDoc = !response.body().let { (it as SignInData).data.disableDoc }
                    val clinicalSheetData = activity.clinicalPatientData
                    val bottomSheetRequestAppView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_request_appointment, null)

                    // Load the dropdown for this patient
                    val mapDrop = HashMap<String, Any>()
                    mapDrop["dropdownEnum"] = 27
                    mapDrop["patID"] = activity.patientData?.patID.toString()

                    val call = HttpUtils.getClient(activity).getDropdownData(mapDrop)
                    ApiRequestHelper.makeApiCall(call, ClinicalNotesCallback(
                        activity, bottomSheetRequestAppView, clinicalSheetData, 1
                    ), activity, showProgress = true,
                        showSnackBar = true
                    )

                    val btnClose = bottomSheetRequestAppView.findViewById<MaterialButton>(R.id.btnClose)
                    val btnSend = bottomSheetRequestAppView.findViewById<MaterialButton>(R.id.btnSend)
                    val spinner = bottomSheetRequestAppView.findViewById<AppCompatSpinner>(R.id.spFor)
                    val edtReason = bottomSheetRequestAppView.findViewById<EditText>(R.id.et_reason_option)
                    val tvDate = bottomSheetRequestAppView.findViewById<TextView>(R.id.tv_selected_date)
                    val tvTime = bottomSheetRequestAppView.findViewById<TextView>(R.id.tv_selected_date_time)
                    val tvTitle = bottomSheetRequestAppView.findViewById<MaterialTextView>(R.id.txtTitle)

                    activity.bottomSheetRequestApp = BottomSheetDialog(activity)
                    // The peek height is 88% of the screen height. For example, a 2000-pixel-tall
                    // display gives 1760 pixels.
                    val displayMetrics: DisplayMetrics = activity.getResources().getDisplayMetrics()
                    val height = displayMetrics.heightPixels
                    val maxHeight = (height * 0.88).toInt()
                    activity.bottomSheetRequestApp!!.behavior.peekHeight = maxHeight
                    activity.bottomSheetRequestApp!!.setContentView(bottomSheetRequestAppView)
                    // Back presses and outside taps do not dismiss the sheet. Closing is left to
                    // the button listeners attached below.
                    activity.bottomSheetRequestApp!!.setCancelable(false)

                    // The second dropdown is requested, with mode 0, only when enableDoc is true.
                    // Otherwise the spinner is disabled and given the disabled background.
                    if (clinicalSheetData.enableDoc == true) {
                        val mapDoc = HashMap<String, Any>()
                        mapDoc["dropdownEnum"] = 28
                        mapDoc["patID"] = activity.patientData?.patID.toString()
                        val callDoc = HttpUtils.getClient(activity).getDocDropdownData(mapDoc)
                        ApiRequestHelper.makeApiCall(callDoc, ClinicalNotesCallback(
                            activity, bottomSheetRequestAppView, clinicalSheetData, 0
                        ), activity, showProgress = true,
                            showSnackBar = true
                        )

                        spinner.isEnabled = true
                        spinner.setBackgroundResource(R.drawable.bg_spinner_white)
                    } else {
                        spinner.isEnabled = false
                        spinner.setBackgroundResource(R.drawable.bg_spinner_disabled)
                    }

                    tvTitle.text = activity.getString(R.string.clinical_path)
                    btnSend.text = activity.getString(R.string.send_request)
                    // The fields are prefilled from clinicalSheetData, so a reopened sheet shows
                    // the earlier reason, date and time.
                    edtReason.setText(clinicalSheetData.reason)
                    tvDate.text = clinicalSheetData.vDate
                    tvTime.text = clinicalSheetData.vTime
                    // Colors are resolved against the activity's theme through the two-argument
                    // getColor, which requires API level 23 or later.
                    btnSend.background.setTint(activity.getResources().getColor(R.color.red, (activity as Context).theme))
                    btnSend.setTextColor(activity.getResources().getColor(R.color.white, (activity as Context).theme))


                    // The same listener class serves both pickers: the date view gets mode 1 and
                    // the time view gets mode 0.
                    tvDate.setOnClickListener(ClinicalNotesTextClickListener(activity, tvDate, 1))


                    tvTime.setOnClickListener(ClinicalNotesTextClickListener(activity, tvTime, 0))

                    activity.bottomSheetRequestApp!!.show()

                    btnClose.setOnClickListener(ClinicalNotesActionClickListener(activity, 0))

                    // The send listener receives the sheet, the shared data and the three input
                    // views, so it reads their contents at click time rather than now.
                    btnSend.setOnClickListener(ClinicalNoteSaveClickListener(activity, bottomSheetRequestAppView, clinicalSheetData, edtReason, tvDate, tvTime))
                } else {
                    AppUtils.showToast(activity, obj?.message.toString(), false, false)
                }
            }
            14 -> {
                // Kind 14 receives patient details requested from the billing summary and opens
                // the patient detail screen.
                val objectPatient = response.body() as PatientDetailData?
                val localFlag = objectPatient?.code == "200"
                val activity = target as BillingSummaryActivity
                if (localFlag) {
                    // The data is serialised with Gson and written under "patient_info" to the
                    // "Security_Prefs" store, opened with the master key. commit() writes
                    // synchronously, so the value is stored before the next activity starts.
                    val patientJson = Gson().toJson(objectPatient?.data).toString()
                    val context: Context? = activity
                    if (context != null && !TextUtils.isEmpty("patient_info")) {
                        val masterKey = AppUtils.getOrCreateMasterKey()
                        val editor = AppUtils.openSecurePrefs(context, "Security_Prefs", masterKey).edit() as SharedPreferences.Editor
                        editor.putString("patient_info", patientJson)
                        editor.commit()
                    }
                    activity.startActivity(
                        Intent(activity, PatientDetailParentActivity::class.java)
                    )
                } else {
                    AppUtils.showMessageToast(activity, objectPatient?.message.toString())
                }
            }
            15 -> {
                // Kind 15 repeats the kind 14 steps for UploadFilePhotoActivity.
                val objectPatient = response.body() as PatientDetailData?
                val localFlag = objectPatient?.code == "200"
                val activity = target as UploadFilePhotoActivity

                if (localFlag) {
                    val patientJson = Gson().toJson(objectPatient?.data).toString()
                    val context: Context? = activity
                    if (context != null && !TextUtils.isEmpty("patient_info")) {
                        val masterKey = AppUtils.getOrCreateMasterKey()
                        val editor = AppUtils.openSecurePrefs(context, "Security_Prefs", masterKey).edit() as SharedPreferences.Editor
                        editor.putString("patient_info", patientJson)
                        editor.commit()
                    }
                    activity.startActivity(
                        Intent(activity, PatientDetailParentActivity::class.java)
                    )
                } else {
                    AppUtils.showMessageToast(activity, objectPatient?.message.toString())

                }
            }
            17 -> {
                // Kind 17 repeats the same steps from the patient list fragment. If
                // fragment.mContext is null the save is skipped, but the detail activity is still
                // started.
                val objectPatient = response.body() as PatientDetailData?
                val localFlag = objectPatient?.code == "200"
                val fragment = target as PatientListFragment
                if (localFlag) {
                    val context = fragment.mContext
                    val patientJson = Gson().toJson(objectPatient?.data).toString()
                    if (context != null && !TextUtils.isEmpty("patient_info")) {
                        val masterKey = AppUtils.getOrCreateMasterKey()
                        val editor = AppUtils.openSecurePrefs(context, "Security_Prefs", masterKey).edit() as SharedPreferences.Editor
                        editor.putString("patient_info", patientJson)
                        editor.commit()
                    }
                    fragment.startActivity(
                        Intent(fragment.requireActivity(), PatientDetailParentActivity::class.java)
                    )
                } else {
                    AppUtils.showToast(fragment.requireActivity(), objectPatient?.message.toString(), false, false)
                }
            }
            else -> {
                // The else branch serves AppointmentTypeDetailActivity. Success shows the message
                // with the second flag set to true, then reloads through loadData(false).
                val obj = response.body() as SignInData?
                val localFlag = obj?.code == "200"
                val activity = target as AppointmentTypeDetailActivity
                if (localFlag) {
                    AppUtils.showToast(activity, obj?.message.toString(), true, false)
                    activity.loadData(false)
                } else {
                    AppUtils.showToast(activity, obj?.message.toString(), false, false)
                }
            }
        }
    }

    /**
     * Maps the result code to its ProfileInstaller constant name for logging only. Unmapped codes,
     * such as 9, log an empty string.
     */
    override fun onResultReceived(resultCode: Int, obj: Any?) {
        var resultString = ""
        when (resultCode) {
            1 -> resultString = "RESULT_INSTALL_SUCCESS"
            2 -> resultString = "RESULT_ALREADY_INSTALLED"
            3 -> resultString = "RESULT_UNSUPPORTED_ART_VERSION"
            6 -> resultString = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            5 -> resultString = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            7 -> resultString = "RESULT_IO_EXCEPTION"
            8 -> resultString = "RESULT_PARSE_EXCEPTION"
            4 -> resultString = "RESULT_NOT_WRITABLE"
            10 -> resultString = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultString = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Codes 6, 7 and 8 are logged at error level with obj cast to Throwable. For example, code
        // 7 logs "RESULT_IO_EXCEPTION" together with that exception. All other codes are logged at
        // debug level.
        if (resultCode == 8 ||
            resultCode == 7 ||
            resultCode == 6
        ) {
            Log.e("ProfileInstaller", resultString, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultString)
        }
        // Every result, error or not, is forwarded as the receiver's result code. Here target must
        // be a ProfileInstallReceiver, whatever kind holds.
        val receiver = target as ProfileInstallReceiver
        receiver.setResultCode(resultCode)
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // Only the compressed-profile diagnostic is logged by name. Any other code is logged as
        // "DIAGNOSTIC_" plus its number, for example "DIAGNOSTIC_3".
        Log.d("ProfileInstaller", if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) "DIAGNOSTIC_PROFILE_IS_COMPRESSED" else "DIAGNOSTIC_" + code)
    }

    /**
     * viewId 1 opens the item search sheet, 2 toggles the notes panel, and 4 asks to confirm a
     * deletion; any other value does nothing. position indexes the activity's item rows, note is
     * read only by 2, and item only by 4.
     */
    fun onItemAction(position: Int, note: String, item: String, view: View, viewId: Int) {
        when (viewId) {
            1 -> {
                val activity = target as AddItemNumbersActivity
                // The tapped view must be a TextView. It is handed, together with position, to the
                // ItemClickHandler the search adapter uses.
                val tmv = view as TextView

                val bottomSheetSearchView = LayoutInflater.from(activity).inflate(R.layout.bs_cpt_additional_charges, null)
                val txtTitle = bottomSheetSearchView.findViewById<MaterialTextView>(R.id.txtTitle)
                val etSearchBilling = bottomSheetSearchView.findViewById<AppCompatEditText>(R.id.etSearch)
                val rvBilling = bottomSheetSearchView.findViewById<RecyclerView>(R.id.rvBilling)
                val pbLoader = bottomSheetSearchView.findViewById<ProgressBar>(R.id.pbLoader)
                val refreshList = bottomSheetSearchView.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
                val includeToolbar = bottomSheetSearchView.findViewById<AppCompatImageView>(R.id.icBack)

                includeToolbar.visibility = View.GONE
                txtTitle.text = activity.getString(R.string.search_item_no)
                etSearchBilling.hint = activity.getString(R.string.enter_item)
                // tempList is the activity's own searchItemList object, cleared in place before
                // fetching. The adapter built below therefore holds that same list, not a copy.
                val tempList = activity.searchItemList
                tempList.clear()
                activity.fetchItemNumbers(bottomSheetSearchView, true)
                // The search, refresh and paging listeners all receive the sheet view. They are
                // created with modes 5, 4 and 5 respectively.
                etSearchBilling.setOnEditorActionListener(
                    SearchEditorActionListener(etSearchBilling, activity, bottomSheetSearchView, 5)
                )
                refreshList.setOnRefreshListener(
                    RefreshResetTask(activity, bottomSheetSearchView, refreshList, pbLoader, 4)
                )

                rvBilling.addOnScrollListener(
                    PagingScrollListener(activity, pbLoader, bottomSheetSearchView, 5)
                )

                activity.dialogHelper = BottomSheetDialog(activity)
                activity.dialogHelper!!.setContentView(bottomSheetSearchView)
                activity.dialogHelper!!.show()
                // Focus and SHOW_IMPLICIT are requested after show(), so the keyboard is asked for
                // on a field that is already on screen.
                etSearchBilling.requestFocus()
                val imm = bottomSheetSearchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etSearchBilling, InputMethodManager.SHOW_IMPLICIT)

                rvBilling.layoutManager = LinearLayoutManager(activity)
                activity.searchAdapter = MultiTypeListAdapter(tempList, ItemClickHandler(position, 7, tmv, activity))
                rvBilling.adapter = activity.searchAdapter
            }
            2 -> {
                val activity = target as AddItemNumbersActivity
                // Notes open only when the row at position has a non-empty item. The row is cast
                // to ItemNumberData.
                if ((activity.itemNumberList[position] as ItemNumberData).item != "") {

                    activity.edtNotes.setText(note)

                    // Records which row's note is being edited.
                    activity.selectedNoteId = position

                    // The 400 ms fade is targeted at layoutItems only, so within the transition
                    // only that layout is animated.
                    val fade: Transition = Fade()
                    fade.duration = 400

                    fade.addTarget(activity.binding.layoutItems)
                    TransitionManager.beginDelayedTransition(activity.binding.rootLayout, fade)
                    activity.binding.layoutItems.setVisibility(if (activity.listVisible) View.GONE else View.VISIBLE
                    )
                    activity.binding.layoutNotes.setVisibility(if (activity.listVisible) View.GONE else View.VISIBLE
                    )
                    // The flag is flipped after both visibilities are set, so the next call with
                    // viewId 2 reverses them.
                    activity.listVisible = !activity.listVisible

                    // The runnable is posted to edtNotes with mode 14 and runs 200 ms later, while
                    // the fade is still in progress.
                    activity.edtNotes.postDelayed(
                        DispatchRunnable(activity, 14),
                        200
                    )
                } else {
                    AppUtils.showToast(activity, "Please select Item first", false, false)
                }
            }
            4 -> {
                val activity = target as AddItemNumbersActivity
                // An empty item name skips the confirmation dialog entirely.
                if (item.isNotEmpty()) {

                    // The item name is wrapped in bold tags and parsed with Html.fromHtml mode 0,
                    // so A12 appears as a bold A12 inside the localized question.
                    val description = activity.getString(R.string.are_you_sure_to_delete,
                        HtmlFormatUtils.concat("<b>", item, "</b>")
                    )
                    val sourceString: Spanned = Html.fromHtml(description, 0)

                    val dialog = activity.progressHelper

                    // The dialog reuses the activity's progressHelper, with delete_text for both
                    // the title and the button. Confirming goes to DeleteItemListener with
                    // position and action 3.
                    AppUtils.showConfirmDialog(activity, dialog, activity.getString(R.string.delete_text), activity.getString(R.string.delete_text), sourceString, true, false,
                        DeleteItemListener(position, 3, activity)
                    )
                }
            }
        }
    }

    /**
     * Runs on network or conversion failures, which never reach onResponse. Each kind casts target
     * to the same class as in onResponse. Only kinds 13 and 19 reset their loaders, and the
     * throwable's message may be null.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {

        when (kind) {
            7 -> {
                AppUtils.showMessageToast(
                    target as SplashScreenActivity,
                    throwable.message
                )

            }
            8 -> {
                AppUtils.showMessageToast(
                    target as DashboardActivity,
                    throwable.message
                )

            }
            13 -> {
                val activity = target as BillingListActivity
                activity.binding.pbLoader.setVisibility(View.GONE)
                activity.binding.refreshList.setRefreshing(false)
                AppUtils.showMessageToast(activity, throwable.message)

            }
            19 -> {
                val fragment = target as PatientAppointmentsFragment
                fragment.binding.pbLoader.setVisibility(View.GONE)
                fragment.binding.refreshList.setRefreshing(false)
                AppUtils.showMessageToast(fragment.requireContext(), throwable.message)

            }
            20 -> {
                AppUtils.showMessageToast(
                    target as ClinicalNotesActivity,
                    throwable.message
                )

            }
            14 -> {
                AppUtils.showMessageToast(
                    target as BillingSummaryActivity,
                    throwable.message
                )

            }
            15 -> {
                AppUtils.showMessageToast(
                    target as UploadFilePhotoActivity,
                    throwable.message
                )

            }
            17 -> {
                AppUtils.showMessageToast(
                    (target as PatientListFragment).requireActivity(),
                    throwable.message
                )

            }
            else -> {
                AppUtils.showMessageToast(
                    target as AppointmentTypeDetailActivity,
                    throwable.message
                )

            }
        }
    }
}
