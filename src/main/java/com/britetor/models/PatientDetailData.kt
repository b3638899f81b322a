/*
 * Carries one PatientData alongside redirect, code, message and status strings.
 */
package com.britetor.models

data class PatientDetailData(
    val redirect: String,val  code: String,val  data: PatientData,val  message: String,val  status: String)
