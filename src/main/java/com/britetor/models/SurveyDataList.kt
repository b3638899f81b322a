package com.britetor.models

/**
 * @Type : SurveyDataList.kt
 * @Type : helper data class holding one survey item of SurveyData
 */

data class SurveyDataList (
    val ccode1: String,
    val cdesc: String,
    val Descr: String,
    val Active: Boolean
)
