/*
 * One row of a referral list. Gson reads the JSON keys Name and Location into the lowercase
 * properties.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class ReferralToDataList(
    val DocID: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Location") val location: String,
    val cproviderno: String,
    val Department: String,
    val nactive: Int,
    val Refchecked: Boolean
)
