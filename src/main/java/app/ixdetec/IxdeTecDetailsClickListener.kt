/*
 * Handles clicks on the referring-doctor details screen, with kind choosing the action and all
 * state read from and written back to the activity. Kind 0 either restores the stored details and
 * leaves edit mode or navigates back. Kind 1 enters edit mode, or when already editing validates
 * the form, builds a parameter map and sends an update request whose response goes to an
 * ItemFactory. Kind 2 opens a birth-date picker, and any other kind shows a searchable
 * bottom-sheet list of practices whose pick sets practiceId and the clicked TextView's text.
 */
package app.ixdetec

import app.api.HttpUtils
import app.callback2.ItemFactory
import app.doctors.TextChangeWatcher
import utils.AppUtils
import app.adapters.FilterableListAdapter
import com.britetor.models.BillMethodDataList
import com.britetor.models.PracticesDropDownDataList
import app.network.ApiRequestHelper
import com.britetor.R
import com.britetor.bottom_navigation_bar.settings.referring_doctors.IxdeTecDetailsActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.i
import com.google.android.material.textview.MaterialTextView
import java.util.HashMap
import com.google.android.material.bottomsheet.BottomSheetDialog

class IxdeTecDetailsClickListener(
    val activity: IxdeTecDetailsActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(it: View?) {
        with(activity) {
        when (kind) {

        // Back arrow: if in edit mode, revert changes & exit edit mode
        0 -> {
            // When editing, the refDoctorDetails snapshot, if loaded, is written back into the
            // fields so unsaved edits are dropped; if it is null the fields keep their edits but
            // edit mode still ends.
            if (editMode == 1) {
                refDoctorDetails?.let { populateFields(it) }
                setEditMode(false)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Edit / Update button
        1 -> {
            // Values of editMode other than 0 and 1 do nothing on this tap.
            when (editMode) {
                0 -> setEditMode(true)   // enter edit mode
                1 -> {
                    // ── Validate ──────────────────────────────────────────
                    if (i.i(binding.firstNameInput) == 0) {
                        AppUtils.showToast(this, getString(R.string.please_enter_first_name), false,false)
                        return
                    }
                    if (i.i(binding.lastNameInput) == 0) {
                        AppUtils.showToast(this, getString(R.string.please_enter_last_name), false,false)
                        return
                    }
                    if (binding.typeSpinner.selectedItemPosition == 0) {
                        AppUtils.showToast(this, getString(R.string.please_select_type), false,false)
                        return
                    }
                    // Email is validated even when blank, so whether an empty field passes depends
                    // on AppUtils.isValidEmail.
                    if (!AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                        AppUtils.showToast(this, getString(R.string.invalid_email_address), false,false)
                        return
                    }
                    // The provider number is checked only when i.i on that field returns more than
                    // 0.
                    if (i.i(binding.providerNumInput) > 0 &&
                        !AppUtils.isValidProviderNumber(
                            binding.providerNumInput.text.toString()
                        )
                    ) {
                        AppUtils.showToast(this, getString(R.string.please_enter_valid_provider_number), false,false)
                        return
                    }

                    val params = HashMap<String, Any>()
                    // Date fields left empty are sent as this fixed timestamp instead of an empty
                    // value; filled ones go through AppUtils.toIsoDateTime.
                    val notSet = "1753-01-01T00:00:00"

                    val birthDate = if (i.z(binding.birthDateInput)) notSet
                    else AppUtils.toIsoDateTime(binding.birthDateInput.text.toString())

                    val firstActive = if (i.z(binding.firstActiveInput)) notSet
                    else AppUtils.toIsoDateTime(binding.firstActiveInput.text.toString())

                    // The spinner position indexes practicesList directly, so the list must line
                    // up one to one with the spinner's entries; an empty list sends an empty code.
                    val typeCode = if (practicesList.isNotEmpty())
                        practicesList[binding.typeSpinner.selectedItemPosition].code
                    else ""

                    val specCode = if (specialities.isNotEmpty())
                        (specialities[binding.specialitySpinner.selectedItemPosition] as BillMethodDataList).code
                    else ""

                    // refNo must hold an integer: toInt throws NumberFormatException on blank or
                    // non-numeric text, and this field is not among the checks above.
                    params["refNo"]       = binding.refNoInput.text.toString().toInt()
                    i.w(binding.providerNumInput, params, "providerNum")
                    i.w(binding.titleSpinner, params, "title")
                    i.w(binding.firstNameInput, params, "firstName")
                    i.w(binding.lastNameInput, params, "lastName")
                    i.w(binding.emailInput, params, "email")
                    params["mobile"]      = binding.mobileInput.text.toString()
                    params["type"]        = typeCode
                    params["speciality"]  = specCode
                    i.u(practiceId, params, "practiceID", "birthDate", birthDate)
                    params["firstActive"] = firstActive
                    params["active"]      = !binding.activeCheckBox.isChecked

                    // The update response is routed to an ItemFactory created with kind 17.
                    ApiRequestHelper.execute(
                        HttpUtils.createApiService(this).updateIxdeTec(params),
                        ItemFactory(this,17), this, true, true
                    )
                }
            }
        }

        // Birth date picker
        2 -> {
            AppUtils.showDatePicker(
                binding.birthDateInput, "dd/MM/yyyy", supportFragmentManager
            )
        }

        // Searchable list in a bottom sheet
        else -> {
            // filteredPractices is replaced with a fresh copy of practiceNames each time the sheet
            // opens, so an earlier search does not carry over; if practiceNames is empty the
            // previous list stays.
            if (practiceNames.isNotEmpty())
                filteredPractices = ArrayList(practiceNames)

            // The clicked view must be a TextView; it later receives the chosen practice name.
            val textView = it as TextView
                val dialogView = LayoutInflater.from(this).inflate(R.layout.referring_doctor_filter_bottom_sheet, null)
                val tvTitle = dialogView.findViewById<MaterialTextView>(R.id.tvTitle)
                val etSearch = dialogView.findViewById<AppCompatEditText>(R.id.etSearch)
                val rvList = dialogView.findViewById<RecyclerView>(R.id.rvList)

            tvTitle.text = getString(R.string.filter_by_type)
            etSearch.hint = getString(2131952390)

            // The dialog is kept on the activity so the selection callback below can dismiss it.
            dialog = BottomSheetDialog(this)

                val screenHeight = resources.displayMetrics.heightPixels
                // The peek height is 88% of the screen height, e.g. a 2000 px screen gives 1760
                // px, so the sheet opens nearly full height.
                val peekHeight = (screenHeight * 0.88).toInt()

                dialog!!.behavior.peekHeight = peekHeight

            dialog!!.setContentView(dialogView)
            dialog!!.show()

            rvList.layoutManager = LinearLayoutManager(this)
                // The callback reads filteredPractices when it runs, so the selected index refers
                // to the current filtered list, not to practiceNames.
                adapter = FilterableListAdapter(filteredPractices as List<PracticesDropDownDataList>) { selected ->
                    textView.text = (filteredPractices[selected] as PracticesDropDownDataList).name
                    practiceId = (filteredPractices[selected] as PracticesDropDownDataList).id
                    dialog!!.dismiss()
                }

            rvList.adapter = adapter
                // Typing in the search box is handled by a TextChangeWatcher bound to the activity
                // with kind 1.
                etSearch.addTextChangedListener(TextChangeWatcher(this, 1))
        }
        }}
    }
}
