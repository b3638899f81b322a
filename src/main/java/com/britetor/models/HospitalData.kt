/*
 * Holds one hospital's record, with the address, contact and code fields as strings and only
 * NursingHome and Active as Boolean flags.
 */
package com.britetor.models

/**
 * Nested as the data field of HospitalDetailData.
 */
data class HospitalData(
    val Number: String,
    val Provider: String,
    val Name: String,
    val Address1: String,
    val Address2: String,
    val Suburb: String,
    val State: String,
    val PostCode: String,
    val Phone: String,
    val Fax: String,
    val Contact: String,
    val Email: String,
    val Hoscode: String,
    val ContractCode: String,
    val lspn: String,
    val NursingHome: Boolean,
    val Notes: String,
    val Active: Boolean
)
