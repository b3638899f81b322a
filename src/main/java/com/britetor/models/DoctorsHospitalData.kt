/*
 * Wraps status, code and message around a list of hospital entries.
 */
package com.britetor.models

data class DoctorsHospitalData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<DoctorsHospitalDataList>
)
