/*
 * Same envelope shape, with data as one DoctorDetailsHospitalDataDetail object rather than a list.
 */
package com.britetor.models

data class DoctorDetailsHospitalData(
    val redirect: String,
    val code: String,
    val data: DoctorDetailsHospitalDataDetail,
    val message: String,
    val status: String
)
