/*
 * Every field has a default, so an empty instance is valid; data starts as an empty list rather
 * than null.
 */
package com.britetor.models

data class CommonResponse (
    var success: SuccessBean? = null,
    var redirect: Int? = null,
    var message: String? = null,
    var status: String? = null,
    var code: String? = null,
    var data: List<CommonResponseDropdown> = ArrayList()

)
