/*
 * Handles the Retrofit response that loads appointment types into the list screen. It first stops
 * the progress bar and the pull-to-refresh indicator. On a "200" code it records the total row
 * count from the first item, appends the items to the activity's appointmentTypeList and refreshes
 * adapterAppointmentType. It then shows or hides the no-data view from the adapter's item count.
 * Non-200 codes and failures stop the indicators and show the message in a toast.
 */
package app.appointmenttype;

import androidx.recyclerview.widget.RecyclerView;

import utils.AppUtils;

import app.adapters.MultiTypeListAdapter;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.models.AppointmentTypeData;
import com.britetor.models.AppointmentTypeData1;

import app.binding.ActivityAppointTypeBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class AppointTypeListCallback implements Callback {
    public final AppointTypeActivity activity;
    public AppointTypeListCallback(AppointTypeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        AppointTypeActivity appointTypeActivity = activity;
        ActivityAppointTypeBinding activityAppointTypeBinding = appointTypeActivity.binding;
        if (activityAppointTypeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE. The indicators are cleared before the code is checked, so they stop on
        // success as well as on an error code.
        activityAppointTypeBinding.progressBar.setVisibility(8);
        ActivityAppointTypeBinding activityAppointTypeBinding2 = appointTypeActivity.binding;
        if (activityAppointTypeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointTypeBinding2.swipeRefreshLayout.setRefreshing(false);
        AppointmentTypeData appointmentTypeData = (AppointmentTypeData) response.body();
        String code = appointmentTypeData != null ? appointmentTypeData.getCode() : null;
        if (Intrinsics.areEqual(code, "200")) {
            Intrinsics.checkNotNull(appointmentTypeData);
            // An empty data list leaves the previous totalCount unchanged and avoids calling
            // get(0) on an empty list.
            if (!((Collection) appointmentTypeData.getData()).isEmpty()) {
                appointTypeActivity.totalCount = ((AppointmentTypeData1) appointmentTypeData.getData().get(0)).getTotalRows();
            }
            // Items are appended rather than replacing the list, so a repeated load adds its rows
            // after those already held unless the list was cleared first.
            appointTypeActivity.appointmentTypeList.addAll((Collection) appointmentTypeData.getData());
            RecyclerView.Adapter adapter = appointTypeActivity.adapterAppointmentType;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterAppointmentType");
                throw null;
            }
            // notifyDataSetChanged rebinds every row, because no changed range is computed.
            adapter.notifyDataSetChanged();
            MultiTypeListAdapter multiTypeListAdapter = appointTypeActivity.adapterAppointmentType;
            if (multiTypeListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterAppointmentType");
                throw null;
            }
            // The empty-state check reads the adapter's items. With at least one item the no-data
            // view is hidden (8); otherwise it is shown (0).
            if (multiTypeListAdapter.items.size() > 0) {
                ActivityAppointTypeBinding activityAppointTypeBinding3 = appointTypeActivity.binding;
                if (activityAppointTypeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityAppointTypeBinding3.noDataView.setVisibility(8);
                return;
            }
            ActivityAppointTypeBinding activityAppointTypeBinding4 = appointTypeActivity.binding;
            if (activityAppointTypeBinding4 != null) {
                activityAppointTypeBinding4.noDataView.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivityAppointTypeBinding activityAppointTypeBinding5 = appointTypeActivity.binding;
        if (activityAppointTypeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null body or a non-200 code arrives here. When the body is null the toast text is
        // "null".
        activityAppointTypeBinding5.swipeRefreshLayout.setRefreshing(false);
        ActivityAppointTypeBinding activityAppointTypeBinding6 = appointTypeActivity.binding;
        if (activityAppointTypeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointTypeBinding6.progressBar.setVisibility(8);
        AppUtils appUtils = AppUtils.INSTANCE;
        AppUtils.showMessageToast(appointTypeActivity, String.valueOf(appointmentTypeData != null ? appointmentTypeData.getMessage() : null));
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        AppointTypeActivity appointTypeActivity = activity;
        ActivityAppointTypeBinding activityAppointTypeBinding = appointTypeActivity.binding;
        if (activityAppointTypeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On failure both the spinner and the refresh indicator are stopped.
        activityAppointTypeBinding.progressBar.setVisibility(8);
        activityAppointTypeBinding.swipeRefreshLayout.setRefreshing(false);
        AppUtils appUtils = AppUtils.INSTANCE;
        // Only the failure's message is shown; the list and the no-data view are left as they
        // were.
        AppUtils.showMessageToast(appointTypeActivity, throwable.getMessage());
    }
}
