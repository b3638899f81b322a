/*
 * Wraps a list of DoctorDataForBillingSheetList rows with redirect, code, message and status
 * strings.
 */
package com.britetor.models

data class DoctorDataForBillingSheet(
    val redirect: String,
    val code: String,
    val data: List<DoctorDataForBillingSheetList>,
    val message: String,
    val status: String
)
