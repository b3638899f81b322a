/*
 * Holds one submitted record parsed from JSON with Gson: patient identity, Medicare, veteran and
 * fund cover, doctor and hospital, gap, referral, notes, attached files, billed items and billing
 * method, with no logic of its own.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class SubmittedSummaryDataDetail(
    @SerializedName("PatID") val patID: String,
    val Gender: String,
    val Gender_Desc: String,
    var PatientName: String,
    val FirstName: String,
    val LastName: String,
    val ddob: String,
    val Medicareno: String,
    val Ref: String,
    val MedicareExpiry: String,
    @SerializedName("VeteransNo") val veteransNo: String,
    val VeteranCardColour: String,
    @SerializedName("FundName") val fundName: String,
    val MembershipNo: String,
    val UPI: String,
    val eligibility: String,
    val DoctorID: Int,
    val DoctorName: String,
    var InHospital: Boolean,
    var SurgicalAssist: Boolean,
    val HospitalID: String,
    var HospitalName: String? = "",
    var KnownGap: Boolean,
    var GapAmount: Double? = 0.0,
    var Refno: Int,
    var Refno_Desc: String? = "",
    var RefDate: String,
    var RefPeriod: Int,
    val Reffirstc: String,
    val RefTo: Int,
    val RefTo_Desc: String,
    val RefSite: Boolean,
    var Notes: String,
    var FileAttached: String? = "",
    var BillingId: String? = "",
    var Items: List<ItemNumberDataSubmitted>,
    var ListFileAttached: List<String>,
    val RefFlag: String,
    val RefFlag_Desc: String,
    @SerializedName("BillMethod") var billMethod: String,
    var BillMethod_Desc: String,
    val DOS: String,
    val patrefid: String
)
