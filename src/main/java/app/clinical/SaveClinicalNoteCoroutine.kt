/*
 * Autosaves a ClinicalNotesActivity's note text in a loop with a 60 000 ms pause after each pass,
 * sending it through the API's suspend saveClinicalNote call. A pass that finds editable true only
 * sets it to false and skips saving. A pass that finds it false saves when the trimmed editor text
 * is non-blank. A successful save stores the returned noteID, so the next pass sends it as "id",
 * and shows the last-saved time; other codes show the response message in a toast.
 */
package app.clinical

import android.text.TextUtils
import app.api.HttpUtils
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity
import com.britetor.models.SignInData
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Saves the note once a minute while the scope stays active
suspend fun saveClinicalNoteCoroutine(activity: ClinicalNotesActivity, scope: CoroutineScope) {
    // The loop ends only through the return below or through cancellation thrown from delay, which
    // the IOException handler does not catch.
    while (true) {
        try {
            // A context with no Job gives null here, which is not false, so the loop keeps going.
            if (scope.coroutineContext[Job]?.isActive == false) {
                return
            }
            // If something sets editable to true between passes, the next pass skips the save and
            // resets the flag, so only a pass that finds it still false saves.
            if (!activity.editable) {
                if (!TextUtils.isEmpty(activity.binding.noteEditor.text.toString().trim())) {
                    // This default is sent unless both vDate and vTime are non-empty, in which
                    // case formatVisitDate receives them joined as "vDate/vTime".
                    var visitedDate = "1753-01-01T00:00:00"
                    if (activity.clinicalPatientData.vDate.isNotEmpty()) {
                        if (activity.clinicalPatientData.vTime.isNotEmpty()) visitedDate =
                            ClinicalNotesActivity.formatVisitDate("${activity.clinicalPatientData.vDate}/${activity.clinicalPatientData.vTime}")
                    }
                    // Local date and time with no zone, sent as currentDateTime.
                    val currentDate = AppUtils.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss")
                    val params = HashMap<String, Any>()
                    params["id"] = activity.clinicalPatientData.id
                    params["docID"] = activity.clinicalPatientData.docid
                    params["docName"] = activity.clinicalPatientData.docname
                    params["docLocID"] = activity.clinicalPatientData.docLocID
                    params["locName"] = activity.clinicalPatientData.location
                    params["reason"] = activity.clinicalPatientData.reason
                    params["visitedDate"] = visitedDate
                    // A null patientData gives the text "null" here.
                    params["patID"] = "${activity.patientData?.patID}"
                    params["notesStatus"] = 1
                    params["txtEditor"] = activity.binding.noteEditor.text.toString().trim()
                    params["currentDateTime"] = currentDate
                    val api = HttpUtils.createApiService(activity)
                    // Suspends this coroutine until the response arrives; the view and toast
                    // updates that follow then run in the caller's context, which must be the main
                    // thread for Android views.
                    val response: SignInData = api.saveClinicalNote(params)
                    if (response.code == "200") {
                        // Keeping the returned noteID makes the next save carry it as "id".
                        activity.clinicalPatientData.id = response.data.noteID
                        activity.binding.lastSavedText.text = activity.resources.getString(R.string.last_saved, response.data.lastSave)
                    } else {
                        AppUtils.showToast(activity, response.message.toString(), false, false)
                    }
                }
            } else {
                activity.editable = false
            }
        } catch (e: IOException) {
            e.printStackTrace()
            e.printStackTrace()
        }
        // 2 × 30 × 1000 = 60 000 ms; this runs after every pass, including skipped and failed
        // ones.
        delay((2 * 30 * 1000).toLong())
    }
}
