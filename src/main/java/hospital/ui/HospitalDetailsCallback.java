/*
 * Handles two chained Retrofit responses for the hospitals screen, choosing the branch by kind.
 * Kind 0 checks the add response: on code "200" it shows the message, dismisses the activity's
 * pendingHelper dialog and enqueues getHospitalDetails with a new kind 1 instance of this class.
 * Kind 1 stores the returned details as JSON in encrypted preferences and then opens
 * HospitalDetailsActivity. Any other code, or a null body, ends in a toast of the body's message,
 * and network failures toast the exception message for either kind.
 */
package hospital.ui;

import app.network.ApiRequestHelper;

import app.api.HttpUtils;

import utils.AppUtils;

import com.google.gson.Gson;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.models.HospitalDetailData;
import com.britetor.models.SignInData;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class HospitalDetailsCallback implements Callback {
    // 0: hospital was added, 1: hospital details were loaded.
    public final int kind;
    public final HospitalsActivity activity;

    public HospitalDetailsCallback(HospitalsActivity hospitalsActivity, int kind) {
        this.kind = kind;
        this.activity = hospitalsActivity;
    }

    @Override // W5.h_2
    public final void onFailure(Call call, Throwable t6) {
        // Both kinds handle a failure the same way, and nothing dismisses the pending dialog here,
        // so it stays on screen after a failed request.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                AppUtils.INSTANCE.showMessageToast(this.activity, t6.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                AppUtils.INSTANCE.showMessageToast(this.activity, t6.getMessage());
                return;
        }
    }

    @Override // W5.h_2
    public final void onResponse(Call call, Response response) {
        // body() is read once and cast per kind, to SignInData for kind 0 and HospitalDetailData
        // for kind 1; Retrofit gives null here for an unsuccessful HTTP status.
        Object t7 = response.body();
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                SignInData signInData = (SignInData) t7;
                HospitalsActivity hospitalsActivity = this.activity;
                // The code is compared as the string "200"; a null body yields null and falls
                // through to the toast below, whose text is then the literal "null" from
                // String.valueOf.
                if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils.INSTANCE.showToast(hospitalsActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    AppCompatDialog pendingDialog = hospitalsActivity.pendingHelper;
                    if (pendingDialog != null) {
                        pendingDialog.dismiss();
                    }
                    Intrinsics.checkNotNull(t7);
                    // The value in the add response's data is turned into a string and used as the
                    // key of the details request, and the chained callback has kind 1 so its
                    // response lands in the default branch.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(hospitalsActivity).getHospitalDetails(String.valueOf(((SignInData) t7).getData().getValue())), new HospitalDetailsCallback(hospitalsActivity, 1), hospitalsActivity, true, true);
                    return;
                }
                AppUtils.INSTANCE.showToast(hospitalsActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                HospitalDetailData hospitalDetailData = (HospitalDetailData) t7;
                HospitalsActivity hospitalsActivity2 = this.activity;
                if (Intrinsics.areEqual(hospitalDetailData != null ? hospitalDetailData.getCode() : null, "200")) {
                    // The details payload is stored as JSON text under "hospital_info" in the
                    // "Security_Prefs" file, opened with the master key.
                    String obj = new Gson().toJson(hospitalDetailData != null ? hospitalDetailData.getData() : null).toString();
                    if (hospitalsActivity2 != null && !TextUtils.isEmpty("hospital_info")) {
                        String key = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(key, "getOrCreate(...)");
                        // commit() writes synchronously, so the JSON is already saved when the
                        // details screen is started on the next line.
                        AppUtils.openSecurePrefs(hospitalsActivity2, "Security_Prefs", key).edit().putString("hospital_info", obj).commit();
                    }
                    hospitalsActivity2.startActivity(new Intent(hospitalsActivity2, HospitalDetailsActivity.class));
                    return;
                }
                AppUtils.INSTANCE.showToast(hospitalsActivity2, String.valueOf(hospitalDetailData != null ? hospitalDetailData.getMessage() : null), false, false);
                return;
        }
    }
}
