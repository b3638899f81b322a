package app.billing

/**
 * BillingSheetFragment's doctor (kind 0) and hospital (kind 1) picker reply handler under the name
 * BillingSheetClickListener uses; see DoctorSearchCallback (same arguments: fragment, field, kind).
 */
typealias DropdownCallback = DoctorSearchCallback
