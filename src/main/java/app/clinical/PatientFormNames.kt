/*
 * Gives the patient form's generated binding readable aliases, and gives the update request
 * setter-style functions. Code written against field meanings can then read the form and fill the
 * request without knowing the layout's numbered ids. Each property is a plain getter that returns
 * the binding's view on every access; nothing is cached or created, so the binding must already be
 * inflated. Each setter assigns its argument straight to the matching property of
 * UpdatePatientDetail with no check or conversion, so a null clears that field and the last call
 * wins.
 */
package app.clinical

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.binding.TabFormBaseBinding
import com.britetor.models.UpdatePatientDetail

/*
 * The names under which PatientFormClickListener reads the patient form. The form's binding
 * holds the views under its layout's names; the update request is filled through its setters.
 */

/** The referral section (referring doctor, dates, period, referred to). */
val TabFormBaseBinding.referralSection: View get() = separatorThree

/** The alerts section (allergies, alerts, notes, document alert). */
val TabFormBaseBinding.alertsSection: View get() = separatorOne

/** The section with the location, family GP and preferred doctor. */
val TabFormBaseBinding.locationSection: View get() = separatorTwo

/**
 * Each alias hides a numbered or shortened layout id. If the layout renumbers an input, the
 * right-hand side here is what must change, and callers keep compiling.
 */
val TabFormBaseBinding.titleInput: EditText get() = inputSeventeen
val TabFormBaseBinding.initialInput: EditText get() = inputThirteen
val TabFormBaseBinding.maidenNameInput: EditText get() = inputEight
val TabFormBaseBinding.preferredNameInput: EditText get() = inputNineteen
/**
 * A CheckBox rather than an EditText, so it is read by its checked state; the request's
 * dobestimate setter takes a nullable Boolean.
 */
val TabFormBaseBinding.dobEstimateCheckBox: CheckBox get() = checkBox
/**
 * A spinner, read by its selection rather than by text; the gender and nsex setters below both
 * take Int.
 */
val TabFormBaseBinding.genderSpinner: AppCompatSpinner get() = spinnerFirst
val TabFormBaseBinding.addressInput: EditText get() = inputOne
val TabFormBaseBinding.stateInput: EditText get() = inputFourteen
/**
 * The postal fields are separate inputs from the street address and state above, and they feed
 * cmailadd1, cmailsub, cmailstate and cmailpc rather than the street fields.
 */
val TabFormBaseBinding.mailAddressInput: EditText get() = inputThree
val TabFormBaseBinding.mailSuburbInput: EditText get() = inputTen
val TabFormBaseBinding.mailStateInput: EditText get() = inputEleven
val TabFormBaseBinding.mailPostcodeInput: EditText get() = inputFour
/**
 * The two phone fields keep the layout's edtHome and edtWork names instead of numbered ids,
 * matching cphoneno and cbusinessphoneno in the request.
 */
val TabFormBaseBinding.phoneInput: EditText get() = edtHome
val TabFormBaseBinding.businessPhoneInput: EditText get() = edtWork

/** The file number field; sent as the patient type. */
val TabFormBaseBinding.patientTypeInput: EditText get() = inputFifteen

/** The external (Medical Director) id field. */
val TabFormBaseBinding.mdidInput: TextView get() = edtEid

/**
 * The only getter among these extensions; every other function in this file writes one request
 * field.
 */
fun UpdatePatientDetail.getPatientImage(): String? = patientImage
/**
 * archive and dobestimate are the two Boolean flags set here. Both take Boolean? so that a null
 * can leave them unset in the request.
 */
fun UpdatePatientDetail.setArchive(value: Boolean?) { archive = value }
fun UpdatePatientDetail.setBillmethod(value: String?) { billmethod = value }
fun UpdatePatientDetail.setCaddress1(value: String?) { caddress1 = value }
fun UpdatePatientDetail.setCalias(value: String?) { calias = value }
fun UpdatePatientDetail.setCaliaslastn(value: String?) { caliaslastn = value }
fun UpdatePatientDetail.setCallergy(value: String?) { callergy = value }
fun UpdatePatientDetail.setCbusinessphoneno(value: String?) { cbusinessphoneno = value }
fun UpdatePatientDetail.setCdvaauthdate(value: String?) { cdvaauthdate = value }
fun UpdatePatientDetail.setCdvaauthno(value: String?) { cdvaauthno = value }
fun UpdatePatientDetail.setCdvaclaimno(value: String?) { cdvaclaimno = value }
fun UpdatePatientDetail.setCdvacolour(value: String?) { cdvacolour = value }
fun UpdatePatientDetail.setCeligibility(value: String?) { celigibility = value }
fun UpdatePatientDetail.setCemailaddress(value: String?) { cemailaddress = value }
fun UpdatePatientDetail.setCfundUPI(value: String?) { cfundUPI = value }
/**
 * cfundcode takes Int? while the other c-prefixed fields take String?, so a fund value must be
 * converted to a number before it is set.
 */
