/*
 * Wraps a list of HospitalListData1 rows with redirect, code, message and status strings.
 */
package com.britetor.models

data class HospitalListData(
    val redirect: String,
    val code: String,
    val data: List<HospitalListData1>,
    val message: String,
    val status: String
)
