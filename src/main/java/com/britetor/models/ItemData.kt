/*
 * Wraps one ItemDataResponse with the same redirect, code, message and status strings as
 * HospitalDetailData.
 */
package com.britetor.models

data class ItemData(
    val redirect: String,
    val code: String,
    val data: ItemDataResponse,
    val message: String,
    val status: String
)
