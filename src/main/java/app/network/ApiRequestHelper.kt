package app.network

import android.app.Activity
import android.app.Dialog
import android.content.Context

import api.ApiService

import app.api.HttpUtils
import app.dialog.DialogCancelListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.LoadingDialog

import utils.AppUtils

/**
 * Runs the app's API calls. enqueue shows the shared progress dialog when asked, checks the
 * connection and hands the result to InternetCheckHandler, which enqueues the call or reports
 * "No internet connection." to the callback. The dialog is hidden again once no call is left.
 */
object ApiRequestHelper {
    // One dialog for every running call; null while none is shown.
    @JvmField
    var loadingDialog: Dialog? = null

    /** loadingDialog under the name its Kotlin callers use. */
    var progressDialog: Dialog?
        get() = loadingDialog
        set(value) {
            loadingDialog = value
        }

    @JvmStatic
    fun getApiService(context: Context): ApiService {
        return HttpUtils.createApiService(context)
    }

    /**
     * showProgress shows the shared dialog (not on a finishing activity); logRequest writes the
     * call to the crash log before it is sent.
     */
    @JvmStatic
    fun enqueue(call: Call<*>?, callback: Callback<*>?, activity: Activity, showProgress: Boolean, logRequest: Boolean) {
        if (showProgress && !activity.isFinishing) {
            val dialog = loadingDialog ?: LoadingDialog(activity).also {
                it.setCancelable(false)
                it.setOnCancelListener(DialogCancelListener())
                loadingDialog = it
            }
            dialog.show()
        }
        val connected = AppUtils.isNetworkAvailable(activity)
        InternetCheckHandler(call, callback, activity, showProgress, logRequest).invoke(connected)
    }

    /**
     * The same, for callers that only act on a reply: onResponse receives the body. A failure
     * reaches no one but the dialog, which is hidden as for any other call.
     */
    @JvmStatic
    fun enqueue(call: Call<*>?, onResponse: (Any?) -> Unit, activity: Activity, showProgress: Boolean, logRequest: Boolean) {
        enqueue(call, object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                onResponse(response.body())
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
            }
        }, activity, showProgress, logRequest)
    }

    /** enqueue under the names its callers use. */
    @JvmStatic
    fun execute(call: Call<*>?, callback: Callback<*>?, activity: Activity, showProgress: Boolean, logRequest: Boolean) =
        enqueue(call, callback, activity, showProgress, logRequest)

    @JvmStatic
    fun executeRequest(call: Call<*>?, callback: Callback<*>?, activity: Activity, showProgress: Boolean, logRequest: Boolean) =
        enqueue(call, callback, activity, showProgress, logRequest)

    @JvmStatic
    fun callApi(call: Call<*>?, callback: Callback<*>?, activity: Activity, showProgress: Boolean, logRequest: Boolean) =
        enqueue(call, callback, activity, showProgress, logRequest)

    @JvmStatic
    fun request(call: Call<*>?, callback: Callback<*>?, activity: Activity, showProgress: Boolean, logRequest: Boolean) =
        enqueue(call, callback, activity, showProgress, logRequest)

    @JvmStatic
    fun fetch(call: Call<*>?, callback: Callback<*>?, activity: Activity, showProgress: Boolean, logRequest: Boolean) =
        enqueue(call, callback, activity, showProgress, logRequest)

    @JvmStatic
    fun enqueueCall(call: Call<*>?, callback: Callback<*>?, activity: Activity, showProgress: Boolean, logRequest: Boolean) =
        enqueue(call, callback, activity, showProgress, logRequest)

    @JvmStatic
    fun makeApiCall(call: Call<*>?, callback: Callback<*>?, activity: Activity, showProgress: Boolean, showSnackBar: Boolean) =
        enqueue(call, callback, activity, showProgress, showSnackBar)
}

/** ApiRequestHelper.enqueue for callers that call it on the Call itself. */
fun Call<*>.enqueue(callback: Callback<*>?, activity: Activity, showProgress: Boolean, logRequest: Boolean) =
    ApiRequestHelper.enqueue(this, callback, activity, showProgress, logRequest)
