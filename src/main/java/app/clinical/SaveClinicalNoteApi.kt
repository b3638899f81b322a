package app.clinical

import api.ApiService
import com.britetor.models.SignInData
import retrofit2.Call
import retrofit2.await

/**
 * Sends the note to AddUpdateClinicalNotes and suspends until the response body arrives.
 */
suspend fun ApiService.saveClinicalNote(params: HashMap<String, Any>): SignInData {
    val call: Call<SignInData> = addUpdateClinicalNotesCall(params)
    return call.await()
}
