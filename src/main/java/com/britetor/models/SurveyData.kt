package com.britetor.models

/**
 * @Type : SurveyData.kt
 * @Type : holds the list of survey items together with status, code and message
 */

data class SurveyData  (
    val status: String,
    val code: String,
    val message: String,
    val data: List<SurveyDataList>
)
