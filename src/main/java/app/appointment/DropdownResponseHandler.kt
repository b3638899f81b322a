/*
 * Serves the appointment screen in two roles. As a SelectionListener it writes a picked dropdown
 * code into an appointment row, and as a Retrofit callback it fills the bill-type or
 * referring-doctor dropdowns. The one mode value means the row index in the first role and the
 * request kind (13 or 9) in the second, so an instance's mode must fit the role it is used in.
 */
package app.appointment

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import android.widget.TextView
import app.adapters.SelectionListener
import app.dispatch.DispatchRunnable
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.britetor.models.CommonResponse
import com.britetor.models.CommonResponseDropdown

class DropdownResponseHandler(
    private val target: TextView?,
    private val activity: AppointmentDetailActivity,
    private val mode: Int
) : Callback<Any>, SelectionListener {

    /**
     * This builds the same object as the primary constructor, with the arguments in a different
     * order.
     */
    constructor(mode: Int, activity: AppointmentDetailActivity, target: TextView?) : this(target, activity, mode)

    /**
     * The code of the chosen item is copied into the target view and into the row at index mode,
     * and then the sheet is closed.
     */
    override fun onItemSelected(position: Int) {
        target?.setText(activity.itemDataList[position].code)
        activity.bottomSheetItemNumber.dismiss()
        activity.appointmentItems[mode] = activity.itemDataList[position].code
        activity.adapterItemsAppointment.notifyItemChanged(mode)
        activity.viewBinding.scroll.post(DispatchRunnable(activity, 13))
        // Append an empty row once the last row has been filled
        if (mode == activity.appointmentItems.size - 1) {
            // With rows ["A", ""] and mode 1, filling row 1 inserts a blank at index 2, so a blank
            // row stays after the last filled one.
            activity.appointmentItems.add(mode + 1, "")
            activity.adapterItemsAppointment.notifyItemInserted(mode + 1)
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Mode 13 loads bill types into the spinner and mode 9 loads referring doctors into a
        // dropdown dialog. Any other mode ignores the response.
        if (mode == 13) {
            val booking_type = response.body() as CommonResponse?
            if (booking_type?.code == "200") {
                activity.billTypeList = booking_type?.data as MutableList<CommonResponseDropdown>
                activity.billTypeNames.clear()
                activity.billTypeNames = activity.billTypeList.map { it.description } as MutableList<String>
                if (activity.billTypeNames.isNotEmpty()) {
                    activity.setUpSpinner(activity.viewBinding.edtBillType, activity.billTypeNames)
                    val targetBillType = activity.appointmentDetail?.billType
                    // Positions in billTypeNames match billTypeList because the names are mapped
                    // in order, so the found index can select the spinner directly. The billType
                    // is compared as trimmed text.
                    val matchingIndex = activity.billTypeList.indexOfFirst { item -> item.code == targetBillType.toString().trim() }

                    // If an index is found, set the selection
                    if (matchingIndex != -1) {
                        activity.viewBinding.edtBillType.setSelection(matchingIndex)
                    }
                }
            }
        } else if (mode == 9) {
            val refering_dr = response.body() as CommonResponse?
            if (refering_dr?.code == "200") {
                activity.referringDrDropdown = refering_dr?.data as MutableList<CommonResponseDropdown>
                // The dialog opens only when the list is non-empty and the target is non-null.
                if (activity.referringDrDropdown.isNotEmpty()) {
                    target?.let {
                        activity.showDropdownDialog(it, activity.getString(R.string.select_doctor), activity.getString(R.string.p2_with_hypen), activity.referringDrDropdown, 0)
                    }
                }
            }
        }
    }
    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        AppUtils.showMessageToast(activity, throwable.message)
    }

}
