/*
 * Carries a list of DoctorDepartmentDataList rows alongside the redirect, code, message and status
 * strings.
 */
package com.britetor.models

data class DoctorDepartmentData(
    val redirect: String,
    val code: String,
    val data: List<DoctorDepartmentDataList>,
    val message: String,
    val status: String
)
