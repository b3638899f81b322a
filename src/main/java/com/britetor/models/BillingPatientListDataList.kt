/*
 * Describes one row of a billing patient list, holding its patient, doctor, hospital and creation
 * details.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

/**
 * Only totalRows is renamed; other keys match property names exactly, such as ROW and PatID.
 */
data class BillingPatientListDataList(
    val ROW: Int,
    @SerializedName("TotalRows") val totalRows: Int,
    var Name: String,
    val PatID: String,
    val Doctor: String,
    val Hospital: String,
    val CreatedDate: String,
    val BSRecordID: String,
)
