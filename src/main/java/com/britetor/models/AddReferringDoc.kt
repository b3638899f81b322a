/*
 * Response for adding a referring doctor, with a redirect field and ReferringDataSuccess.
 */
package com.britetor.models

data class AddReferringDoc(
    val redirect: String,
    val code: String,
    val `data`: ReferringDataSuccess,
    val message: String,
    val status: String
)
