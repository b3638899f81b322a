/*
 * Pairs an ArrayList of ClinicalPatientDataDetails with four strings and implements
 * java.io.Serializable.
 */
package com.britetor.models

import java.io.Serializable

data class ClinicalPatientData(

    val redirect: String,
    val code: String,
    val data: ArrayList<ClinicalPatientDataDetails>,
    val message: String,
    val status: String

):Serializable
