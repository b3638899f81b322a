/*
 * Wraps a list of description and code entries with status, code and message strings.
 */
package com.britetor.models

data class VeteranCardColorData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<VeteranCardColorDataList>
)
