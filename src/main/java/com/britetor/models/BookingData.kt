/*
 * Holds three immutable strings, value, code and name, with no further logic.
 */
package com.britetor.models

data class BookingData (

    val value: String,
    val code: String,
    val name: String
)
