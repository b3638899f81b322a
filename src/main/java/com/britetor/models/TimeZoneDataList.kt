package com.britetor.models

/**
 * Equality compares all four fields, not just TimeZoneID.
 */
data class TimeZoneDataList(
    val TimeZoneID: Int,
    val Name: String,
    val TimeZoneName: String,
    val Descr: String,

    )
