/*
 * Response envelope of status, code and message that wraps a list of ItemsDataList rows.
 */
package com.britetor.models

data class ItemsData(val status: String, val code: String, val message: String, val data:List<ItemsDataList>)
