/*
 * Holds one appointment type record as immutable values, carrying ROW and TotalRows beside the
 * type's own fields.
 */
package com.britetor.models

data class AppointmentTypeData1(
    val ROW: Int,
    val TotalRows: Int,
    val typeno: String,
    val typename: String,
    val typelen: String,
    val ColourCode: String,
    val Status: Boolean,
    val Status_Desc: String,
    val Code: String,
    val Name: String,
    val MHRTemplate: String
)
