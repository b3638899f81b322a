package com.britetor.models

/**
 * All three values are required, and CountryCodes is held as one String.
 */
data class CountryPhoneCode(
    val CountryID: Int,
    val CountryName: String,
    val CountryCodes: String
)
