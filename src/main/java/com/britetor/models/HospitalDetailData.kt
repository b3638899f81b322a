/*
 * Wraps a single HospitalData with redirect, code, message and status strings.
 */
package com.britetor.models

data class HospitalDetailData(
    val redirect: String,
    val code: String,
    val data: HospitalData,
    val message: String,
    val status: String
)
