/*
 * Item entry keyed by noteId, with camel-case fields and no serialization annotations.
 */
package com.britetor.models

data class ItemNumberDataSubmitted(
    val noteId: Int,
    var dos: String,
    var item: String,
    var notes: String,
    var numPats: String
)
