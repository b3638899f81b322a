/*
 * Pairs a status, code and message with a list of Text/Value entitlement card entries.
 */
package com.britetor.models

data class EntitlementCardData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<EntitlementCardDataList>
)
