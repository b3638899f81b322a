/*
 * Holds one doctor's record as Gson reads it from JSON: names, contact and address details,
 * registration and insurance data, bank account fields and credential dates. Gson matches each
 * JSON key to the property with the same name.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

/**
 * Only location carries a SerializedName annotation, so the JSON key "Location" fills a lowercase
 * property. Every other key must match its property name exactly, including case, for example
 * "Qualif" or "AHPRN".
 */
data class DoctorDetailsHospitalDataDetail (
    val DocID:  Int,
    val ctitle:  String,
    val cgivenname:  String,
    val csurname:  String,
    val caddress1:  String,
    val caddress2:  String,
    val csuburb:  String,
    val cstate:  String,
    val cpostcode: String,
    val cphoneno: String,
    val cfaxno: String,
    val cmobile: String,
    val cemailaddress: String,
    val cemailaddress2: String,
    val Qualif: String,
    val nactive: Int,
    @SerializedName("Location") val location: String,
    val Location_Desc: String,
    val cproviderno: String,
    val dob: String,
    val ABN: String,
    val specialityWA: String,
    val specialityWA_Desc: String,
    val Speciality: String,
    val Speciality_Desc: String,
    val doctypehos: String,
    val doctypehos_Desc: String,
    val AHPRN: String,
    val APHRAexpiry: String,
    val Occuther: Boolean = false,
    val cinsurance: String,
    val cpolicyno: String,
    val dinsuto: String,
    val AccName: String,
    val AccBSB: String,
    val AccNum: String,
    val Bankname: String,
    val BankAdd: String,
    val credentialsFrom: String,
    val credentialsTo: String,
    val Category: String,
    val notes: String,
)
