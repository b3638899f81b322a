package app.appointment

import com.britetor.models.AppointmentDataDetail
import com.britetor.models.BillMethodDataList
import com.britetor.models.PreviousRefDataDetails
import com.britetor.models.SexDataList

// Model members as this package's Kotlin reads them: a gender row's label is its Description, a
// bill-method row's id its code, and the loaded appointment's and previous referral's fields are
// read in lower case.
val SexDataList.description: String
    get() = Description

val BillMethodDataList.id: String
    get() = code

val AppointmentDataDetail.name: String
    get() = Name

val AppointmentDataDetail.time: String
    get() = Time

val AppointmentDataDetail.patID: String
    get() = PatID

val AppointmentDataDetail.mobile: String
    get() = Mobile

val AppointmentDataDetail.refferenceID: Int
    get() = RefferenceID

val PreviousRefDataDetails.sSrefdate: String
    get() = SSrefdate

val PreviousRefDataDetails.sSreffirstv: String
    get() = SSreffirstv
