/*
 * Envelope whose data is a list of DocRoomResponseData items, beside redirect, code, message and
 * status.
 */
package com.britetor.models

data class DoctorRoomData(
    val redirect: String,
    val code: String,
    val data: List<DocRoomResponseData>,
    val message: String,
    val status: String
)
