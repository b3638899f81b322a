package app.patients;

import A0.J0_2;

import B5.C_2;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import app.api.HttpUtils;
import app.binding.SwipeListBinding3;
import app.dialog.DialogCancelListener;
import app.form.AppUtils;
import app.network.ApiError;
import app.network.ApiException;
import app.request.ApiRequestHelper;

import java.util.ArrayDeque;

import app.paging2.O_2;
import app.paging2.P_2;
import app.paging2.Q_2;
import app.paging2.S_2;
import app.paging2.T0_2;
import app.paging2.w_2;

import unnamed.LoadingDialog;

/**
 * kind 0 reacts to the refresh load state. Any other kind reacts to the list load state.
 */
public final class LoadStateCollector implements u5.i {
    public final int kind;
    public final PatientListFragment owner;

    public LoadStateCollector(PatientListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object h(Object o, Y4.d_2 continuation) {
        switch (this.kind) {
            case 0:
                // While the refresh state is P_2, the shared loading dialog is shown, except while
                // refreshing is set.
                if (((w_2) o).d.a instanceof P_2) {
                    PatientListFragment fragment = this.owner;
                    if (!fragment.refreshing) {
                        Activity activity = fragment.N();
                        // No dialog is shown on a finishing activity, because showing a window
                        // there can fail.
                        if (!activity.isFinishing()) {
                            // A single non-cancelable dialog is stored in ApiRequestHelper and
                            // reused by every caller until it is reset to null.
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
                    // In any other refresh state, the dialog is dismissed if the client is idle
                    // and the refresh indicator stops.
                    dismissLoadingDialogIfIdle();
                    SwipeListBinding3 binding = this.owner.binding;
                    if (binding == null) {
                        h5.i.i("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                }
                return U4.i.a;
            default:
                {
                    S_2 state = (S_2) o;
                    PatientListFragment fragment = this.owner;
                    if (state instanceof Q_2) {
                        // Q_2 updates the empty-state title, then calls recyclerView.e0(0).
                        updateEmptyView(fragment);
                        SwipeListBinding3 binding = fragment.binding;
                        if (binding == null) {
                            h5.i.i("binding");
                            throw null;
                        }
                        binding.recyclerView.e0(0);
                    } else if (state instanceof O_2) {
                        dismissLoadingDialogIfIdle();
                        O_2 errorState = (O_2) state;
                        Throwable cause = errorState.b;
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
                            // Error code "444" shows its message and logs the user out. The
                            // generic error toast below still follows.
                            if (!TextUtils.isEmpty(code) && h5.i.a(code, "444")) {
                                AppUtils.showToast(fragment.N(), error.message, false, false);
                                AppUtils.logout(fragment.N());
                            }
                        }
                        h.f_2 activity = fragment.N();
                        String message = errorState.b.getMessage();
                        // A null message is shown as an empty string.
                        AppUtils.showMessageToast(activity, message == null ? "" : message);
                        updateEmptyView(fragment);
                    }
                    return U4.i.a;
                }
        }
    }

    // Dismiss the shared loading dialog once no calls are queued.
    private static void dismissLoadingDialogIfIdle() {
        C_2 client = HttpUtils.client;
        if (client == null) {
            h5.i.i("client");
            throw null;
        }
        // The dialog is dismissed only when P() is at most 1 and the dispatcher's r queue is
        // empty.
        if (client.a.P() <= 1) {
            C_2 client1 = HttpUtils.client;
            if (client1 == null) {
                h5.i.i("client");
                throw null;
            }
            J0_2 dispatcher = client1.a;
            int size;
            synchronized (dispatcher) {
                // r is read while holding the dispatcher's lock.
                size = ((ArrayDeque) dispatcher.r).size();
            }
            if (size == 0) {
                Dialog dialog = ApiRequestHelper.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The reset to null makes the next P_2 state create a new dialog for the current
                // activity.
                ApiRequestHelper.loadingDialog = null;
            }
        }
    }

    /**
     * The title is shown (0 is VISIBLE) only when the adapter reports no items. Otherwise it is
     * hidden (8 is GONE).
     */
    private static void updateEmptyView(PatientListFragment fragment) {
        T0_2 adapter = fragment.patientAdapter;
        if (adapter == null) {
            h5.i.i("adapterPatientList");
            throw null;
        }
        if (adapter.c() > 0) {
            SwipeListBinding3 binding = fragment.binding;
            if (binding == null) {
                h5.i.i("binding");
                throw null;
            }
            binding.titleView.setVisibility(8);
        } else {
            SwipeListBinding3 binding = fragment.binding;
            if (binding == null) {
                h5.i.i("binding");
                throw null;
            }
            binding.titleView.setVisibility(0);
        }
    }
}
