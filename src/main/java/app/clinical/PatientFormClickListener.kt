/*
 * Dispatches clicks from the patient detail screen to one action chosen by the integer mode given
 * at construction, working directly on the fragment's binding, option lists and shared fields such
 * as patientData, userData, patRefId and the update-patient object. Saving (mode 14) validates the
 * form, copies every field onto the update object and posts it. Mode 9 validates the inputs of an
 * eligibility check before posting it. Several modes chain through dialogs that build a new
 * listener of this class with another mode: 7 leads to 22, 12 leads to 20, and 20 leads to 26.
 * Network replies go to callbacks that are handed the fragment and a small selector number.
 */
package app.clinical

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.api.HttpUtils
import app.dialog.DialogDismissListener
import app.listener.ButtonClickListener
import api.ApiService
import app.network.HeaderInterceptor
import app.network.ApiRequestHelper.enqueue as executeApiCall
import app.crypto.CryptoUtils
import com.britetor.R
import app.client.ApiClient
import app.clinical.ViewEnabler
import app.clinical.ViewEnabler as ViewReEnabler
import utils.AppUtils
import app.form.CameraGalleryClickListener
import app.form.DismissClickListener2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * One instance performs one action, fixed by mode. Modes 0 to 28 have their own branches, and any
 * other value falls through to the referral-to dropdown request. Many views are found by numeric
 * id under a binding section's root view, so each lookup needs that id to exist in the inflated
 * hierarchy.
 */
