/*
 * Holds one entry read by Gson from JSON, with many optional fields of which any one response may
 * fill only some.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * missing keys stay empty, zero, or -1 for ID. Only Code, Description, Text and Value are renamed;
 * other JSON keys must match property names exactly.
 */
data class CommonResponseDropdown(
    var Time: String = "",
    var typeID: Int = 0,
    var typename: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("Description") var description: String = "",
    var Doctype: String = "",
    var refno: Int = 0,
    var Name: String = "",
    var Providernumber: String = "",
    var TYPE: String = "",
    var cspeciality: String = "",
    var DocID: Int = 0,
    var Location: String = "",
    var LocationType: Int = 0,
    var cproviderno: String = "",
    var insname: String = "",
    var insidno: String = "",
    var insno: String = "",
    var CodeDescription: String = "",
    val ctype: String = "",
    val ccode: String = "",
    val cdescription: String = "",

    @SerializedName("Text") val text: String = "",
    @SerializedName("Value") val value: String = "",
    val ID: Int = -1,
    val ccode1: String = "",
    val cdesc: String = ""
)
