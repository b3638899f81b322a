/*
 * Holds one row of ctype, ccode2 and cdesc strings plus an Active flag.
 */
package com.britetor.models

data class DoctorDepartmentDataList(
    val ctype: String,
    val ccode2: String,
    val cdesc: String,
    val Active: Boolean
)
