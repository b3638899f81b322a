/*
 * Holds one time zone entry. Gson maps the JSON keys Name and TimeZoneName onto the lowercase name
 * and timeZoneName.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class TimeZoneDataList(
    val TimeZoneID: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("TimeZoneName") val timeZoneName: String,
    val Descr: String,

    )
