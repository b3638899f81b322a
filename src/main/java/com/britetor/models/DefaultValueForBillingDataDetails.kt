/*
 * Carries doctor, hospital, billing-method, gap, patient and referral values as mutable
 * properties, so a holder can change any of them after construction.
 */
package com.britetor.models

/**
 * No property is nullable or has a default, so all twenty-five values must be supplied; the
 * generated equals, hashCode and copy cover every one.
 */
data class DefaultValueForBillingDataDetails(
    var DoctorID: String,
    var DoctorName: String ,
    var inpatient: Boolean,
    var SurgicalAssist: Boolean,
    var HospitalID: String,
    var HospitalName: String,
    var BillMethodId: String,
    var BillMethod_Desc: String,
    var KnownGap: Boolean,
    var GapAmount: Double,
    var Note: String,
    var PatID: String,
    var Gender: String,
    var PatientName: String,
    var ddob: String,
    var Refno: Int,
    var Refno_Desc: String,
    var RefDate: String,
    var RefPeriod: Int,
    var Reffirstc: String,
    var RefTo: Int,
    var RefTo_Desc: String,
    var RefSite: Boolean,
    var VeteransNo: String,
    var FundName: String

)
