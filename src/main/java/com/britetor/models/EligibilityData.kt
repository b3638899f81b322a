/*
 * Wraps status, code and message around a list of eligibility entries.
 */
package com.britetor.models

data class EligibilityData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<EligibilityDataList>
)
