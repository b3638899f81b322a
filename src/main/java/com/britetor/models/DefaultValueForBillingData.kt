/*
 * Bundles one billing-defaults details object with its code, message and status strings.
 */
package com.britetor.models

data class DefaultValueForBillingData(
    val code: String,
    val data: DefaultValueForBillingDataDetails,
    val message: String,
    val status: String
)
