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
import com.google.android.gms.common.api.Scope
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
    m.v0_2,
    l.w_2,
    m.n_2,
    Callback<Any?>,
    y0.c_2 {

    /**
     * kind picks the branch in d() and s(). Any kind not listed there falls to the else branch,
     * which casts target to AppointmentTypeDetailActivity. The secondary constructor fixes kind 0.
     */
    val kind: Int
    val target: Any

    /**
     * target must have the type that this kind's branch casts to. A mismatch only fails, with
     * ClassCastException, when the callback runs.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }


    constructor(text: EditText) {
        kind = 0
        H3.b_2.d(text, "editText cannot be null")
        target = h0.l_2(text)
    }

    /**
     * Completes the h0.l_2 target with Unit. This is valid only for kind 0, whose target
     * is h0.l_2.
     */
    override fun a() {
        val deferred = target as h0.l_2
        deferred.D(Unit)
    }

    /**
     * l.D_2 menus get O.k().c(false) before the close is forwarded to the m.k_2 target's callback
     * t. A null t ends the call there.
     */
    override fun c(menu: l.l_2, allMenusAreClosing: Boolean) {
        if (menu is l.D_2) {
            menu.O.k().c(false)
        }

        val navView = target as m.k_2
        val callback = navView.t
        callback?.c(menu, allMenusAreClosing)
    }

    /**
     * Success means the body's code equals the string "200". A null body counts as failure. Where
     * message.toString() is used, a null message shows the text "null".
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        var localFlag = false

        when (kind) {
            7 -> {
                val obj = response.body() as SignInData?
                localFlag = obj?.code == "200"
                val activity = target as SplashScreenActivity

                if (localFlag) {
                    com.bumptech.glide.d_2.p0(activity, "user_info", Gson().toJson(obj?.data).toString())
                    val loginId = obj?.data?.loginID
                    if (!loginId.isNullOrEmpty()) {
                        // loginID is passed through CryptoUtils.decryptRsa and then
                        // AppUtils.safeParseInt before being stored as user_id.
                        val decryptedPin = obj?.data?.loginID?.let {
                            CryptoUtils.decryptRsa(
                               it
                            )
                        }
                        com.bumptech.glide.d_2.o0(AppUtils.safeParseInt(decryptedPin), activity, "user_id")
                    }
                    val username = obj?.data?.userName
                    com.bumptech.glide.d_2.p0(activity, "user_name", Gson().toJson(username))

                    com.bumptech.glide.d_2.o0(5, activity, "local_login_flag")

                    val firebaseAnalytics =
                        FirebaseCrashlytics.getInstance()
                    // Analytics gets loginID as received, not the decrypted id. A missing id
                    // becomes the text "null".
                    val loginIdText = obj?.data?.loginID.toString()
                    firebaseAnalytics.setUserId(loginIdText)

                    // go to pin activity or pin setup activity if success
                    if (obj?.data?.isPINSet == 1) {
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
                val obj = response.body() as SignInData?
                localFlag = obj?.code == "200"
                val activity = target as DashboardActivity

                if (localFlag) {

                    activity.logoutDialog?.dismiss()
                    val logoutSheetView =
                        LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_logout, null)
                    val btnLogout = logoutSheetView.findViewById<MaterialButton>(R.id.btnLogout)
                    val txtUserEmail = logoutSheetView.findViewById<MaterialTextView>(R.id.txtUserEmail)
                    txtUserEmail.text = CryptoUtils.decryptRsa(activity.userData?.email.toString())
                    activity.bottomSheetLogout = BottomSheetDialog(activity)
                    activity.bottomSheetLogout!!.setContentView(logoutSheetView)
                    activity.bottomSheetLogout!!.setCancelable(true)
                    activity.bottomSheetLogout!!.show()

                    btnLogout.setOnClickListener(DashboardClickListener(activity, 1))

                } else {
                    AppUtils.showToast(activity, obj?.message.toString(), false, false)
                }

            }
            13 -> {
                val activity = target as BillingListActivity
                // Loader and refresh indicator stop before the code check, so they clear on both
                // outcomes; s() does the same on failure.
                activity.binding.loadingBar.setVisibility(View.GONE)
                activity.binding.refreshLayout.setRefreshing(false)
                val objectBilling = response.body()

                // A "200" body must carry a non-null data list. totalRows comes from the first
                // row, and an empty page leaves it unchanged.
                if ((objectBilling as BillingListData?)?.code == "200") {
                    if ((objectBilling as BillingListData?)!!.data!!.isNotEmpty()) {
                        activity.totalRows = (objectBilling as BillingListData?)!!.data!![0].totalRows
                    }

                    // Add this page's data to final list
                    activity.billingList.addAll((objectBilling as BillingListData?)!!.data!!)
                    activity.adapterBillingList.f()

                    // Handle hide and show of none found placeholder
                    if (activity.adapterBillingList.dataList.size > 0) {
                        activity.binding.emptyText.visibility = View.GONE
                    } else {
                        activity.binding.emptyText.visibility = View.VISIBLE
                    }
                } else {
                    AppUtils.showMessageToast(activity, (objectBilling as BillingListData?)?.message.toString())
                }

            }
            19 -> {
                val fragment = target as PatientAppointmentsFragment
                fragment.binding.progressBar.setVisibility(View.GONE)
                fragment.binding.swipeRefresh.setRefreshing(false)
                val objectPatient = response.body() as AppointmentInPatientList?
                if (objectPatient?.code == "200") {

                    if ((objectPatient as AppointmentInPatientList?)!!.data!!.isNotEmpty()) {
                        // The first row's totalRows must be non-null here.
                        fragment.totalRows = (objectPatient as AppointmentInPatientList?)!!.data!![0].totalRows!!
                    }

                    // Add this page's data to final list
                    fragment.appointmentList.addAll((objectPatient as AppointmentInPatientList?)!!.data!!)
                    fragment.adapterPatientAppointments.f()

                    // Handle hide and show of none found placeholder
                    if (fragment.adapterPatientAppointments.dataList.size > 0) {
                        fragment.binding.textView.setVisibility(View.GONE)
                    } else {
                        fragment.binding.textView.setVisibility(View.VISIBLE)
                    }
                } else {
                    AppUtils.showMessageToast(fragment.requireContext(), objectPatient?.message.toString())
                }

            }
            20 -> {
                val obj = response.body() as SignInData?
                val enableDoc = obj?.code == "200"
                val activity = target as ClinicalNotesActivity
                if (enableDoc) {
                    // enableDoc is the inverse of disableDoc. The cast is non-null because this
                    // branch runs only for a "200" body.
                    activity.clinicalPatientData.enableDoc = !response.body().let { (it as SignInData).data.disableDoc }
                    val clinicalSheetData = activity.clinicalPatientData
                    val bottomSheetRequestAppView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_request_appointment, null)

                    // Load the dropdown for this patient
                    val mapDrop = HashMap<String, Any>()
                    mapDrop["dropdownEnum"] = 27
                    mapDrop["patID"] = activity.patientData?.patID.toString()

                    // Both dropdown requests start before the sheet is shown. Their
                    // ClinicalNotesCallback instances get the inflated view, so results can land
                    // while or after it opens. The second request, enum 28, runs only when
                    // enableDoc is true.
                    val call = HttpUtils.createApiService(activity).getDropdownData(mapDrop)
                    ApiRequestHelper.enqueue(call, ClinicalNotesCallback(
                        activity, bottomSheetRequestAppView, clinicalSheetData, 1
                    ), activity, true,
                        true
                    )

                    val btnClose = bottomSheetRequestAppView.findViewById<MaterialButton>(R.id.btnClose)
                    val btnSend = bottomSheetRequestAppView.findViewById<MaterialButton>(R.id.btnSend)
                    val spinner = bottomSheetRequestAppView.findViewById<AppCompatSpinner>(R.id.spFor)
                    val edtReason = bottomSheetRequestAppView.findViewById<EditText>(R.id.et_reason_option)
                    val tvDate = bottomSheetRequestAppView.findViewById<TextView>(R.id.tv_selected_date)
                    val tvTime = bottomSheetRequestAppView.findViewById<TextView>(R.id.tv_selected_date_time)
                    val tvTitle = bottomSheetRequestAppView.findViewById<MaterialTextView>(R.id.txtTitle)

                    activity.bottomSheetRequestApp = BottomSheetDialog(activity)
                    val displayMetrics: DisplayMetrics = activity.getResources().getDisplayMetrics()
                    val height = displayMetrics.heightPixels
                    // The limit passed to G is 88% of screen height; for example, 2400 px gives
                    // 2112.
                    val maxHeight = (height * 0.88).toInt()
                    activity.bottomSheetRequestApp!!.j().G(maxHeight)
                    activity.bottomSheetRequestApp!!.setContentView(bottomSheetRequestAppView)
                    // Back press and outside taps don't dismiss this sheet; btnClose is the exit
                    // wired below.
                    activity.bottomSheetRequestApp!!.setCancelable(false)

                    // Compared with true because enableDoc is nullable; null disables the spinner.
                    if (clinicalSheetData.enableDoc == true) {
                        val mapDoc = HashMap<String, Any>()
                        mapDoc["dropdownEnum"] = 28
                        mapDoc["patID"] = activity.patientData?.patID.toString()
                        val callDoc = HttpUtils.createApiService(activity).getDoctorDropDowns(mapDoc)
                        ApiRequestHelper.enqueue(callDoc, ClinicalNotesCallback(
                            activity, bottomSheetRequestAppView, clinicalSheetData, 0
                        ), activity, true,
                            true
                        )

                        spinner.isEnabled = true
                        spinner.setBackgroundResource(R.drawable.bg_spinner_white)
                    } else {
                        spinner.isEnabled = false
                        spinner.setBackgroundResource(R.drawable.bg_spinner_disabled)
                    }

                    tvTitle.text = activity.getString(R.string.clinical_path)
                    btnSend.text = activity.getString(R.string.send_request)
                    // Fields are filled from clinicalSheetData, the same object the send listener
                    // receives.
                    edtReason.setText(clinicalSheetData.reason)
                    tvDate.text = clinicalSheetData.vDate
                    tvTime.text = clinicalSheetData.vTime
                    btnSend.background.setTint(activity.getResources().getColor(R.color.red, (activity as Context).theme))
                    btnSend.setTextColor(activity.getResources().getColor(R.color.white, (activity as Context).theme))


                    tvDate.setOnClickListener(ClinicalNotesTextClickListener(activity, tvDate, 1))


                    tvTime.setOnClickListener(ClinicalNotesTextClickListener(activity, tvTime, 0))

                    activity.bottomSheetRequestApp!!.show()

                    btnClose.setOnClickListener(ClinicalNotesActionClickListener(activity, 0))

                    btnSend.setOnClickListener(ClinicalNoteSaveClickListener(activity, bottomSheetRequestAppView, clinicalSheetData, edtReason, tvDate, tvTime))
                } else {
                    AppUtils.showToast(activity, obj?.message.toString(), false, false)
                }
            }
            14 -> {
                val objectPatient = response.body() as PatientDetailData?
                val localFlag = objectPatient?.code == "200"
                val activity = target as BillingSummaryActivity
                if (localFlag) {
                    val patientJson = Gson().toJson(objectPatient?.data).toString()
                    val context: Context? = activity
                    if (context != null && !TextUtils.isEmpty("patient_info")) {
                        val masterKey = AppUtils.getOrCreateMasterKey()
                        // commit() rather than apply(), so the write has returned before
                        // PatientDetailParentActivity starts.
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
                val objectPatient = response.body() as PatientDetailData?
                val localFlag = objectPatient?.code == "200"
                val fragment = target as PatientListFragment
                if (localFlag) {
                    // A null mContext skips storing patient_info, but navigation still happens.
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
                // Success shows the message with the true flag, then reloads through
                // loadData(false).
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
     * The target's own menu r is refused. For any other menu, P.p is stored in N before
     * forwarding; a null callback yields false.
     */
    override fun e(subMenu: l.l_2): Boolean {
        val navView = target as m.k_2

        if (subMenu === navView.r) return false
        navView.N = (subMenu as l.D_2).P.p
        val callback = navView.t
        return callback?.e(subMenu) ?: false
    }

    /**
     * This cancels everything pending on handler v, because a null token matches every post. It
     * then finds the entry in x whose b is this menu. An unknown menu returns without posting
     * anything.
     */
    override fun f(menu: l.l_2, menuItem: l.n_2) {
        val navRail = target as l.f_2

        navRail.v.removeCallbacksAndMessages(null)
        val menuList = navRail.x
        var indexToDeselect = -1
        for (i in menuList.indices) {
            if (menu === (menuList[i] as l.e_2).b) {
                indexToDeselect = i
                break
            }
        }
        if (indexToDeselect == -1) {
            return
        }
        val nextIndex = indexToDeselect + 1
        // The entry after the match is passed on, or null when the match is the last entry.
        val menuEntryToDeselect = if (nextIndex < menuList.size) menuList[nextIndex] as l.e_2 else null


        val r = DispatchRunnable(this, menuEntryToDeselect, menuItem, menu, 6)
        val k = SystemClock.uptimeMillis() + 200
        // The runnable uses the menu as its token and runs 200 ms after now. k() cancels by that
        // same token, so closing the menu within the delay drops the post.
        navRail.v.postAtTime(r, menu, k)
    }

    /**
     * Result codes map to names for logging only; a code not listed logs an empty string.
     */
    override fun g(resultCode: Int, obj: Serializable?) {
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
        // For codes 6, 7 and 8, obj must be a Throwable or null, or the cast fails. The result
        // code reaches the receiver whatever was logged.
        if (resultCode == 8 ||
            resultCode == 7 ||
            resultCode == 6
        ) {
            Log.e("ProfileInstaller", resultString, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultString)
        }
        val receiver = target as ProfileInstallReceiver
        receiver.setResultCode(resultCode)
    }

    override fun i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun k(subMenu: l.l_2, menuItem: l.n_2) {
        val navRail = target as l.f_2
        navRail.v.removeCallbacksAndMessages(subMenu)
    }

    /**
     * Hides the view only while it is attached; a(0) runs either way.
     */
    fun onSwipeDismiss(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as l3.f_2).a(0)
    }

    fun onItemClick(position: Int, note: String, item: String, view: View, viewId: Int) {
        when (viewId) {
            1 -> {
                val activity = target as AddItemNumbersActivity
                val tmv = view as TextView

                val bottomSheetSearchView = LayoutInflater.from(activity).inflate(R.layout.bs_cpt_additional_charges, null)
                val txtTitle = bottomSheetSearchView.findViewById<MaterialTextView>(R.id.txtTitle)
                val etSearchBilling = bottomSheetSearchView.findViewById<AppCompatEditText>(R.id.etSearch)
                val rvBilling = bottomSheetSearchView.findViewById<RecyclerView>(R.id.rvBilling)
                val pbLoader = bottomSheetSearchView.findViewById<ProgressBar>(R.id.progressBar)
                val refreshList = bottomSheetSearchView.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
                val includeToolbar = bottomSheetSearchView.findViewById<AppCompatImageView>(R.id.icBack)

                includeToolbar.visibility = View.GONE
                txtTitle.text = activity.getString(R.string.search_item_no)
                etSearchBilling.hint = activity.getString(R.string.enter_item)
                // tempList is the activity's searchItemList itself. Clearing it before the fetch
                // keeps earlier results out of the new sheet, and the adapter below wraps that
                // same list.
                val tempList = activity.searchItemList
                tempList.clear()
                activity.fetchItemNumbers(bottomSheetSearchView, true)
                etSearchBilling.setOnEditorActionListener(
                    SearchEditorActionListener(etSearchBilling, activity, bottomSheetSearchView, 5)
                )
                refreshList.setOnRefreshListener(
                    RefreshResetTask(activity, bottomSheetSearchView, refreshList, pbLoader, 4)
                )

                rvBilling.h(
                    PagingScrollListener(activity, pbLoader, bottomSheetSearchView, 5)
                )

                activity.bottomSheetSearch = BottomSheetDialog(activity)
                activity.bottomSheetSearch!!.setContentView(bottomSheetSearchView)
                activity.bottomSheetSearch!!.show()
                // Focus and the soft keyboard are requested after show(), so the sheet's window
                // exists.
                etSearchBilling.requestFocus()
                val imm = bottomSheetSearchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etSearchBilling, InputMethodManager.SHOW_IMPLICIT)

                rvBilling.layoutManager = LinearLayoutManager(1)
                activity.searchAdapter = MultiTypeListAdapter(tempList, ItemClickHandler(position, 7, tmv, activity))
                rvBilling.adapter = activity.searchAdapter
            }
            2 -> {
                val activity = target as AddItemNumbersActivity
                // Notes open only for a row whose item is not empty. Both layouts take visibility
                // from isNotesOpen before it is flipped.
                if ((activity.itemNumberList[position] as ItemNumberData).item != "") {

                    activity.edtNotes.setText(note)

                    activity.selectedPosition = position

                    val fade: Transition = Fade()
                    fade.r = 400

                    fade.c(activity.binding.layoutItemForm)
                    TransitionManager.beginDelayedTransition(activity.binding.layoutContainer, fade)
                    activity.binding.layoutItemForm.setVisibility(if (activity.isNotesOpen) View.GONE else View.VISIBLE
                    )
                    activity.binding.layoutOverlay.setVisibility(if (activity.isNotesOpen) View.GONE else View.VISIBLE
                    )
                    activity.isNotesOpen = !activity.isNotesOpen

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
                // An empty item skips the delete prompt. The name is bolded by wrapping it in <b>
                // and parsing with Html.fromHtml mode 0.
                if (item.isNotEmpty()) {

                    val description = activity.getString(R.string.are_you_sure_to_delete,
                        HtmlFormatUtils.concat("<b>", item, "</b>")
                    )
                    val sourceString: Spanned = Html.fromHtml(description, 0)

                    val dialog = activity.bottomSheetDialogDelete

                    AppUtils.showCustomDialog(activity, dialog, activity.getString(R.string.delete_text), activity.getString(R.string.delete_text), sourceString, true, false,
                        DeleteItemListener(position, 3, activity)
                    )
                }
            }
        }
    }

    /**
     * A status of 0 builds a service request from the w2.b_2 target and sends it to the broker.
     * Any other status skips the request and goes to the target's o callback, if one is set.
     */
    fun onConnectionResult(result: t2.b_2) {
        val codedInputStream: w2.b_2
        // Status 0: request the service; otherwise report the result
        if (result.q == 0) {
            codedInputStream = target as w2.b_2
            val scopeSet: Collection<Scope> = Collections.emptySet()
            val extras = Bundle()
            val num = codedInputStream.p
            val requestParams = w2.d_2(
                6, num, t2.d_2.a, null, null,
                w2.d_2.D, Bundle(), null,
                w2.d_2.E, w2.d_2.E, true, 0, false, null
            )
            requestParams.s = codedInputStream.b.packageName
            requestParams.v = extras
            requestParams.u = scopeSet.toTypedArray()
            requestParams.x = w2.b_2.u
            requestParams.y = w2.b_2.u
            try {
                // The broker field h is read and used under lock g. A null broker only logs; no
                // failure message is posted in that case.
                synchronized(codedInputStream.g) {
                    val abstractGooglePlayServicesClientEndpointImpl = codedInputStream.h
                    if (abstractGooglePlayServicesClientEndpointImpl != null) {
                        abstractGooglePlayServicesClientEndpointImpl.x(
                            w2.o_2(
                                codedInputStream,
                                codedInputStream.t.get()
                            ), requestParams
                        )
                    } else {
                        Log.w("GmsClient", "mServiceBroker is null, client disconnected")
                    }
                }
            } catch (e: DeadObjectException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e)
                val e2 = codedInputStream.t.get()
                val handler = codedInputStream.e
                // A dead broker posts message 6 with the current t value and 3. The other failures
                // below post message 1 with a w2.q_2 failure built with 8.
                handler.sendMessage(handler.obtainMessage(6, e2, 3))
            } catch (e: SecurityException) {
                throw e
            } catch (e: RemoteException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e)
                val a1 = codedInputStream.t.get()
                val failureCallback = w2.q_2(codedInputStream, 8, null, null)
                val handler = codedInputStream.e
                handler.sendMessage(handler.obtainMessage(1, a1, -1, failureCallback))
            } catch (e3: RuntimeException) {
                Log.w("GmsClient", "IGmsServiceBroker.getService failed", e3)
                val a1 = codedInputStream.t.get()
                val failureCallback = w2.q_2(codedInputStream, 8, null, null)
                val handler = codedInputStream.e
                handler.sendMessage(handler.obtainMessage(1, a1, -1, failureCallback))
            }

            return
        }
        codedInputStream = target as w2.b_2

        val callback = codedInputStream.o
        callback?.a(result)
    }

    /**
     * Failure path per kind; it must cover the same kinds as d(). throwable.message can be null.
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
                activity.binding.loadingBar.setVisibility(View.GONE)
                activity.binding.refreshLayout.setRefreshing(false)
                AppUtils.showMessageToast(activity, throwable.message)

            }
            19 -> {
                val fragment = target as PatientAppointmentsFragment
                fragment.binding.progressBar.setVisibility(View.GONE)
                fragment.binding.swipeRefresh.setRefreshing(false)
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
                    (target as PatientListFragment).N(),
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
