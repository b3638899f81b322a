/*
 * Holds one hospital list row: integer ROW, TotalRows and ID, with Name, Provider and Status
 * strings.
 */
package com.britetor.models

data class HospitalListData1(
    val ROW: Int,
    val TotalRows: Int,
    val ID: Int,
    val Name: String,
    val Provider: String,
    val Status: String
)
