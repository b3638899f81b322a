package com.britetor.models

/**
 * The key here is Id, not Number as in the other practice models.
 */
data class PracticesDropDownDataList(
    val Name: String,
    val Id: Int,
    val Active: Boolean,
    val Address: String
)