fun UpdatePatientDetail.setCfundcode(value: Int?) { cfundcode = value }
fun UpdatePatientDetail.setCgivenname(value: String?) { cgivenname = value }
fun UpdatePatientDetail.setCinitial(value: String?) { cinitial = value }
fun UpdatePatientDetail.setCinsstatus(value: String?) { cinsstatus = value }
fun UpdatePatientDetail.setCmailadd1(value: String?) { cmailadd1 = value }
fun UpdatePatientDetail.setCmailpc(value: String?) { cmailpc = value }
fun UpdatePatientDetail.setCmailstate(value: String?) { cmailstate = value }
fun UpdatePatientDetail.setCmailsub(value: String?) { cmailsub = value }
fun UpdatePatientDetail.setCmedicareissue(value: String?) { cmedicareissue = value }
fun UpdatePatientDetail.setCmedicareno(value: String?) { cmedicareno = value }
fun UpdatePatientDetail.setCmembershipno(value: String?) { cmembershipno = value }
fun UpdatePatientDetail.setCmobileno(value: String?) { cmobileno = value }
fun UpdatePatientDetail.setCothercardno(value: String?) { cothercardno = value }
fun UpdatePatientDetail.setCphoneno(value: String?) { cphoneno = value }
fun UpdatePatientDetail.setCpostcode(value: String?) { cpostcode = value }
fun UpdatePatientDetail.setCstate(value: String?) { cstate = value }
fun UpdatePatientDetail.setCsuburb(value: String?) { csuburb = value }
fun UpdatePatientDetail.setCsurname(value: String?) { csurname = value }
fun UpdatePatientDetail.setCtitle(value: String?) { ctitle = value }
fun UpdatePatientDetail.setDdob(value: String?) { ddob = value }
fun UpdatePatientDetail.setDecease(value: String?) { decease = value }
fun UpdatePatientDetail.setDobestimate(value: Boolean?) { dobestimate = value }
fun UpdatePatientDetail.setDocumentAlert(value: String?) { documentAlert = value }
fun UpdatePatientDetail.setEntitleExp(value: String?) { entitleExp = value }
fun UpdatePatientDetail.setGender(value: Int?) { gender = value }
/**
 * locid, lstNum, ngprefno, nothercard, nsex, patrefid, prefdr, prvTo, userType, gender and
 * cfundcode are the Int fields here. A picker value stored as text has to be parsed before
 * reaching them.
 */
fun UpdatePatientDetail.setLocid(value: Int?) { locid = value }
fun UpdatePatientDetail.setLopvcon(value: String?) { lopvcon = value }
fun UpdatePatientDetail.setLopvdva(value: String?) { lopvdva = value }
fun UpdatePatientDetail.setLopvhf(value: String?) { lopvhf = value }
fun UpdatePatientDetail.setLopvmed(value: String?) { lopvmed = value }
fun UpdatePatientDetail.setLstNum(value: Int?) { lstNum = value }
fun UpdatePatientDetail.setMaiden(value: String?) { maiden = value }
fun UpdatePatientDetail.setMdid(value: String?) { mdid = value }
fun UpdatePatientDetail.setMedexp(value: String?) { medexp = value }
fun UpdatePatientDetail.setNgprefno(value: Int?) { ngprefno = value }
fun UpdatePatientDetail.setNotes(value: String?) { notes = value }
fun UpdatePatientDetail.setNothercard(value: Int?) { nothercard = value }
fun UpdatePatientDetail.setNsex(value: Int?) { nsex = value }
/**
 * patID is a String even though several related ids below are Int, so it is set from text as is.
 */
fun UpdatePatientDetail.setPatID(value: String?) { patID = value }
fun UpdatePatientDetail.setPatalert(value: String?) { patalert = value }
fun UpdatePatientDetail.setPatientImage(value: String?) { patientImage = value }
fun UpdatePatientDetail.setPatrefid(value: Int?) { patrefid = value }
fun UpdatePatientDetail.setPattype(value: String?) { pattype = value }
fun UpdatePatientDetail.setPrefName(value: String?) { prefName = value }
fun UpdatePatientDetail.setPrefdr(value: Int?) { prefdr = value }
fun UpdatePatientDetail.setPrvTo(value: Int?) { prvTo = value }
fun UpdatePatientDetail.setSurv(value: String?) { surv = value }
fun UpdatePatientDetail.setUserType(value: Int?) { userType = value }
fun UpdatePatientDetail.setUsername(value: String?) { username = value }
