/*
 * Handles Retrofit responses for the appointment detail screen, with the constructor's mode
 * choosing which body type is expected and how the activity is updated: 0 is the booking result, 1
 * the doctor clinic details, 2 the referral methods, 3 the previous referral data, and any other
 * value the bill-method list and its dialog. The handlers write straight into the activity's
 * public lists, view bindings and fields. Mode 2 chains a second request whose callback uses mode
 * 4, so the add-referral dialog opens only after both lists are filled. On failure, every mode
 * shows the throwable's message as a toast.
 */
package app.appointment

import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.api.HttpUtils
import app.booking.ClickHandler
import utils.AppUtils
import com.google.gson.Gson
import app.network.ApiRequestHelper
import com.britetor.R
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity
import com.britetor.models.BillMethodData
import com.britetor.models.BillMethodDataList
import com.britetor.models.DoctorDetailsClinicData
import com.britetor.models.MakeAppointmentData
import com.britetor.models.MakeAppointmentDataDetails
import com.britetor.models.PreviousRefData
import com.britetor.models.PreviousRefDataDetails
import com.google.android.material.button.MaterialButton

/**
 * The mode is fixed at construction, so each instance serves one kind of request and keeps the
 * activity for as long as the call is pending.
 */
class AppointmentResponseHandler(
    private val activity: AppointmentDetailActivity,
    private val mode: Int
) : Callback<Any> {

    /**
     * Dispatch looks only at mode, and each handler casts the body to its own model, so a mode
     * paired with a different request fails at that cast.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (mode) {
            0 -> handleBookingResponse(response, activity)
            1 -> handleDoctorDetailClinicResponse(response, activity)
            2 -> handleBillMethodResponse(response, activity)
            3 -> handlePrevReferringDrResponse(response, activity)
            else -> handleDateTypeResponse(response, activity)
        }
    }

    /**
     * Every branch does the same thing and toasts the throwable's message, which may be null.
     */
    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        when (mode) {
            0 -> AppUtils.showMessageToast(activity, throwable.message)
            1 -> AppUtils.showMessageToast(activity, throwable.message)
            2 -> AppUtils.showMessageToast(activity, throwable.message)
            3 -> AppUtils.showMessageToast(activity, throwable.message)
            else -> AppUtils.showMessageToast(activity, throwable.message)
        }
    }

    private fun handleBookingResponse(
        response: Response<Any>,
        activity: AppointmentDetailActivity
    ) {
        // A null body leaves this null, so the code check fails and the else branch shows the
        // message toast.
        val make_appointment = response.body() as MakeAppointmentData?
        if (make_appointment?.code == "200") {
            // A showdialogue of 1 asks for confirmation before the result is applied, and any
            // other value applies it at once.
            if (make_appointment?.data?.showdialogue == 1) {
                var msg = make_appointment?.data?.dialoguemsg.toString()
                var ok = "OK"
                var cancel = ""
                // A buttontype of "2" turns the single OK button into a Yes/No pair. Otherwise the
                // cancel label stays empty.
                if (make_appointment?.data?.buttontype == "2") {
                    ok = "Yes"
                    cancel = "No"
                }
                AppUtils.showTwoButtonDialog(
                    activity,
                    msg,
                    ok,
                    cancel,
                    { _ ->
                        activity.runOnUiThread({
                            // Only the positive button applies the result, and the negative
                            // callback does nothing, so declining leaves the screen as it was. The
                            // cast throws if data is null.
                            activity.handleAppointmentResult(make_appointment?.data as MakeAppointmentDataDetails)
                        })
                    }, { _ -> })
            } else {
                // An empty or null message skips the toast, but the result is still applied below.
                if (!TextUtils.isEmpty(make_appointment?.message)) {
                    AppUtils.showToast(
                        activity,
                        make_appointment?.message.toString(),
                        true,
                        false
                    )
                }
                activity.handleAppointmentResult(make_appointment?.data as MakeAppointmentDataDetails)
            }
        } else {
            AppUtils.showToast(activity, make_appointment?.message.toString(), false, false)
        }
    }

    private fun handleDoctorDetailClinicResponse(
        response: Response<Any>,
        activity: AppointmentDetailActivity
    ) {
        // A null body fails the code check and goes to the toast branch.
        val doctor_clinic_new = response.body() as DoctorDetailsClinicData?
        if (doctor_clinic_new?.code == "200") {
            // The clinic data is serialized to JSON and saved in the encrypted preferences under
            // "pref_doc_detail_clinic". The Intent below carries no extras.
            val modelDataObjData = Gson().toJson(doctor_clinic_new?.data).toString()
            if (!TextUtils.isEmpty("pref_doc_detail_clinic")) {
                val masterKeyAlias = AppUtils.getOrCreateMasterKey()
                val editor = AppUtils.openSecurePrefs(activity, "Security_Prefs", masterKeyAlias).edit()
                editor.putString("pref_doc_detail_clinic", modelDataObjData)
                // commit writes synchronously, so the value is saved before the next activity is
                // started.
                editor.commit()
            }
            var intent =
                Intent(activity, DoctorDetailClinicActivity::class.java)
            activity.startActivity(intent)
        } else {
            AppUtils.showToast(activity, doctor_clinic_new?.message.toString(), false, false)
        }
    }

    private fun handleBillMethodResponse(
        response: Response<Any>,
        activity: AppointmentDetailActivity
    ) {
        // Only a 200 response changes anything. Other codes leave the lists as they were and show
        // no toast.
        val bill_methods_dr = response.body() as BillMethodData?
        if (bill_methods_dr?.code == "200") {
            activity.referralMethods.clear()
            activity.referralMethods = bill_methods_dr?.data as MutableList<BillMethodDataList>
            activity.referralMethodItems.clear()
            val count = activity.referralMethods.size
            // This builds one CommonConstants per referral method, in the same order, so spinner
            // position i maps to referralMethods[i]. An empty list gives an empty range and no
            // items.
            for (i in 0..count - 1) {
                val ct: CommonConstants = CommonConstants(
                    activity.referralMethods.get(i).id,
                    activity.referralMethods.get(i).description
                )
                activity.referralMethodItems.add(ct)
            }
            // This requests getReferringDrs with blank dDno and locationID and isFlagLocation 0.
            // Its response goes to mode 4, which builds the bill-method list and may open the
            // dialog.
            var map: HashMap<String, Any> = HashMap()
            map.put("dDno", "")
            map.put("locationID", "")
            map.put("isFlagLocation", 0)
            val requestData = HttpUtils.createApiService(
                activity
            ).getReferringDrs(map)
            ApiRequestHelper.execute(
                requestData,
                AppointmentResponseHandler(activity, 4),
                activity,
                true,
                true
            )
        }
    }

    private fun handlePrevReferringDrResponse(
        response: Response<Any>,
        activity: AppointmentDetailActivity
    ) {
        val prev_referring_dr = response.body() as PreviousRefData?
        if (prev_referring_dr?.code == "200") {
            // data is cast to a non-null type, so a 200 response without data throws here.
            val data = prev_referring_dr?.data as PreviousRefDataDetails
            activity.refNo = data.refno
            activity.providerNumber = data.providernumber
            // The name goes through a two-argument format string with an empty second argument. An
            // empty name clears the label.
            if (!TextUtils.isEmpty(data.refdocfullname)) {
                activity.viewBinding.labelSeventeen.setText(
                    activity.resources.getString(
                        R.string.p4_with_one_spaces_with_two_strings,
                        data.refdocfullname,
                        ""
                    )
                )
            } else {
                activity.viewBinding.labelSeventeen.setText("")
            }
            // A non-empty date that fails isValidDate leaves the label's earlier text in place.
            // Only an empty date clears it.
            if (!TextUtils.isEmpty(data.sSrefdate)) {
                if (AppUtils.isValidDate(data.sSrefdate)) {
                    activity.viewBinding.labelSixteen.setText(data.sSrefdate)
                }
            } else {
                activity.viewBinding.labelSixteen.setText("")
            }
            // The first-visit date in labelEight follows the same rule.
            if (!TextUtils.isEmpty(data.sSreffirstv)) {
                if (AppUtils.isValidDate(data.sSreffirstv)) {
                    activity.viewBinding.labelEight.setText(data.sSreffirstv)
                }
            } else {
                activity.viewBinding.labelEight.setText("")
            }
            var refPeriod = ""
            // A period of 0 shows as an empty field instead of "0", while 12 shows "12".
            if (data.refperiod != 0) {
                refPeriod = data.refperiod.toString()
            }
            activity.viewBinding.inputThree.setText(
                refPeriod
            )
            activity.viewBinding.labelEighteen.text = data.reftoName
            activity.refTo = data.refto
            // The checkbox is checked exactly when refto equals 9999.
            activity.viewBinding.checkBox.isChecked = (data.refto == 9999)
            // Both update calls run after every field above is set. applyDocType runs last, and
            // only when appointmentDetail and its doctype are both present.
            activity.updateReferralViews()
            activity.updateReferralInputs()
            if (activity.appointmentDetail != null && activity.appointmentDetail?.doctype != null) {
                activity.applyDocType(activity.appointmentDetail?.doctype!!)
            }
        }
    }

    private fun handleDateTypeResponse(
        response: Response<Any>,
        activity: AppointmentDetailActivity
    ) {
        // The body is parsed as the same BillMethodData shape as in mode 2, but the result fills
        // the bill-method lists.
        val date_type_data = response.body() as BillMethodData?
        if (date_type_data?.code == "200") {
            activity.billMethods.clear()
            activity.billMethods = date_type_data?.data as MutableList<BillMethodDataList>
            // A blank ("", "") entry goes in at index 0, so the spinner starts with an empty
            // choice and the real methods shift by one. For example, three methods from the server
            // become four items.
            activity.billMethods.add(0, BillMethodDataList("", ""))
            activity.billMethodItems.clear()
            val count = activity.billMethods.size
            for (i in 0..count - 1) {
                val ct: CommonConstants = CommonConstants(
                    activity.billMethods.get(i).id,
                    activity.billMethods.get(i).description
                )
                activity.billMethodItems.add(ct)
            }

            // billMethodItems always holds at least the blank entry here, so whether the dialog
            // opens depends on referralMethodItems, which means on mode 2 having returned methods.
            if (activity.referralMethodItems.isNotEmpty() && activity.billMethodItems.isNotEmpty()) {
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.bg_dialog_fill_details,
                    null)
                var btnYes = dialogView.findViewById(R.id.btn_Submit) as MaterialButton
                var btnCancel =
                    dialogView.findViewById(com.britetor.R.id.btnCancel) as MaterialButton
                var btnCloseDialog: TextView =
                    dialogView.findViewById(com.britetor.R.id.txtClose) as TextView
                var tvTitle: TextView =
                    dialogView.findViewById(com.britetor.R.id.dialog_title) as TextView
                // The new bottom sheet is stored on the activity and replaces any earlier one.
                // setCancelable(false) stops back press and outside touches from dismissing it.
                activity.bottomSheetDialogAddRefDoc = BottomSheetDialog(activity)
                activity.bottomSheetDialogAddRefDoc.setContentView(dialogView)
                activity.bottomSheetDialogAddRefDoc.setCancelable(false)
                activity.bottomSheetDialogAddRefDoc.show()
                tvTitle.setFilters(arrayOf(AppUtils.sharedHelper))
                // Submit uses click mode 21, close uses 22, and cancel uses ClickHandler mode 14
                // with the dialog view. The spinners are filled after show().
                btnYes.setOnClickListener(AppointmentClickListener(activity,
                    21))
                var spinnerReferral: AppCompatSpinner =
                    dialogView.findViewById(com.britetor.R.id.spinner1)
                // The referral spinner gets referralMethodItems, and the bill spinner gets
                // billMethodItems with its blank first entry.
                activity.setUpDialogSpinner(dialogView, spinnerReferral, activity.referralMethodItems)
                var spinnerBillMethod: AppCompatSpinner =
                    dialogView.findViewById(com.britetor.R.id.spinnerBillMethod)
                activity.setUpDialogSpinner(dialogView, spinnerBillMethod, activity.billMethodItems)
                btnCloseDialog.setOnClickListener(AppointmentClickListener(activity,
                    22))
                btnCancel.setOnClickListener(ClickHandler(activity,
                    14,
                    dialogView))
            }
        }
    }
}
