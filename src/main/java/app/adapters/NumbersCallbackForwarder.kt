package app.adapters

/**
 * The item-number row holder under the name ItemClickListener uses; see ItemNumberHolder.
 */
typealias NumbersCallbackForwarder = ItemNumberHolder
