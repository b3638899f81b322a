package app.network;

import A0.J0_2;

import B5.C_2;

import O3.d_2;

import S3.m_2;
import S3.o_2;
import S3.r_2;

import W5.e_2;
import W5.h_2;

import android.app.Activity;
import android.app.Dialog;

import app.api.HttpUtils;

import callbacks.HospitalSelectCallback;

import g5.l_2;

import h5.i;

import helpers.ApiRequestHelper;

import java.util.ArrayDeque;

public final class InternetCheckHandler implements l_2 {
    public final Activity $activity;
    public final e_2 $callback;
    public final boolean $internetSignal;
    public final h_2 $request;

    public InternetCheckHandler(e_2 apiCall, h_2 apiCallback, Activity activity, boolean ignored, boolean internetSignal) {
        this.$activity = activity;
        this.$callback = apiCall;
        this.$internetSignal = internetSignal;
        this.$request = apiCallback;
    }

    @Override
    public final Object l(Object obj) {
        Activity activity = this.$activity;
        e_2 apiCall = this.$callback;
        boolean internetSignal = this.$internetSignal;
        h_2 apiCallback = this.$request;
        if ((Boolean) obj) {
            if (internetSignal) {
                d_2 instance = d_2.a();
                String message = "\n API Name => " + apiCallback;
                r_2 state = instance.a;
                state.getClass();
                // Elapsed is in milliseconds since state.d; for example, 1000 recorded and now
                // 4000 gives 3000.
                long elapsed = System.currentTimeMillis() - state.d;
                o_2 handler = state.g;
                handler.getClass();
                m_2 task = new m_2(handler, elapsed, message);
                handler.e.T(task);
            }
            // Two handlers holding the same apiCallback enter this block one at a time.
            synchronized (apiCallback) {
                apiCall.i(new HospitalSelectCallback(internetSignal, apiCallback, activity));
            }
        } else {
            // client must be set before any offline result arrives, otherwise this throws.
            C_2 client = HttpUtils.client;
            if (client == null) {
                i.i("client");
                throw null;
            }
            if (client.a.P() <= 1) {
                C_2 client2 = HttpUtils.client;
                if (client2 == null) {
                    i.i("client");
                    throw null;
                }
                J0_2 queue = client2.a;
                int size;
                // The deque is read while holding the queue's own monitor.
                synchronized (queue) {
                    size = ((ArrayDeque) queue.r).size();
                }
                // Hide the progress dialog once no calls are left
                if (size == 0) {
                    Dialog dialog = ApiRequestHelper.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ApiRequestHelper.progressDialog = null;
                }
            }
            // The failure is reported whether or not the dialog was dismissed.
            apiCallback.s(apiCall, new IllegalStateException("No internet connection."));
        }
        return U4.i.a;
    }
}
