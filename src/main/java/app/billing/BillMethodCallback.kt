/*
 * Loads the billing screen's reason and location dropdowns in a fixed order. A mode-0 instance
 * handles the reason response, fills the activity's reason lists and spinner, then starts the
 * locations request with a mode-1 instance of itself. That instance fills the location lists and
 * spinner. Both modes write straight into lists owned by the activity, and a failed or non-"200"
 * reason response means the locations request is never sent.
 */
package app.billing

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import app.api.HttpUtils
import app.network.ApiRequestHelper
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity
import com.britetor.models.BillMethodData
import com.britetor.models.BillMethodDataList

/**
 * mode picks which response this instance parses: 0 for reasons, any other value for locations;
 * view must hold both the edt_reason and edt_location spinners.
 */
class BillMethodCallback(
    val activity: BillingInformationActivity,
    val view: View,
    val mode: Int
) : Callback<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (mode) {
            0 -> {
                val res = response.body() as BillMethodData?
                if (res?.code == "200") {
                    with(activity) {
                        reasonList.clear()
                        // The activity's list reference is replaced by the response list, and
                        // reasonItems, rebuilt below, stays aligned with it by index.
                        reasonList = res?.data as MutableList<BillMethodDataList>
                        reasonItems.clear()

                        for (i in 0 until reasonList.size) {
                            // Every entry needs a description; a null one throws before the
                            // spinner is set up.
                            reasonItems.add(reasonList[i].description!!)
                        }
                        if (reasonItems.isNotEmpty()) {
                            BillingInformationActivity.setupSpinnerWithListener(
                                this, view, view.findViewById<AppCompatSpinner>(R.id.edt_reason), reasonItems
                            )
                        }

                        // The locations request is chained here, so it goes out only after reasons
                        // have loaded; it asks with blank dDno and locationID and isFlagLocation
                        // 0.
                        val map = hashMapOf<String, Any?>()
                        map["dDno"] = ""
                        map["locationID"] = ""
                        map["isFlagLocation"] = 0
                        ApiRequestHelper.execute(
                            HttpUtils.createApiService(this).getLocations(map),
                            BillMethodCallback(
                                this,
                                view,
                                1
                            ),
                            this,
                            true,
                            true
                        )
                    }
                }
            }

            else -> {
                val res = response.body() as BillMethodData?
                if (res?.code == "200") {
                    with(activity) {
                        locationItemsList.clear()
                        locationItemsList = res?.data as MutableList<BillMethodDataList>
                        // A placeholder goes in at index 0, so server locations start at position
                        // 1: with three returned, the spinner shows four entries and server item k
                        // sits at position k + 1.
                        val item1 = BillMethodDataList("", "")
                        locationItemsList.add(0, item1)
                        locationItems.clear()
                        for (i in 0 until locationItemsList.size) {
                            locationItems.add((locationItemsList[i] as BillMethodDataList).description!!)
                        }
                        if (locationItems.isNotEmpty()) {
                            BillingInformationActivity.setupSpinnerWithListener(
                                this, view, view.findViewById<AppCompatSpinner>(R.id.edt_location), locationItems
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Both modes report a transport failure the same way, as a toast of the exception message;
     * nothing is retried, and after a mode-0 failure the locations request is never issued.
     */
    override fun onFailure(call: Call<Any>, e: Throwable) {
        with(activity) {
            when (mode) {
                0 -> {
                    AppUtils.showMessageToast(this, e.message)
                }

                else -> {
                    AppUtils.showMessageToast(this, e.message)
                }
            }
        }
    }

}
