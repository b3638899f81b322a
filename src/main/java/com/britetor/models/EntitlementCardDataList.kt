/*
 * Holds one entitlement card entry as a Text and Value string pair.
 */
package com.britetor.models

data class EntitlementCardDataList(
    val Text: String,
    val Value: String
)
