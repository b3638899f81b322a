/*
 * Groups a code, status, message and redirect with a TokenData payload.
 */
package com.britetor.models

data class GenerateToken(
    val code: String,
    val status: String,
    val message: String,
    val redirect: String,
    val data: TokenData
)
