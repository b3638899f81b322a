package app.billing

/**
 * BillingInformationActivity's practices-dropdown reply handler and dropdown row listener under
 * the name BillingInformationClickListener uses; see PracticesCallback (same arguments: activity,
 * field, mode).
 */
typealias PatientLoadContinuation = PracticesCallback
