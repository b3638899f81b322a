package com.britetor.models

/**
 * @Type : SpecialitiesData.kt
 * @Type : holds the list of specialities together with redirect, code, message and status
 */

data class SpecialitiesData (
    val redirect: String,
    val code: String,
    val data: List<SpecialitiesDataList>,
    val message: String,
    val status: String
)
