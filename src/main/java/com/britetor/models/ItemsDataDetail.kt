/*
 * Response envelope like ItemsData, but it wraps one ItemsDataDetail1 object instead of a list.
 */
package com.britetor.models

data class ItemsDataDetail(val status: String, val code: String, val message: String, val data:ItemsDataDetail1)
