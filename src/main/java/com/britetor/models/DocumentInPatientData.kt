/*
 * Wraps status, code, message and redirect around an ArrayList of document details.
 */
package com.britetor.models

data class DocumentInPatientData(

    val redirect: String,
    val code: String,
    val data: ArrayList<DocumentInPatientDataDetails>,
    val message: String,
    val status: String
)
