/*
 * Holds one row of sheet fields; each row carries TotalRows next to its own ROW number.
 */
package com.britetor.models

data class BillingSheetDataList(
    val ROW: Int,
    val TotalRows: Int,
    val Id: String,
    val SheetName: String,
    val Doctor: String,
    val Hospital: String,
    val CreatedDate: String,
    val Status: Int,
    val Status_Desc: String,
    val PatientCount: Int
)
