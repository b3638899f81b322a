package billing;

import android.widget.TextView;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.models.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * Reply to the appointment screen's code dropdown request (loadDropdownItem), named so by its caller
 * (it is not the billing sheet list). The caller sets the dropdown number, the screen, the field
 * the choice goes to and the row index before sending. On success the codes open in the screen's
 * picker sheet for that field and row.
 */
public final class CodeDropdownCallback implements Callback<CommonResponse> {
    public int dropdownEnum;
    public AppointmentDetailActivity activity;
    public TextView target;
    public int index;

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        CommonResponse body = response.body();
        if (body != null && "200".equals(body.getCode())) {
            activity.showPickerSheet(target, "", "", body.getData(), index);
        } else {
            AppUtils.showToast(activity, String.valueOf(body != null ? body.getMessage() : null), false, false);
        }
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        AppUtils.showMessageToast(activity, t.getMessage());
    }
}
