package app.adapters

/**
 * The doctor-hospital row callback (FilterableListAdapter type 10) under the name the adapter
 * uses; see IndexListener (ItemClickListener kind 27 calls onIndexSelected).
 */
typealias PrivacyAcceptanceCallback = IndexListener
