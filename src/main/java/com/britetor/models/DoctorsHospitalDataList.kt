/*
 * Holds one hospital entry as three string fields.
 */
package com.britetor.models

data class DoctorsHospitalDataList(
    val insname:String,
    val insidno:String,
    val insno:String
)
