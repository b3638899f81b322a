/*
 * Pairs a token with an appUpdate flag; only the flag can be reassigned.
 */
package com.britetor.models

data class TokenData(
    val token: String,
    var appUpdate: Boolean
)
