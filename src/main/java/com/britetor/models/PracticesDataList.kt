/*
 * One practice list row; Name is its only property that can be reassigned.
 */
package com.britetor.models

data class PracticesDataList(
    val ROW: Int,
    val TotalRows: Int,
    val Number: Int,
    var Name: String,
    val Address: String,
    val active: Boolean

)
