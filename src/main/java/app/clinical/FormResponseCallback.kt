/*
 * Handles form responses for PatientDetailFragment, chosen by type. Type 0 reads a SignInData: on
 * "200" it shows a success toast, dismisses the loading dialog and calls searchSuburbs(view,
 * true); otherwise it shows the server's message. Type 1 fills billMethods and the
 * sp_practioner_type spinner, then chains a second request whose response comes back to a new
 * instance of type 2. Type 2 (or any other value) fills billMethodsWithDefault with a blank first
 * entry and binds the sp_spc spinner, so the second spinner loads only after the first request
 * returns "200".
 */
package app.clinical

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import retrofit2.Call
import retrofit2.Callback
import app.network.ApiRequestHelper
import retrofit2.Response
import app.api.HttpUtils
import utils.AppUtils
import com.britetor.models.BillMethodData
import com.britetor.models.BillMethodDataList
import com.britetor.models.SignInData
import com.britetor.R

class FormResponseCallback(
    private val fragment: PatientDetailFragment,
    private val view: View,
    private val type: Int
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (type) {
            0 -> {
                val data = response.body() as SignInData?
                if (data?.code == "200") {
                    // Success and failure pass different first flags (true here, false below) to
                    // the same toast helper.
                    AppUtils.showToast(fragment.requireContext(), data?.message.toString(), true, false)
                    fragment.loadingDialog?.dismiss()
                    fragment.searchSuburbs(view, true)
                } else {
                    // A null body also lands here, and data?.message.toString() then shows the
                    // text "null".
                    AppUtils.showToast(fragment.requireContext(), data?.message.toString(), false, false)
                }
            }
            1 -> {
                val data = response.body() as BillMethodData?
                if (data?.code == "200") {
                    fragment.billMethods.clear()
                    fragment.billMethods = data?.data as MutableList<BillMethodDataList>
                    fragment.billMethodSpinnerOptions.clear()

                    // Each option's id is its list index as text, so the third bill method gets id
                    // "2"; expDateRequired is true only when expiryMandatory is exactly "1".
                    fragment.billMethods.forEachIndexed { i, option ->
                        fragment.billMethodSpinnerOptions.add(SpinnerOption(i.toString(), option.billDescription ?: "", expDateRequired = if(option.expiryMandatory == "1" ) true else false))
                    }
                    // The spinner is set up only when there are options, but the follow-up request
                    // below is sent in either case.
                    if (fragment.billMethodSpinnerOptions.isNotEmpty()) {
                        val spinner = view.findViewById<AppCompatSpinner>(R.id.sp_practioner_type)
                        fragment.setupSpinnerWithOptions(view, spinner, fragment.billMethodSpinnerOptions)
                    }
                    //for location

                    val map = HashMap<String, Any?>()
                    // This second request is built only after a "200" response, and its result is
                    // handled by type 2, which fills the second spinner.
                    map["dDno"] = 3
                    map["locationID"] = ""
                    map["isFlagLocation"] = 0
                    val call1 = HttpUtils.createApiService(fragment.requireContext()).getBillMethods(map)
                    ApiRequestHelper.enqueue(call1, FormResponseCallback(fragment, view, 2), fragment.requireActivity(), true, true)

                }
            }
            else ->{
                val data = response.body() as BillMethodData?
                if (data?.code == "200") {
                    fragment.billMethodsWithDefault.clear()
                    fragment.billMethodsWithDefault = data?.data as MutableList<BillMethodDataList>
                    //add a dummy object
                    fragment.billMethodsWithDefault.add(0, BillMethodDataList("",""))
                    fragment.billMethodOptionsWithDefault.clear()

                    fragment.billMethodsWithDefault.forEachIndexed { i, option ->
                        fragment.billMethodOptionsWithDefault.add(SpinnerOption(i.toString(), option.billDescription ?: "", expDateRequired = if(option.expiryMandatory == "1" ) true else false))
                    }
                    if (fragment.billMethodOptionsWithDefault.isNotEmpty()) {
                        val spinner = view.findViewById<AppCompatSpinner>(R.id.sp_spc)
                        fragment.setupSpinnerWithOptions(view, spinner, fragment.billMethodOptionsWithDefault)
                    }
                }
            }

        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (type) {
            // All branches behave alike, and requireContext() throws if the fragment has been
            // detached by the time the failure arrives.
            0 -> AppUtils.showMessageToast(fragment.requireContext(), t.message)
            1 -> AppUtils.showMessageToast(fragment.requireContext(), t.message)
            else -> AppUtils.showMessageToast(fragment.requireContext(), t.message)
        }
    }
}
