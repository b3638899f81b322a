package com.britetor.models

/**
 * All four properties feed equals, so two entries are equal only when every field matches.
 */
data class PrefDoctrDataList(
    val DocID: Int,
    val Name: String,
    val Location: String,
    val cproviderno: String
)
