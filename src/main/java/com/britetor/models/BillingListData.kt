/*
 * Wraps a response's redirect, code, message and status around a list of billing patient rows.
 */
package com.britetor.models

data class BillingListData(
    val redirect: String,
    val code: String,
    val data: List<BillingPatientListDataList>,
    val message: String,
    val status: String,
)
