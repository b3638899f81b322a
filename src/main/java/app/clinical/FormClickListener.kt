/*
 * Click handler for the patient detail form, driven by type: 0 requests the preferred-doctor
 * dropdown for the current patient and lets DropdownCallback type 2 show it with the clicked view
 * as target; any other type opens a month/year date picker on the from (1) or till text view
 * inside binding.iconEight.
 */
package app.clinical

import android.view.View
import android.widget.TextView
import app.network.ApiRequestHelper
import app.api.HttpUtils
import utils.AppUtils
import com.britetor.R

class FormClickListener(private val fragment: PatientDetailFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val map = HashMap<String, Any?>()
                map["dropdownEnum"] = 4
                // When patientData is null, Kotlin's toString() on a nullable gives the text
                // "null".
                map["patID"] = fragment.patientData?.patID.toString()
                val call = HttpUtils.createApiService(fragment.requireContext()).getPreferredDoctors(map)
                // The clicked view is cast to TextView, so this listener must only be attached to
                // TextViews.
                ApiRequestHelper.enqueue(call, DropdownCallback(fragment, view as TextView, 2), fragment.requireActivity(), true, true)
            }
            1 -> AppUtils.showDatePicker(fragment.binding.iconEight.findViewById(R.id.tv_date_from), "MM/yyyy", fragment.childFragmentManager)
            else -> AppUtils.showDatePicker(fragment.binding.iconEight.findViewById(R.id.tv_date_till), "MM/yyyy", fragment.childFragmentManager)
        }
    }
}
