/*
 * Response envelope carrying one AppointmentDetailData1 record in data, beside redirect, code,
 * message and status strings.
 */
package com.britetor.models

data class AppointmentDetailData(val redirect: String, val code: String, val data: AppointmentDetailData1, val message: String, val status: String)
