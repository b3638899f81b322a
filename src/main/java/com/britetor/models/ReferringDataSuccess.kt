/*
 * Holds a single string result, which is empty when none is given.
 */
package com.britetor.models

data class ReferringDataSuccess(
    val value: String = ""
)
