package com.britetor.models

/**
 * Equality and hashing cover all five fields, so changing a var alters both.
 */
data class ItemNumberData(val ItemID: Int, var DOS: String, var Item: String, var Notes: String, var NumPats: String)
