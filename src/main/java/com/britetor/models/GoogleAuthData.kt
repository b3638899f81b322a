/*
 * Has the same four string fields as GenerateToken, but carries an AuthData payload instead of
 * TokenData.
 */
package com.britetor.models

data class GoogleAuthData(
    val redirect: String,
    val code: String,
    val data: AuthData,
    val message: String,
    val status: String
)
