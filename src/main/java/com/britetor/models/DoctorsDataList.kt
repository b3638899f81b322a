package com.britetor.models

/**
 * ROW, TotalRows and Name are mutable, and changing them changes equals and hashCode.
 */
data class DoctorsDataList(
    var ROW: Int,
    var TotalRows: Int,
    var Name: String,
    val DocID: Int,
    val isflagLocation: Int,
    val LocationName: String,
    val cproviderno: String,
    val Active: Boolean,
    val LocID: Int
)
