/*
 * Serves the hospital and doctor pickers of the billing screen as both network callback and
 * row-tap listener. onResponse fills the activity's refDoctorList, opens a bottom sheet listing it
 * and hands row taps to a new mode-2 instance. A tap then lands in onPositionSelected, which
 * writes the chosen row back into the bound TextView and activity fields and closes the open
 * sheet. Mode 1 instead reads dropdownList, picks a bill type in the gapList spinner and toggles
 * the save button. All three listener entry points end in onPositionSelected, so the mode fixed at
 * construction decides the behaviour.
 */
package app.billing

import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterableListAdapter
import app.adapters.ItemClickListener2
import app.adapters.PositionListener
import app.adapters.PositionCallback2
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity
import com.britetor.models.PracticesDropDownData
import com.britetor.models.PracticesDropDownDataList
import com.google.android.material.textview.MaterialTextView

class PracticesCallback : Callback<Any>, ItemClickListener2, PositionListener, PositionCallback2 {

    val mode: Int
    val view: TextView
    val activity: BillingInformationActivity

    constructor(activity: BillingInformationActivity, view: TextView, mode: Int) {
        this.mode = mode
        this.activity = activity
        this.view = view
    }

    /**
     * Builds the mode-2 instance used as the row listener of the sheet opened by onResponse.
     */
    constructor(view: TextView, activity: BillingInformationActivity) {
        this.mode = 2
        this.view = view
        this.activity = activity
    }

    /**
     * A tap on a row of the doctor sheet (FilterableListAdapter type 2); handled as
     * onPositionSelected.
     */
    override fun onItemClicked(position: Int) = onPositionSelected(position)

    /**
     * A tap on a row of the practice sheet (FilterableListAdapter type 6); handled as
     * onPositionSelected.
     */
    override fun onPositionSelected2(position: Int) = onPositionSelected(position)

