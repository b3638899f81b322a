package app.doctors

import app.adapters.FilterableListAdapter
import app.api.HttpUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.booking.ActivityResultCallback
import app.network.ApiRequestHelper
import utils.AppUtils
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.britetor.R
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity
import com.google.android.gms.internal.measurement.J1_2
import com.britetor.models.DoctorsHospitalDataList
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textview.MaterialTextView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

// One listener class for the clinic screen; action selects which view's click is handled.
class DoctorClinicClickListener(val activity: DoctorDetailClinicActivity, val action: Int) : View.OnClickListener {

    /**
     * Every click runs the branch picked by the action value fixed at construction, so each
     * clickable view on the clinic screen needs its own instance. Action values 0 to 9 have their
     * own branches, and any other value falls through to the else branch.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Action 0 opens the shared date picker helper for the credentials expiry field,
                // passing an empty string as the second argument.
                AppUtils.showPickerForDate(activity.binding.edtExpirydate, "", activity.supportFragmentManager)
            }
            1 -> {
                // The dialog list is refreshed from searchResults only when that list has entries.
                // Otherwise searchItems keeps whatever it held before, so an empty result never
                // clears the previous list.
                if (activity.searchResults.isNotEmpty()) {
                    activity.searchItems = ArrayList(activity.searchResults)
                }
                // The cast requires that the view given this listener is a TextView, because the
                // selection is shown back in that same view.
                activity.showSearchDialog(v as TextView, true)
            }
            2 -> {
                // The non-null assertion requires that the activity has already created
                // pickerDialog before this close action can be clicked.
                activity.pickerDialog!!.dismiss()
            }
            3 -> {
                // The dialog list is rebuilt only when billMethods has entries, and an empty
                // billMethods leaves the previous searchItems as they were.
                if (activity.billMethods.isNotEmpty()) {
                    activity.searchItems = ArrayList(activity.billMethods)
                    // Only the new copy loses its first entry, so billMethods keeps its full
                    // contents. For example, three bill methods give a two-item dialog list.
                    activity.searchItems.removeAt(0)
                }
                activity.showSearchDialog(v as TextView, false)
            }
            4 -> {
                // As with the other lists, the specialty options are refreshed only when
                // hospitalOptions is non-empty; otherwise the older contents are shown again.
                if (activity.hospitalOptions.isNotEmpty()) {
                    activity.specialityWaOptions = ArrayList(activity.hospitalOptions)
                }

                val textView = v as TextView
                // The dialog view is inflated without a parent because the bottom sheet attaches
                // it as its content below.
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_searchable_spinner, null)
                val dialogTitle = dialogView.findViewById<MaterialTextView>(R.id.textView)
                val editTextSearch = dialogView.findViewById<AppCompatEditText>(R.id.editText10)
                val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)

                dialogTitle.text = activity.getString(R.string.specialty_doctor)
                editTextSearch.hint = activity.getString(R.string.search_method)

                // Each click builds a new bottom sheet and replaces the activity's earlier
                // searchDialog reference, so the activity always points at the sheet that is
                // showing.
                activity.searchDialog = BottomSheetDialog(activity)
                activity.searchDialog!!.setContentView(dialogView)
                activity.searchDialog!!.show()

                recyclerView.layoutManager = LinearLayoutManager(activity)

                // The adapter is kept on the activity as dropdownAdapter and also set on this
                // dialog's list. The clicked TextView, the number 10 and the activity go into J1_2
                // as the adapter's second argument.
                activity.dropdownAdapter = FilterableListAdapter(activity.specialityWaOptions as List<DoctorsHospitalDataList>, J1_2(textView, 10, activity))
                recyclerView.adapter = activity.dropdownAdapter

                // The watcher is built from the activity and the mode value 0 rather than from
                // this dialog's views.
                editTextSearch.addTextChangedListener(SearchTextWatcher(activity, 0))
            }
            5 -> {
                // In edit mode (1), back first restores the fields from the loaded clinicDetail,
                // if any, and then leaves edit mode. In any other mode it falls through to normal
                // back navigation.
                if (activity.editMode == 1) {
                    activity.clinicDetail?.let { activity.bindDetail(it) }
                    activity.setEditMode(false)
                } else activity.onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                // This button does two things. In view mode (0) it only switches to edit mode, and
                // in edit mode (1) it validates and saves. Any other editMode value does nothing.
                if (activity.editMode == 0) {
                    activity.setEditMode(true)
                } else if (activity.editMode == 1) {

                    // The checks run in order and stop at the first failure, so only one toast is
                    // shown per click. Both email fields must be valid, and the spinner5 document
                    // type must not be left at position 0.
                    if (activity.binding.editField12.length() == 0) {
                        AppUtils.showToast(activity, activity.getString(R.string.enter_first_name), false, false)
                    } else if (activity.binding.editField24.length() == 0) {
                        AppUtils.showToast(activity, activity.getString(R.string.enter_last_name), false, false)
                    } else if (!AppUtils.isValidEmail(activity.binding.editField27.text.toString())) {
                        AppUtils.showToast(activity, activity.getString(R.string.enter_valid_email), false, false)
                    } else if (!AppUtils.isValidEmail(activity.binding.editField28.text.toString())) {
                        AppUtils.showToast(activity, activity.getString(R.string.enter_valid_email), false, false)
                    } else if (activity.binding.spinner5.selectedItemPosition == 0) {
                        AppUtils.showToast(activity, activity.getString(R.string.select_doctype), false, false)
                    } else if (activity.binding.editField20.length() > 0 && !AppUtils.isValidProviderNumber(activity.binding.editField20.text.toString())) {
                        AppUtils.showToast(activity, activity.getString(R.string.invalid_provider), false, false)
                    } else if (activity.binding.editField16.length() > 0 && !AppUtils.isValidProviderNumber(activity.binding.editField16.text.toString())) {
                        AppUtils.showToast(activity, activity.getString(R.string.invalid_payee_provdr_number), false, false)
                    } else {
                        // Every field is written through getUpdateRequest(), and the request is
                        // filled completely before it is enqueued below. The doctor id comes from
                        // the text shown in textLabel4, read as an integer.
                        activity.getUpdateRequest().docId = activity.binding.textLabel4.text.toString().toInt()
                        activity.getUpdateRequest().title = activity.binding.editField25.text.toString()
                        activity.getUpdateRequest().firstName = activity.binding.editField12.text.toString()
                        activity.getUpdateRequest().surname = activity.binding.editField24.text.toString()
                        activity.getUpdateRequest().address = activity.binding.editField3.text.toString()
                        activity.getUpdateRequest().address1 = activity.binding.editField4.text.toString()
                        activity.getUpdateRequest().city = activity.binding.editField23.text.toString()
                        activity.getUpdateRequest().state = activity.binding.editField31.text.toString()
                        activity.getUpdateRequest().zipCode = activity.binding.editField19.text.toString()
                        // Phone and fax go through stripPhoneFormatting, while the mobile number
                        // only has its dashes removed. For example, 0412-345-678 becomes
                        // 0412345678.
                        activity.getUpdateRequest().phone = AppUtils.stripPhoneFormatting(activity.binding.editField17.text.toString())
                        activity.getUpdateRequest().fax = AppUtils.stripPhoneFormatting(activity.binding.editField11.text.toString())
                        activity.getUpdateRequest().cMobile = activity.binding.editField9.text.toString().replace("-", "")
                        activity.getUpdateRequest().emailAddress = activity.binding.editField27.text.toString()
                        activity.getUpdateRequest().emailAddressCC = activity.binding.editField28.text.toString()
                        activity.getUpdateRequest().qualification = activity.binding.editField21.text.toString()
                        // The active checkbox is sent as an integer, 1 when checked and 0 when
                        // not.
                        if (activity.binding.firstCheckBox.isChecked) activity.getUpdateRequest().active = 1
                        else activity.getUpdateRequest().active = 0
                        // The location is taken from the loaded clinicDetail, so it becomes null
                        // when no detail has been loaded.
                        activity.getUpdateRequest().location = activity.clinicDetail?.location?.toInt()
                        activity.getUpdateRequest().provider = activity.binding.editField20.text.toString()
                        // Spinner3 position 0 maps to false, and any later position maps to true.
                        if (activity.binding.spinner3.selectedItemPosition == 0) activity.getUpdateRequest().eclipseAcc = false
                        else activity.getUpdateRequest().eclipseAcc = true
                        // Dates are converted to ISO date-time only when their label has text. An
                        // empty label leaves that property unassigned here rather than setting it
                        // to an empty value.
                        if (!activity.binding.textLabel2.text.isEmpty()) activity.getUpdateRequest().dob = AppUtils.toIsoDateTime(activity.binding.textLabel2.text.toString())
                        activity.getUpdateRequest().payeeprov = activity.binding.editField16.text.toString()
                        activity.getUpdateRequest().fundpayee = activity.binding.editField13.text.toString()
                        activity.getUpdateRequest().abn = activity.binding.editField10.text.toString().replace("-", "")
                        // The number is parsed only when the field has text, so an empty field
                        // leaves lspn unassigned.
                        if (activity.binding.editField15.length() > 0) activity.getUpdateRequest().lspn = activity.binding.editField15.text.toString().toInt()
                        // Each spinner position indexes straight into its option list, so the
                        // lists must keep the same order as the spinner entries. Because of the
                        // earlier check, spinner5 is never at position 0 when this runs.
                        if (activity.docTypes.isNotEmpty()) {
                            val docType = activity.docTypes[activity.binding.spinner5.selectedItemPosition]
                            activity.getUpdateRequest().servType = docType.code
                        }
                        if (activity.vrOptions.isNotEmpty()) {
                            val vrType = activity.vrOptions[activity.binding.spinner8.selectedItemPosition]
                            activity.getUpdateRequest().vrType = vrType.code
                        }
                        if (activity.vaahOptions.isNotEmpty()) {
                            val alliedHealth = activity.vaahOptions[activity.binding.spinner1.selectedItemPosition]
                            activity.getUpdateRequest().alliedHelth = alliedHealth.code
                        }
                        activity.getUpdateRequest().knowngap = activity.binding.fourthCheckBox.isChecked
                        if (activity.binding.editField14.length() > 0) {
                            // The gap amount is parsed as a double only when something was
                            // entered.
                            activity.getUpdateRequest().gapAmt = activity.binding.editField14.text.toString().toDouble()
                        }
                        if (activity.billMethodOptions.isNotEmpty()) {
                            activity.getUpdateRequest().billmethod = activity.billMethodOptions[activity.binding.spinner2.selectedItemPosition].code
                        }
                        if (activity.pfeeLevels.isNotEmpty()) {
                            // The fee level is sent by the option's ID, whereas the other
                            // spinner-backed lists send their code.
                            activity.getUpdateRequest().billFL = activity.pfeeLevels[activity.binding.spinner4.selectedItemPosition].ID
                        }
                        if (activity.billTypes.isNotEmpty()) {
                            val billType = activity.billTypes[activity.binding.spinner7.selectedItemPosition].code
                            // An empty bill-type code leaves billtype unassigned, and any other
                            // code is parsed as an integer.
                            if (billType.isNotEmpty()) activity.getUpdateRequest().billtype = billType.toInt()
                        }
                        // The hospital id is kept on the activity as text and is converted to an
                        // integer only when it is non-empty.
                        if (activity.hospitalId.isNotEmpty()) activity.getUpdateRequest().hospital = activity.hospitalId.toInt()
                        activity.getUpdateRequest().stdconst = activity.binding.editField22.text.toString()
                        activity.getUpdateRequest().specialityWA = activity.specialityWaCode
                        activity.getUpdateRequest().speciality = activity.specialityCode
                        if (activity.hospitalDocTypes.isNotEmpty()) {
                            activity.getUpdateRequest().doctypehos = activity.hospitalDocTypes[activity.binding.spinner6.selectedItemPosition].code
                        }
                        activity.getUpdateRequest().ahprn = activity.binding.editField5.text.toString()
                        if (!activity.binding.edtExpDate.text.isEmpty()) activity.getUpdateRequest().aphrAexpiry = AppUtils.toIsoDateTime(activity.binding.edtExpDate.text.toString())
                        activity.getUpdateRequest().dvaRegistered = activity.binding.secondCheckBox.isChecked
                        activity.getUpdateRequest().occupation = activity.binding.fifthCheckBox.isChecked
                        activity.getUpdateRequest().vaGSTexempt = activity.binding.thirdCheckBox.isChecked
                        activity.getUpdateRequest().cinsurance = activity.binding.editField29.text.toString()
                        activity.getUpdateRequest().cpolicyno = activity.binding.editField18.text.toString()
                        if (!activity.binding.edtInsuredTo.text.isEmpty()) activity.getUpdateRequest().dinsuto = AppUtils.toIsoDateTime(activity.binding.edtInsuredTo.text.toString())
                        activity.getUpdateRequest().accountName = activity.binding.editField2.text.toString()
                        // The BSB and account numbers are sent without dashes. For example,
                        // 062-000 becomes 062000.
                        activity.getUpdateRequest().bsbNo = activity.binding.editField26.text.toString().replace("-", "")
                        activity.getUpdateRequest().accountNo = activity.binding.editField1.text.toString().replace("-", "")
                        activity.getUpdateRequest().bankName = activity.binding.editField7.text.toString()
                        activity.getUpdateRequest().bankAddress = activity.binding.editField6.text.toString()
                        if (!activity.binding.edtDateofCred.text.isEmpty()) activity.getUpdateRequest().credentialsFrom = AppUtils.toIsoDateTime(activity.binding.edtDateofCred.text.toString())
                        if (!activity.binding.edtExpirydate.text.isEmpty()) activity.getUpdateRequest().credentialsTo = AppUtils.toIsoDateTime(activity.binding.edtExpirydate.text.toString())
                        activity.getUpdateRequest().category = activity.binding.editField8.text.toString()
                        activity.getUpdateRequest().notes = activity.binding.editField30.text.toString()
                        activity.getUpdateRequest().toString()
                        // The update request is sent through the shared enqueue helper, and
                        // ClinicSpinnerCallback in mode 0 receives the response. Both trailing
                        // flags are passed as true.
                        ApiRequestHelper.enqueue(
                            HttpUtils.createApiService(activity).updateDoctorDetailClinic(activity.getUpdateRequest()),
                            ClinicSpinnerCallback(activity, 0), activity, true, true
                        )
                    }
                }
            }
            7 -> {
                // Handle date pickers
                val builder = CalendarConstraints.Builder()
                // This validator allows only dates up to today, so future dates cannot be picked
                // for this field.
                builder.setValidator(DateValidatorPointBackward.now())
                AppUtils.hideKeyboard(activity)
                val picker = MaterialDatePicker.Builder.datePicker()
                picker.setTitleText("SELECT A DATE")
                picker.setInputMode(0)
                picker.setTheme(R.style.ThemeOverlay_App_MaterialCalendar)
                // The picker opens on the date already in textLabel2, or on today when the label
                // is empty.
                val dateSelection = if (activity.binding.textLabel2.text.isNotEmpty())
                    // MaterialDatePicker selections are UTC milliseconds, so the epoch day is
                    // multiplied by the milliseconds in one day. For example, epoch day 2 becomes
                    // 2 × 86,400,000 = 172,800,000, which is midnight UTC of that day.
                    AppUtils.parseDate(activity.binding.textLabel2.text.toString()).toEpochDay() * 24 * 60 * 60 * 1000
                else MaterialDatePicker.todayInUtcMilliseconds()
                picker.setSelection(dateSelection)
                picker.setCalendarConstraints(builder.build())
                val datePicker = picker.build()
                datePicker.show(activity.supportFragmentManager, "MATERIAL_DATE_PICKER")
                // A confirmed date is passed to ActivityResultCallback with code 2 through a
                // CallbackForwarder built with 0.
                datePicker.addOnPositiveButtonClickListener(CallbackForwarder(0, ActivityResultCallback(activity, 2)))
            }
            8 -> {
                // Action 8 opens the same date helper for the expiry date field.
                AppUtils.showPickerForDate(activity.binding.edtExpDate, "", activity.supportFragmentManager)
            }
            9 -> {
                // Action 9 opens the same date helper for the insured-to date field.
                AppUtils.showPickerForDate(activity.binding.edtInsuredTo, "", activity.supportFragmentManager)
            }
            else -> {
                // Every action value not matched above, not only one specific value, opens the
                // date helper for the date-of-credentials field.
                AppUtils.showPickerForDate(activity.binding.edtDateofCred, "", activity.supportFragmentManager)
            }
        }
    }
}
