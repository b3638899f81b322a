/*
 * One list entry; only code is renamed, from the JSON key Code.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class SexDataList(
    val Description: String,
    @SerializedName("Code") val code: String,
    val CodeDescription: String
)
