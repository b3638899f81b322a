/*
 * Holds one billing record's doctor, hospital, bill type, known gap, note, referral and site
 * details in a form Gson can read from or write to JSON. Every property is a nullable var, so code
 * can set or clear each one field by field after the object is built.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class BillingInformationData(
    @SerializedName("DocId") var docId: String?="",
    @SerializedName("DocDesc") var docDesc: String?="",
    @SerializedName("InHospital") var inHospital: Boolean?=false,
    @SerializedName("SurgicalAssist") var surgicalAssist: Boolean?=false,
    @SerializedName("HospitalId") var hospitalId: String?="",
    @SerializedName("HospitalDesc") var hospitalDesc: String?="",
    var BillType: String?="",
    var BillTypeDesc: String?="",
    @SerializedName("KnownGap") var knownGap: Boolean?=false,
    var knownAmt: Double?=0.0,
    @SerializedName("Note") var note: String?="",
    var RefDocId: String?="",
    @SerializedName("RefDocDesc") var refDocDesc: String?="",
    @SerializedName("RefDate") var refDate: String?="",
    @SerializedName("Period") var period: String?="",
    @SerializedName("RefFlagId") var refFlagId: String?="",
    @SerializedName("RefFlagDesc") var refFlagDesc: String?="",
    @SerializedName("PrevRefID") var prevRefID: String?="",
    var PrevRefDesc: String?="",
    @SerializedName("Fconsoult") var fconsoult: String?="",
    var RefToId: String?="",
    @SerializedName("RefToDesc") var refToDesc: String?="",
    @SerializedName("SiteRef") var siteRef: Boolean?=false
)
