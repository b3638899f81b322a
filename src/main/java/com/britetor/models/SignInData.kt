/*
 * Response envelope whose data field holds a single UserData object, not a list.
 */
package com.britetor.models

data class SignInData(
	val redirect: String,
	val code: String,
	val data: UserData,
	val message: String,
	val status: String
)
