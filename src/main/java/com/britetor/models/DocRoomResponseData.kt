/*
 * Pairs a doctor with a location; doctor and location ids are mutable, LocationName and Title
 * fixed.
 */
package com.britetor.models

data class DocRoomResponseData(
    var DocID: Int,
    var DoctorName: String ,
    var LocationId: Int,
    val LocationName: String,
    val Title: String
)
