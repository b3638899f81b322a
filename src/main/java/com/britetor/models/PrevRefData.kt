/*
 * Wraps a list of PrevRefDataList entries with status, code and message strings.
 */
package com.britetor.models

data class PrevRefData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<PrevRefDataList>
)
