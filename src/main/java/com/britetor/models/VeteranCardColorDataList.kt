/*
 * One description and code pair, with property names kept in their capitalised form.
 */
package com.britetor.models

data class VeteranCardColorDataList(
    val Description: String,
    val Code: String
)
