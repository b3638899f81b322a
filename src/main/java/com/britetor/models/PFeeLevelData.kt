/*
 * Pairs a status, code and message with a list of PFeeLevelDataList entries.
 */
package com.britetor.models

data class PFeeLevelData(val status: String,val  code: String, val message: String, val data:List<PFeeLevelDataList>)
