/*
 * Carries status, code and message strings with a list of TypeDataList entries.
 */
package com.britetor.models

data class TypeData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<TypeDataList>
)
