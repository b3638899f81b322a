/*
 * Response envelope with status fields and a list of ReferringDrsDataList rows in data.
 */
package com.britetor.models

data class ReferringDrsData(
	val redirect: String,
	val code: String,
	val data: List<ReferringDrsDataList>,
	val message: String,
	val status: String
)
