package com.britetor.models

/**
 * @Type : SubmittedSummaryData.kt
 * @Type : holds the submitted summary details together with code, message and status
 */

data class SubmittedSummaryData (
    val code: String,
    val data: SubmittedSummaryDataDetail,
    val message: String,
    val status: String
)
