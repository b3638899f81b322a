package app.ixdetec

import androidx.appcompat.widget.AppCompatSpinner
import app.clinical.PatientDocumentFragment

// SpinnerItemSelectedListener (kind 8) compares the picked spinner with the document-type spinner
// of the filter sheet, which PatientDocumentFragment keeps as filterSpinner (DepartmentDropdownCallback
// fills it from departmentList and restores listPosition).
val PatientDocumentFragment.spnType: AppCompatSpinner?
    get() = filterSpinner
