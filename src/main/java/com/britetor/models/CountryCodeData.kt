/*
 * Response envelope holding status, code and message around a country phone-code list.
 */
package com.britetor.models

data class CountryCodeData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<CountryPhoneCode>
)
