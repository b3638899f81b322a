package com.britetor.models

/**
 * @Type : SuburbData.kt
 * @Type : holds the list of suburbs together with redirect, code, message and status
 */

data class SuburbData(
    val redirect: String,
    val code: String,
    val data: List<SuburbDataList>,
    val message: String,
    val status: String
)
