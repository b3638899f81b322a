/*
 * Wraps one PreviousRefDataDetails in data, beside status, code, message and redirect strings.
 */
package com.britetor.models

data class PreviousRefData (

	val redirect : String,
	val code : String,
	val data : PreviousRefDataDetails,
	val message : String,
	val status : String
)
