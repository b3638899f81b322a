/*
 * Immutable value holder pairing a boolean result with redirect, status, code and message strings.
 */
package com.britetor.models

data class Validate2FAData(
    val redirect: String,
    val code: String,
    val data: Boolean,
    val message: String,
    val status: String
)
