package com.britetor.models

/**
 * @Type : SuburbDataList.kt
 * @Type : Helper class for SuburbData, holding one suburb with its state and postcode
 */

data class SuburbDataList(
    val ROW: Int,
    val TotalRows: Int,
    val Suburb: String,
    val State: String,
    val Postcode: String
)
