/*
 * Carries a mutable ArrayList of PatientListData1 rows plus four string fields.
 */
package com.britetor.models

data class PatientListData(
    val redirect: String, val code: String, val data:  ArrayList<PatientListData1>, val message: String,val status: String
)
