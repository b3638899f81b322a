/*
 * Gson reads Name and Location into lowercase properties, while DocID and cproviderno match JSON
 * keys of the same name.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class PrefDoctrDataList(
    val DocID: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Location") val location: String,
    val cproviderno: String
)
