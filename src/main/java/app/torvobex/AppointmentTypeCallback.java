/*
 * Handles the Retrofit result of a cancelled-reason list request for TorvoBexActivity by writing
 * straight into that activity's fields. onResponse first clears the loading indicators. On a "200"
 * code it appends the page to the activity's torvoBex list, updates pageCount, refreshes
 * adapterTorvoBex and toggles the empty-state view; any other code shows the server message.
 * onFailure clears the same indicators and shows the exception message. Each read of binding or
 * the adapter that finds null throws UninitializedPropertyAccessException, so the activity must
 * have set them up before any response arrives.
 */
package app.torvobex;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeListAdapter;
import app.binding.TorvoBexBinding;
import utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.models.AppointmentTypeData;
import com.britetor.models.AppointmentTypeData1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one page of cancelled reasons for TorvoBexActivity and adds it to the list on
 * screen.
 */
public final class AppointmentTypeCallback implements Callback {
    public final TorvoBexActivity activity;

    public AppointmentTypeCallback(TorvoBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        TorvoBexActivity reasonsActivity;
        reasonsActivity = activity;
        // Throws if Retrofit hands over a null call; response is used without such a check.
        Intrinsics.checkNotNullParameter(call, "call");
        TorvoBexBinding binding = reasonsActivity.binding;
        if (binding != null) {
            // The indicators are cleared before the code is checked, so they stop on success and
            // on an error code alike.
            binding.progressBar.setVisibility(View.GONE);
            TorvoBexBinding binding1 = reasonsActivity.binding;
            if (binding1 != null) {
                binding1.swipeRefresh.setRefreshing(false);
                Object body = response.body();
                AppointmentTypeData typeData = (AppointmentTypeData) body;
                // A null body yields a null code, which fails this test and falls into the error
                // branch, the same as any code other than the string "200".
                if (Intrinsics.areEqual(typeData != null ? typeData.getCode() : null, "200")) {
                    Intrinsics.checkNotNull(body);
                    typeData = (AppointmentTypeData) body;
                    if (!typeData.getData().isEmpty()) {
                        // pageCount takes totalRows from the first item of the page, so each
                        // non-empty page overwrites it; an empty page keeps the earlier value.
                        reasonsActivity.pageCount = ((AppointmentTypeData1) typeData.getData().get(0)).getTotalRows();
                    }
                    // New rows are appended after those already held, so pages accumulate rather
                    // than replace each other.
                    reasonsActivity.torvoBex.addAll(typeData.getData());
                    RecyclerView.Adapter documentAdapter = reasonsActivity.adapterTorvoBex;
                    if (documentAdapter != null) {
                        // notifyDataSetChanged redraws the whole list rather than only the added
                        // range.
                        documentAdapter.notifyDataSetChanged();
                        MultiTypeListAdapter listAdapter = reasonsActivity.adapterTorvoBex;
                        if (listAdapter != null) {
                            // The empty-state check uses the adapter's own items list, not
                            // torvoBex: with one or more items noDataView is set to 8 (View.GONE),
                            // with none it is shown.
                            if (listAdapter.items.size() > 0) {
                                TorvoBexBinding binding2 = reasonsActivity.binding;
                                if (binding2 != null) {
                                    binding2.noDataView.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                TorvoBexBinding binding3 = reasonsActivity.binding;
                                if (binding3 != null) {
                                    binding3.noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterTorvoBex");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterTorvoBex");
                        throw null;
                    }
                } else {
                    // The error branch repeats the indicator reset already done above, then toasts
                    // the message; String.valueOf turns a null body or null message into the text
                    // "null".
                    TorvoBexBinding binding2 = reasonsActivity.binding;
                    if (binding2 != null) {
                        binding2.swipeRefresh.setRefreshing(false);
                        TorvoBexBinding binding3 = reasonsActivity.binding;
                        if (binding3 != null) {
                            binding3.progressBar.setVisibility(View.GONE);
                            AppUtils appUtils = AppUtils.INSTANCE;
                            AppUtils.showMessageToast(reasonsActivity, String.valueOf(typeData != null ? typeData.getMessage() : null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        TorvoBexActivity reasonsActivity;
        reasonsActivity = activity;
        Intrinsics.checkNotNullParameter(call, "call");
        TorvoBexBinding binding = reasonsActivity.binding;
        if (binding != null) {
            // On failure the progress bar is hidden and the swipe-refresh indicator is stopped.
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            AppUtils appUtils = AppUtils.INSTANCE;
            // Unlike onResponse, nothing is added to the list here, so rows from earlier pages
            // stay on screen.
            AppUtils.showMessageToast(reasonsActivity, throwable.getMessage());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
