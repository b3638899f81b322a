/*
 * Holds one Description string and an integer ID, and is compared by value.
 */
package com.britetor.models

data class PFeeLevelDataList(val Description: String, val ID: Int)
