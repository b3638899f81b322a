/*
 * One row of data; annotated fields read differently named JSON keys, and unannotated ones such as
 * ROW and TYPE must match key names exactly.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; absent keys then stay 0
 * or empty.
 */
data class ReferringDrsDataList(
    var ROW: Int = 0,
    @SerializedName("TotalRows") var totalRows: Int = 0,
    var refno: Int = 0,
    val reflast: String = "",
    val reffirst: String = "",
    val TYPE: String = "",
    @SerializedName("Speciality") val speciality: String = "",
    val refnum: String = "",
    @SerializedName("Active") val active: Int = 0,
    @SerializedName("Name") val name: String = "",
    @SerializedName("Providernumber") var providernumber: String = "",
    val cspeciality: String = ""
)
