/*
 * Carries status, code and message strings with a list of TimeZoneDataList entries.
 */
package com.britetor.models

data class TimeZoneData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<TimeZoneDataList>
)
