/*
 * Describes one file entry; only file and isDoc can change after construction.
 */
package com.britetor.models

data class ImageDocData(
    var file: String,
    val title: String,
    var isDoc: Boolean,
    val tampFile: String
)
