/*
 * Handles the Retrofit response that loads practices into PracticesActivity. Every outcome first
 * hides the progress view and stops the swipe-refresh spinner. With code "200" the rows are
 * appended to the activity's practices list and the total row count is read from the first row.
 * The adapter is then refreshed, and the empty view is shown only when the adapter holds no items.
 * Any other code, including a null body, shows the server message as a toast, and a network
 * failure shows the exception message.
 */
package app.practices;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeListAdapter;
import app.binding.PracticesBinding;
import utils.AppUtils;

import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.models.PracticesData;
import com.britetor.models.PracticesDataList;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PracticesListCallback implements Callback {
    public final PracticesActivity activity;

    public PracticesListCallback(PracticesActivity practicesActivity) {
        this.activity = practicesActivity;
    }

    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        PracticesActivity practicesActivity = this.activity;
        Intrinsics.checkNotNullParameter(apiCall, "call");
        PracticesBinding practicesBinding = practicesActivity.binding;
        String str2 = null;
        // A missing binding ends in Kotlin's uninitialized-property exception at the bottom of
        // this method.
        if (practicesBinding != null) {
            practicesBinding.progress.setVisibility(8);
            PracticesBinding practicesBinding2 = practicesActivity.binding;
            if (practicesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            practicesBinding2.swipeRefresh.setRefreshing(false);
            Object obj = apiResponse.body();
            PracticesData practicesData = (PracticesData) obj;
            if (Intrinsics.areEqual(practicesData != null ? practicesData.getCode() : null, "200")) {
                Intrinsics.checkNotNull(obj);
                PracticesData practicesData2 = (PracticesData) obj;
                // The count changes only when rows arrive, so an empty result keeps the earlier
                // total; example: a first row reporting 45 sets count to 45.
                if (!practicesData2.getData().isEmpty()) {
                    practicesActivity.count = ((PracticesDataList) practicesData2.getData().get(0)).getTotalRows();
                }
                // The rows are appended, so rows loaded earlier stay in the list.
                practicesActivity.practices.addAll(practicesData2.getData());
                RecyclerView.Adapter refreshableAdapter = practicesActivity.adapterPractices;
                if (refreshableAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPractices");
                    throw null;
                }
                refreshableAdapter.notifyDataSetChanged();
                MultiTypeListAdapter refreshableAdapter2 = practicesActivity.adapterPractices;
                if (refreshableAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPractices");
                    throw null;
                }
                // The empty view depends on the adapter's item count, not on this response, so an
                // empty result after earlier loads keeps the list visible.
                if (refreshableAdapter2.items.size() > 0) {
                    PracticesBinding practicesBinding3 = practicesActivity.binding;
                    if (practicesBinding3 != null) {
                        practicesBinding3.emptyView.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    PracticesBinding practicesBinding4 = practicesActivity.binding;
                    if (practicesBinding4 != null) {
                        practicesBinding4.emptyView.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                PracticesBinding practicesBinding5 = practicesActivity.binding;
                if (practicesBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                practicesBinding5.swipeRefresh.setRefreshing(false);
                PracticesBinding practicesBinding6 = practicesActivity.binding;
                if (practicesBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                practicesBinding6.progress.setVisibility(8);
                AppUtils appUtils = AppUtils.INSTANCE;
                // A null body gives a null message, which String.valueOf shows as "null".
                AppUtils.showToast(practicesActivity, String.valueOf(practicesData != null ? practicesData.getMessage() : str2), false, false);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onFailure(Call apiCall, Throwable th) {
        PracticesActivity practicesActivity = this.activity;
        Intrinsics.checkNotNullParameter(apiCall, "call");
        PracticesBinding practicesBinding = practicesActivity.binding;
        // Unlike onResponse, this reads the binding once and reuses it for both views.
        if (practicesBinding != null) {
            practicesBinding.progress.setVisibility(8);
            practicesBinding.swipeRefresh.setRefreshing(false);
            AppUtils appUtils = AppUtils.INSTANCE;
            AppUtils.showMessageToast(practicesActivity, th.getMessage());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
