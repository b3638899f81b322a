/*
 * Handles clicks on the SMS two-step verification screen, with the integer kind choosing the
 * action: kind 0 opens a searchable country phone code picker, kind 1 checks the country code and
 * mobile number and asks the server to send a code, and every other kind submits the entered code
 * for checking. Both network branches read their inputs from the shared SmsVerificationActivity,
 * build a string-keyed map, encrypt the mobile number and codes with CryptoUtils.encryptRsa, and
 * hand the call to ApiRequestHelper.execute with a callback object that receives the result.
 */
package app.clicks

import app.crypto.CryptoUtils
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilterableListAdapter
import app.network.ApiRequestHelper
import app.api.HttpUtils
import app.doctors.TextChangeWatcher
import utils.AppUtils
import com.britetor.R
import com.britetor.models.CountryPhoneCode
import com.britetor.two_step_auth.SmsVerificationActivity
import com.google.android.gms.internal.measurement.J1_2

/**
 * Every branch reads and writes fields and bindings of this activity; kind is fixed for each
 * listener instance.
 */
class SmsVerificationClickListener(val activity: SmsVerificationActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        when(kind){

            0 -> {
                // Copying allPhoneCodes into countryPhoneCodes each time the picker opens gives
                // the new adapter the whole list; when allPhoneCodes is empty the previous
                // countryPhoneCodes is kept.
                if (this.activity.allPhoneCodes.isNotEmpty()) {
                    this.activity.countryPhoneCodes = this.activity.allPhoneCodes.toList()
                }

                val dialogPhoneCode: Dialog = Dialog(this.activity)
                dialogPhoneCode.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogPhoneCode.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                val bindingDialog = LayoutInflater.from(this.activity).inflate(R.layout.popup_phone_code, null)
                dialogPhoneCode.setContentView(bindingDialog)
                // The transparent background and MATCH_PARENT width and height make the dialog
                // fill the screen.
                dialogPhoneCode.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                val etSearchCountry = bindingDialog.findViewById<AppCompatEditText>(R.id.etSearchCountry)
                val tvHeading = bindingDialog.findViewById<TextView>(R.id.tvHeading)
                val rvCountryCode = bindingDialog.findViewById<RecyclerView>(R.id.rvCountryCode)
                val imgClose = bindingDialog.findViewById<AppCompatImageView>(R.id.imgClose)


                tvHeading.text = this.activity.getString(R.string.phone_code)
                rvCountryCode.layoutManager = LinearLayoutManager(this.activity)
                val originalList = this.activity.countryPhoneCodes
                @Suppress("UNCHECKED_CAST")
                val mutableList = originalList as MutableList<CountryPhoneCode>
                val listener = J1_2(this.activity, 27, dialogPhoneCode)

                // The adapter is stored on the activity, where code given only the activity can
                // reach it; the search field's watcher below is built from the activity and kind
                // 3.
                this.activity.countryAdapter = FilterableListAdapter(mutableList, listener)

                rvCountryCode.adapter = this.activity.countryAdapter

                etSearchCountry.addTextChangedListener(TextChangeWatcher(this.activity, 3))
                // The close icon reuses ActionClickListener kind 1, which dismisses this dialog.
                imgClose.setOnClickListener(ActionClickListener(dialogPhoneCode, 1))
                dialogPhoneCode.show()
            }

            1 -> {
                // Checks run in order and each failure shows one toast and returns: a missing
                // country code is reported before an empty mobile number, and a null userData
                // returns with no message and no request.
                if (this.activity.countryCode.isEmpty()) {
                    AppUtils.showToast(
                        this.activity,
                        this.activity.getString(R.string.please_select_country_code),
                        false,
                        false
                    )
                    return
                } else if (this.activity.binding.mobileInput.text.toString().isEmpty()) {
                    AppUtils.showToast(
                        this.activity,
                        this.activity.getString(R.string.please_enter_mobile_number),
                        false,
                        false
                    )
                    return
                } else if (this.activity.userData != null) {

                    val callSendVerificationObject = HashMap<String?, Any?>()

                    val userType = this.activity.userData!!.userType
                    callSendVerificationObject.put("userRoleTypeID", userType)
                    callSendVerificationObject.put("countryCodeID", this.activity.countryCodeId)
                    callSendVerificationObject.put("countryCode", this.activity.countryCode)
                    // Spaces are removed before encryption, so an entry of 98 765 43210 is sent as
                    // the encrypted form of 9876543210.
                    callSendVerificationObject.put(
                        "mobilenumber",
                        CryptoUtils.encryptRsa(
                            this.activity.binding.mobileInput.text.toString().replace(
                                " ",
                                ""
                            )
                        )
                    )
                    callSendVerificationObject.put("clientIP", "")
                    callSendVerificationObject.put("verificationCode", "")
                    callSendVerificationObject.put("sendSMS", true)
                    val userEmail: String? = this.activity.userData!!.email
                    callSendVerificationObject.put("email", userEmail)
                    callSendVerificationObject.put(
                        "chkRemeber",
                        this.activity.binding.rememberCheckBox.isChecked
                    )
                    // The !! throws when userData has no isGoogleAuthconfig value, so no request
                    // is sent in that case.
                    val isGoogleAuth: Boolean = this.activity.userData?.isGoogleAuthconfig!!
                    callSendVerificationObject.put("isGoogleAuthconfig", isGoogleAuth)
                    // This request sends fixed false values for isGoogleAuth and enforce2FA; only
                    // the verify branch below reads those two flags from userData.
                    callSendVerificationObject.put("isGoogleAuth", false)
                    callSendVerificationObject.put("enforce2FA", false)
                    callSendVerificationObject.put("apiVerificationCode", "")

                    val apiService = HttpUtils.createApiService(this.activity)
                    val call = apiService.sendVerificationCode(callSendVerificationObject)
                    // The response goes to a MultiCallback built with the activity and kind 0; the
                    // two true flags are passed to ApiRequestHelper.execute.
                    ApiRequestHelper.execute(call, MultiCallback(this.activity, 0), this.activity, true, true)
                    return
                } else {
                    return
                }
            }

            else ->{

                // Only the code field is checked here; the mobile number, country code and
                // userData are read as they stand, and userData!! throws if it is null.
                if (this.activity.binding.codeInput.text.toString().isEmpty()) {

                    val message = this.activity.getString(R.string.please_provide_verification_code)
                    AppUtils.showToast(this.activity, message, false, false)
                    return

                } else {
                    val callVerifyObject = HashMap<String?, Any?>()
                    val userType = this.activity.userData!!.userType
                    callVerifyObject.put("userRoleTypeID", userType)
                    callVerifyObject.put("countryCodeID", this.activity.countryCodeId)
                    callVerifyObject.put("countryCode", this.activity.countryCode)
                    callVerifyObject.put(
                        "mobilenumber", CryptoUtils.encryptRsa(
                            this.activity.binding.mobileInput.text.toString().replace(" ", "")
                        )
                    )
                    callVerifyObject.put("clientIP", "")
                    callVerifyObject.put("sendSMS", true)
                    val userEmail: String? = this.activity.userData!!.email
                    callVerifyObject.put("email", userEmail)
                    // Unlike the send request, this one carries the typed code, encrypted, as
                    // verificationCode.
                    callVerifyObject.put(
                        "verificationCode",
                        CryptoUtils.encryptRsa(this.activity.binding.codeInput.text.toString())
                    )
                    callVerifyObject.put(
                        "chkRemeber",
                        this.activity.binding.rememberCheckBox.isChecked
                    )
                    val isGoogleAuth: Boolean = this.activity.userData?.isGoogleAuthconfig!!
                    callVerifyObject.put("isGoogleAuthconfig", isGoogleAuth)
                    // isGoogleAuth and enforce2FA come from userData here, and each !! throws when
                    // its value is null.
                    val isGoogleAuths: Boolean = this.activity.userData?.isGoogleAuth!!
                    callVerifyObject.put("isGoogleAuth", isGoogleAuths)
                    val enforce: Boolean = this.activity.userData?.enforce2FA!!
                    callVerifyObject.put("enforce2FA", enforce)
                    // The activity's verificationInput is also encrypted and sent, as
                    // apiVerificationCode.
                    callVerifyObject.put(
                        "apiVerificationCode",
                        CryptoUtils.encryptRsa(this.activity.verificationInput)
                    )
                    Log.e("===", "callVerifySMS")

                    val apiService = HttpUtils.createApiService(this.activity)
                    val call = apiService.verifySms(callVerifyObject)
                    // The result goes to SmsVerificationCallback built with kind 1, while the send
                    // branch uses MultiCallback.
                    ApiRequestHelper.execute(call, SmsVerificationCallback(this.activity, 1), this.activity, true, true)
                    return
                }
            }
        }
    }
}
