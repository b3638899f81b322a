/*
 * Describes one bill method row read through Gson, whose SerializedName keys map capitalised JSON
 * fields onto these properties.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class BillMethodDataList(
    @SerializedName("Description") var description: String,
    @SerializedName("Code") val code: String,
    @SerializedName("TotalRows") val totalRows: Int = 0,
    val Rule: String = "",
    @SerializedName("Product") val product: String = "",
    @SerializedName("BillDescription") val billDescription: String? = null,
    @SerializedName("ExpiryMandatory") val expiryMandatory: String? = null,

    ) {
    // A spinner built straight on these rows shows each row's description.
    override fun toString() = description
}
