package app.doctors

/**
 * DoctorDetailClinicActivity's search-field watcher (kind 0 filters dropdownAdapter) under the name
 * DoctorClinicClickListener uses; see ClinicTextWatcher (same arguments: activity, kind).
 */
typealias SearchTextWatcher = ClinicTextWatcher
