package com.britetor.models

/**
 * nactive is an Int, while Refchecked is a Boolean flag.
 */
data class ReferralToDataList(
    val DocID: Int,
    val Name: String,
    val Location: String,
    val cproviderno: String,
    val Department: String,
    val nactive: Int,
    val Refchecked: Boolean
)
