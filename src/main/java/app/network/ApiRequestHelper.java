package app.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import api.ApiService;

import app.api.HttpUtils;
import app.dialog.DialogCancelListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.LoadingDialog;

import utils.AppUtils;

/**
 * Runs the app's API calls. enqueue shows the shared progress dialog when asked, checks the
 * connection and hands the result to InternetCheckHandler, which enqueues the call or reports
 * "No internet connection." to the callback. The dialog is hidden again once no call is left.
 */
public final class ApiRequestHelper {
    // One dialog for every running call; null while none is shown.
    public static Dialog progressDialog;

    private ApiRequestHelper() {
    }

    public static ApiService getApiService(Context context) {
        return HttpUtils.createApiService(context);
    }

    /**
     * showProgress shows the shared dialog (not on a finishing activity); logRequest writes the
     * call to the crash log before it is sent.
     */
    public static void enqueue(Call call, Callback callback, Activity activity, boolean showProgress, boolean logRequest) {
        if (showProgress && !activity.isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(activity);
                progressDialog.setCancelable(false);
                progressDialog.setOnCancelListener(new DialogCancelListener());
            }
            progressDialog.show();
        }
        boolean connected = AppUtils.INSTANCE.isNetworkAvailable(activity);
        new InternetCheckHandler(call, callback, activity, showProgress, logRequest).invoke(connected);
    }

    /**
     * The same, for callers that only act on a reply: onResponse receives the body. A failure
     * reaches no one but the dialog, which is hidden as for any other call.
     */
    public static void enqueue(Call call, final Function1<Object, Unit> onResponse, Activity activity, boolean showProgress, boolean logRequest) {
        enqueue(call, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                onResponse.invoke(response.body());
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        }, activity, showProgress, logRequest);
    }
}
