/*
 * Describes one patient row, where Totalpatient, decease and Archive are integers and the other
 * fields are strings.
 */
package com.britetor.models

data class PatientListData1(val PatID: String, val PatientName: String,
                            val ddob:  String,val Totalpatient:  Int,val decease:  Int,val Archive: Int,val PatientImage:  String,val sex: String)
