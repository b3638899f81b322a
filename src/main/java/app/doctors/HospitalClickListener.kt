/*
 * Handles every click on the hospital doctor-detail screen by dispatching on an integer action
 * code fixed when the listener is built, and works only through the activity it holds. Depending
 * on the code it switches the form between viewing and editing, validates the fields and copies
 * them into the activity's update request before sending it, or opens a date or list picker. Edit
 * state lives in the activity's editMode, where 0 means viewing and 1 means editing, so cancel and
 * save depend on earlier clicks. List pickers read the activity's shared pickerItems, which is
 * filled just before they are shown.
 */
package app.doctors

import android.view.View
import android.widget.TextView

import app.network.ApiRequestHelper
import app.api.HttpUtils
import app.booking.ActivityResultCallback
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity
import com.britetor.models.BillMethodDataList
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
/**
 * One instance serves one control, so the same class can be attached to many views, each with its
 * own action code.
 */
class HospitalClickListener(
    private val activity: DoctorDetailHospitalActivity,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is used only by action 8 and the fallback branch, which pass it to
     * showHospitalPicker; any code outside 0 to 8 opens the hospital type picker.
     */
    override fun onClick(v: View?) {
        val a = activity
        when (action) {
            // Rebinding the stored doctorDetail throws away unsaved edits before editing ends; if
            // doctorDetail is null the typed values stay on screen but editing still ends.
            0 -> { // Cancel editing, or go back when not editing
                if (a.editMode == 1) {
                    a.doctorDetail?.let { a.bindDetailToForm(it) }
                    a.setEditing(false)
                } else {
                    a.onBackPressedDispatcher.onBackPressed()
                }
            }
            // The non-null assertion throws if hospitalDialog is null, so this action may only be
            // attached while the dialog exists.
            1 -> { // Close the hospital dialog
                a.hospitalDialog!!.dismiss()
            }
            // The first click in view mode only turns on editing, and a click in edit mode saves;
            // any other editMode value does nothing.
            2 -> { // Start editing, or validate and save
                if (a.editMode == 0) {
                    a.setEditing(true)
                } else if (a.editMode == 1) {
                    // Checks run in order and only the first failing one shows its toast, so a
                    // missing first name hides a bad email. Nothing is sent until every check
                    // passes. Both email fields must pass isValidEmail, while the provider number
                    // is checked only when it is non-empty.
                    when {
                        a.binding.twelfthEditText.text.toString().length == 0 ->
                            AppUtils.showToast(a, a.getString(R.string.str_first_name_error), false, false)
                        a.binding.surnameEditText.text.toString().length == 0 ->
                            AppUtils.showToast(a, a.getString(R.string.str_surname_error), false, false)
                        !AppUtils.isValidEmail(a.binding.twentySecondEditText.text.toString()) ->
                            AppUtils.showToast(a, a.getString(R.string.invalidemail), false, false)
                        !AppUtils.isValidEmail(a.binding.twentyThirdEditText.text.toString()) ->
                            AppUtils.showToast(a, a.getString(R.string.invalidemail), false, false)
                        a.binding.ninthTextView.text.toString().isEmpty() ->
                            AppUtils.showToast(a, a.getString(R.string.gender_error), false, false)
                        a.binding.sixteenthEditText.text.toString().length > 0 &&
                            !AppUtils.isValidProviderNumber(a.binding.sixteenthEditText.text.toString()) ->
                            AppUtils.showToast(a, a.getString(R.string.prvoider), false, false)
                        else -> {
                            // parseInt throws NumberFormatException if fourthTextView does not
                            // hold a whole number, and this happens before any other field is set.
                            a.requireUpdateRequest().setDocId(Integer.parseInt(a.binding.fourthTextView.text.toString()))
                            a.requireUpdateRequest().setTitle(a.binding.twentiethEditText.text.toString())
                            a.requireUpdateRequest().setFirstName(a.binding.twelfthEditText.text.toString())
                            a.requireUpdateRequest().setSurname(a.binding.surnameEditText.text.toString())
                            a.requireUpdateRequest().setAddress(a.binding.thirdEditText.text.toString())
                            a.requireUpdateRequest().setAddress1(a.binding.fourthEditText.text.toString())
                            a.requireUpdateRequest().setCity(a.binding.eighteenthEditText.text.toString())
                            a.requireUpdateRequest().setState(a.binding.twentySixthEditText.text.toString())
                            a.requireUpdateRequest().setZipCode(a.binding.fifteenthEditText.text.toString())
                            // Phone and fax go through stripPhoneFormatting, while the mobile
                            // number below only has its dashes removed.
                            a.requireUpdateRequest().setPhone(AppUtils.stripPhoneFormatting(a.binding.thirteenthEditText.text.toString()))
                            a.requireUpdateRequest().setFax(AppUtils.stripPhoneFormatting(a.binding.eleventhEditText.text.toString()))
                            a.requireUpdateRequest().setCMobile(a.binding.ninthEditText.text.toString().replace("-", ""))
                            a.requireUpdateRequest().setEmailAddress(a.binding.twentySecondEditText.text.toString())
                            a.requireUpdateRequest().setEmailAddressCC(a.binding.twentyThirdEditText.text.toString())
                            a.requireUpdateRequest().setQualification(a.binding.seventeenthEditText.text.toString())
                            if (a.binding.firstCheckBox.isChecked) {
                                a.requireUpdateRequest().setActive(1)
                            } else {
                                a.requireUpdateRequest().setActive(0)
                            }
                            // Location comes from the loaded doctorDetail, not from the form, and
                            // is null when either the detail or its location is null.
                            a.requireUpdateRequest().setLocation(
                                a.doctorDetail?.location?.let { it.toInt() }
                            )
                            a.requireUpdateRequest().setProvider(a.binding.sixteenthEditText.text.toString())
                            // Each optional date is set only when its field has text, so empty
                            // text never reaches toIsoDateTime.
                            if (!a.binding.secondTextView.text.toString().isEmpty()) {
                                a.requireUpdateRequest().setDob(
                                    AppUtils.toIsoDateTime(a.binding.secondTextView.text.toString())
                                )
                            }
                            // Dashes are removed from the ABN, BSB and account number, so "12-345"
                            // is sent as "12345".
                            a.requireUpdateRequest().setAbn(
                                a.binding.tenthEditText.text.toString().replace("-", "")
                            )
                            a.requireUpdateRequest().setSpecialityWA(a.specialityWaCode)
                            a.requireUpdateRequest().setSpeciality(a.specialityCode)
                            // The spinner position indexes billMethods directly, so the spinner
                            // items must be in the same order as billMethods. With no bill
                            // methods, this field is not set.
                            if (a.billMethods.isNotEmpty()) {
                                a.requireUpdateRequest().setDoctypehos(
                                    (a.billMethods[a.binding.firstSpinner.selectedItemPosition] as BillMethodDataList).getCode()
                                )
                            }
                            a.requireUpdateRequest().setAhprn(a.binding.fifthEditText.text.toString())
                            if (!a.binding.edtExpDate.text.toString().isEmpty()) {
                                a.requireUpdateRequest().setAphrAexpiry(
                                    AppUtils.toIsoDateTime(a.binding.edtExpDate.text.toString())
                                )
                            }
                            a.requireUpdateRequest().setOccupation(a.binding.secondCheckBox.isChecked)
                            a.requireUpdateRequest().setCinsurance(a.binding.twentyFourthEditText.text.toString())
                            a.requireUpdateRequest().setCpolicyno(a.binding.fourteenthEditText.text.toString())
                            if (!a.binding.edtInsuredTo.text.toString().isEmpty()) {
                                a.requireUpdateRequest().setDinsuto(
                                    AppUtils.toIsoDateTime(a.binding.edtInsuredTo.text.toString())
                                )
                            }
                            a.requireUpdateRequest().setAccountName(a.binding.secondEditText.text.toString())
                            a.requireUpdateRequest().setBsbNo(a.binding.twentyFirstEditText.text.toString().replace("-", ""))
                            a.requireUpdateRequest().setAccountNo(a.binding.firstEditText.text.toString().replace("-", ""))
                            a.requireUpdateRequest().setBankName(a.binding.seventhEditText.text.toString())
                            a.requireUpdateRequest().setBankAddress(a.binding.sixthEditText.text.toString())
                            if (!a.binding.edtDateofCred.text.toString().isEmpty()) {
                                a.requireUpdateRequest().setCredentialsFrom(
                                    AppUtils.toIsoDateTime(a.binding.edtDateofCred.text.toString())
                                )
                            }
                            if (!a.binding.edtExpirydate.text.toString().isEmpty()) {
                                a.requireUpdateRequest().setCredentialsTo(
                                    AppUtils.toIsoDateTime(a.binding.edtExpirydate.text.toString())
                                )
                            }
                            a.requireUpdateRequest().setCategory(a.binding.eighthEditText.text.toString())
                            a.requireUpdateRequest().setNotes(a.binding.twentyFifthEditText.text.toString())
                            a.requireUpdateRequest().toString()
                            // The filled request goes out through the API service, and the reply
                            // is handled by ResponseCallback with code 0.
                            ApiRequestHelper.execute(
                                HttpUtils.createApiService(a).updateDoctorDetailHospital(a.requireUpdateRequest()),
                                ResponseCallback(a, 0),
                                a,
                                true,
                                true
                            )
                        }
                    }
                }
            }
            // The picker allows only dates up to today. It opens on the date already shown, or on
            // today when the field is empty.
            3 -> { // Date of birth picker
                val saveDate = DoctorDetailHospitalActivity.defaultIndex
                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                AppUtils.setAustralianLocale(a)
                val builder5 = MaterialDatePicker.Builder.datePicker()
                builder5.setTitleText("SELECT A DATE")
                builder5.setTheme(R.style.CustomMaterialDatePicker)
                // Because of precedence, 24.times(60).times(60).times(1000) is evaluated first and
                // gives 86,400,000 ms per day, which then multiplies the Long epoch day. For
                // example, 1970-01-03 is epoch day 2 and opens at 172,800,000 ms, midnight UTC.
                builder5.setSelection(if (a.binding.secondTextView.text.isNotEmpty()) {
                    AppUtils.parseDate(a.binding.secondTextView.text.toString()).toEpochDay() * 24
                        .times(60)
                        .times(60)
                        .times(1000)
                } else {
                    MaterialDatePicker.todayInUtcMilliseconds()
                })
                builder5.setCalendarConstraints(constraintsBuilder.build())
                val materialDatePicker = builder5.build()
                materialDatePicker.show(a.supportFragmentManager, "MATERIAL_DATE_PICKER")
                val callback5 = ActivityResultCallback(a, 3)
                // The chosen date is delivered only when the positive button is pressed, through
                // CallbackForwarder wrapping an ActivityResultCallback built with code 3.
                materialDatePicker.addOnPositiveButtonClickListener(CallbackForwarder(1, callback5))
            }
            4 -> { // AHPRA expiry date picker
                val saveDate = DoctorDetailHospitalActivity.defaultIndex
                // Actions 4 to 7 each pass their own date field to the shared AppUtils picker
                // helper, with an empty second argument.
                AppUtils.showPickerForDate(a.binding.edtExpDate, "", a.supportFragmentManager)
            }
            5 -> { // Insured-to date picker
                val saveDate = DoctorDetailHospitalActivity.defaultIndex
                AppUtils.showPickerForDate(a.binding.edtInsuredTo, "", a.supportFragmentManager)
            }
            6 -> { // Credentials-from date picker
                val saveDate = DoctorDetailHospitalActivity.defaultIndex
                AppUtils.showPickerForDate(a.binding.edtDateofCred, "", a.supportFragmentManager)
            }
            7 -> { // Credentials-to date picker
                val saveDate = DoctorDetailHospitalActivity.defaultIndex
                AppUtils.showPickerForDate(a.binding.edtExpirydate, "", a.supportFragmentManager)
            }
            8 -> { // Location picker
                // Location items replace pickerItems only when there are some. Otherwise the list
                // left from the previous picker stays in pickerItems and is what
                // showHospitalPicker receives.
                if (a.locationItems.isNotEmpty()) {
                    a.pickerItems = a.locationItems.toMutableList()
                }
                // The cast requires the clicked view to be a TextView. Here true is passed, while
                // the type branch below passes false.
                a.showHospitalPicker(v as TextView, true)
            }
            else -> { // Hospital type picker, dropping the first entry
                // For hospitalTypes [X, A, B] the picker gets [A, B], and hospitalTypes keeps all
                // three entries because only the copy is trimmed. When the list is empty,
                // pickerItems keeps its previous contents.
                if (a.hospitalTypes.isNotEmpty()) {
                    val filteredItems = a.hospitalTypes.toMutableList()
                    // The picker shows a copy without the blank first entry. Any action other than 0
                    // to 8 lands in this branch.
                    filteredItems.removeAt(0)
                    a.pickerItems = filteredItems.toMutableList()
                }
                a.showHospitalPicker(v as TextView, false)
            }
        }
    }

}
