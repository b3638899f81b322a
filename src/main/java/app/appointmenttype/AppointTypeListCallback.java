package app.appointmenttype;

import A0.Y_2;

import app.form.AppUtils;

import app.adapters.MultiTypeListAdapter;

import W5.Q_2;
import W5.e_2;
import W5.h_2;

import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.models.AppointmentTypeData;
import com.britetor.models.AppointmentTypeData1;

import app.binding.ActivityAppointTypeBinding;

import h5.i;

import java.util.Collection;

/**
 * Handles one page of appointment types. Rows are appended to the activity's list, and the
 * empty-state view is updated from the adapter.
 */
public final class AppointTypeListCallback implements h_2 {
    public final AppointTypeActivity activity;
    public AppointTypeListCallback(AppointTypeActivity activity){
        this.activity = activity;
    }

    @Override
    public void d(e_2 call, Q_2 response) {
        i.e(call, "call");
        AppointTypeActivity appointTypeActivity = activity;
        ActivityAppointTypeBinding activityAppointTypeBinding = appointTypeActivity.binding;
        if (activityAppointTypeBinding == null) {
            i.i("binding");
            throw null;
        }
        // Both the spinner and the refresh indicator stop on every reply, before the code is
        // checked.
        activityAppointTypeBinding.progressBar.setVisibility(8);
        ActivityAppointTypeBinding activityAppointTypeBinding2 = appointTypeActivity.binding;
        if (activityAppointTypeBinding2 == null) {
            i.i("binding");
            throw null;
        }
        activityAppointTypeBinding2.swipeRefreshLayout.setRefreshing(false);
        AppointmentTypeData appointmentTypeData = (AppointmentTypeData) response.b;
        String code = appointmentTypeData != null ? appointmentTypeData.getCode() : null;
        if (i.a(code, "200")) {
            i.b(appointmentTypeData);
            // Each row carries the total count, so it is read from the first row, and only when
            // the page is not empty.
            if (!((Collection) appointmentTypeData.getData()).isEmpty()) {
                appointTypeActivity.lastPosition = ((AppointmentTypeData1) appointmentTypeData.getData().get(0)).getTotalRows();
            }
            // Rows are appended, not replaced, so successive pages build up in the list.
            appointTypeActivity.appointmentTypeList.addAll((Collection) appointmentTypeData.getData());
            Y_2 adapter = appointTypeActivity.adapterAppointmentType;
            if (adapter == null) {
                i.i("adapterAppointmentType");
                throw null;
            }
            adapter.f();
            MultiTypeListAdapter multiTypeListAdapter = appointTypeActivity.adapterAppointmentType;
            if (multiTypeListAdapter == null) {
                i.i("adapterAppointmentType");
                throw null;
            }
            // The empty view follows the adapter's total item count, so an empty later page still
            // keeps earlier rows visible.
            if (multiTypeListAdapter.items.size() > 0) {
                ActivityAppointTypeBinding activityAppointTypeBinding3 = appointTypeActivity.binding;
                if (activityAppointTypeBinding3 == null) {
                    i.i("binding");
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
                i.i("binding");
                throw null;
            }
        }
        // Reply code other than "200": the indicators are reset again and the message is shown,
        // and the list is left unchanged.
        ActivityAppointTypeBinding activityAppointTypeBinding5 = appointTypeActivity.binding;
        if (activityAppointTypeBinding5 == null) {
            i.i("binding");
            throw null;
        }
        activityAppointTypeBinding5.swipeRefreshLayout.setRefreshing(false);
        ActivityAppointTypeBinding activityAppointTypeBinding6 = appointTypeActivity.binding;
        if (activityAppointTypeBinding6 == null) {
            i.i("binding");
            throw null;
        }
        activityAppointTypeBinding6.progressBar.setVisibility(8);
        AppUtils appUtils = AppUtils.INSTANCE;
        AppUtils.showMessageToast(appointTypeActivity, String.valueOf(appointmentTypeData != null ? appointmentTypeData.getMessage() : null));
    }

    @Override
    public void s(e_2 call, Throwable throwable) {
        i.e(call, "call");
        AppointTypeActivity appointTypeActivity = activity;
        ActivityAppointTypeBinding activityAppointTypeBinding = appointTypeActivity.binding;
        if (activityAppointTypeBinding == null) {
            i.i("binding");
            throw null;
        }
        // On failure only the spinner is hidden; the refresh indicator is left as it is.
        activityAppointTypeBinding.progressBar.setVisibility(8);
        AppUtils appUtils = AppUtils.INSTANCE;
        AppUtils.showMessageToast(appointTypeActivity, throwable.getMessage());
    }
}
