/*
 * Dispatches clicks for the billing sheet screen by the type given at construction, so one class
 * serves many views. Branches 2, 3 and 5 can build a request map and enqueue an API call whose
 * result goes to a callback that holds the fragment. Branch 4 inflates the add-method bottom sheet
 * and wires its views to new instances of this class with types 1 to 3. The sheet is shared
 * through fragment.loadingDialog: branch 4 creates and shows it, and branch 1 dismisses whatever
 * dialog is stored there.
 */
package app.billing

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.network.ApiRequestHelper
import app.api.HttpUtils
import app.appointment.DelayedEnableRunnable
import app.booking.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.doctors.MultiClickListener
import utils.AppUtils
import app.form.CheckBoxStyler
import androidx.paging.PagingData
import com.britetor.R
import com.britetor.bottom_navigation_bar.DashboardActivity
import com.google.android.material.button.MaterialButton

/** Handles the clicks of the billing sheet screen; [type] selects the action. */
class BillingSheetClickListener(private val fragment: BillingSheetFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any type outside 0 to 9, negative values included, falls to the else branch, which
        // reloads the list.
        when (type) {
            0 -> {
                (fragment.activity as DashboardActivity).toggleDrawer()
            }


            1 -> {
                // Branch 4 wires the sheet's OK button to this branch, so it dismisses the dialog
                // that branch 4 stored.
                fragment.loadingDialog!!.dismiss()
            }
            2-> {
                // Branch 4 attaches this branch to the doctor field of the add sheet, which is a
                // TextView, so the cast matches that view.
                val textView = v as TextView
                val data = HashMap<String, Any>()
                com.google.android.material.datepicker.i.u(21, data, "dropdownEnum", "patID", "")

                val call = HttpUtils.createApiService(fragment.requireContext()).getDoctorsForBillingSheet(data)

                ApiRequestHelper.enqueue(call, DropdownCallback(fragment, textView, 0), fragment.requireActivity(), true, true)
            }

            3 -> {
                val textView = v as TextView
                val data = HashMap<String, Any>()
                com.google.android.material.datepicker.i.u(13, data, "dDno", "locationID", "0")
                // isFlagLocation is added to the same request map before the hospitals call is
                // built.
                data["isFlagLocation"] = 0
                val call = HttpUtils.createApiService(fragment.requireContext()).getDoctorsHospitals(data)

                // Same flow as branch 2, but for the hospital field, with DropdownCallback built
                // with 1.
                ApiRequestHelper.enqueue(
                    call, DropdownCallback(fragment, textView, 1), fragment.requireActivity(), true, true
                )
            }


            4 -> {
                // The view is disabled at once, so further taps on it are ignored, and
                // DelayedEnableRunnable is posted to run 400 ms later.
                v?.apply {
                    isEnabled = false
                    postDelayed(DelayedEnableRunnable(this, 17), 400L)
                }

                // Inflated with a null parent because the view is then set as the bottom sheet's
                // content.
                val sheetView = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_bill_add_method, null)
                val etName = sheetView.findViewById<EditText>(R.id.ed_bill_m)
                val tvDoctor = sheetView.findViewById<TextView>(R.id.edAppDate)
                val tvDate = sheetView.findViewById<TextView>(R.id.edAdddressdrop)
                val tvHospital = sheetView.findViewById<TextView>(R.id.edHospitaldorp)
                val checkbox = sheetView.findViewById<CheckBox>(R.id.cb_addittingbillsheet)
                val btnOk = sheetView.findViewById<MaterialButton>(R.id.btnBillMethodOk)
                val btnCancel = sheetView.findViewById<MaterialButton>(R.id.btnBillMethodCancel)

                checkbox.setOnCheckedChangeListener(CheckBoxStyler(tvHospital, false, 0))


                // The date field starts with the current time, read with an ISO-like pattern and
                // converted by toDisplayDate.
                tvDate.text=AppUtils.toDisplayDate(AppUtils.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS"))
                // Stored on the fragment so branch 1, wired to the OK button below, dismisses this
                // same dialog.
                fragment.loadingDialog = fragment.context?.let { BottomSheetDialog(it) }
                fragment.loadingDialog!!.setContentView(sheetView)
                fragment.loadingDialog!!.show()
                // Not cancelable, so back presses and taps outside the sheet leave it open.
                fragment.loadingDialog!!.setCancelable(false)

                // The sheet's OK button, doctor field and hospital field reuse this class with
                // types 1, 2 and 3.
                btnOk.setOnClickListener(BillingSheetClickListener(fragment,1))
                tvDoctor.setOnClickListener(BillingSheetClickListener(fragment,2))
                tvHospital.setOnClickListener(BillingSheetClickListener(fragment,3))

                tvDate.setOnClickListener(MultiClickListener(sheetView,tvDate,fragment))
                btnCancel.setOnClickListener(ClickHandler(fragment,18,sheetView))

            }
            5 -> {
                v?.apply {
                    isEnabled = false
                    postDelayed(DelayedEnableRunnable(this, 16), 400L)
                }
                // Cached filter items open the panel straight away; with none cached, the dropdown
                // data is requested first and the response goes to BillMethodCallback2.
                if(fragment.filterItems.isNotEmpty()){
                    fragment.showFilterPanel()
                }else {
                    val data = HashMap<String, Any>()
                    com.google.android.material.datepicker.i.u(22, data, "dropdownEnum", "patID", "")
                    val call = HttpUtils.createApiService(fragment.requireContext()).getBillMethodDropDowns(data)

                    ApiRequestHelper.enqueue(
                        call, BillMethodCallback2(fragment, 1),
                        fragment.requireActivity(), true, true
                    )
                }
            }
            // Branches 6 and 7 open a date picker that writes into the from or the to field in
            // dd/MM/yyyy form.
            6 ->  AppUtils.showDatePicker(fragment.tvCfrom, "dd/MM/yyyy", fragment.childFragmentManager)

            7 ->  AppUtils.showDatePicker(fragment.tvCto, "dd/MM/yyyy", fragment.childFragmentManager)
            8 -> {
                fragment.hideFilterPanel()
            }
            9 -> {
                    AppUtils.hideKeyboardFromActivity(fragment.requireActivity())
                    fragment.clearFields()
            }
            else -> {
                // Hides the panel, empties the list with an empty page, then starts a fresh load
                // with false.
                fragment.hideFilterPanel()
                val adapter = fragment.adapterBillingSheetFragment
                val lifecycle = fragment.lifecycle
                // Clears the list by submitting an empty page
                // Each submission takes a fresh id from submitDataId, so this empty page is told
                // apart from earlier submissions.
                adapter.submitData(lifecycle, PagingData.empty())
                fragment.loadBillingSheets(false)
            }
        }
    }
}
