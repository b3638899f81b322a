/*
 * Wraps a single PracticesDetailData record with redirect, code, message and status strings.
 */
package com.britetor.models

data class PracticesDetail(
    val redirect: String,
    val code: String,
    val data: PracticesDetailData,
    val message: String,
    val status: String
)
