package com.britetor.models

/**
 * FundID is the only numeric field; active is a real boolean, not text.
 */
data class HealthFundDataList(
    val FundID: Int,
    val cfundcode: String,
    val cfundname: String,
    val active: Boolean,
    val Descr: String
)
