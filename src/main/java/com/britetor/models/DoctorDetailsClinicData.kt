/*
 * Unlike the list envelopes, data here holds a single DoctorDetailsClinicDataDetail object.
 */
package com.britetor.models

data class DoctorDetailsClinicData(
    val redirect: String,
    val code: String,
    val data: DoctorDetailsClinicDataDetail,
    val message: String,
    val status: String
)
