package app.clinical

/**
 * The patient form's click and editor-action listeners under the names that PatientDetailFragment
 * wires them with.
 */
typealias FieldClickListener = FormClickListener

typealias SuburbEditorActionListener = SearchEditorActionListener

/** The clinical notes tab's back and add buttons (modes 0 and 1). */
typealias ActivityCallback = DialogClickListener

/** The clinical notes page callback, also the notes adapter's row listener. */
typealias ClinicSaveCallback = ClinicalPatientLoadCallback

/** The picker callbacks of the health fund (0), practice (1) and referral-to (3) fields. */
typealias DropdownSelectCallback = DropdownCallback

/** The patient update (2) and referral removal (1) callbacks. */
typealias UpdateCallback = ReferralCallback

typealias PatientMenuListener = PatientMenuItemClickListener
