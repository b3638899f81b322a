package com.britetor.models

/**
 * @Type : SpecialitiesDataList.kt
 * @Type : helper data class holding one speciality item of SpecialitiesData
 */

data class SpecialitiesDataList(
    val ROW: Int,
    val TotalRows: Int,
    val Code: String,
    var Name: String,
    val Status: Boolean
)
