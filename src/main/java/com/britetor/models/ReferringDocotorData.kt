/*
 * A response envelope wrapping status, code and message strings around ReferringDocotorDataList
 * rows.
 */
package com.britetor.models

data class ReferringDocotorData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<ReferringDocotorDataList>
)
