/*
 * Groups an integer icon with title and description strings, and only the icon can be reassigned
 * after construction.
 */
package com.britetor.models

data class UserProfileData(
    var icon: Int,
    val title: String,
    val desc: String,
)
