/*
 * Pairs a status, code and message with a list of health fund entries.
 */
package com.britetor.models

data class HealthFundData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<HealthFundDataList>
)
