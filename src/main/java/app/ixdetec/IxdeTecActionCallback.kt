/*
 * Handles Retrofit responses for a referring-doctors screen. Each instance serves one request, and
 * its mode picks the handler: add a doctor, load a doctor dropdown, or fetch one doctor's details.
 * The same class is the row action listener, turning a tap into a details request. All handlers
 * read and write fields of the shared ReferringDoctorsActivity. A successful add chains into a
 * details request, and a successful details response stores the JSON in encrypted preferences
 * before opening IxdeTecDetailsActivity.
 */
package app.ixdetec

import com.google.gson.Gson
import app.adapters.ActionListener
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.transition.TransitionManager
import app.api.HttpUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.settings.referring_doctors.IxdeTecDetailsActivity
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity
import com.britetor.models.AddReferringDoc
import com.britetor.models.BillMethodData
import com.britetor.models.BillMethodDataList
import com.britetor.models.RefDoctorDetails
import app.network.ApiRequestHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AppUtils

/**
 * The mode should be one of the companion constants; any other value is treated like
 * API_REFERRING_DR_DETAILS by both callbacks.
 */
class IxdeTecActionCallback(
    private val activity: ReferringDoctorsActivity,
    private val mode: Int
) : Callback<Any>, ActionListener {

    /**
     * Mode values passed to the constructor; they are private, so only this class creates
     * instances in a given mode.
     */
    companion object {
        private const val API_ADD_DOC = 0
        private const val API_DOC_DROPDOWN = 1
        private const val API_REFERRING_DR_DETAILS = 2
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val activity = activity
        // The else branch takes API_REFERRING_DR_DETAILS and any unknown mode.
        when (mode) {
            API_ADD_DOC -> handleAddDocSuccess(response, activity)
            API_DOC_DROPDOWN -> handleDocDropdownSuccess(response, activity)
            else -> handleRefDoctorDetailsSuccess(response, activity)
        }
    }

    override fun onFailure(call: Call<Any>, error: Throwable) {
        val activity = activity
        // Every mode shows the same toast with the throwable's message; the branches differ only
        // in name.
        when (mode) {
            API_ADD_DOC -> {
                AppUtils.showMessageToast(activity, error.message)
            }
            API_DOC_DROPDOWN -> {
                AppUtils.showMessageToast(activity, error.message)
            }
            else -> {
                AppUtils.showMessageToast(activity, error.message)
            }
        }
    }

    private fun handleDocDropdownSuccess(
        response: Response<Any>,
        activity: ReferringDoctorsActivity
    ) {
        // A null body, or any code other than "200", falls through with no UI change and no
        // message.
        val dropdownModel = response.body() as BillMethodData?
        if (dropdownModel?.code == "200") {
            // unusedDoctors is rebuilt in the same order as pendingDoctors, so spinner position i
            // always refers to pendingDoctors[i].
            val billMethodData = dropdownModel.data as MutableList<BillMethodDataList>
            activity.pendingDoctors = billMethodData
            activity.unusedDoctors.clear()
            for (i in activity.pendingDoctors.indices) {
                activity.unusedDoctors.add(i, activity.pendingDoctors[i].name)
            }

            activity.callDrSpeciality(
                activity.tvCfrom,
                activity.binding.filterLayout.findViewById<AppCompatSpinner>(
                    R.id.spDocSpeciality_FilterRefDoctor),
                activity.unusedDoctors)

            // This reselects the stored doctorType by its code. For example, codes ["A","B","C"]
            // with doctorType "B" give index 1, so the spinner selects row 1; an unmatched code
            // leaves the selection unchanged.
            if (activity.doctorType.isNotEmpty()) {
                val index =
                    activity.pendingDoctors.indexOfFirst { it.code == activity.doctorType }
                if (index != -1) activity.binding.filterLayout.findViewById<AppCompatSpinner>(
                    R.id.spDocSpeciality_FilterRefDoctor)
                    .setSelection(index)
            }

            // Reveal the filter panel once, animated
            if (!activity.filterVisible) {
                // The transition must begin before the visibility changes so that both panels
                // animate in; filterVisible stops a second response from replaying it.
                TransitionManager.beginDelayedTransition(activity.binding.mainLayout,
                    activity.transitionSet)
                activity.binding.filterLayout.visibility = View.VISIBLE
                activity.binding.filterActions.visibility = View.VISIBLE
                activity.filterVisible = true
            }
        }
    }

    override fun onItemAction(position: Int, name: String, type: String, providerNumber: String) {
        val activity = activity
        // The position argument is sent as-is as the details id, and the reply is handled by a
        // fresh instance in details mode.
        val call = HttpUtils.getApiService(activity).getIxdeTecDetails(position)
        ApiRequestHelper.enqueue(call, IxdeTecActionCallback(
            activity, API_REFERRING_DR_DETAILS), activity,
            true, true
        )
    }

    private fun handleAddDocSuccess(response: Response<Any>, activity: ReferringDoctorsActivity) {
        val addDoc = response.body() as AddReferringDoc?

        if (addDoc?.code == "200") {
            AppUtils.showToast(activity, addDoc.message.toString(), true, false)
            // The add dialog is closed only on success, so on failure the user keeps what they
            // entered.
            activity.animationHelper?.dismiss()

            val value = addDoc.data?.value ?: ""
            // If the returned value can't be parsed, the add still reports success, but no details
            // request follows.
            val idValue = AppUtils.parsePipePair(value)
            if (idValue != null) {
                val id = AppUtils.safeParseInt(idValue.first)
                val call = HttpUtils.getApiService(activity).getIxdeTecDetails(id)
                // Chaining here means a newly added doctor opens straight onto its details screen
                // through handleRefDoctorDetailsSuccess.
                ApiRequestHelper.enqueue(call, IxdeTecActionCallback(activity, API_REFERRING_DR_DETAILS),
                    activity, true, true
                )
            }
        } else AppUtils.showToast(activity, addDoc?.message.toString(), false, false)
    }

    private fun handleRefDoctorDetailsSuccess(
        response: Response<Any>,
        activity: ReferringDoctorsActivity
    ) {
        val refDoctorDetails = response.body() as RefDoctorDetails?

        if (refDoctorDetails?.code == "200") {
            // Only the data part is serialized, not the code or message wrapper.
            val s = Gson().toJson(refDoctorDetails.data).toString()
            // Cache the doctor details in encrypted preferences for the details screen
            activity.let {
                if (!TextUtils.isEmpty("referring_dr_info")) {
                    val prefs = AppUtils.openSecurePrefs(it, "Security_Prefs", AppUtils.getOrCreateMasterKey())
                    prefs.edit().apply {
                        putString("referring_dr_info", s)
                        // commit() writes synchronously, so the JSON is stored before
                        // startActivity runs below.
                        commit()
                    }
                }
            }
            activity.startActivity(Intent(activity, IxdeTecDetailsActivity::class.java))
        } else AppUtils.showToast(activity, refDoctorDetails?.message.toString(), false, false)
    }
}
