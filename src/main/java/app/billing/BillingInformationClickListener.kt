/*
 * Routes clicks on the billing-information screen by the constructor's action code: dismissing the
 * doctor sheet, loading locations or a patient, opening the doctor, referral-flag and hospital
 * pickers, and saving the form before moving to the item-number screen. Sheets and lists live on
 * the passed BillingInformationActivity, so the branches share them: the doctor sheet built under
 * action 4 is kept as pickerAdapter so that action 0, wired to its OK button, can dismiss it, and
 * its error text view is wired to action 1. Network results go to callback objects that are given
 * the activity and, where needed, the view or sheet they work with.
 */
package app.billing

import com.google.gson.Gson
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterableListAdapter
import app.adapters.ItemClickListener2
import app.network.ApiRequestHelper
import app.api.HttpUtils
import app.appointment.DelayedEnableRunnable
import app.booking.ClickHandler
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity
import com.britetor.models.CommonResponseDropdown
import com.britetor.models.DoctorDataForBillingSheetList
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.bottomsheet.BottomSheetDialog

class BillingInformationClickListener(
    private val activity: BillingInformationActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = activity
        when (action) {
            // The double bang throws if action 4 has not yet stored a sheet in pickerAdapter.
            0 -> activity.pickerAdapter!!.dismiss()
            1 -> {
                // The cast requires the clicked view to be a TextView; action 4 attaches this
                // branch to the sheet's textError view, which is passed on to
                // PatientLoadContinuation with 0.
                val textView = v as TextView
                val params = HashMap<String, Any?>().apply {
                    com.google.android.material.datepicker.i.u(1, this, "dDno", "locationID", "")
                    put("isFlagLocation", 0)
                }
                val call = HttpUtils.createApiService(activity).fetchLocations(params)
                ApiRequestHelper.execute(call, PatientLoadContinuation(activity, textView, 0), activity, true, true)
            }
            2 -> activity.onBackPressedDispatcher.onBackPressed()
            3 -> {
                // Disables the tapped view and posts DelayedEnableRunnable to it after 400 ms, so
                // taps in between land on a disabled view.
                v?.let {
                    it.isEnabled = false
                    it.postDelayed(DelayedEnableRunnable(it, 15), 400L)
                }
                val detail = activity.submittedSummary
                // Nothing is requested when submittedSummary or its patID is null.
                detail?.patID?.let { id ->
                    val call = HttpUtils.createApiService(activity).fetchPatient(id)
                    ApiRequestHelper.enqueue(call, PatientDetailCallback(activity, 0), activity, true, true)
                }
            }
            4 -> {
                if (v != null) {
                    v.isEnabled = false
                    v.postDelayed(DelayedEnableRunnable(v, 14), 400L)
                }
                // The view has no parent until setContentView below attaches it to the sheet.
                val contentView = LayoutInflater.from(activity).inflate(R.layout.item_doctor_list_sheet, null)
                val okButton = contentView.findViewById<MaterialButton>(R.id.btnOk)
                val clearButton = contentView.findViewById<MaterialButton>(R.id.btnClearFields)
                val errorTextView = contentView.findViewById<TextView>(R.id.textError)
                val searchEditText = contentView.findViewById<TextView>(R.id.searchEditText)

                val params2 = HashMap<String, Any?>().apply {
                    com.google.android.material.datepicker.i.u(2, this, "dDno", "locationID", "")
                    put("isFlagLocation", 0)
                }
                val call2 = HttpUtils.createApiService(activity).fetchDoctors(params2)
                // The doctor request is enqueued before the sheet is shown, and BillMethodCallback
                // receives the same contentView that the sheet displays.
                ApiRequestHelper.enqueue(call2, BillMethodCallback(activity, contentView, 0), activity, true, true)

                val bsd = BottomSheetDialog(activity)
                // Stored before show so that action 0 can later dismiss this exact sheet; a second
                // tap replaces the stored reference.
                activity.pickerAdapter = bsd
                bsd.setContentView(contentView)
                // Because the sheet is not cancelable, back presses and outside taps leave it
                // open, and the OK button (action 0) dismisses it.
                bsd.setCancelable(false)
                bsd.show()
                searchEditText.filters = arrayOf(AppUtils.sharedHelper)
                okButton.setOnClickListener(BillingInformationClickListener(activity, 0))
                errorTextView.setOnClickListener(BillingInformationClickListener(activity, 1))
                clearButton.setOnClickListener(ClickHandler(activity, 17, contentView))
            }
            5 -> {
                val binding = activity.binding
                // An empty description stops the save with a toast; no other field is checked
                // here.
                if (binding.descriptionInput.text.toString().isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.required_field_alert), false, false)
                } else {
                    // Empty date fields fall back to this fixed date
                    val refDate = if (!com.google.android.material.datepicker.i.z(binding.refDateInput)) {
                        AppUtils.toIsoDateTime(binding.refDateInput.text.toString())
                    } else "1753-01-01T00:00:00"
                    val effectiveConsult = if (!com.google.android.material.datepicker.i.z(binding.consultDateInput)) {
                        AppUtils.toIsoDateTime(binding.consultDateInput.text.toString())
                    } else "1753-01-01T00:00:00"

                    // Every field of billingInformationData below is overwritten from the form, so
                    // values from an earlier save are replaced, not merged, except hospitalId,
                    // which keeps its old value when in-hospital is unchecked.
                    activity.billingInformationData.docId = activity.doctorId
                    activity.billingInformationData.docDesc = binding.descriptionInput.text.toString()
                    activity.billingInformationData.inHospital = binding.inHospitalCheck.isChecked
                    activity.billingInformationData.surgicalAssist = binding.surgicalAssistCheck.isChecked
                    if (binding.inHospitalCheck.isChecked) {
                        activity.billingInformationData.hospitalId = activity.hospitalId
                        activity.billingInformationData.hospitalDesc = binding.hospitalDescInput.text.toString()
                    } else {
                        activity.billingInformationData.hospitalDesc = ""
                    }
                    activity.billingInformationData.knownGap = binding.knownGapCheck.isChecked

                    var knownAmountStr = ""
                    // The amount is read only when i.i(...) returns more than zero; the dollar
                    // sign is stripped, so "$120.50" becomes "120.50" and is stored as 120.5.
                    if (com.google.android.material.datepicker.i.i(binding.knownAmtInput) > 0) {
                        knownAmountStr = binding.knownAmtInput.text.toString().replace("$", "")
                    }
                    if (knownAmountStr.isNotEmpty()) {
                        activity.billingInformationData.knownAmt = knownAmountStr.toDouble()
                    } else {
                        activity.billingInformationData.knownAmt = 0.0
                    }

                    activity.billingInformationData.note = binding.noteInput.text.toString()
                    activity.billingInformationData.refFlagId = activity.refFlag
                    activity.billingInformationData.refFlagDesc = binding.refFlagInput.text.toString()
                    activity.billingInformationData.prevRefID = activity.patRefId
                    activity.billingInformationData.refDocDesc = binding.refDocDescInput.text.toString()
                    activity.billingInformationData.refDate = refDate
                    activity.billingInformationData.period = binding.periodInput.text.toString()
                    activity.billingInformationData.fconsoult = effectiveConsult
                    activity.billingInformationData.siteRef = binding.siteRefCheck.isChecked

                    // A checked site-ref box clears refToDesc so that earlier referral-to text is
                    // not saved alongside it.
                    if (binding.siteRefCheck.isChecked) {
                        activity.billingInformationData.refToDesc = ""
                    } else {
                        activity.billingInformationData.refToDesc = binding.refToDescInput.text.toString()
                    }

                    val finalJson = Gson().toJson(activity.billingInformationData).toString()
                    val secKey = "pref_billing_info"
                    if (!TextUtils.isEmpty(secKey)) {
                        val mkey = AppUtils.getOrCreateMasterKey()
                        val prefs = AppUtils.openSecurePrefs(activity, "Security_Prefs", mkey)
                        // commit writes synchronously, so the JSON is in the secure preferences
                        // before AddItemNumbersActivity is started.
                        prefs.edit().putString(secKey, finalJson).commit()
                    }
                    val intent = Intent(activity, AddItemNumbersActivity::class.java)
                    intent.putExtra("key_Is_for_update", activity.isAlreadyAdded)
                    activity.startActivity(intent)
                }
            }
            6 -> {
                // The insurance list is copied into a new ArrayList only when it has entries; when
                // it is empty, the previous dropdownList is shown unchanged.
                if (activity.insuranceList.isNotEmpty()) {
                    activity.dropdownList = ArrayList(activity.insuranceList)
                }
                val refFlagView = v as TextView
                val contentView = LayoutInflater.from(activity).inflate(R.layout.item_bottom_sheet_list, null)
                val title = contentView.findViewById<MaterialTextView>(R.id.tvTitle)
                val searchInput = contentView.findViewById<AppCompatEditText>(R.id.patientFilter)
                val listView = contentView.findViewById<RecyclerView>(R.id.patientsRecycler)
                title.text = activity.getString(R.string.select_referral_flag)
                searchInput.hint = activity.getString(R.string.hint_search_flags)
                activity.hospitalDialog = BottomSheetDialog(activity)
                val displayMetrics = activity.getResources().getDisplayMetrics()
                val height = displayMetrics.heightPixels
                // The sheet peeks at 88% of the screen height; for example, 2000 px gives (2000 *
                // 0.88).toInt() = 1760 px.
                val peekHeight = (height * 0.88).toInt()
                activity.hospitalDialog!!.behavior.peekHeight = peekHeight
                activity.hospitalDialog!!.setContentView(contentView)
                activity.hospitalDialog!!.show()
                listView.layoutManager = LinearLayoutManager(activity)
                val listData = activity.dropdownList
                // The cast requires dropdownList to hold DoctorDataForBillingSheetList entries;
                // the continuation gets the clicked TextView with 1, not the 0 used in action 1.
                val adapter = FilterableListAdapter(listData as MutableList<DoctorDataForBillingSheetList>, PatientLoadContinuation(activity, refFlagView, 1) as ItemClickListener2)
                // The adapter is stored on the activity as well as set on the list, and the search
                // field gets a ClinicTextWatcher built from the activity.
                activity.summaryAdapter = adapter
                listView.adapter = adapter
                searchInput.addTextChangedListener(ClinicTextWatcher(activity, 1))
            }
            7 -> {
                // hospitalList is replaced with a copy of doctorList only when doctorList has
                // entries; otherwise the picker shows the earlier hospitalList.
                if (activity.doctorList.isNotEmpty()) {
                    activity.hospitalList = ArrayList(activity.doctorList)
                }
                val referralDoctor = v as TextView
                activity.showPickerBottomSheet(
                    referralDoctor,
                    activity.getString(R.string.select_hospital),
                    activity.getString(R.string.search_hospital),
                    activity.hospitalList
                )
            }
            else -> {
                // Follows the same pattern for doctorSearchList, which is copied from locationList
                // when that is non-empty; the titles here are fixed strings, not string resources.
                if (activity.locationList.isNotEmpty()) {
                    activity.doctorSearchList = ArrayList(activity.locationList as List<CommonResponseDropdown>)
                }
                activity.showPickerBottomSheet(
                    v as TextView,
                    "Select Referral Flag",
                    "Search for Referral Flag",
                    activity.doctorSearchList
                )
            }
        }
    }
}
