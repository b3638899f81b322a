/*
 * Wraps one RefDoctorDetailsData in data, beside status, code, message and redirect strings.
 */
package com.britetor.models

data class RefDoctorDetails (

	val redirect : String,
	val code : String,
	val data : RefDoctorDetailsData,
	val message : String,
	val status : String
)
