/*
 * Wraps a list of PrefDoctrDataList entries with status, code and message strings.
 */
package com.britetor.models

data class PrefDoctrData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<PrefDoctrDataList>
)
