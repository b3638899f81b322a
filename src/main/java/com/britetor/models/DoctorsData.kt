/*
 * Envelope whose data is a list of DoctorsDataList entries, beside redirect, code, message and
 * status.
 */
package com.britetor.models

data class DoctorsData(
    val redirect: String,
    val code: String,
    val data: List<DoctorsDataList>,
    val message: String,
    val status: String
)
