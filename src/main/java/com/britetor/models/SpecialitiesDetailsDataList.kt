package com.britetor.models

/**
 * @Type : SpecialitiesDetailsDataList.kt
 * @Type : helper data class holding the speciality details of SpecialitiesDetailsData
 */

data class SpecialitiesDetailsDataList(
    val Code: String,
    var Name: String,
    val Status: Boolean
)
