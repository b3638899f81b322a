/*
 * Handles Retrofit results for an AppointmentFragment, with mode choosing the branch. Mode 0
 * treats the body as SignInData from a patient request; every other mode treats it as TheatreData
 * holding the appointment list. Both callbacks return at once when the fragment is not added,
 * since requireContext and the view binding are used afterwards. On success, mode 0 closes the
 * fragment's two dialogs and, when searchText is set, calls getAppointment. The list mode rewrites
 * the shared appointmentItems, refreshes appointmentAdapter, and shows or hides emptyView by the
 * adapter's item count.
 */
package app.appointment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeListAdapter;
import app.binding.AppointmentBinding;
import utils.AppUtils;

import android.app.Dialog;
import android.text.TextUtils;

import com.britetor.models.SignInData;
import com.britetor.models.TheatreData;
import com.britetor.models.UserData;
import androidx.appcompat.app.AppCompatDialog;

public final class ApiResponseCallback implements Callback {
    public final int mode;
    public final AppointmentFragment fragment;

    public ApiResponseCallback(AppointmentFragment appointmentFragment, int mode) {
        this.mode = mode;
        this.fragment = appointmentFragment;
    }

    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        // Without this guard, a response arriving after the fragment is detached would reach
        // requireContext, which throws IllegalStateException.
        if (!this.fragment.isAdded()) return;
        Object data = null;
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
                SignInData signInData = (SignInData) apiResponse.body();
                // Success is the string code "200". A null body makes the comparison false and
                // falls through to the error toast, where String.valueOf turns the missing message
                // into the text "null".
                if (kotlin.jvm.internal.Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(this.fragment.requireContext(), String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    // Either dialog may not exist, so each is null-checked before dismiss.
                    AppCompatDialog loadingDialog = this.fragment.bottomSheetDialogAddPatient;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    AppCompatDialog loadingDialog2 = this.fragment.doctorRoomData;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    // The list is reloaded only when a search is active; with empty searchText the
                    // method ends after closing the dialogs.
                    if (!TextUtils.isEmpty(this.fragment.searchText)) {
                        if (signInData != null) {
                            UserData userData = signInData.getData();
                            if (userData != null) {
                                data = userData.getValue();
                            }
                        }
                        // The value from the body's data is the first argument, with the empty
                        // string second and searchText third. If the body or its data is missing,
                        // data stays null and String.valueOf passes the text "null".
                        this.fragment.getAppointment(String.valueOf(data), "", this.fragment.searchText);
                        return;
                    }
                    return;
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showToast(this.fragment.requireContext(), String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                return;
            default:
                // The list mode first stops the loading dialog and both progress indicators, so
                // they clear on success and on an error code alike.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
                Dialog dialog = this.fragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppointmentFragment appointmentFragment = this.fragment;
                AppointmentBinding appointmentBinding = appointmentFragment.binding;
                if (appointmentBinding == null) {
                    // binding is a late-initialised property, so reading it before the fragment
                    // sets it throws UninitializedPropertyAccessException; the throw null after it
                    // never runs.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE; 0, used for emptyView below, is View.VISIBLE.
                appointmentBinding.loadingView.setVisibility(8);
                AppointmentFragment appointmentFragment2 = this.fragment;
                AppointmentBinding appointmentBinding2 = appointmentFragment2.binding;
                if (appointmentBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appointmentBinding2.swipeRefresh.setRefreshing(false);
                TheatreData theatreData = (TheatreData) apiResponse.body();
                if (kotlin.jvm.internal.Intrinsics.areEqual(theatreData != null ? theatreData.getCode() : null, "200")) {
                    // Clearing before addAll replaces the list rather than appending, so repeated
                    // refreshes do not duplicate rows.
                    this.fragment.appointmentItems.clear();
                    this.fragment.appointmentItems.addAll(((TheatreData) apiResponse.body()).getData());
                    // The adapter is notified before its item count is read to choose the empty
                    // view.
                    RecyclerView.Adapter documentAdapter = this.fragment.appointmentAdapter;
                    if (documentAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterAppointments");
                        throw null;
                    }
                    documentAdapter.notifyDataSetChanged();
                    MultiTypeListAdapter documentAdapter2 = this.fragment.appointmentAdapter;
                    if (documentAdapter2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterAppointments");
                        throw null;
                    }
                    // Example: three returned appointments hide emptyView, while an empty data
                    // list shows it.
                    if (documentAdapter2.items.size() > 0) {
                        AppointmentBinding appointmentBinding3 = this.fragment.binding;
                        if (appointmentBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        appointmentBinding3.emptyView.setVisibility(8);
                        return;
                    }
                    AppointmentBinding appointmentBinding4 = this.fragment.binding;
                    if (appointmentBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    appointmentBinding4.emptyView.setVisibility(0);
                    return;
                }
                // On a non-"200" code the loading state is reset again and the message is shown.
                // The old rows are then cleared, so stale appointments are not left on screen.
                AppointmentBinding appointmentBinding5 = this.fragment.binding;
                if (appointmentBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appointmentBinding5.swipeRefresh.setRefreshing(false);
                AppointmentBinding appointmentBinding6 = this.fragment.binding;
                if (appointmentBinding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appointmentBinding6.loadingView.setVisibility(8);
                AppUtils appUtils3 = AppUtils.INSTANCE;
                AppUtils.showToast(appointmentFragment2.requireContext(), String.valueOf(theatreData != null ? theatreData.getMessage() : null), false, false);
                this.fragment.appointmentItems.clear();
                RecyclerView.Adapter documentAdapter3 = this.fragment.appointmentAdapter;
                if (documentAdapter3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterAppointments");
                    throw null;
                }
                documentAdapter3.notifyDataSetChanged();
                MultiTypeListAdapter documentAdapter4 = this.fragment.appointmentAdapter;
                if (documentAdapter4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterAppointments");
                    throw null;
                }
                // After the clear, the same item-count rule as the success path decides emptyView.
                if (documentAdapter4.items.size() > 0) {
                    AppointmentBinding appointmentBinding7 = this.fragment.binding;
                    if (appointmentBinding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    appointmentBinding7.emptyView.setVisibility(8);
                    return;
                }
                AppointmentBinding appointmentBinding8 = this.fragment.binding;
                if (appointmentBinding8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appointmentBinding8.emptyView.setVisibility(0);
                return;
        }
    }

    @Override
    public void onFailure(Call apiCall, Throwable th) {
        // Same attachment guard as in onResponse, since both branches call requireContext.
        if (!this.fragment.isAdded()) return;
        switch (mode) {
            // In mode 0 a network failure only shows the throwable's message; the fragment's
            // dialogs stay open.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
                AppUtils appUtils = AppUtils.INSTANCE;
                AppUtils.showMessageToast(this.fragment.requireContext(), th.getMessage());
                return;
            default:
                // Failures in the list mode hide the loading dialog and indicators but leave
                // appointmentItems and emptyView unchanged.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
                Dialog dialog = this.fragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppointmentBinding appointmentBinding = this.fragment.binding;
                if (appointmentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appointmentBinding.loadingView.setVisibility(8);
                appointmentBinding.swipeRefresh.setRefreshing(false);
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(this.fragment.requireContext(), th.getMessage());
                return;
        }
    }
}
