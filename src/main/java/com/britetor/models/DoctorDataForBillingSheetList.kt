package com.britetor.models

/**
 * No annotation renames these properties, so any name-based mapping depends on these exact
 * capitals and underscore.
 */
data class DoctorDataForBillingSheetList(
    val Code: Int,
    val Description: String,
    val BillMethod: String,
    val BillMethod_Desc: String,
    val Doctype: String
)
