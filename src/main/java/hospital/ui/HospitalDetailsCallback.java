package hospital.ui;

import C0.b_2;
import C0.c_2;

import network.ApiRequestHelper;

import app.api.HttpUtils;

import app.form.AppUtils;

import S3.u_2;

import W5.Q_2;
import W5.e_2;
import W5.h_2;

import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.models.HospitalDetailData;
import com.britetor.models.SignInData;

import app.callback.z_2;

import h5.i;

/**
 * Response handler for the add-hospital and load-details requests. s receives the Throwable of a
 * failed call, and d receives the response.
 */
public final class HospitalDetailsCallback implements h_2 {
    // 0: hospital was added, 1: hospital details were loaded.
    public final int kind;
    public final HospitalsActivity activity;

    public HospitalDetailsCallback(HospitalsActivity hospitalsActivity, int kind) {
        this.kind = kind;
        this.activity = hospitalsActivity;
    }

    @Override // W5.h_2
    public final void s(e_2 call, Throwable t6) {
        // Both kinds handle a failure the same way: they toast the throwable's message.
        switch (this.kind) {
            case 0:
                i.e(call, "call");
                AppUtils.INSTANCE.showMessageToast(this.activity, t6.getMessage());
                return;
            default:
                i.e(call, "call");
                AppUtils.INSTANCE.showMessageToast(this.activity, t6.getMessage());
                return;
        }
    }

    @Override // W5.h_2
    public final void d(e_2 call, Q_2 response) {
        Object t7 = response.b;
        switch (this.kind) {
            case 0:
                i.e(call, "call");
                SignInData signInData = (SignInData) t7;
                HospitalsActivity hospitalsActivity = this.activity;
                // Only the string code "200" counts as success. A null body or any other code
                // shows the body's message instead, and a null body toasts the text "null".
                if (i.a(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils.INSTANCE.showToast(hospitalsActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    // The add dialog is dismissed only on success, so after a rejected add it
                    // stays open with the entered values.
                    z_2 pendingDialog = hospitalsActivity.pendingHelper;
                    if (pendingDialog != null) {
                        pendingDialog.dismiss();
                    }
                    i.b(t7);
                    // On success the request chains on. The value in the add response's data is
                    // used to fetch the hospital's details, and that response is handled by kind
                    // 1.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(hospitalsActivity).getHospitalDetails(String.valueOf(((SignInData) t7).getData().getValue())), new HospitalDetailsCallback(hospitalsActivity, 1), hospitalsActivity, true, true);
                    return;
                }
                AppUtils.INSTANCE.showToast(hospitalsActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                return;
            default:
                i.e(call, "call");
                HospitalDetailData hospitalDetailData = (HospitalDetailData) t7;
                HospitalsActivity hospitalsActivity2 = this.activity;
                if (i.a(hospitalDetailData != null ? hospitalDetailData.getCode() : null, "200")) {
                    // The details are serialised and written with commit(), which is synchronous,
                    // before HospitalDetailsActivity starts. The stored "hospital_info" entry is
                    // therefore in place when the next screen opens.
                    String obj = new u_2(3).o(hospitalDetailData != null ? hospitalDetailData.getData() : null).toString();
                    if (hospitalsActivity2 != null && !TextUtils.isEmpty("hospital_info")) {
                        String key = c_2.a();
                        i.d(key, "getOrCreate(...)");
                        b_2.a(hospitalsActivity2, "Security_Prefs", key).edit().putString("hospital_info", obj).commit();
                    }
                    hospitalsActivity2.startActivity(new Intent(hospitalsActivity2, HospitalDetailsActivity.class));
                    return;
                }
                AppUtils.INSTANCE.showToast(hospitalsActivity2, String.valueOf(hospitalDetailData != null ? hospitalDetailData.getMessage() : null), false, false);
                return;
        }
    }
}
