/*
 * Response for adding a booking, carrying the new BookingData with status strings.
 */
package com.britetor.models

data class AddBookingCode(
    val code: String,
    val `data`: BookingData,
    val message: String,
    val status: String
)
