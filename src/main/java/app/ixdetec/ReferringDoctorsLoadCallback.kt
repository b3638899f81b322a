/*
 * Fills the referring-doctors list and the filter spinners from Retrofit responses. Each instance
 * is created for one mode: doctor list, speciality dropdown, or doctor-type dropdown. A successful
 * speciality dropdown response enqueues the doctor-type dropdown request, so the second spinner
 * fills only after the first succeeds. Both dropdown handlers follow the same steps: keep the
 * server items on the activity, save the response JSON in encrypted preferences, rebuild a name
 * list in the same order, and hand it to activity.callDrSpeciality with the spinner it fills.
 */
package app.ixdetec

import com.google.gson.Gson
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import app.api.HttpUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity
import com.britetor.models.BillMethodData
import com.britetor.models.BillMethodDataList
import com.britetor.models.ReferringDrsData
import app.network.ApiRequestHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AppUtils
import java.util.HashMap

/**
 * Any mode outside the three constants is handled as API_DOC_DROPDOWN.
 */
class ReferringDoctorsLoadCallback(
    private val activity: ReferringDoctorsActivity,
    private val mode: Int
) : Callback<Any> {

    companion object {
        private const val API_REFERRING_DOCTORS = 0
        private const val API_SPECIALITY_DROPDOWN = 1
        private const val API_DOC_DROPDOWN = 2
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val activity = activity
        when (mode) {
            API_REFERRING_DOCTORS -> handleReferringDoctorsSuccess(response, activity)
            API_SPECIALITY_DROPDOWN -> handleSpecialityDropdownSuccess(response, activity)
            else -> handleDocDropdownSuccess(response, activity)
        }
    }

    override fun onFailure(call: Call<Any>, error: Throwable) {
        val activity = activity
        when (mode) {
            API_REFERRING_DOCTORS -> {
                // Only the doctor-list mode has loading indicators to reset; for the dropdown
                // modes a failure just shows the error message.
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.swipeRefresh.isRefreshing = false
                AppUtils.showMessageToast(activity, error.message)
            }
            API_SPECIALITY_DROPDOWN -> {
                AppUtils.showMessageToast(activity, error.message)
            }
            else -> {
                AppUtils.showMessageToast(activity, error.message)
            }
        }
    }

    private fun handleReferringDoctorsSuccess(
        response: Response<Any>,
        activity: ReferringDoctorsActivity
    ) {
        // Both loading indicators are cleared first, so they stop whether or not the code is
        // "200".
        activity.binding.progressBar.visibility = View.GONE
        activity.binding.swipeRefresh.isRefreshing = false

        val referring = response.body() as ReferringDrsData?

        if (referring?.code == "200") {
            if (!referring.data.isNullOrEmpty()) {
                // The total row count comes from the first row's totalRows field and is stored as
                // resultCount.
                activity.resultCount = referring.data[0].totalRows
            }

            // Rows are appended to doctorList, never replacing it, so any reset has to happen
            // before the request. Under code "200" the data must be non-null, or the !! assertion
            // throws.
            activity.doctorList.addAll(referring.data!!)
            activity.adapterReferringDrs.notifyDataSetChanged()
            // The empty view depends on the adapter's item count after the append, not on this
            // response alone. Accumulated rows from earlier responses keep it hidden.
            if (activity.adapterReferringDrs.items.size > 0)
                activity.binding.emptyView.visibility = View.GONE
            else activity.binding.emptyView.visibility = View.VISIBLE

        } else {
            activity.binding.swipeRefresh.isRefreshing = false
            activity.binding.progressBar.visibility = View.GONE
            AppUtils.showToast(activity, referring?.message.toString(), false, false)
        }
    }

    private fun handleSpecialityDropdownSuccess(
        response: Response<Any>,
        activity: ReferringDoctorsActivity
    ) {
        val docType = response.body() as BillMethodData?
        if (docType?.code == "200") {
            val billMethodData = docType.data as MutableList<BillMethodDataList>
            // billMethodOptions is cleared and refilled in the same order as specialityOptions, so
            // spinner position i matches specialityOptions[i].
            activity.specialityOptions = billMethodData

            activity.billMethodOptions.clear()
            val s = Gson().toJson(docType)
                .toString()
            activity.let {
                if (!TextUtils.isEmpty("doc_type_dropdown_pref")) {
                    val prefs = AppUtils.openSecurePrefs(it, "Security_Prefs", AppUtils.getOrCreateMasterKey())
                    prefs.edit().apply {
                        putString("doc_type_dropdown_pref", s)
                        commit()
                    }
                }
            }

            for (i in activity.specialityOptions.indices) {
                activity.billMethodOptions.add(i, activity.specialityOptions[i].name)
            }

            activity.callDrSpeciality(activity.tvCfrom,
                activity.binding.filterLayout.findViewById<AppCompatSpinner>(
                    R.id.spDocType_FilterRefDoctor),
                activity.billMethodOptions)
            // Chain the request for the next dropdown
            val map: HashMap<String, Any> = HashMap()
            // The follow-up request sends blank ids and zero flags. Because it is enqueued only on
            // a "200" response, a failed speciality load also leaves the doctor-type spinner
            // empty.
            map["dDno"] = ""
            map["locationID"] = ""
            map["isFlagLocation"] = 0
            map["userID"] = 0
            val call = HttpUtils.getApiService(activity).getDoctorSpecialities(map)
            ApiRequestHelper.enqueue(call, ReferringDoctorsLoadCallback(
                activity, API_DOC_DROPDOWN), activity,
                false, true
            )
        }
    }

    private fun handleDocDropdownSuccess(response: Response<Any>, activity: ReferringDoctorsActivity) {
        val docType = response.body() as BillMethodData?
        if (docType?.code == "200") {
            // The list is taken as the server sent it, then gets a blank first entry.
            activity.typeOptions = docType.data as MutableList<BillMethodDataList>
            // The blank entry at position 0 shifts every server item down by one. For example, 3
            // returned items give a 4-row spinner whose first row has an empty name and code.
            activity.typeOptions.add(0, BillMethodDataList("", ""))

            activity.refTypeOptions.clear()
            val s = Gson().toJson(docType)
                .toString()
            activity.let {
                // The cached JSON is written after the blank entry is inserted, so it may include
                // that entry when data is the same list.
                if (!TextUtils.isEmpty("doc_specialities_dropdown_pref")) {
                    val prefs = AppUtils.openSecurePrefs(it, "Security_Prefs", AppUtils.getOrCreateMasterKey())
                    prefs.edit().apply {
                        putString("doc_specialities_dropdown_pref", s)
                        commit()
                    }
                }
            }

            // refTypeOptions mirrors typeOptions index for index, blank first row included.
            for (i in activity.typeOptions.indices) {
                activity.refTypeOptions.add(i, activity.typeOptions[i].name)
            }

            activity.callDrSpeciality(activity.tvCfrom,
                activity.binding.filterLayout.findViewById<AppCompatSpinner>(
                    R.id.spDocTypeName_FilterRefDoctor),
                activity.refTypeOptions)
        }
    }
}
