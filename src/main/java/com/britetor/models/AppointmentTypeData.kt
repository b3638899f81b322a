/*
 * Response envelope whose data field is a read-only List of AppointmentTypeData1 entries.
 */
package com.britetor.models

data class AppointmentTypeData(val redirect: String, val code: String, val data: List<AppointmentTypeData1>, val message: String, val status: String)
