/*
 * Holds one value string, left empty when constructed without an argument.
 */
package com.britetor.models

data class ItemDataResponse(
    val value: String = ""
)
