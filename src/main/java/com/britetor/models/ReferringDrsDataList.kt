package com.britetor.models

/**
 * Defaults give a no-argument constructor; ROW, TotalRows, refno and Providernumber stay mutable.
 */
data class ReferringDrsDataList(
    var ROW: Int = 0,
    var TotalRows: Int = 0,
    var refno: Int = 0,
    val reflast: String = "",
    val reffirst: String = "",
    val TYPE: String = "",
    val Speciality: String = "",
    val refnum: String = "",
    val Active: Int = 0,
    val Name: String = "",
    var Providernumber: String = "",
    val cspeciality: String = ""
)
