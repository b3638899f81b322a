/*
 * Collects paging load states for the patient list. Kind 0 receives CombinedLoadStates. While the
 * source refresh is loading, it shows the loading dialog that ApiRequestHelper shares, unless the
 * fragment's refreshing flag is set. Otherwise it closes that dialog when the HTTP client is idle
 * and stops the swipe spinner. Other kinds receive a single LoadState. NotLoading updates the
 * empty-list title and scrolls to the top. Error closes the dialog, handles code "444" by logging
 * out, shows the message and updates the title.
 */
package app.patients;

import okhttp3.Dispatcher;

import okhttp3.OkHttpClient;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import app.api.HttpUtils;
import app.binding.SwipeListBinding3;
import app.dialog.DialogCancelListener;
import utils.AppUtils;
import app.network.ApiError;
import app.network.ApiException;
import app.network.ApiRequestHelper;

import java.util.ArrayDeque;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import unnamed.LoadingDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class LoadStateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    /**
     * Kind 0 expects CombinedLoadStates and any other kind expects a LoadState. A mismatched value
     * fails the cast with ClassCastException.
     */
    public final int kind;
    public final PatientListFragment owner;

    public LoadStateCollector(PatientListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                if (((CombinedLoadStates) o).getSource().getRefresh() instanceof LoadState.Loading) {
                    PatientListFragment fragment = this.owner;
                    // The dialog is skipped while refreshing is true. SelectionHandler clears this
                    // flag when a patient row is chosen.
                    if (!fragment.refreshing) {
                        Activity activity = fragment.requireActivity();
                        if (!activity.isFinishing()) {
                            // The dialog lives in a static field on ApiRequestHelper. It is
                            // created once, made non-cancelable and reused until
                            // dismissLoadingDialogIfIdle sets the field back to null.
                            if (ApiRequestHelper.loadingDialog == null) {
                                (ApiRequestHelper.loadingDialog = new LoadingDialog(activity)).setCancelable(false);
                                Dialog dialog = ApiRequestHelper.loadingDialog;
                                if (dialog != null) {
                                    dialog.setOnCancelListener(new DialogCancelListener());
                                }
                            }
                            Dialog dialog = ApiRequestHelper.loadingDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    }
                } else {
                    // Every refresh state other than Loading, that is NotLoading or Error, comes
                    // here.
                    dismissLoadingDialogIfIdle();
                    SwipeListBinding3 binding = this.owner.binding;
                    if (binding == null) {
                        // A null binding means the view is not yet created or is already gone, and
                        // this call throws UninitializedPropertyAccessException, so the throw null
                        // that follows is never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                }
                return kotlin.Unit.INSTANCE;
            default:
                {
                    LoadState state = (LoadState) o;
                    PatientListFragment fragment = this.owner;
                    // Loading states in this branch fall through with no action.
                    if (state instanceof LoadState.NotLoading) {
                        updateEmptyView(fragment);
                        SwipeListBinding3 binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The list returns to its first item after each completed load.
                        binding.recyclerView.smoothScrollToPosition(0);
                    } else if (state instanceof LoadState.Error) {
                        dismissLoadingDialogIfIdle();
                        LoadState.Error errorState = (LoadState.Error) state;
                        Throwable cause = errorState.getError();
                        ApiException apiException;
                        if (cause instanceof ApiException) {
                            apiException = (ApiException) cause;
                        } else {
                            apiException = null;
                        }
                        ApiError error;
                        if (apiException != null) {
                            error = apiException.error;
                        } else {
                            error = null;
                        }
                        if (error != null) {
                            String code = error.code;
                            // Only the code "444" shows the server message and logs out. The
                            // general message toast below still runs after logout.
                            if (!TextUtils.isEmpty(code) && kotlin.jvm.internal.Intrinsics.areEqual(code, "444")) {
                                AppUtils.showToast(fragment.requireActivity(), error.message, false, false);
                                AppUtils.logout(fragment.requireActivity());
                            }
                        }
                        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                        String message = errorState.getError().getMessage();
                        // A null error message is shown as an empty string.
                        AppUtils.showMessageToast(activity, message == null ? "" : message);
                        updateEmptyView(fragment);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    // Dismiss the shared loading dialog once no calls are queued.
    private static void dismissLoadingDialogIfIdle() {
        OkHttpClient client = HttpUtils.client;
        if (client == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        // A running count of 0 or 1 passes this check. For example, with 2 calls running the
        // dialog stays open.
        if (client.dispatcher().runningCallsCount() <= 1) {
            OkHttpClient client1 = HttpUtils.client;
            if (client1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("client");
                throw null;
            }
            Dispatcher dispatcher = client1.dispatcher();
            int size;
            synchronized (dispatcher) {
                size = dispatcher.queuedCallsCount();
            }
            // The dialog closes only when nothing is waiting in the dispatcher queue either.
            if (size == 0) {
                Dialog dialog = ApiRequestHelper.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Clearing the static field makes the next Loading state build a new dialog.
                ApiRequestHelper.loadingDialog = null;
            }
        }
    }

    private static void updateEmptyView(PatientListFragment fragment) {
        PagingDataAdapter adapter = fragment.adapterPatientList;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterPatientList");
            throw null;
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so titleView shows only when the
        // adapter has no items.
        if (adapter.getItemCount() > 0) {
            SwipeListBinding3 binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.titleView.setVisibility(8);
        } else {
            SwipeListBinding3 binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.titleView.setVisibility(0);
        }
    }
}
