/*
 * Holds one clinical visit record with its doctor, location, reason, visit times, status and
 * editor text, and can be written with Java serialization.
 */
package com.britetor.models

import java.io.Serializable

/**
 * row and totalRows are fixed once built; status falls back to -1 when omitted.
 */
data class ClinicalPatientDataDetails (
    val row: Int,
    val totalRows: Int,
    var id: Int,
    var docid: Int,
    var docLocID: Int,
    var docname: String,
    var locid: String,
    var location: String,
    var reason: String,
    var visitdatetime: String,
    var createdon: String,
    var status: Int = -1,
    var status_Desc: String,
    var isdeleted: Boolean,
    var vDate: String,
    var vTime: String,
    var by: String,
    var txtEditor: String,
    var enableDoc: Boolean
):Serializable
