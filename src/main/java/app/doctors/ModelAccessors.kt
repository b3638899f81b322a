/*
 * Extension functions give UpdateDoctorDetailHospital one setter per field and BillMethodDataList
 * a code getter, each doing a single write or read of the property of the same name. The setters
 * share no state and need no order, so a caller can fill a hospital-doctor update one field at a
 * time, in any sequence, and each call only overwrites its own property. No setter checks, trims
 * or converts its value, so null and empty text pass straight through to the model.
 */
package app.doctors

import com.britetor.models.BillMethodDataList
import com.britetor.models.UpdateDoctorDetailHospital

// Model members as this package's Kotlin calls them: HospitalClickListener fills
// UpdateDoctorDetailHospital through Java-style setters and reads a BillMethodDataList code through
// getCode().

fun UpdateDoctorDetailHospital.setDocId(value: Int?) {
    // A null id is stored as null; no zero or other default is put in its place.
    docId = value
}

fun UpdateDoctorDetailHospital.setTitle(value: String?) {
    title = value
}

fun UpdateDoctorDetailHospital.setFirstName(value: String?) {
    firstName = value
}

fun UpdateDoctorDetailHospital.setSurname(value: String?) {
    surname = value
}

fun UpdateDoctorDetailHospital.setAddress(value: String?) {
    address = value
}

fun UpdateDoctorDetailHospital.setAddress1(value: String?) {
    address1 = value
}

fun UpdateDoctorDetailHospital.setCity(value: String?) {
    city = value
}

fun UpdateDoctorDetailHospital.setState(value: String?) {
    state = value
}

fun UpdateDoctorDetailHospital.setZipCode(value: String?) {
    zipCode = value
}

fun UpdateDoctorDetailHospital.setPhone(value: String?) {
    phone = value
}

fun UpdateDoctorDetailHospital.setFax(value: String?) {
    fax = value
}

fun UpdateDoctorDetailHospital.setCMobile(value: String?) {
    cMobile = value
}

fun UpdateDoctorDetailHospital.setEmailAddress(value: String?) {
    emailAddress = value
}

fun UpdateDoctorDetailHospital.setEmailAddressCC(value: String?) {
    emailAddressCC = value
}

fun UpdateDoctorDetailHospital.setQualification(value: String?) {
    qualification = value
}

/**
 * active takes an Int, and any number the caller passes is stored with no range check.
 */
fun UpdateDoctorDetailHospital.setActive(value: Int?) {
    active = value
}

fun UpdateDoctorDetailHospital.setLocation(value: Int?) {
    location = value
}

fun UpdateDoctorDetailHospital.setProvider(value: String?) {
    provider = value
}

/**
 * Dates travel as plain strings here, so whatever format the caller builds is what the model
 * holds.
 */
fun UpdateDoctorDetailHospital.setDob(value: String?) {
    dob = value
}

fun UpdateDoctorDetailHospital.setAbn(value: String?) {
    abn = value
}

fun UpdateDoctorDetailHospital.setSpecialityWA(value: String?) {
    specialityWA = value
}

fun UpdateDoctorDetailHospital.setSpeciality(value: String?) {
    speciality = value
}

fun UpdateDoctorDetailHospital.setDoctypehos(value: String?) {
    doctypehos = value
}

fun UpdateDoctorDetailHospital.setAhprn(value: String?) {
    ahprn = value
}

fun UpdateDoctorDetailHospital.setAphrAexpiry(value: String?) {
    aphrAexpiry = value
}

/**
 * Unlike active, occupation takes a Boolean?, so a caller holding a numeric flag must convert it
 * before calling.
 */
fun UpdateDoctorDetailHospital.setOccupation(value: Boolean?) {
    occupation = value
}

fun UpdateDoctorDetailHospital.setCinsurance(value: String?) {
    cinsurance = value
}

fun UpdateDoctorDetailHospital.setCpolicyno(value: String?) {
    cpolicyno = value
}

fun UpdateDoctorDetailHospital.setDinsuto(value: String?) {
    dinsuto = value
}

fun UpdateDoctorDetailHospital.setAccountName(value: String?) {
    accountName = value
}

/**
 * Bank numbers are kept as text, so a BSB such as "062000" keeps its leading zero instead of
 * becoming 62000.
 */
fun UpdateDoctorDetailHospital.setBsbNo(value: String?) {
    bsbNo = value
}

fun UpdateDoctorDetailHospital.setAccountNo(value: String?) {
    accountNo = value
}

fun UpdateDoctorDetailHospital.setBankName(value: String?) {
    bankName = value
}

fun UpdateDoctorDetailHospital.setBankAddress(value: String?) {
    bankAddress = value
}

fun UpdateDoctorDetailHospital.setCredentialsFrom(value: String?) {
    credentialsFrom = value
}

fun UpdateDoctorDetailHospital.setCredentialsTo(value: String?) {
    credentialsTo = value
}

fun UpdateDoctorDetailHospital.setCategory(value: String?) {
    category = value
}

fun UpdateDoctorDetailHospital.setNotes(value: String?) {
    notes = value
}

/**
 * Returns the property itself, so an empty code stays empty.
 */
fun BillMethodDataList.getCode(): String = code
