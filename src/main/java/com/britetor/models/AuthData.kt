/*
 * Groups four immutable authentication strings, with value equality coming from the data class.
 */
package com.britetor.models

data class AuthData(
        val authenticationBarCodeImage: String,
        val authenticationManualCode: String,
        val authenticationTitle: String,
        val authenticationCode: String
)
