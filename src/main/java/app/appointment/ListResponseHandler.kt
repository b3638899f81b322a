/*
 * Callback for paged doctor lists on the appointment screen. Mode 0 appends items from a
 * BillMethodData body to itemDataList, and any other mode appends ReferringDrsData items to
 * referringDrsList. Both paths first hide the progress bar and stop the swipe refresh, then take
 * totalRows from the first returned item, notify the adapter, and show the empty view only when
 * the adapter holds no items. Items are appended and never replaced, so a refresh needs the list
 * cleared before the request.
 */
package app.appointment

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import utils.AppUtils
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.britetor.models.BillMethodData
import com.britetor.models.ReferringDrsData
import com.britetor.models.ReferringDrsDataList

class ListResponseHandler(
    private val progressBar: ProgressBar,
    private val swipeLayout: SwipeRefreshLayout,
    private val activity: AppointmentDetailActivity,
    private val emptyView: TextView,
    private val mode: Int
) : Callback<Any> {

    /**
     * Mode 0 is the other-doctor list, and every other value is the referring-doctor list.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (mode) {
            0 -> handleAnotherDrListResponse(response)
            else -> handleReferringDrListResponse(response)
        }
    }

    /**
     * In both modes a failure stops the refresh and hides the progress bar, then toasts the
     * message.
     */
    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        swipeLayout.isRefreshing = false
        when (mode) {
            0 -> {
                progressBar.visibility = View.GONE
                AppUtils.showMessageToast(activity, throwable.message)
            }
            else -> {
                progressBar.visibility = View.GONE
                AppUtils.showMessageToast(activity, throwable.message)
            }
        }
    }

    private fun handleAnotherDrListResponse(response: Response<Any>) {
        progressBar.visibility = View.GONE
                swipeLayout.isRefreshing = false
        val another_doctor = response.body() as BillMethodData?
        if (another_doctor?.code == "200") {
            // totalRows is read from the first item, so each item is taken to carry the overall
            // count, and an empty page keeps the earlier totalRows. On a 200 response the !!
            // operators need data to be non-null.
            if (another_doctor!!.data!!.isNotEmpty()) {
                activity.totalRows = another_doctor!!.data!!.get(0).totalRows!!
            }
            activity.itemDataList.addAll(another_doctor!!.data!!)
            activity.adapterDataList.notifyDataSetChanged()
            // Visibility follows the adapter's item count, not the size of this response.
            if (activity.adapterDataList.items.size > 0) {
                emptyView.visibility = View.GONE
            } else {
                emptyView.visibility = View.VISIBLE
            }
        } else {
            swipeLayout.isRefreshing = false
                    progressBar.visibility = View.GONE
            AppUtils.showToast(activity, another_doctor?.message.toString(), false, false)
        }
    }

    private fun handleReferringDrListResponse(response: Response<Any>) {
        progressBar.visibility = View.GONE
                swipeLayout.isRefreshing = false
        val referring_dr = response.body() as ReferringDrsData?
        if (referring_dr?.code == "200") {
            // Here totalRows is read only when data is present, but the cast on the next addAll
            // still needs data to be non-null.
            if(referring_dr?.data!=null && referring_dr?.data!!.isNotEmpty()) {
                activity.totalRows = referring_dr?.data!!.get(0).totalRows!!
            }
            activity.referringDrsList.addAll(referring_dr?.data as MutableList<ReferringDrsDataList>)
            activity.adapterReferringDrs.notifyDataSetChanged()
            if (activity.adapterReferringDrs.items.size > 0) {
                emptyView.visibility = View.GONE
            } else {
                emptyView.visibility = View.VISIBLE
            }
        } else {
            swipeLayout.isRefreshing = false
                    progressBar.visibility = View.GONE
            AppUtils.showToast(activity, referring_dr?.message.toString(), false, false)
        }
    }

}
