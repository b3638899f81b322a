/*
 * Holds six read-only appointment fields, with Kotlin-generated equality, copy and toString.
 */
package com.britetor.models

data class MakeAppointmentDataDetails(
    val admissiondate: String, val theatreid: String, val showdialogue: Int,
    val dialoguemsg: String, val confirmsave: String, val buttontype: String
)
