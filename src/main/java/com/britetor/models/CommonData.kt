/*
 * Wraps a payload of any type T with redirect, code, message and status strings.
 */
package com.britetor.models

data class CommonData<T>(
val redirect: String,
val code: String,
val data: T,
val message: String,
val status: String
)
