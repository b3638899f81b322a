/*
 * Response envelope whose data field is a plain string rather than an object.
 */
package com.britetor.models

data class SmsData (
    val redirect : String,
    val code : String,
    val data : String,
    val message: String,
    val status: String
)
