/*
 * Response to an appointment request: status, code and message, plus the appointment details and a
 * redirect string.
 */
package com.britetor.models

data class MakeAppointmentData(
    val code: String,
    val data: MakeAppointmentDataDetails,
    val message: String,
    val redirect: String,
    val status: String
)
