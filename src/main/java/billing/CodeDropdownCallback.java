package billing;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.models.AppointmentDataDetail;
import com.britetor.models.CommonResponse;
import com.britetor.models.CommonResponseDropdown;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * Reply to the appointment screen's code dropdown request (loadDropdownItem), named so by its caller
 * (it is not the billing sheet list). The caller sets the dropdown number, the screen, the field
 * the choice goes to and the row index before sending. With no field (the lists the screen loads
 * as it opens) the locations (9) and fee lists (21) fill their spinners, on the booking's own;
 * otherwise the codes are kept in the screen's list for that dropdown, which its picker matches a
 * choice against (doctors 22, appointment types 17, booking codes 18 by row, confirm states 19,
 * cancelled reasons 20), and open in the picker sheet for that field and row, titled by the list.
 */
public final class CodeDropdownCallback implements Callback<CommonResponse> {
    public int dropdownEnum;
    public AppointmentDetailActivity activity;
    public TextView target;
    public int index;

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        CommonResponse body = response.body();
        if (body == null || !"200".equals(body.getCode())) {
            AppUtils.showToast(activity, String.valueOf(body != null ? body.getMessage() : null), false, false);
            return;
        }
        List<CommonResponseDropdown> codes = body.getData();
        AppointmentDataDetail detail = activity.appointmentDetail;
        if (target == null) {
            if (dropdownEnum == 9) {
                activity.spinnerThirdItems = codes;
                fill(activity.viewBinding.spinnerLocation, codes, detail != null ? detail.getLocID() : null);
            } else if (dropdownEnum == 21) {
                activity.spinnerSecondItems = codes;
                fill(activity.viewBinding.spinnerFeeList, codes, detail != null ? detail.getFeelevel() : null);
            }
            return;
        }
        int title = 0;
        switch (dropdownEnum) {
            case 17:
                activity.dataList1 = codes;
                title = R.string.appt_select_appointment_type;
                break;
            case 18:
                if (index == 2) {
                    activity.dataList12 = codes;
                } else {
                    activity.dataList11 = codes;
                }
                title = R.string.appt_select_booking_code;
                break;
            case 19:
                activity.dataList5 = codes;
                title = R.string.appt_select_confirmation;
                break;
            case 20:
                activity.dataList6 = codes;
                title = R.string.appt_select_cancelled_reason;
                break;
            case 22:
                activity.dataList2 = codes;
                title = R.string.appt_select_doctor;
                break;
            default:
                break;
        }
        activity.showPickerSheet(target, title == 0 ? "" : activity.getString(title), activity.getString(R.string.appt_search_hint), codes, index);
    }

    /** Shows the codes' descriptions in the spinner, on the given code when it is among them. */
    private void fill(AppCompatSpinner spinner, List<CommonResponseDropdown> codes, String selected) {
        List<String> names = new ArrayList<>();
        int position = -1;
        for (CommonResponseDropdown code : codes) {
            if (code.getCode().equals(selected)) {
                position = names.size();
            }
            names.add(code.getDescription());
        }
        activity.setUpSpinner(spinner, names);
        if (position >= 0) {
            spinner.setSelection(position);
        }
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        AppUtils.showMessageToast(activity, t.getMessage());
    }
}
