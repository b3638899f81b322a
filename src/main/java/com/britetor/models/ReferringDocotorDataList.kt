/*
 * One row of a referring list. Gson maps the JSON keys Name and Providernumber to lowercase
 * properties.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

/**
 * Inactive state is carried twice, as the Boolean InactiveRec and the String inactive, and both
 * are kept.
 */
data class ReferringDocotorDataList(
    val refno: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Providernumber") val providernumber: String,
    val TYPE: String,
    val cspeciality: String,
    val reflocid: String,
    val refpract: String,
    val Suburb: String,
    val refnum: String,
    val refcity: String,
    val InactiveRec: Boolean,
    val inactive: String,
    val Refchecked: Boolean
)
