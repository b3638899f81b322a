package app.appointmenttype;

import app.form.AppUtils;

import app.request.ApiRequestHelper;

import W5.Q_2;
import W5.e_2;
import W5.h_2;

import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointmentTypeDetailActivity;
import com.britetor.models.AppointmentDetailData;
import com.britetor.models.SignInData;

import app.callback.z_2;

import h5.i;

import C0.a_2;
import C0.b_2;
import C0.c_2;

import S3.u_2;

import app.api.HttpUtils;

/**
 * Handles appointment-type replies. Index 0 handles the reply to the sheet's request, closes the
 * sheet and fetches details with index 1. Any other index handles the detail reply.
 */
public final class AppointTypeCallback implements h_2 {
    public final int index;
    public final AppointTypeActivity activity;
    public AppointTypeCallback(AppointTypeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void d(e_2 call, Q_2 response) {
        AppointTypeActivity appointTypeActivity = activity;
        switch (index) {
            case 0:
                i.e(call, "call");
                Object obj = response.b;
                SignInData signInData = (SignInData) obj;
                String code = signInData != null ? signInData.getCode() : null;
                // Success is the string "200" in the response body, not the HTTP status.
                if (i.a(code, "200")) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(appointTypeActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    z_2 dialog = appointTypeActivity.bottomSheetDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    i.b(obj);
                    // The returned value keys the follow-up detail request, whose reply goes to
                    // the other branch.
                    String value = String.valueOf(((SignInData) obj).getData().getValue());
                    ApiRequestHelper.execute(HttpUtils.createApiService(appointTypeActivity).fetchData(value), new AppointTypeCallback(appointTypeActivity, 1), appointTypeActivity, true, true);
                    return;
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(appointTypeActivity, String.valueOf(signInData != null ? signInData.getMessage() : null));
                return;
            default:
                i.e(call, "call");
                AppointmentDetailData appointmentDetailData = (AppointmentDetailData) response.b;
                String code2 = appointmentDetailData != null ? appointmentDetailData.getCode() : null;
                if (i.a(code2, "200")) {
                    // The detail is serialized to JSON and handed over through preferences rather
                    // than the intent.
                    String json = new u_2(3).o(appointmentDetailData != null ? appointmentDetailData.getData() : null).toString();
                    if (appointTypeActivity != null && !TextUtils.isEmpty("pref_appointment_type_info")) {
                        String keyAlias = c_2.a();
                        i.d(keyAlias, "getOrCreate(...)");
                        a_2 edit = (a_2) b_2.a(appointTypeActivity, "Security_Prefs", keyAlias).edit();
                        edit.putString("pref_appointment_type_info", json);
                        edit.commit();
                    }
                    // Started only after the JSON is stored, so the detail screen can read it on
                    // launch.
                    appointTypeActivity.startActivity(new Intent(appointTypeActivity, AppointmentTypeDetailActivity.class));
                    return;
                }
                AppUtils appUtils3 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(appointTypeActivity, String.valueOf(appointmentDetailData != null ? appointmentDetailData.getMessage() : null));
                return;
        }
    }

    @Override
    public final void s(e_2 call, Throwable throwable) {
        AppointTypeActivity appointTypeActivity = activity;
        i.e(call, "call");
        AppUtils appUtils = AppUtils.INSTANCE;
        AppUtils.showMessageToast(appointTypeActivity, throwable.getMessage());
    }
}
