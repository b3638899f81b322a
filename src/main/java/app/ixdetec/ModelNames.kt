package app.ixdetec

import com.britetor.models.BillMethodDataList
import com.britetor.models.PatientData

// The dropdown replies' rows as this package's Kotlin reads them: the label the filter spinners
// show is a row's description, read as name.
val BillMethodDataList.name: String
    get() = description

// SpinnerItemSelectedListener (kind 9) reads the patient's last check dates through Java-style
// getters.
fun PatientData.getLastMedicareCheck(): String = lastMedicareCheck

fun PatientData.getLastHealthFundCheck(): String = lastHealthFundCheck

fun PatientData.getLopvdva(): String = lopvdva

fun PatientData.getLopvconsession(): String = lopvconsession