    /**
     * i1 indexes dropdownList in mode 1 and refDoctorList otherwise, and is not range-checked, so
     * it must come from an adapter built on that same list.
     */
    override fun onPositionSelected(i1: Int) {
        when (mode) {
            1 -> {
                with(activity) {
                    // With no stored bill method, the bill type is inferred from the submitted
                    // summary: a veterans number picks "V", a fund name picks "E" only when the
                    // veterans box is ticked, and "M" is the fallback; for example, an unticked
                    // box with a fund name and no veterans number still selects "M".
                    if (dropdownList[i1].billMethod.isEmpty()) {
                        val isVeteran = binding.chkVeterans.isChecked
                        val veterans = submittedSummary?.veteransNo.orEmpty()
                        val fundName = submittedSummary?.fundName.orEmpty()

                        if (isVeteran) {
                            // Each lookup searches gapList, filled by BillingDropdownCallback in
                            // mode 2; a code that is not found leaves the spinner unchanged.
                            when {
                                veterans.isNotEmpty() -> {
                                    // Set position where item.code == "V"
                                    gapList.indices
                                        .find { gapList[it].code == "V" }
                                        ?.let { index ->
                                            binding.edtBillType.setSelection(index)
                                        }
                                }

                                fundName.isNotEmpty() -> {
                                    // Set position where item.code == "E"
                                    gapList.indices
                                        .find { gapList[it].code == "E" }
                                        ?.let { index ->
                                            binding.edtBillType.setSelection(index)
                                        }
                                }

                                else -> {
                                    // Default to "M"
                                    gapList.indices
                                        .find { gapList[it].code == "M" }
                                        ?.let { index ->
                                            binding.edtBillType.setSelection(index)
                                        }
                                }
                            }
                        } else {
                            when {
                                veterans.isNotEmpty() -> {
                                    // Set position for "V"
                                    gapList.indices
                                        .find { gapList[it].code == "V" }
                                        ?.let { index ->
                                            binding.edtBillType.setSelection(index)
                                        }
                                }

                                else -> {
                                    // Default to "M"
                                    gapList.indices
                                        .find { gapList[it].code == "M" }
                                        ?.let { index ->
                                            binding.edtBillType.setSelection(index)
                                        }
                                }
                            }
                        }
                    } else {

                        // A stored bill method takes precedence over the inference above and is
                        // matched by code in gapList.
                        gapList.indices
                            .find { gapList[it].code == dropdownList[i1].billMethod }
                            ?.let { index ->
                                binding.edtBillType.setSelection(index)
                            }
                    }

                    // Saving is allowed only for the doctypes S, P, R and O; any other value
                    // disables it.
                    val type = dropdownList[i1].doctype
                    val dtos = listOf("S", "P", "R", "O")
                    setSaveButtonEnabled(dtos.contains(type))

                }

                // The row's description goes to the bound field and its code, as text, becomes
                // doctorId; hospitalDialog must be non-null here or the dismiss throws.
                view.text = activity.dropdownList[i1].description
                activity.doctorId = activity.dropdownList[i1].code.toString()
                activity.dropdownList[i1].description
                activity.hospitalDialog!!.dismiss()
            }

            else -> {
                // Other modes commit a row from refDoctorList: its name is shown, its id is stored
                // in selectedSpinnerPosition and the sheet created in onResponse is closed.
                view.text = activity.refDoctorList[i1].name
                activity.selectedSpinnerPosition = activity.refDoctorList[i1].id
                activity.hospitalAdapter!!.dismiss()
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // The mode of this instance is not consulted; any "200" answer replaces refDoctorList,
        // while a non-"200" answer or an empty list opens no sheet.
        val res = response.body() as PracticesDropDownData?
        if (res?.code == "200") {
            activity.refDoctorList.clear()
            activity.refDoctorList = res?.data as MutableList<PracticesDropDownDataList>
            if (activity.refDoctorList.isNotEmpty()) {

                val sheetView =
                    LayoutInflater.from(activity).inflate(R.layout.layout_clinic_list, null)

                val tvTitle = sheetView.findViewById<MaterialTextView>(R.id.tv_clinic_title)
                val edtSearch = sheetView.findViewById<AppCompatEditText>(R.id.edt_clinic_search)
                val rvList = sheetView.findViewById<RecyclerView>(R.id.rv_clinic_list)


                tvTitle.text = activity.getString(R.string.select_hospital)
                edtSearch.hint = activity.getString(R.string.search_hospital)
                // The dialog is kept in hospitalAdapter so the row handler can dismiss it later.
                activity.hospitalAdapter = BottomSheetDialog(activity)
                val displayMetrics: DisplayMetrics =
                    activity.resources.displayMetrics
                // Peek height is 88% of the screen height, truncated: a display 2000 px tall gives
                // 1760 px.
                with(displayMetrics.heightPixels * 0.88) {

                    activity.hospitalAdapter!!.behavior.peekHeight = this.toInt()
                }
                activity.hospitalAdapter!!.setContentView(sheetView)
                activity.hospitalAdapter!!.show()

                rvList.layoutManager =
                    LinearLayoutManager(activity)
                // Rows are wired to a fresh mode-2 instance rather than this one, so taps always
                // go to the refDoctorList branch of onPositionSelected, whatever mode issued the
                // request.
                activity.doctorAdapter =
                    FilterableListAdapter(activity.refDoctorList, PracticesCallback(view, activity))
                rvList.adapter = activity.doctorAdapter
                // Filtering as the user types is delegated to a ClinicTextWatcher created with 2
                // and is not done here.
                edtSearch.addTextChangedListener(
                    ClinicTextWatcher(
                        activity,
                        2
                    )
                )

            }
        }
    }

    /**
     * A transport failure shows only the exception message, and no sheet is opened.
     */
    override fun onFailure(call: Call<Any>, e: Throwable) {
        AppUtils.showMessageToast(activity, e.message)
    }


}
