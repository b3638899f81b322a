/*
 * Holds one item entry for JSON; Gson reads ItemID, Item and Notes through the annotations, while
 * DOS and NumPats match by their property names.
 */
package com.britetor.models

import com.google.gson.annotations.SerializedName

data class ItemNumberData(@SerializedName("ItemID") val itemID: Int, var DOS: String, @SerializedName("Item") var item: String, @SerializedName("Notes") var notes: String, var NumPats: String)
