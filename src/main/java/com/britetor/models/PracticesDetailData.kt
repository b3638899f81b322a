/*
 * Holds one practice's address parts, phone, fax and active flag; only Add1 can be reassigned.
 */
package com.britetor.models

data class PracticesDetailData(
    val Number: Int,
    val Name: String,
    var Add1: String,
    val Add2: String,
    val Suburb: String,
    val State: String,
    val Postcode: String,
    val Phone: String,
    val Fax: String,
    val Active: Boolean
)
