/*
 * Flat record of one appointment type's settings, carried as data inside AppointmentDetailData.
 */
package com.britetor.models

/**
 * Times, length and fasting fields are all strings; only typeno is an Int and status a Boolean.
 */
data class AppointmentDetailData1(
    val typeno: Int,
    val typename: String,
    val ArrivalTime: String,
        val PickUpTime: String,
    val typelen: String,
    val typecolor: String,
    val status: Boolean,
    val fastfood: String,
    val fastwater: String,
        val code: String,
        val name: String,
    val color: String,
    val mhrtemplate: String,
    val mhrtemplate_desc: String)
