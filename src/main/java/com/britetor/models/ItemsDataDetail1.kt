/*
 * Full detail for one item; only newreb can be reassigned, and every other field is read-only.
 */
package com.britetor.models

data class ItemsDataDetail1(
    val Number: String,
    val Description: String,
    val Notes: String,
    val rule: String,
    var newreb: Boolean,
    val rtype: Boolean,
    val Active: Boolean
)
