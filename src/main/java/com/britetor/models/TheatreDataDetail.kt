/*
 * Holds one theatre booking row. LocID, AdmissionDate and ATime are var, so they can be reassigned
 * after construction. Every other field is fixed once the row is built.
 */
package com.britetor.models

data class TheatreDataDetail(
    var LocID: Int,
    var AdmissionDate: String,
    var ATime: String,
    val AdmissionTime: String,
    val PatientName: String,
    val MRN: String,
    val AppointmentTypeNo: Int,
    val AppType: String,
    val PatientAlert: String,
    val Allergy: String,
    val TotalLength: Int,
    val SessionColor: String,
    val BlueTick: String,
    val BookingID: Int,
    val ClinicStatus: String
)
