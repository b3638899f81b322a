/*
 * Response envelope that wraps status, code and message around a SexDataList list.
 */
package com.britetor.models

data class SexData(
	val status: String,
	val code: String,
	val message: String,
	val data: List<SexDataList>
)
