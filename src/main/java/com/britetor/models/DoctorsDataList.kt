/*
 * Holds one doctor record, with paging counts and location fields.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

/**
 * Name, DocID and LocID bind by annotation; other JSON keys must match property names exactly.
 */
data class DoctorsDataList(
    var ROW: Int,
    var TotalRows: Int,
    @SerializedName("Name") var name: String,
    @SerializedName("DocID") val docID: Int,
    val isflagLocation: Int,
    val LocationName: String,
    val cproviderno: String,
    val Active: Boolean,
    @SerializedName("LocID") val locID: Int
)
