/*
 * Holds one document row: paging counts, file path, and type, doctor and admission each as an id
 * with a description.
 */
package com.britetor.models

data class DocumentInPatientDataDetails(
    val row: Int,
    val totalRows: Int,
    val letID: Int,
    val name: String,
    val createdDate: String,
    val typeName: String,
    val status: Boolean,
    val mhRid: String,
    val filePath: String,
    val type_id: Int,
    val type_desc: String,
    val doctor_id: Int,
    val doctor_desc: String,
    val admission_id: Int,
    val admission_desc: String
)
