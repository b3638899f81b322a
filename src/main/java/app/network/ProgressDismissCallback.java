package app.network;

import android.app.Activity;
import android.app.Dialog;

import app.api.HttpUtils;

import okhttp3.Dispatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the callback of a call that ApiRequestHelper enqueued: hides the shared progress dialog
 * once no other call is running or queued, then hands the result on unchanged.
 */
public final class ProgressDismissCallback implements Callback {
    public final boolean logRequest;
    public final Callback callback;
    public final Activity activity;

    public ProgressDismissCallback(boolean logRequest, Callback callback, Activity activity) {
        this.logRequest = logRequest;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        hideProgressIfIdle();
        this.callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        hideProgressIfIdle();
        this.callback.onFailure(call, t);
    }

    // The call that ends here may still count as running, hence "at most one".
    private static void hideProgressIfIdle() {
        Dispatcher dispatcher = HttpUtils.client.dispatcher();
        if (dispatcher.runningCallsCount() <= 1 && dispatcher.queuedCallsCount() == 0) {
            Dialog dialog = ApiRequestHelper.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            ApiRequestHelper.loadingDialog = null;
        }
    }
}
