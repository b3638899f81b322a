package app.billing;

import A0.J0_2;

import app.api.HttpUtils;
import app.binding.ListContainerBinding;
import errors.ErrorInfo;
import errors.PagingException;
import app.form.AppUtils;
import network.CancelListener;
import requests.ApiRequestHelper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Objects;

import app.paging2.O_2;
import app.paging2.P_2;
import app.paging2.Q_2;
import app.paging2.S_2;
import app.paging2.T0_2;

import unnamed.LoadingDialog;

/**
 * Collects paging states for BillingSheetFragment. Kind 0 drives the shared loading dialog and the
 * swipe indicator, and other kinds handle results and errors.
 */
public final class BillingStateCollector2 implements u5.i {
    public final int kind;
    public final BillingSheetFragment fragment;

    public BillingStateCollector2(BillingSheetFragment billingSheetFragment, int i10) {
        this.kind = i10;
        this.fragment = billingSheetFragment;
    }

    @Override
    public final Object h(Object obj, Y4.d_2 frame) {
        switch (this.kind) {
            case 0:
                // Only this branch shows the dialog. Every other state goes to the dismiss path
                // and also stops the swipe indicator.
                if (((t0.w_2) obj).d.a instanceof P_2) {
                    // Show the shared loading dialog unless the fragment is already refreshing.
                    BillingSheetFragment fragment = this.fragment;
                    if (!fragment.refreshing) {
                        Activity activity = fragment.N();
                        // A finishing activity gets no dialog, so no window is opened for an
                        // activity that is going away.
                        if (!activity.isFinishing()) {
                            if (ApiRequestHelper.loadingDialog == null) {
                                (ApiRequestHelper.loadingDialog = new LoadingDialog(activity)).setCancelable(false);
                                Dialog dialog = ApiRequestHelper.loadingDialog;
                                if (dialog != null) {
                                    dialog.setOnCancelListener(new CancelListener());
                                }
                            }
                            Dialog dialog2 = ApiRequestHelper.loadingDialog;
                            if (dialog2 != null) {
                                dialog2.show();
                            }
                        }
                    }
                } else {
                    // Close the loading dialog once no other call is running or waiting.
                    B5.C_2 apiClient = HttpUtils.client;
                    if (apiClient.a.P() <= 1) {
                        B5.C_2 apiClient2 = HttpUtils.client;
                        J0_2 pool = apiClient2.a;
                        int size;
                        synchronized (pool) {
                            size = ((ArrayDeque) pool.r).size();
                        }
                        if (size == 0) {
                            Dialog dialog = ApiRequestHelper.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // The field is cleared even when the dialog was already null, so the
                            // next load builds a new dialog for the current activity.
                            ApiRequestHelper.loadingDialog = null;
                        }
                    }
                    ListContainerBinding listContainerBinding = this.fragment.binding;
                    listContainerBinding.swipeRefresh.setRefreshing(false);
                }
                return U4.i.a;
            default:
                {
                    S_2 loadState = (S_2) obj;
                    if (loadState instanceof Q_2) {
                        T0_2 adapter = this.fragment.adapterBillingSheetFragment;
                        if (adapter.c() > 0) {
                            // 8 is View.GONE and 0 is View.VISIBLE. The text view is shown only
                            // while the adapter holds no items.
                            this.fragment.binding.textView.setVisibility(8);
                        } else {
                            this.fragment.binding.textView.setVisibility(0);
                        }
                        this.fragment.binding.recyclerView.e0(0);
                    } else if (loadState instanceof O_2) {
                        // Uses the same dismiss rule as kind 0, so an error never leaves the
                        // shared dialog open once the client is idle.
                        B5.C_2 apiClient = HttpUtils.client;
                        if (apiClient.a.P() <= 1) {
                            B5.C_2 apiClient2 = HttpUtils.client;
                            J0_2 pool = apiClient2.a;
                            int size;
                            synchronized (pool) {
                                size = ((ArrayDeque) pool.r).size();
                            }
                            if (size == 0) {
                                Dialog dialog = ApiRequestHelper.loadingDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                ApiRequestHelper.loadingDialog = null;
                            }
                        }

                        O_2 errorState = (O_2) loadState;
                        Throwable throwable = errorState.b;
                        PagingException pagingException;
                        // Only a PagingException carries an ErrorInfo. Any other throwable goes
                        // straight to the generic toast.
                        if (throwable instanceof PagingException) {
                            pagingException = (PagingException) throwable;
                        } else {
                            pagingException = null;
                        }
                        ErrorInfo errorInfo;
                        if (pagingException != null) {
                            errorInfo = pagingException.errorInfo;
                        } else {
                            errorInfo = null;
                        }
                        if (errorInfo != null) {
                            String code = errorInfo.code;
                            // Code 444 ends the session: inform the user and log out.
                            if (!TextUtils.isEmpty(code) && Objects.equals(code, "444")) {
                                AppUtils.showToast(this.fragment.N(), errorInfo.message, false, false);
                                AppUtils.logout(this.fragment.N());
                            }
                        }
                        // This toast is shown even after the 444 logout above.
                        h.f_2 activity = this.fragment.N();
                        String message = errorState.b.getMessage();
                        // A null message becomes an empty string.
                        AppUtils.showMessageToast(activity, message == null ? "" : message);
                        T0_2 adapter = this.fragment.adapterBillingSheetFragment;
                        if (adapter.c() > 0) {
                            this.fragment.binding.textView.setVisibility(8);
                        } else {
                            this.fragment.binding.textView.setVisibility(0);
                        }
                    }
                    return U4.i.a;
                }
        }
    }
}
