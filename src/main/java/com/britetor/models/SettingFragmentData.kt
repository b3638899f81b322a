/*
 * Holds one settings entry: an Int icon, a title, a description and a tag.
 */
package com.britetor.models

data class SettingFragmentData (
    var icon: Int,
    val title: String,
    val desc: String,
    val tag: String
)
