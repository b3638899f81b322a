/*
 * Handles the billing activity's dropdown responses, routing each by two keys: the constructor
 * mode picks the branch and the derived tag picks the target list. Traced case by case, mode 2
 * fills the bill-type list and spinner, mode 0 stores locations, mode 1 stores doctors, and a
 * "200" answer in any other mode changes nothing. Every branch expects the body to be a
 * CommonResponse and writes into lists owned by the activity.
 */
package app.billing

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import androidx.appcompat.widget.AppCompatSpinner
import utils.AppUtils
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity
import com.britetor.models.CommonResponse
import com.britetor.models.CommonResponseDropdown
import com.britetor.models.SubmittedSummaryDataDetail

class BillingDropdownCallback(
    val activity: BillingInformationActivity,
    val mode: Int
) : Callback<Any> {

    /**
     * Modes 1 and 2 map to 13 and every other mode to 24; the branches below test both mode and
     * tag.
     */
    val tag: Int = when (mode) {
        1, 2 -> 13
        else -> 24
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (mode) {
            // In this branch mode 0 always has tag 24 and mode 2 tag 13, so the two inner cases
            // split by mode; a non-"200" answer here is silent.
            0, 2 -> {
                val res = response.body() as CommonResponse?
                if (res?.code == "200") {
                    if (tag == 13) {
                        activity.gapList = res!!.data!!

                        // Add a default first item
                        val defaultItem = CommonResponseDropdown()
                        // The default entry at index 0 shifts every server entry down one, keeping
                        // filterList and gapList aligned by index; PracticesCallback relies on
                        // this when it finds a code in gapList and passes that index to the same
                        // spinner.
                        activity.gapList.add(0, defaultItem)

                        activity.filterList.clear()
                        for (i in 0 until activity.gapList.size) {
                            activity.filterList.add(activity.gapList[i].description!!)
                        }

                        val bindBilling: AppCompatSpinner = activity.binding.edtBillType
                        BillingInformationActivity.setupSpinnerAdapter(activity, bindBilling, activity.filterList)

                        val submittedSummaryDataDetail: SubmittedSummaryDataDetail? =
                            activity.submittedSummary

                        // Select the entry whose code matches the submitted bill method
                        activity.gapList.indices
                            .find { activity.gapList[it].code == submittedSummaryDataDetail?.billMethod }
                            ?.let { index ->
                                bindBilling.setSelection(index)
                            }
                    } else if (tag == 24) {
                        activity.locationList = res!!.data!!
                    }
                }
            }

            else -> {
                // Mode 1 lands here with tag 13; modes 3 and above have tag 24 and ignore a "200"
                // answer, while any non-"200" answer shows the server message.
                val res = response.body() as CommonResponse?
                if (res?.code == "200") {
                    if (tag == 13) {
                        activity.doctorList =
                            res?.data as MutableList<CommonResponseDropdown>
                    }
                } else {
                    AppUtils.showMessageToast(activity, res?.message.toString())
                }
            }
        }
    }

    /**
     * Both branches show the exception message as a toast.
     */
    override fun onFailure(call: Call<Any>, e: Throwable) {
        when (mode) {
            0 -> AppUtils.showMessageToast(activity, e.message)
            else -> AppUtils.showMessageToast(activity, e.message)
        }
    }
}
