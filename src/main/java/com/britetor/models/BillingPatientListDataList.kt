package com.britetor.models

/**
 * Only Name is var, so it alone can be reassigned after construction.
 */
data class BillingPatientListDataList(
    val ROW: Int,
    val TotalRows: Int,
    var Name: String,
    val PatID: String,
    val Doctor: String,
    val Hospital: String,
    val CreatedDate: String,
    val BSRecordID: String,
)
