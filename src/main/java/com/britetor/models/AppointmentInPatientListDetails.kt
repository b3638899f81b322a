/*
 * Holds one inpatient appointment row: admission date and time, status, type, length and doctor.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class AppointmentInPatientListDetails(
        val ROW: Int,
        @SerializedName("TotalRows") val totalRows: Int,
        val strAdmissionDate: String,
        val AdmissionDate: String,
        val Status: Int,
        val Status_Desc: String,
        val AdmissionTime: String,
        val Typename: String,
        val Length: Int,
        val DoctorName: String,
        val ID: Int,
        val Deleted: Boolean,
        val DocId: Int,
        val AppointmentTypeId: Int
)
