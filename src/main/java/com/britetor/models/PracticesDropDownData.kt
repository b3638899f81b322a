/*
 * Wraps a list of PracticesDropDownDataList entries with redirect, code, message and status
 * strings.
 */
package com.britetor.models

data class PracticesDropDownData(
    val redirect: String,
    val code: String,
    val data: List<PracticesDropDownDataList>,
    val message: String,
    val status: String
)