class PatientFormClickListener(
    val fragment: PatientDetailFragment,
    val mode: Int
) : View.OnClickListener {

    // In edit mode validates the form and saves the patient, otherwise opens the options menu
    private fun savePatient(view: View?) {
        with(fragment) {
            // A pageState of 1 selects the save path, and any other value shows the popup menu
            // instead. Every validation failure below shows one toast and stops: later checks sit
            // in else branches or are cut off by a return, so nothing is written to the update
            // object until all checks pass.
            if (pageState == 1) {
                if (binding.inputSeven.text.toString().length == 0) {
                    AppUtils.showToast(requireContext(), getString(2131952287), false, false)
                } else if (binding.inputSix.text.toString().length == 0) {
                    AppUtils.showToast(requireContext(), getString(2131952289), false, false)
                } else {
                    // The two other referral fields are required only when the first referral
                    // field has text. Both failures share one message and return before any field
                    // is copied.
                    if (binding.referralSection.rootView.findViewById<TextView>(2131362355).text.toString().length > 0) {
                        if (binding.referralSection.rootView.findViewById<TextView>(2131362353).text.toString().length == 0) {
                            AppUtils.showToast(requireContext(), getString(2131952410), false, false)
                            return
                        }
                        if (binding.referralSection.rootView.findViewById<TextView>(2131362328).text.toString().length == 0) {
                            AppUtils.showToast(requireContext(), getString(2131952410), false, false)
                            return
                        }
                    }
                    if (!AppUtils.isValidEmail(binding.inputTwo.text.toString())) {
                        AppUtils.showToast(requireContext(), getString(2131952142), false, false)
                    } else {
                        // A blank Medicare number skips validation and is saved as empty. A
                        // non-empty one must pass isValidMedicare or the save stops here.
                        if (!TextUtils.isEmpty(binding.iconEight.rootView.findViewById<EditText>(2131362305).text.toString())) {
                            if (!AppUtils.isValidMedicare(binding.iconEight.rootView.findViewById<EditText>(2131362305).text.toString())) {
                                AppUtils.showToast(requireContext(), getString(2131952305), false, false)
                                return
                            }
                        }
                        // Edit mode is switched off before the request is queued, so the form
                        // leaves edit mode whatever the server later replies.
                        setEditMode(false)
                        getUpdatePatientDetail().setDocumentAlert(binding.alertsSection.rootView.findViewById<EditText>(2131362243).text.toString())
                        getUpdatePatientDetail().setCallergy(binding.alertsSection.rootView.findViewById<EditText>(2131362217).text.toString())
                        getUpdatePatientDetail().setPatalert(binding.alertsSection.rootView.findViewById<EditText>(2131362214).text.toString())
                        getUpdatePatientDetail().setNotes(binding.alertsSection.rootView.findViewById<EditText>(2131362321).text.toString())

                        // Each stored check value is kept only when the check on it returns true.
                        // A null patientData, a null field or a false result all give "", so the
                        // setters below never receive a value that failed the check.
                        val lastMedicareCheck = if (patientData?.lastMedicareCheck?.let { com.bumptech.glide.c_2.x(it) } == true) {
                            patientData?.lastMedicareCheck
                        } else {
                            ""
                        }
                        val lastHealthFundCheck = if (patientData?.lastHealthFundCheck?.let { com.bumptech.glide.c_2.x(it) } == true) {
                            patientData?.lastHealthFundCheck
                        } else {
                            ""
                        }
                        val lopvdva = if (patientData?.lopvdva?.let { com.bumptech.glide.c_2.x(it) } == true) {
                            patientData?.lopvdva
                        } else {
                            ""
                        }
                        val lopvconsession = if (patientData?.lopvconsession?.let { com.bumptech.glide.c_2.x(it) } == true) {
                            patientData?.lopvconsession
                        } else {
                            ""
                        }
                        // The local names map onto differently named setters: lastHealthFundCheck
                        // goes to setLopvhf and lopvconsession goes to setLopvcon.
                        getUpdatePatientDetail().setLopvmed(lastMedicareCheck)
                        getUpdatePatientDetail().setLopvdva(lopvdva)
                        getUpdatePatientDetail().setLopvhf(lastHealthFundCheck)
                        getUpdatePatientDetail().setLopvcon(lopvconsession)

                        // Archive is true only for spinner position 0, and every other position
                        // saves false.
                        if (binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362221).selectedItemPosition == 0) {
                            getUpdatePatientDetail().setArchive(true)
                        } else {
                            getUpdatePatientDetail().setArchive(false)
                        }
                        // The date is converted with toServerDate only when text is present. When
                        // the field is blank the setter is not called, and the update object keeps
                        // whatever value it already held.
                        if (binding.iconEight.rootView.findViewById<TextView>(2131362246).text.toString().isNotEmpty()) {
                            getUpdatePatientDetail().setDecease(
                                AppUtils.toServerDate(binding.iconEight.rootView.findViewById<TextView>(2131362246).text.toString())
                            )
                        }
                        // Each guarded list is indexed by its spinner's selected position only
                        // when the list is non-empty. The position must also lie inside the list,
                        // or the lookup throws IndexOutOfBoundsException.
                        if (survOptions.isNotEmpty()) {
                            getUpdatePatientDetail().setSurv(
                                survOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362377).selectedItemPosition].ccode1
                            )
                        }
                        if (previousToOptions.isNotEmpty()) {
                            val code = previousToOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362363).selectedItemPosition].code
                            getUpdatePatientDetail().setPrvTo(AppUtils.toInteger(code))
                        }
                        if (listNumberOptions.isNotEmpty()) {
                            getUpdatePatientDetail().setLstNum(
                                listNumberOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362342).selectedItemPosition].ID
                            )
                        }
                        if (billMethodOptions.isNotEmpty()) {
                            getUpdatePatientDetail().setBillmethod(
                                billMethodOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362225).selectedItemPosition].code
                            )
                        }
                        // preferredDoctor, ngPrefNo and fundCode are fragment fields set elsewhere
                        // on the screen, not values read from views here.
                        getUpdatePatientDetail().setPrefdr(preferredDoctor)
                        if (locationOptions.isNotEmpty()) {
                            getUpdatePatientDetail().setLocid(
                                AppUtils.toInteger(
                                    locationOptions[binding.locationSection.rootView.findViewById<AppCompatSpinner>(2131362296).selectedItemPosition].code
                                )
                            )
                        }
                        getUpdatePatientDetail().setNgprefno(ngPrefNo)
                        // patRefId starts as the patient's previousReferrals. The !! throws
                        // NullPointerException when patientData or that field is null.
                        patRefId = patientData?.previousReferrals!!
                        // The selected previous referral replaces the value only when the list is
                        // non-empty, previousReferrals is non-zero and the chosen entry's patrefid
                        // is non-zero. For example, previousReferrals 5 with a selected patrefid
                        // of 0 keeps 5, while a selected patrefid of 12 gives 12.
                        if (prevRefList.isNotEmpty()) {
                            if (patientData?.previousReferrals != 0) {
                                if (prevRefList[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362340).selectedItemPosition].patrefid != 0) {
                                    patRefId = prevRefList[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362340).selectedItemPosition].patrefid
                                }
                            }
                        }
                        // patRefId is a fragment field, so the referral save in mode 22 later
                        // sends the value settled here.
                        getUpdatePatientDetail().setPatrefid(patRefId)
                        getUpdatePatientDetail().setPatID(patientData?.patID)
                        getUpdatePatientDetail().setCtitle(binding.titleInput.text.toString())
                        if (sexOptions.isNotEmpty()) {
                            getUpdatePatientDetail().setNsex(
                                AppUtils.toInteger(sexOptions[binding.spinnerSecond.selectedItemPosition].code)
                            )
                        }
                        if (genderOptions.isNotEmpty()) {
                            getUpdatePatientDetail().setGender(
                                AppUtils.toInteger(genderOptions[binding.genderSpinner.selectedItemPosition].code)
                            )
                        }
                        getUpdatePatientDetail().setCgivenname(binding.inputSeven.text.toString())
                        getUpdatePatientDetail().setCinitial(binding.initialInput.text.toString())
                        getUpdatePatientDetail().setCsurname(binding.inputSix.text.toString())
                        getUpdatePatientDetail().setMaiden(binding.maidenNameInput.text.toString())
                        getUpdatePatientDetail().setPrefName(binding.preferredNameInput.text.toString())
                        // Date of birth is converted and set only when typed. When it is blank,
                        // the previous value on the update object stays.
                        if (binding.edtDob.text.toString().isNotEmpty()) {
                            getUpdatePatientDetail().setDdob(AppUtils.toServerDate(binding.edtDob.text.toString()))
                        }
                        getUpdatePatientDetail().setDobestimate(binding.dobEstimateCheckBox.isChecked)
                        getUpdatePatientDetail().setCaddress1(binding.addressInput.text.toString())
                        getUpdatePatientDetail().setCsuburb(binding.inputSixteen.text.toString())
                        getUpdatePatientDetail().setCstate(binding.stateInput.text.toString())
                        getUpdatePatientDetail().setCpostcode(binding.inputNine.text.toString())
                        getUpdatePatientDetail().setCmailadd1(binding.mailAddressInput.text.toString())
                        getUpdatePatientDetail().setCmailsub(binding.mailSuburbInput.text.toString())
                        getUpdatePatientDetail().setCmailstate(binding.mailStateInput.text.toString())
                        getUpdatePatientDetail().setCmailpc(binding.mailPostcodeInput.text.toString())
                        // The mobile number only has its dashes stripped, so "0412-345-678"
                        // becomes "0412345678". The landline and business numbers go through
                        // formatPhone instead.
                        getUpdatePatientDetail().setCmobileno(binding.inputFive.text.toString().replace("-", ""))
                        getUpdatePatientDetail().setCphoneno(AppUtils.formatPhone(binding.phoneInput.text.toString()))
                        getUpdatePatientDetail().setCbusinessphoneno(AppUtils.formatPhone(binding.businessPhoneInput.text.toString()))
                        getUpdatePatientDetail().setCemailaddress(binding.inputTwo.text.toString())
                        getUpdatePatientDetail().setPattype(binding.patientTypeInput.text.toString())
                        getUpdatePatientDetail().setMdid(binding.mdidInput.text.toString())
                        getUpdatePatientDetail().setCmedicareno(binding.iconEight.rootView.findViewById<EditText>(2131362305).text.toString())
                        getUpdatePatientDetail().setCmedicareissue(binding.iconEight.rootView.findViewById<EditText>(2131362352).text.toString())
                        if (binding.iconEight.rootView.findViewById<TextView>(2131362265).text.toString().isNotEmpty()) {
                            getUpdatePatientDetail().setMedexp(binding.iconEight.rootView.findViewById<TextView>(2131362265).text.toString())
                        }
                        // Unlike the guarded lists above, eligibilityOptions and dvaColourOptions
                        // are indexed without an emptiness check. Each must hold an entry at the
                        // selected position, or this throws.
                        getUpdatePatientDetail().setCeligibility(
                            eligibilityOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362829).selectedItemPosition].ccode
                        )
                        getUpdatePatientDetail().setCdvaclaimno(binding.iconEight.rootView.findViewById<EditText>(2131362393).text.toString())
                        getUpdatePatientDetail().setCdvacolour(
                            dvaColourOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362388).selectedItemPosition].code
                        )
                        getUpdatePatientDetail().setCdvaauthno(binding.iconEight.rootView.findViewById<EditText>(2131362249).text.toString())
                        if (binding.iconEight.rootView.findViewById<TextView>(2131362250).text.toString().isNotEmpty()) {
                            getUpdatePatientDetail().setCdvaauthdate(
                                AppUtils.toServerDate(binding.iconEight.rootView.findViewById<TextView>(2131362250).text.toString())
                            )
                        }
                        if (cardTypeOptions.isNotEmpty()) {
                            getUpdatePatientDetail().setNothercard(
                                AppUtils.toInteger(
                                    cardTypeOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362233).selectedItemPosition].value
                                )
                            )
                        }
                        getUpdatePatientDetail().setCothercardno(binding.iconEight.rootView.findViewById<EditText>(2131362232).text.toString())
                        if (binding.iconEight.rootView.findViewById<TextView>(2131362267).text.toString().isNotEmpty()) {
                            getUpdatePatientDetail().setEntitleExp(binding.iconEight.rootView.findViewById<TextView>(2131362267).text.toString())
                        }
                        getUpdatePatientDetail().setCfundcode(fundCode)
                        getUpdatePatientDetail().setCmembershipno(binding.iconEight.rootView.findViewById<EditText>(2131362304).text.toString())
                        getUpdatePatientDetail().setCfundUPI(binding.iconEight.rootView.findViewById<EditText>(2131362386).text.toString())
                        binding.iconEight.rootView.findViewById<View>(2131362403)
                        // Insurance status stores the spinner position as text, not an option
                        // code, so position 2 is saved as "2".
                        getUpdatePatientDetail().setCinsstatus(
                            binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362403).selectedItemPosition.toString()
                        )
                        getUpdatePatientDetail().setCalias(binding.iconEight.rootView.findViewById<EditText>(2131362215).text.toString())
                        getUpdatePatientDetail().setCaliaslastn(binding.iconEight.rootView.findViewById<EditText>(2131362216).text.toString())
                        // With a null userData, both user fields are set to null.
                        getUpdatePatientDetail().setUserType(userData?.userType)
                        getUpdatePatientDetail().setUsername(userData?.userName)

                        // The filled update object is sent as the request body. UpdateCallback
                        // receives the fragment and 2 to handle the reply.
                        val apiCall = HttpUtils.createApiService(requireContext()).updatePatientDetail(getUpdatePatientDetail())
                        executeApiCall(apiCall, UpdateCallback(this, 2), requireActivity(), true, true)
                    }
                }
            } else {
                // The menu is anchored to the fragment's imgMenu view. PatientMenuListener, built
                // with the fragment, handles item selection.
                val popupMenu = PopupMenu(requireActivity(), imgMenu, 8388613, 0, 2132017502)
                popupMenu.menuInflater.inflate(2131689473, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(PatientMenuListener(this))
                popupMenu.show()
            }
        }
    }

    override fun onClick(view: View?) {
        // Each branch is independent, and only the one matching mode runs per click.
        when (mode) {
            0 -> {
                with(fragment) {
                    // Modes 0 to 2 open a dd/MM/yyyy picker on fixed text views. The view opened
                    // here is the one savePatient reads for setCdvaauthdate.
                    val textView = binding.iconEight.rootView.findViewById<TextView>(2131362250)
                    AppUtils.showDatePicker(textView, "dd/MM/yyyy", childFragmentManager)
                }
            }
            1 -> {
                with(fragment) {
                    // This is the date field that mode 9 sends unconverted as "opvdate".
                    val textView = binding.iconEight.rootView.findViewById<TextView>(2131362222)
                    AppUtils.showDatePicker(textView, "dd/MM/yyyy", childFragmentManager)
                }
            }
            2 -> {
                with(fragment) {
                    // This is the date field that savePatient converts for setDecease.
                    val textView = binding.iconEight.rootView.findViewById<TextView>(2131362246)
                    AppUtils.showDatePicker(textView, "dd/MM/yyyy", childFragmentManager)
                }
            }
            3 -> {
                // Mode 3 uses the clicked view itself, so it must be a TextView or the cast throws
                // ClassCastException.
                AppUtils.showDatePicker(view as TextView, "dd/MM/yyyy", fragment.childFragmentManager)
            }
            4 -> {
                // Modes 4, 13 and 21 differ only in the tooltip string shown next to the clicked
                // view.
                fragment.showTooltip(view, fragment.resources.getString(2131952477))
            }
            5 -> {
                with(fragment) {
                    // The picker opens only when both referral fields that savePatient requires
                    // are filled. Otherwise the click does nothing.
                    if (binding.referralSection.rootView.findViewById<TextView>(2131362355).text.isNotEmpty() && binding.referralSection.rootView.findViewById<TextView>(2131362353).text.isNotEmpty()) {
                        AppUtils.showDatePicker(view as TextView, "dd/MM/yyyy", childFragmentManager)
                    }
                }
            }
            6 -> {
                fragment.applyTintState(tint = true)
            }
            7 -> {
                // Confirming runs a new listener in mode 22, which posts saveReferral. Dismissing
                // is handled by DialogDismissListener with 2.
                AppUtils.showConfirmDialog(
                    context = fragment.requireContext(),
                    title = fragment.getString(2131952061),
                    message = fragment.getString(2131952502),
                    confirmText = fragment.getString(2131951973),
                    onConfirm = PatientFormClickListener(fragment, 22),
                    onDismiss = DialogDismissListener(2)
                )
            }
            8 -> {
                with(fragment) {
                    // isSearching is set before the tint is applied and the search fields are
                    // cleared.
                    isSearching = true
                    applyTintState(tint = true)
                    clearSearchFields()
                }
            }
            9 -> {
                with(fragment) {
                    val binding = fragment.binding
                    // Dashes are removed before the 10-character check further down, so
                    // "1234-56789-0" counts as 10.
                    val medicareNumber = binding.iconEight.rootView.findViewById<EditText>(2131362305).text.toString().replace("-", "")
                    val ref = binding.iconEight.rootView.findViewById<EditText>(2131362352).text.toString()
                    val dvaNumber = binding.iconEight.rootView.findViewById<EditText>(2131362393).text.toString()
                    val dob = binding.edtDob.text.toString()
                    val firstName = binding.inputSeven.text.toString()
                    val familyName = binding.inputSix.text.toString()
                    val alias = binding.iconEight.rootView.findViewById<EditText>(2131362215).text.toString()
                    val aliasLast = binding.iconEight.rootView.findViewById<EditText>(2131362216).text.toString()
                    val fundMemberNumber = binding.iconEight.rootView.findViewById<EditText>(2131362304).text.toString()
                    val HealthExpData = binding.iconEight.rootView.findViewById<TextView>(2131362277).text.toString()
                    val FundCode = patientData?.cfundCodec ?: ""
                    val supplierCode = patientData?.capabid ?: ""
                    val InsurerAgent = patientData?.insidno ?: ""
                    // genderId is the spinner's selected item id as an Int. An id of 0 is rejected
                    // at once when the web-service flag is set.
                    val genderText = binding.spinnerSecond.selectedItem.toString()
                    val genderId = binding.spinnerSecond.selectedItemId.toInt()
                    val suburb = binding.inputSixteen.text.toString()
                    val postcode = binding.inputNine.text.toString()
                    val cardNumber = binding.iconEight.rootView.findViewById<EditText>(2131362232).text.toString()
                    // cardTypeOptions is indexed without an emptiness check, so it must hold an
                    // entry at the selected position.
                    val selectedCardTypeValue = cardTypeOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(2131362233).selectedItemPosition].value
                    val ochorg = patientData?.orgActv ?: false
                    val ocClrCode = patientData?.madv ?: ""
                    val pocLocationId = patientData?.mLocId
                    val pocLocationName = patientData?.mLocName
                    val isWebPortal = patientData?.systemParamWebService ?: false
                    // isValidDemographic becomes true only in the name-checking branches below.
                    // The DVA path can later clear it, and most tab branches feed it into
                    // isValidFields.
                    var isValidDemographic = false
                    var isValidFields: Boolean
                    // This pattern accepts only ASCII letters and digits, so "ABC123" matches and
                    // "ABC-123" does not. It is applied to the fund member number.
                    val regex = Regex("^[0-9a-zA-Z]+\$")
                    // tab is the code of the selected verification type. It chooses which branch
                    // of the next chain runs.
                    val tab = opvTypeOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(R.id.spinnerMedicareCard).selectedItemPosition].code
                    if (genderId == 0 && isWebPortal) {
                        AppUtils.showToast(requireContext(), getString(2131951636), false, false)
                    } else if (firstName.length != 0 || firstName.contains("^[0-9A-Za-z'']+\$")) {
                        // A first name containing an apostrophe or hyphen must match the long
                        // pattern: no two separators in a row, no leading or trailing separator,
                        // and only the listed letters, digits, spaces, quotes and hyphens.
                        // "O'Neil" passes, while "Anne--Marie" and "-Ann" fail. A match marks the
                        // demographics valid without checking the family name or aliases.
                        if (firstName.contains(Regex("['-]"))) {
                            if (firstName.contains(Regex("^(?!.*[-'\u2018\u2019 ]{2})(?![-'\u2018\u2019 ])(?!.*[-'\u2018\u2019 ]\$)[0-9a-zA-Z\u00e5\u00e7\u00ea\u00eb\u00e8\u00ef\u00ee\u00ec\u00e6\u00f4\u00f6\u00f2\u00fb\u00f9\u00ff\u00e1\u00ed\u00f3\u00fa\u00f1 '\u2018\u2019-]+\$"))) {
                                isValidDemographic = true
                            } else {
                                AppUtils.showToast(requireContext(), getString(2131951631), false, false)
                            }
                        } else if (familyName.length == 0 && !familyName.contains("^[0-9A-Za-z'']+\$")) {
                            AppUtils.showToast(requireContext(), getString(2131951630), false, false)
                        } else if (!familyName.contains(Regex("['-]"))) {
                            // A non-empty alias must consist wholly of ASCII letters, digits and
                            // apostrophes. "Jo Ann" fails because of its space.
                            if (alias.isNotEmpty() && !alias.contains(Regex("^[0-9A-Za-z'']+\$"))) {
                                AppUtils.showToast(requireContext(), getString(2131951616), false, false)
                            } else if (!alias.contains(Regex("['-]"))) {
                                if (aliasLast.length == 0 && aliasLast.contains("^[0-9A-Za-z'']+\$")) {
                                    AppUtils.showToast(requireContext(), getString(2131951616), false, false)
                                } else if (aliasLast.contains(Regex("['-]")) && !aliasLast.contains(Regex("^(?!.*[-'\u2018\u2019 ]{2})(?![-'\u2018\u2019 ])(?!.*[-'\u2018\u2019 ]\$)[0-9a-zA-Z\u00e5\u00e7\u00ea\u00eb\u00e8\u00ef\u00ee\u00ec\u00e6\u00f4\u00f6\u00f2\u00fb\u00f9\u00ff\u00e1\u00ed\u00f3\u00fa\u00f1 '\u2018\u2019-]+\$"))) {
                                    AppUtils.showToast(requireContext(), getString(2131951617), false, false)
                                } else {
                                    isValidDemographic = true
                                }
                            } else if (alias.contains(Regex("^(?!.*[-'\u2018\u2019 ]{2})(?![-'\u2018\u2019 ])(?!.*[-'\u2018\u2019 ]\$)[0-9a-zA-Z\u00e5\u00e7\u00ea\u00eb\u00e8\u00ef\u00ee\u00ec\u00e6\u00f4\u00f6\u00f2\u00fb\u00f9\u00ff\u00e1\u00ed\u00f3\u00fa\u00f1 '\u2018\u2019-]+\$"))) {
                                isValidDemographic = true
                            } else {
                                AppUtils.showToast(requireContext(), getString(2131951617), false, false)
                            }
                        } else if (familyName.contains(Regex("^(?!.*[-'\u2018\u2019 ]{2})(?![-'\u2018\u2019 ])(?!.*[-'\u2018\u2019 ]\$)[0-9a-zA-Z\u00e5\u00e7\u00ea\u00eb\u00e8\u00ef\u00ee\u00ec\u00e6\u00f4\u00f6\u00f2\u00fb\u00f9\u00ff\u00e1\u00ed\u00f3\u00fa\u00f1 '\u2018\u2019-]+\$"))) {
                            isValidDemographic = true
                        } else {
                            AppUtils.showToast(requireContext(), getString(2131951631), false, false)
                        }
                    } else {
                        AppUtils.showToast(requireContext(), getString(2131951630), false, false)
                    }

                    // Checks depend on the selected verification type
                    if (tab != "PVF" && tab != "OPV") {
                        // PVF and OPV take the fund member path, PVM and CEV the Medicare number
                        // path, and PVV and PVP the DVA path. Any other code only needs both names
                        // to be non-empty.
                        if (tab != "PVM" && tab != "CEV") {
                            if (tab != "PVV" && tab != "PVP") {
                                if (firstName.isEmpty() || familyName.isEmpty()) {
                                    AppUtils.showToast(requireContext(), getString(2131951625), false, false)
                                    isValidFields = false
                                } else {
                                    isValidFields = isValidDemographic
                                }
                            } else {
                                // On the DVA path the checks are separate ifs, so several toasts
                                // can appear. Each failure clears isValidDemographic, which then
                                // makes isValidFields false.
                                if (dvaNumber.isEmpty()) {
                                    AppUtils.showToast(requireContext(), getString(2131951629), false, false)
                                    isValidDemographic = false
                                } else if (genderId != 1 && genderId != 2 || genderText.isEmpty()) {
                                    AppUtils.showToast(requireContext(), getString(2131951626), false, false)
                                    isValidDemographic = false
                                }
                                // Both halves require an empty suburb, and together they cover
                                // every postcode, so this fires whenever the suburb is blank.
                                if ((suburb.isEmpty() && (postcode == "" || postcode == "0")) || (suburb == "" && postcode != "" && postcode != "0")) {
                                    AppUtils.showToast(requireContext(), getString(2131951628), false, false)
                                    isValidDemographic = false
                                }
                                // PVP with the web-service flag also needs a postcode that is
                                // non-empty and not "0".
                                if (tab == "PVP" && isWebPortal && (suburb.isEmpty() || postcode.isEmpty() || postcode == "0")) {
                                    AppUtils.showToast(requireContext(), getString(2131951627), false, false)
                                    isValidFields = false
                                } else {
                                    isValidFields = isValidDemographic
                                }
                            }
                        } else if (medicareNumber.isEmpty() || medicareNumber.length != 10) {
                            AppUtils.showToast(requireContext(), getString(2131951624), false, false)
                            isValidFields = false
                        } else if (ref.length <= 1) {
                            isValidFields = isValidDemographic
                        } else {
                            AppUtils.showToast(requireContext(), getString(2131951620), false, false)
                            isValidFields = false
                        }
                    } else if (fundMemberNumber.isEmpty()) {
                        AppUtils.showToast(requireContext(), getString(2131951618), false, false)
                        isValidFields = false
                    } else if (fundMemberNumber.length > 0 && !regex.matches(fundMemberNumber)) {
                        AppUtils.showToast(requireContext(), getString(2131951621), false, false)
                        isValidFields = false
                    } else if (fundMemberNumber.isNotEmpty() && fundMemberNumber.length <= 19) {
                        // An expiry text is required. The next test fails when the fund code is
                        // empty, the supplier code is non-empty or the insurer agent is empty.
                        if (HealthExpData.isEmpty()) {
                            AppUtils.showToast(requireContext(), getString(2131951635), false, false)
                            isValidFields = false
                        } else if (FundCode.isEmpty() || supplierCode.isNotEmpty() || InsurerAgent.isEmpty()) {
                            AppUtils.showToast(requireContext(), getString(2131951637), false, false)
                            isValidFields = false
                        } else {
                            isValidFields = isValidDemographic
                        }
                    } else {
                        AppUtils.showToast(requireContext(), getString(2131951622), false, false)
                        isValidFields = false
                    }

                    // This check applies only when the organisation flag is true. The minor id
                    // must then be exactly 8 characters, and the message includes the location
                    // name and id.
                    var isValidOCH = true
                    if (ochorg == true) {
                        if (ocClrCode.isEmpty() || ocClrCode.length != 8) {
                            AppUtils.showToast(
                                fragment.requireContext(),
                                "The Minor Id for $pocLocationName [$pocLocationId] is missing or invalid.",
                                showCancel = false,
                                isCopyOnly = false
                            )
                            isValidOCH = false
                        }
                    }

                    var isValidCEV = true
                    // CEV additionally needs a card number and a card type value of "2". Both
                    // checks always run, so two toasts can show.
                    if (tab == "CEV") {
                        if(cardNumber.isEmpty())
                        {
                            AppUtils.showToast(
                                fragment.requireContext(),
                                "The entitlement number is missing or invalid.",
                                showCancel = false,
                                isCopyOnly = false
                            )
                            isValidCEV = false
                        }
                        if(selectedCardTypeValue != "2") {
                            AppUtils.showToast(
                                fragment.requireContext(),
                                "Card type is not set to 'Concession Card'.",
                                showCancel = false,
                                isCopyOnly = false
                            )
                            isValidCEV = false
                        }
                    }


                    // The date-of-birth check runs independently, and its toast may appear
                    // alongside earlier ones.
                    var isValidDob = true
                    if (dob.isEmpty()) {
                        AppUtils.showToast(requireContext(), getString(2131951623), false, false)
                        isValidDob = false
                    } else if (dob.isNotEmpty()) {
                        val today = Calendar.getInstance() // Get the current date
                        val selectedDate = Calendar.getInstance()
                        today.time = Date()

                        // Get the current year and subtract 130 from it
                        today.add(Calendar.YEAR, -130)
                        // Only years are compared. If the current year is Y, the cutoff is Y-130,
                        // so a birth year of Y-131 is rejected and Y-130 is accepted.
                        val previousYear = today.get(Calendar.YEAR)
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
                        // If parse returns null, selectedDate stays at the current time and passes
                        // the year test. Text that does not fit dd/MM/yyyy makes parse throw
                        // ParseException.
                        val parsedDate = dateFormat.parse(dob)
                        if (parsedDate != null) {
                            selectedDate.time = parsedDate
                        }

                        if (previousYear > selectedDate.get(Calendar.YEAR)) {
                            AppUtils.showToast(requireContext(), getString(2131951619), false, false)
                            isValidDob = false
                        }
                    }

                    // All four flags must hold before any request is built, so every failed check
                    // has already shown its toast by this point.
                    if (isValidFields && isValidDob && isValidOCH && isValidCEV) {

                        val request =  HashMap<String, Any>()

                        // The hospital name and API key are decrypted from userData with
                        // decryptRsa. With a null userData, toString passes the text "null" to
                        // decryptRsa. opvdate is sent as the raw dd/MM/yyyy text, with no
                        // server-date conversion.
                        request["opvtype"] = opvTypeOptions[binding.iconEight.rootView.findViewById<AppCompatSpinner>(R.id.spinnerMedicareCard).selectedItemPosition].code
                        request["Ref"] = binding.iconEight.rootView.findViewById<EditText>(2131362352).text.toString()
                        request["PatId"] = patientData?.patID.toString()
                        request["HospitalUniqueName"] = CryptoUtils.decryptRsa(userData?.hospitalName.toString())
                        request["opvdate"] = binding.iconEight.rootView.findViewById<TextView>(2131362222).text.toString()
                        request["Location"] = "1"
                        request["apikey"] = CryptoUtils.decryptRsa(userData?.apiKey.toString())
                        request["userName"] = userData?.userName.toString()

                        // The shared Retrofit instance is built on first use
                        val context2 = requireContext()
                        // ApiClient.retrofit is shared, so once it is set, later calls reuse its
                        // base URL, timeouts and the context captured by HeaderInterceptor on the
                        // first build.
                        if (ApiClient.retrofit == null) {
                            val loggingInterceptor = HttpLoggingInterceptor()
                            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                            val client = OkHttpClient.Builder()
                                .addInterceptor(loggingInterceptor)
                                .addInterceptor(HeaderInterceptor(context2))
                                .connectTimeout(1, TimeUnit.MINUTES)
                                .readTimeout(1, TimeUnit.MINUTES)
                                .writeTimeout(1, TimeUnit.MINUTES)
                                .build()
                            // The base URL comes from a system property, falling back to the
                            // default when the property is unset. Retrofit requires that URL to
                            // end with "/".
                            ApiClient.retrofit = Retrofit.Builder()
                                .baseUrl(System.getProperty("britetor.verify.url", "https://api.example/"))
                                .client(client)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()
                        }
                        // The instance is non-null here because the block above assigns it
                        // whenever it is missing.
                        val apiservice = ApiClient.retrofit!!.create(ApiService::class.java)

                        val apiCall =
                            apiservice.checkMedicare(
                                request
                            )

                        // PatientCallback with 1 handles the check reply, while the delete in mode
                        // 27 uses PatientCallback with 0.
                        executeApiCall(apiCall, PatientCallback(fragment, 1), fragment.requireActivity(), true, true)
                    }
                }
            }
            10 -> {
                // Modes 10, 11, 16 and 17 disable the clicked view and post a ViewEnabler after
                // 400 ms, which blocks repeat taps in that window. The second argument differs per
                // mode.
                if (view!=null) {
                    view.isEnabled = false
                    view.postDelayed(ViewEnabler(view,2), 400)
                }
                // Mode 10 passes true to toggleSection, and mode 11 passes false.
                fragment.toggleSection(true)
            }
            11 -> {
                if (view!=null) {
                    view.isEnabled = false
                    view.postDelayed(ViewReEnabler(view, 29), 400)
                }
                fragment.toggleSection(false)
            }
            12 -> {
                // The photo dialog opens only in edit mode. In any other state the click does
                // nothing.
                if (fragment.pageState == 1) {
                    val activity = fragment.requireActivity() as androidx.appcompat.app.AppCompatActivity
                    // A null image counts as empty, which hides both the remove option and the
                    // image view.
                    val imgValue = fragment.getUpdatePatientDetail().getPatientImage() ?: ""
                    // This mode-20 listener is handed to the remove option. Removal therefore goes
                    // through the mode-20 confirm dialog, whose confirm runs mode 26.
                    val w = PatientFormClickListener(fragment, 20)
                    val launcher = fragment.permissionLauncher
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The layout is inflated without a parent. Wrap-content sizing is applied to
                    // the window after setContentView.
                    val view = LayoutInflater.from(activity)
                        .inflate(2131558540, null)
                    val cameraTextView = view.findViewById<TextView>(2131363239)
                    val galleryTextView = view.findViewById<TextView>(2131363242)
                    val removeProfileTextView = view.findViewById<TextView>(2131363245)
                    val imageView = view.findViewById<View>(2131363261)
                    if (imgValue.isEmpty()) {
                        removeProfileTextView.visibility = View.GONE
                        imageView.visibility = View.GONE
                    } else {
                        removeProfileTextView.visibility = View.VISIBLE
                        imageView.visibility = View.VISIBLE
                    }
                    dialog.setContentView(view)
                    val window2 = dialog.window
                    window2?.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    // Camera passes 0 and gallery passes 1, and both share the fragment's
                    // permissionLauncher and close through the same dialog.
                    cameraTextView.setOnClickListener(
                        CameraGalleryClickListener(
                            dialog,
                            activity,
                            launcher,
                            0
                        )
                    )
                    galleryTextView.setOnClickListener(
                        CameraGalleryClickListener(
                            dialog,
                            activity,
                            launcher,
                            1
                        )
                    )
                    removeProfileTextView.setOnClickListener(
                        DismissClickListener2(
                            dialog,
                            w,
                            2
                        )
                    )
                    dialog.show()
                }
            }
            13 -> {
                fragment.showTooltip(view, fragment.resources.getString(2131952478))
            }
            14 -> {
                savePatient(view)
            }
            15 -> {
                // In edit mode, this rebinds the stored patientData, resets the spinners and
                // leaves edit mode, so unsaved edits are dropped. Otherwise DateFormatCallback
                // runs only while the fragment is attached and has a context.
                if (fragment.pageState==1) {
                    fragment.patientData?.let { fragment.bindPatientData(it) }
                    fragment.selectSpinnerDefaults()
                    fragment.setEditMode(false)
                } else {
                    val callback = DateFormatCallback(fragment, 0)
                    if (fragment.isAdded && fragment.context != null) {
                        callback.invoke(fragment.requireContext())
                    }
                }
            }
            16 -> {
                if (view!=null) {
                    view.isEnabled = false
                    view.postDelayed(ViewEnabler(view,0), 400)
                }
                // This acts only in view mode with a non-empty mobile field. The dialog shows
                // patientData.mobileno rather than the field's text, and ButtonClickListener with
                // 19 receives that number on confirm.
                if (fragment.pageState==0) {
                    val binding = fragment.binding
                    if (!TextUtils.isEmpty(binding.inputFive.text)) {
                        val mobileNumber = fragment.patientData?.mobileno
                        AppUtils.showConfirmDialog(
                            context = fragment.requireContext(),
                            title = mobileNumber,
                            message = fragment.getString(2131951972),
                            confirmText = fragment.getString(2131951973),
                            onConfirm = ButtonClickListener(fragment, 19, mobileNumber),
                            onDismiss = null
                        )
                    }
                }
            }
            17 -> {
                if (view!=null) {
                    view.isEnabled = false
                    view.postDelayed(ViewEnabler(view,1), 400)
                }
                if (fragment.pageState==0) {
                    val binding = fragment.binding
                    if (!TextUtils.isEmpty(binding.inputTwo.text)) {
                        val activity = fragment.requireActivity()
                        // The address comes from patientData, and toString turns a null into the
                        // text "null".
                        val email = fragment.patientData?.emailaddress.toString()
                        AppUtils.sendEmail(activity, email)
                    }
                }
            }
            18 -> {
                // The clicked view must be a TextView. Modes 18, 24 and the fallback each post a
                // dropdown request whose reply fills that view through DropdownSelectCallback,
                // with selectors 0, 1 and 3 respectively.
                val textView = view as TextView
                val request = HashMap<String, Any>()
                request["dropdownEnum"] = 2
                request["patID"] = fragment.patientData?.patID.toString()
                val apiCall = HttpUtils.createApiService(fragment.requireContext()).getHealthFundDropdown(request)
                executeApiCall(apiCall, DropdownSelectCallback(fragment, textView, 0), fragment.requireActivity(), true, true)
            }
            19 -> {
                val referringDr = view as TextView
                // Modes 19 and 25 differ only in the flag passed to loadReferringDoctors.
                fragment.loadReferringDoctors(referringDr, true)
            }
            20 -> {
                AppUtils.showConfirmDialog(
                    context = fragment.requireContext(),
                    title = fragment.getString(2131952498),
                    message = fragment.getString(2131952359),
                    confirmText = fragment.getString(2131951973),
                    onConfirm = PatientFormClickListener(fragment, 26),
                    onDismiss = null
                )
            }
            21 -> {
                fragment.showTooltip(view, fragment.resources.getString(2131952474))
            }
            22 -> {
                val request = HashMap<String, Any>()
                request["patNo"] = fragment.patientData?.patID.toString()
                // refNo and patRefId are fragment fields, with patRefId last set by savePatient.
                // The !! on userData throws when it is null, and UpdateCallback with 1 handles the
                // reply.
                request["refno"] = fragment.refNo.toString()
                request["userType"] = fragment.userData!!.userType
                request["userName"] = fragment.userData!!.userName
                request["patrefid"] = fragment.patRefId
                val apiCall = HttpUtils.createApiService(fragment.requireContext()).saveReferral(request)
                executeApiCall(apiCall, UpdateCallback(fragment, 1), fragment.requireActivity(), true, true)
            }
            23 -> {
                // The !! throws when billMethodDialog has not been created.
                fragment.billMethodDialog!!.dismiss()
            }

            24 -> {
                val textView = view as TextView
                val request = HashMap<String, Any>()
                request["dDno"] = 1
                request["locationID"] = ""
                request["isFlagLocation"] = 0
                val apiCall = HttpUtils.createApiService(fragment.requireContext()).getPracticesDropdown(request)
                executeApiCall(apiCall, DropdownSelectCallback(fragment, textView, 1), fragment.requireActivity(), true, true)
            }

            25 -> {
                val referringDr = view as TextView
                fragment.loadReferringDoctors(referringDr, false)
            }

            26 ->{
                // Only the avatar and the update object change here. The empty image reaches the
                // server only when the patient is saved through mode 14.
                fragment.binding.avatar.setImageResource(2131231026)
                fragment.getUpdatePatientDetail().setPatientImage("")
            }
            // This deletes the patient given by patID. userType is read through !!, which throws
            // on a null userData, and PatientCallback with 0 handles the reply.
            27 -> {
                val request = HashMap<String, Any>()

                request["patID"] = fragment.patientData?.patID.toString()
                request["userName"] = fragment.userData?.userName.toString()
                request["userType"] = fragment.userData!!.userType

                val apiCall = HttpUtils.createApiService(fragment.requireContext()).deletePatient(request)

                executeApiCall(
                    apiCall,
                    PatientCallback(fragment, 0),
                    fragment.requireActivity(),
                    true,
                    true
                )
            }
            28 -> {
                // The !! throws when loadingDialog is null.
                fragment.loadingDialog!!.dismiss()
            }
            else -> {
                // This is any mode not listed above. It requests the referral-to dropdown with
                // enum 9, and the clicked view must be a TextView.
                val textView = view as TextView
                val request = HashMap<String, Any>()
                request["dropdownEnum"] = 9
                request["patID"] = fragment.patientData?.patID.toString()
                val apiCall = HttpUtils.createApiService(fragment.requireContext()).getReferralToDropdown(request)
                executeApiCall(apiCall, DropdownSelectCallback(fragment, textView, 3), fragment.requireActivity(), true, true)
            }
        }
    }
}
