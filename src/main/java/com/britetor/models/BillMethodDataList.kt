package com.britetor.models

/**
 * Description is mutable, so changing it alters this object's equals and hashCode results.
 */
data class BillMethodDataList(
    var Description: String,
    val Code: String,
    val TotalRows: Int = 0,
    val Rule: String = "",
    val Product: String = "",

    )
