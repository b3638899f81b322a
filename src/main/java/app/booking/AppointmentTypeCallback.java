package app.booking;

import android.view.View;

import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.models.AppointmentTypeData;
import com.britetor.models.AppointmentTypeData1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * BookingCodeActivity's list: as reply handler it takes one page of booking codes (GetBookingCodeList)
 * and appends it to the list, the total row count coming from the first row; as the list's row
 * listener (MultiTypeListAdapter type 3) it gives ItemClickListener the activity.
 */
public final class AppointmentTypeCallback implements Callback {
    public final BookingCodeActivity activity;

    public AppointmentTypeCallback(BookingCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        BookingCodeActivity activity = this.activity;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.swipeRefresh.setRefreshing(false);
        AppointmentTypeData data = (AppointmentTypeData) response.body();
        if (!"200".equals(data != null ? data.getCode() : null)) {
            AppUtils.showMessageToast(activity, String.valueOf(data != null ? data.getMessage() : null));
            return;
        }
        if (!data.getData().isEmpty()) {
            activity.totalCount = ((AppointmentTypeData1) data.getData().get(0)).getTotalRows();
        }
        activity.bookingCodes.addAll(data.getData());
        activity.adapter.notifyDataSetChanged();
        activity.binding.noDataText.setVisibility(activity.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.swipeRefresh.setRefreshing(false);
        AppUtils.showMessageToast(activity, t.getMessage());
    }
}
