/*
 * Takes a connectivity result and either sends a Retrofit call or fails it at once. On true it may
 * log the callback to Crashlytics, then enqueues the call wrapped in a ProgressDismissCallback. On
 * false it dismisses the shared loading dialog when the shared OkHttp client is close to idle,
 * then reports an IllegalStateException to the callback. HttpUtils.client must be set before a
 * false result arrives, or an uninitialized-property exception is thrown.
 */
package app.network;

import okhttp3.Dispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;

import android.app.Activity;
import android.app.Dialog;

import app.api.HttpUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;

public final class InternetCheckHandler implements Function1 {
    public final Activity $activity;
    /**
     * Holds the Retrofit Call despite its name, while $request holds the Callback.
     */
    public final Call $callback;
    public final boolean $internetSignal;
    public final Callback $request;

    /**
     * The fourth argument is not stored.
     */
    public InternetCheckHandler(Call apiCall, Callback apiCallback, Activity activity, boolean ignored, boolean internetSignal) {
        this.$activity = activity;
        this.$callback = apiCall;
        this.$internetSignal = internetSignal;
        this.$request = apiCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = this.$activity;
        Call apiCall = this.$callback;
        boolean internetSignal = this.$internetSignal;
        Callback apiCallback = this.$request;
        // The argument is unboxed as a Boolean, so a null or non-Boolean value throws here.
        if ((Boolean) obj) {
            if (internetSignal) {
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                String message = "\n API Name => " + apiCallback;
                instance.log(message);
            }
            synchronized (apiCallback) {
                apiCall.enqueue(new ProgressDismissCallback(internetSignal, apiCallback, activity));
            }
        } else {
            OkHttpClient client = HttpUtils.client;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("client");
                throw null;
            }
            // One running call still counts as idle, so the dialog can close while a single call
            // is in flight, as long as no calls are queued.
            if (client.dispatcher().runningCallsCount() <= 1) {
                OkHttpClient client2 = HttpUtils.client;
                if (client2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                    throw null;
                }
                Dispatcher queue = client2.dispatcher();
                int size;
                synchronized (queue) {
                    size = queue.queuedCallsCount();
                }
                // Hide the progress dialog once no calls are left
                if (size == 0) {
                    Dialog dialog = ApiRequestHelper.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ApiRequestHelper.loadingDialog = null;
                }
            }
            // The failure goes straight to the callback, not through the ProgressDismissCallback
            // wrapper used when the device is online.
            apiCallback.onFailure(apiCall, new IllegalStateException("No internet connection."));
        }
        return kotlin.Unit.INSTANCE;
    }
}
