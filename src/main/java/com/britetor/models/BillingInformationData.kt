package com.britetor.models

/**
 * Every property has a default, so this can be built with no arguments; the defaults are non-null,
 * but each field still accepts null.
 */
data class BillingInformationData(
    var DocId: String?="",
    var DocDesc: String?="",
    var InHospital: Boolean?=false,
    var SurgicalAssist: Boolean?=false,
    var HospitalId: String?="",
    var HospitalDesc: String?="",
    var BillType: String?="",
    var BillTypeDesc: String?="",
    var KnownGap: Boolean?=false,
    var knownAmt: Double?=0.0,
    var Note: String?="",
    var RefDocId: String?="",
    var RefDocDesc: String?="",
    var RefDate: String?="",
    var Period: String?="",
    var RefFlagId: String?="",
    var RefFlagDesc: String?="",
    var PrevRefID: String?="",
    var PrevRefDesc: String?="",
    var Fconsoult: String?="",
    var RefToId: String?="",
    var RefToDesc: String?="",
    var SiteRef: Boolean?=false
)
