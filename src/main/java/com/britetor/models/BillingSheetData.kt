/*
 * Wraps a list of BillingSheetDataList rows with redirect, code, message and status strings.
 */
package com.britetor.models

data class BillingSheetData(
    val redirect: String,
    val code: String,
    val data: List<BillingSheetDataList>,
    val message: String,
    val status: String
)
