/*
 * A response envelope pairing status, code and message strings with a list of rows.
 */
package com.britetor.models

data class ReferralToData(
    val status: String,
    val code: String,
    val message: String,
    val data: List<ReferralToDataList>
)
