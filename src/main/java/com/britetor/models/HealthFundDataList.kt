/*
 * Holds one health fund entry: an Int id, three strings and an active flag.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class HealthFundDataList(
    @SerializedName("FundID") val fundID: Int,
    val cfundcode: String,
    val cfundname: String,
    val active: Boolean,
    val Descr: String
)
