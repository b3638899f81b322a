/*
 * Holds a single previous-referral record; refto is an Int here, unlike the String refto in
 * PrevRefDataList.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class PreviousRefDataDetails (

	val refno : Int,
	val reffirst : String,
	val refdate : String,
	val refperiod : Int,
	val reffirstv : String,
	val refto : Int,
	val reftoName : String,
	val refdocfullname : String,
	val refinact : Int,
	val SSrefdate : String,
	val SSreffirstv : String,
	val refnum : String,
	@SerializedName("Providernumber") val providernumber : String
)
