package app.ixdetec

/**
 * ReferringDoctorsActivity's practices-dropdown reply handler (it opens the practice sheet for the
 * given field) under the name ReferringDoctorsClickListener uses; see PracticesDropdownCallback
 * (same arguments: activity, field).
 */
typealias ClinicSaveCallback = PracticesDropdownCallback
