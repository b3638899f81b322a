/*
 * Reacts to paging load states collected from a Kotlin flow for BillingSheetFragment, with
 * behavior chosen by the kind given at construction. Kind 0 receives CombinedLoadStates and ties
 * the shared loading dialog in ApiRequestHelper and the swipe-refresh spinner to the source's
 * refresh state. Any other kind receives a single LoadState and updates the empty-list text,
 * scroll position and error feedback. Both paths close the shared dialog only when the dispatcher
 * of HttpUtils.client shows at most one running call and none queued.
 */
package app.billing;

import okhttp3.Dispatcher;

import app.api.HttpUtils;
import app.binding.ListContainerBinding;
import app.network.ApiError;
import app.network.ApiException;
import utils.AppUtils;
import app.dialog.DialogCancelListener;
import app.network.ApiRequestHelper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Objects;

import okhttp3.OkHttpClient;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import unnamed.LoadingDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class BillingStateCollector2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final BillingSheetFragment fragment;

    public BillingStateCollector2(BillingSheetFragment billingSheetFragment, int i10) {
        this.kind = i10;
        this.fragment = billingSheetFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation frame) {
        // Kind 0 expects CombinedLoadStates and every other kind expects LoadState; a value of the
        // other type fails its cast with ClassCastException.
        switch (this.kind) {
            case 0:
                // Only the source's refresh state decides here, so append, prepend and mediator
                // states never open or close the dialog.
                if (((CombinedLoadStates) obj).getSource().getRefresh() instanceof LoadState.Loading) {
                    // Show the shared loading dialog unless the fragment is already refreshing.
                    BillingSheetFragment fragment = this.fragment;
                    // When this flag is set, the swipe spinner already shows progress, so the
                    // dialog is skipped; the flag is not changed in this class.
                    if (!fragment.refreshing) {
                        Activity activity = fragment.requireActivity();
                        // A finishing activity cannot host a new window, so nothing is shown then.
                        if (!activity.isFinishing()) {
                            // The dialog is built once and kept in the static field, so repeated
                            // Loading states re-show the same non-cancelable instance instead of
                            // stacking dialogs.
                            if (ApiRequestHelper.loadingDialog == null) {
                                (ApiRequestHelper.loadingDialog = new LoadingDialog(activity)).setCancelable(false);
                                Dialog dialog = ApiRequestHelper.loadingDialog;
                                if (dialog != null) {
                                    dialog.setOnCancelListener(new DialogCancelListener());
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
                    OkHttpClient apiClient = HttpUtils.client;
                    // The limit is at most one running call, not zero: 1 running and 0 queued
                    // closes the dialog, while 2 running, or 1 running with 1 queued, keeps it
                    // open.
                    if (apiClient.dispatcher().runningCallsCount() <= 1) {
                        OkHttpClient apiClient2 = HttpUtils.client;
                        Dispatcher pool = apiClient2.dispatcher();
                        int size;
                        synchronized (pool) {
                            size = pool.queuedCallsCount();
                        }
                        if (size == 0) {
                            Dialog dialog = ApiRequestHelper.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // Clearing the field makes the next Loading state build a new dialog
                            // rather than re-show the dismissed one.
                            ApiRequestHelper.loadingDialog = null;
                        }
                    }
                    ListContainerBinding listContainerBinding = this.fragment.binding;
                    // The spinner stops for every non-loading refresh state, even when the dialog
                    // stays open for other pending calls.
                    listContainerBinding.swipeRefresh.setRefreshing(false);
                }
                return kotlin.Unit.INSTANCE;
            default:
                {
                    LoadState loadState = (LoadState) obj;
                    // A Loading state matches neither branch and changes nothing here.
                    if (loadState instanceof LoadState.NotLoading) {
                        PagingDataAdapter adapter = this.fragment.adapterBillingSheetFragment;
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the text view shows
                        // only when the adapter holds no items.
                        if (adapter.getItemCount() > 0) {
                            this.fragment.binding.textView.setVisibility(8);
                        } else {
                            this.fragment.binding.textView.setVisibility(0);
                        }
                        // After each completed load the list scrolls back to the first row.
                        this.fragment.binding.recyclerView.smoothScrollToPosition(0);
                    } else if (loadState instanceof LoadState.Error) {
                        OkHttpClient apiClient = HttpUtils.client;
                        if (apiClient.dispatcher().runningCallsCount() <= 1) {
                            OkHttpClient apiClient2 = HttpUtils.client;
                            Dispatcher pool = apiClient2.dispatcher();
                            int size;
                            synchronized (pool) {
                                size = pool.queuedCallsCount();
                            }
                            if (size == 0) {
                                Dialog dialog = ApiRequestHelper.loadingDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                ApiRequestHelper.loadingDialog = null;
                            }
                        }

                        LoadState.Error errorState = (LoadState.Error) loadState;
                        Throwable throwable = errorState.getError();
                        ApiException pagingException;
                        // Only an ApiException carries an ApiError; any other throwable leaves
                        // errorInfo null and skips the session check.
                        if (throwable instanceof ApiException) {
                            pagingException = (ApiException) throwable;
                        } else {
                            pagingException = null;
                        }
                        ApiError errorInfo;
                        if (pagingException != null) {
                            errorInfo = pagingException.error;
                        } else {
                            errorInfo = null;
                        }
                        if (errorInfo != null) {
                            String code = errorInfo.code;
                            // Code 444 ends the session: inform the user and log out.
                            if (!TextUtils.isEmpty(code) && Objects.equals(code, "444")) {
                                AppUtils.showToast(this.fragment.requireActivity(), errorInfo.message, false, false);
                                AppUtils.logout(this.fragment.requireActivity());
                            }
                        }
                        // This generic toast appears for every error, including after the 444
                        // logout; a null message becomes an empty string.
                        AppCompatActivity activity = (AppCompatActivity) this.fragment.requireActivity();
                        String message = errorState.getError().getMessage();
                        AppUtils.showMessageToast(activity, message == null ? "" : message);
                        // Unlike the NotLoading branch, an error does not scroll the list.
                        PagingDataAdapter adapter = this.fragment.adapterBillingSheetFragment;
                        if (adapter.getItemCount() > 0) {
                            this.fragment.binding.textView.setVisibility(8);
                        } else {
                            this.fragment.binding.textView.setVisibility(0);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
