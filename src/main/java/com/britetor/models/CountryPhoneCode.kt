/*
 * One country row; Gson maps CountryName and CountryCodes onto camelCase properties.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class CountryPhoneCode(
    val CountryID: Int,
    @SerializedName("CountryName") val countryName: String,
    @SerializedName("CountryCodes") val countryCodes: String
)
