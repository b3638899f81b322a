/*
 * Wraps a status, code and message around a list of BillMethodDataList rows.
 */
package com.britetor.models

data class BillMethodData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<BillMethodDataList>

)
