/*
 * Holds one doctor record as a value object, with dates and IDs kept as raw strings.
 */
package com.britetor.models

/**
 * Only Type is var, so it alone can be reassigned after construction.
 */
data class RefDoctorDetailsData(
    val RefNo: Int,
    val ProviderNo: String,
    var Type:String,
    val Speciality: String,
    val FirstName: String,
    val LastName: String,
    val FirstActive: String,
    val Title: String,
    val Birthdate: String,
    val Email: String,
    val Active: Boolean,
    val Mobile: String,
    val PracticeID: Int,
    val PracticeID_desc: String

    )
