/*
 * Its data field is a Map with Any values, so callers must cast each entry before use.
 */
package com.britetor.models

data class PinAuthData(val status: String,
                       val code: String,
                       val message: String,
                       val data: Map<String, Any>, val redirect: String)
