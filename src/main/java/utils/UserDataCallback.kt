package utils

import com.britetor.models.SignInData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The reply handler of AppUtils.loadUserData. It is handed no screen or context, so it has nothing
 * to show or store the reply in: it only ends the call. The screens that show the user read it
 * from the secure preferences that sign-in fills.
 */
class UserDataCallback : Callback<SignInData> {

    override fun onResponse(call: Call<SignInData>, response: Response<SignInData>) {
    }

    override fun onFailure(call: Call<SignInData>, t: Throwable) {
    }
}
