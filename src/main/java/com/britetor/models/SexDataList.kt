package com.britetor.models

/**
 * Plain value row; equality compares Description, Code and CodeDescription together.
 */
data class SexDataList(
    val Description: String,
    val Code: String,
    val CodeDescription: String
)
