/*
 * Holds one clinic location ID, kept as a string, not a number.
 */
package com.britetor.models

data class DefaultClinicLoc(
    val locationId: String,
)
