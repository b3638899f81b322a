/*
 * Holds one referral row with flat fields, each defaulted to zero or an empty string so missing
 * values still yield a usable object.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for this class on
 * the JVM.
 */
data class PrevRefDataList (
	val refno                   : Int       = 0,
	val reffirst                : String    = "",
	val refdate                 : String    = "",
	val refperiod               : Int       = 0,
	val reffirstv               : String    = "",
	val strreffirstv            : String    = "",
	val strrefdate              : String    = "",
	val ReferralTo              : String    = "",
	val refto                   : String    = "",
	val RefToID                 : Int       = 0,
	val patrefid                : Int       = 0,
	@SerializedName("Status") val status                  : String    = "",
	val LocationType            : Int       = 0,
	val Providernumber          : String    = ""
)
