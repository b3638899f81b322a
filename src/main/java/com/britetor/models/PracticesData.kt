/*
 * Bundles a list of PracticesDataList entries with four string fields.
 */
package com.britetor.models

data class PracticesData(val redirect: String, val code: String, val data: List<PracticesDataList>, val message: String, val status: String)
