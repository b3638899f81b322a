/*
 * Holds one type entry as a Description string and a Code string.
 */
package com.britetor.models

data class TypeDataList(
    val Description: String,
    val Code: String
)
