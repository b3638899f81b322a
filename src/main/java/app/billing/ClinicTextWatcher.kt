package app.billing

/**
 * The billing information screen's search-field watcher (kind 1 doctors, kind 2 practices) under
 * the name BillingInformationClickListener and PracticesCallback use; see BillingTextWatcher (same
 * arguments: activity, kind).
 */
typealias ClinicTextWatcher = BillingTextWatcher
