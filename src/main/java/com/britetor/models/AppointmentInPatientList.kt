/*
 * Response envelope whose data field is a mutable java.util.ArrayList of
 * AppointmentInPatientListDetails rows.
 */
package com.britetor.models

import java.util.ArrayList

data class AppointmentInPatientList(val redirect: String, val code: String, val data: ArrayList<AppointmentInPatientListDetails>, val message: String, val status: String)
