/*
 * Gson maps the capitalised JSON keys Name, Id, Active and Address onto these lowercase Kotlin
 * properties.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class PracticesDropDownDataList(
    @SerializedName("Name") val name: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("Active") val active: Boolean,
    @SerializedName("Address") val address: String
)
