/*
 * Response carrying one AppointmentDataDetail plus code, message, redirect and status strings.
 */
package com.britetor.models

data class AppointmentData(
    val code: String,
    val `data`: AppointmentDataDetail,
    val message: String,
    val redirect: String,
    val status: String
)
