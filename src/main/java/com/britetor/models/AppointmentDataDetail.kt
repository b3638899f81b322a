/*
 * Holds one appointment record for Gson, which fills each property from the JSON key of the same
 * name, except billType and doctype, which read "BillType" and "Doctype".
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class AppointmentDataDetail(
    val Appointmenttype: Int,
    val Appointmenttype_Desc: String,
    @SerializedName("BillType") val billType: String,
    val BillType_Desc: String,
    val Bookingcode1: String,
    val Bookingcode1_desc: String,
    val Bookingcode2: String,
    val Bookingcode2_desc: String,
    val Confirm: String,
    val Confirm_Desc: String,
    val Date: String,
    val DocID: Int,
    val DocID_Desc: String,
    val DocumentAlert: String,
    val CardType: Int,
    val Feelevel: String,
    val Feelevel_Desc: String,
    val FundName: String,
    val PatientNotes: String,
    val GrandTotal: Double,
    val HospitalTotal: Double,
    val Items: List<String>,
    val LocID: String,
    val LocID_Desc: String,
    val Medicareno: String,
    val Mobile: String,
    val Name: String,
    val Notes: String,
    val PatID: String,
    val PatientArrived: String,
    val PatientSeen: String,
    val RefferenceID: Int,
    val SEX: String,
    val Time: String,
    val callergy: String,
    val cancelled: String,
    val cancelled_Desc: String,
    val clinicTotal: Double,
    val ddob: String,
    val mins: Int,
    val patalert: String,
    val ID: Int,
    val hrtime24: Boolean,
    val Doc_providerNo:String,
    @SerializedName("Doctype") val doctype:String
)
