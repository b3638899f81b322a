/*
 * Handles clicks on the referring-doctors list screen, with kind choosing an action against the
 * activity's fields. Kinds 1 and 4 request location or filter dropdown data, each with its own
 * callback. Kind 3 builds a filter bottom sheet whose controls get new listeners of this class or
 * a DialogClickListener. Kinds 5 to 8 open date pickers, hide the filter panel or reset its
 * inputs, and any unlisted kind reads the three filter spinners and reloads the doctor list from
 * the first page.
 */
package app.ixdetec

import app.api.HttpUtils
import app.network.ApiRequestHelper
import app.tasks.DialogClickListener
import app.booking.ViewUpdateTask
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity
import androidx.appcompat.widget.AppCompatSpinner
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.i
import java.util.HashMap
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReferringDoctorsClickListener(
    val activity: ReferringDoctorsActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(it: View?) {
        with(activity) {
        when (kind) {
        0 -> onBackPressedDispatcher.onBackPressed()

        1 -> {
            // The clicked view must be a TextView; it is passed to ClinicSaveCallback with the
            // request.
            val textView = it as TextView
            val params = HashMap<String, Any>()
            i.u(1, params, "dDno", "locationID", "")
            // Both flags are sent as 0 here, as in kind 4's request.
            params["isFlagLocation"]= 0
            params["userID"]        = 0

            ApiRequestHelper.execute(
                HttpUtils.createApiService(this).getLocationDropdown(params),
                ClinicSaveCallback(this, textView), this, true, true
            )
        }

        // This relies on the sheet from kind 3 having been created, since filterDialog!! throws if
        // it is null.
        2 -> filterDialog!!.dismiss()

        3 -> {
            // The button is disabled before the sheet opens, so repeated taps are ignored while it
            // stays disabled; a ViewUpdateTask with code 22 is posted to run 400 ms later.
            if (it != null) {
                it.isEnabled = false
                it.postDelayed(ViewUpdateTask(it, 22), 400L)
            }

            val dialogLayout = LayoutInflater.from(this).inflate(
                R.layout.dialog_referring_doctor_filters_new, null
            )
            val btnFilter = dialogLayout.findViewById<MaterialButton>(R.id.btnFilter)
            val btnCancel = dialogLayout.findViewById<MaterialButton>(R.id.btnCancel)
            val filterRoot = dialogLayout.findViewById<TextView>(R.id.filterRoot)
            filterDialog = BottomSheetDialog(this)
            filterDialog!!.setContentView(dialogLayout)
            // With cancelable off, back and outside touches do not close the sheet, so it closes
            // only through code such as the Filter button's listener.
            filterDialog!!.setCancelable(false)
            filterDialog!!.show()
            // No practice until one is picked in this sheet (the last sheet's pick is not kept).
            totalPages = 0

            dialogLayout.findViewById<EditText>(R.id.etSearchbyName).filters =
                arrayOf<InputFilter>(AppUtils.searchInputFilter)

            val specialitySpinner =
                dialogLayout.findViewById<AppCompatSpinner>(2131362179)

            setupSpinner(dialogLayout, specialitySpinner, specialityOptions)

            val spinnerReferringType =
                dialogLayout.findViewById<AppCompatSpinner>(R.id.spinnerReferringType)

            setupSpinner(dialogLayout, spinnerReferringType, referringTypeOptions)

            // The sheet's three controls get a listener of kind 1, a listener of kind 2, and a
            // DialogClickListener of kind 7 that holds the sheet layout.
            filterRoot.setOnClickListener(ReferringDoctorsClickListener(this, 1))

            btnFilter.setOnClickListener(ReferringDoctorsClickListener(this, 2))

            btnCancel.setOnClickListener(DialogClickListener(this, 7, dialogLayout))
        }

        4 -> {
            // Same disable-then-post guard as kind 3, here with code 21.
            if (it != null) {
                it.isEnabled = false
                it.postDelayed(ViewUpdateTask(it, 21), 400L)
            }

            val params = HashMap<String, Any>()
            i.u(4, params, "dDno", "locationID", "")
            params["isFlagLocation"]= 0
            params["userID"]        = 0

            // The filter dropdown response goes to ActivityCallback kind 1.
            ApiRequestHelper.execute(
                HttpUtils.createApiService(this).getFilterDropdown(params),
                ActivityCallback(this, 1), this, true, true
            )
        }

        5 -> {
            AppUtils.showDatePicker(
                tvCfrom,
                "dd/MM/yyyy",
                supportFragmentManager
            )
        }

        6 -> {
            AppUtils.showDatePicker(
                tvCto,
                "dd/MM/yyyy",
                supportFragmentManager
            )
        }

        7 -> {
            hideFilterPanel()
        }

        // Resets the filter panel inputs: both date fields, the inactive checkbox and the three
        // spinners back to position 0; the list is not reloaded here.
        8 -> {
            AppUtils.hideKeyboard(this)

            tvCfrom.text = ""
            tvCto.text = ""
            cbInActive.isChecked = false

            binding.filterRoot.findViewById<AppCompatSpinner>(R.id.spDocSpeciality_FilterRefDoctor).setSelection(0)
            binding.filterRoot.findViewById<AppCompatSpinner>(R.id.spDocType_FilterRefDoctor)
                .setSelection(0)
            binding.filterRoot.findViewById<AppCompatSpinner>(R.id.spDocTypeName_FilterRefDoctor)
                .setSelection(0)
        }

            else -> {
                // Each spinner id is passed to getSpinnerCode with the option list paired beside
                // it, and the results are stored on the activity before loading.
                doctorTypeSpinner = getSpinnerCode(R.id.spDocSpeciality_FilterRefDoctor, pendingDoctors)
                refTypeSpinner = getSpinnerCode(R.id.spDocType_FilterRefDoctor, specialityOptions)
                specialitySpinner = getSpinnerCode(R.id.spDocTypeName_FilterRefDoctor, typeOptions)

                AppUtils.hideKeyboard(this)

                // Clearing doctorList and resetting pageIndex to 0 before loadDoctors(true) makes
                // the reload start from page 0 rather than mixing rows from the previous filter.
                doctorList.clear()
                pageIndex = 0

                hideFilterPanel()
                loadDoctors(true)

            }
        }}
    }
}
