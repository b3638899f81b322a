/*
 * One list row that carries ROW and TotalRows counters; only Description is mutable, and Rule has
 * a default value.
 */
package com.britetor.models

data class ItemsDataList(
    val ROW: Int,
    val TotalRows: Int,
    val Code: String,
    var Description: String,
    val Active:Boolean,
    val Rule: String = ""
)
