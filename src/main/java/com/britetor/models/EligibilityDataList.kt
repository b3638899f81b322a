/*
 * Holds one eligibility record as five non-null string fields.
 */
package com.britetor.models

data class EligibilityDataList(
    val ctype: String,
    val ccode: String,
    val cdescription: String,
    val cwa: String,
    val cvic: String

)
