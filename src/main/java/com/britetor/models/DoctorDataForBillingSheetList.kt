/*
 * Gson fills these properties from capitalized JSON keys through SerializedName, but the
 * unannotated BillMethod_Desc needs a key matching its name exactly.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class DoctorDataForBillingSheetList(
    @SerializedName("Code") val code: Int,
    @SerializedName("Description") val description: String,
    @SerializedName("BillMethod") val billMethod: String,
    val BillMethod_Desc: String,
    @SerializedName("Doctype") val doctype: String
)
