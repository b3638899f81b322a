/*
 * Carries redirect, code, message and status strings with a list of TheatreDataDetail rows.
 */
package com.britetor.models

data class TheatreData(
    val redirect: String,
    val code: String,
    val data: List<TheatreDataDetail>,
    val message: String,
    val status: String
)
