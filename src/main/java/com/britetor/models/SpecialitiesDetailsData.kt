package com.britetor.models

/**
 * @Type : SpecialitiesDetailsData.kt
 * @Type : holds the details of one speciality together with redirect, code, message and status
 */

data class SpecialitiesDetailsData(
    val redirect: String,
    val code: String,
    val data: SpecialitiesDetailsDataList,
    val message: String,
    val status: String
)
