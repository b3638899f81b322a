/*
 * Handles Retrofit responses for the appointment-type list screen, and the index given at
 * construction picks which response shape is expected. Index 0 treats the body as SignInData. On a
 * "200" code it shows the message, dismisses the activity's bottom sheet and chains a fetchData
 * request whose callback is a new instance with index 1. Every other index treats the body as
 * AppointmentDetailData, stores its data as JSON in encrypted preferences and opens the detail
 * activity. Non-200 codes and transport failures only show a toast.
 */
package app.appointmenttype;

import utils.AppUtils;

import app.network.ApiRequestHelper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointmentTypeDetailActivity;
import com.britetor.models.AppointmentDetailData;
import com.britetor.models.SignInData;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.api.HttpUtils;

public final class AppointTypeCallback implements Callback {
    /**
     * Selects the branch in onResponse. The switch uses default rather than case 1, so every value
     * other than 0 runs the detail-fetch branch.
     */
    public final int index;
    public final AppointTypeActivity activity;
    public AppointTypeCallback(AppointTypeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        AppointTypeActivity appointTypeActivity = activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Object obj = response.body();
                SignInData signInData = (SignInData) obj;
                // A null body leaves code null, so the "200" test fails and the toast below shows
                // the text "null", because String.valueOf turns a null reference into that text.
                String code = signInData != null ? signInData.getCode() : null;
                // The code is compared as text, so only the exact string "200" counts as success.
                if (Intrinsics.areEqual(code, "200")) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(appointTypeActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    // The sheet is read from the activity field and may be null if none was
                    // opened, hence the check before dismissing.
                    AppCompatDialog dialog = appointTypeActivity.bottomSheetDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Intrinsics.checkNotNull(obj);
                    // The value in the save response's data is turned into a string and becomes
                    // the fetchData argument. That request's result comes back to a new instance
                    // with index 1, which runs the default branch.
                    String value = String.valueOf(((SignInData) obj).getData().getValue());
                    ApiRequestHelper.execute(HttpUtils.createApiService(appointTypeActivity).fetchData(value), new AppointTypeCallback(appointTypeActivity, 1), appointTypeActivity, true, true);
                    return;
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(appointTypeActivity, String.valueOf(signInData != null ? signInData.getMessage() : null));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                AppointmentDetailData appointmentDetailData = (AppointmentDetailData) response.body();
                String code2 = appointmentDetailData != null ? appointmentDetailData.getCode() : null;
                if (Intrinsics.areEqual(code2, "200")) {
                    // Gson serialises the detail data. A null data object becomes the JSON text
                    // "null".
                    String json = new Gson().toJson(appointmentDetailData != null ? appointmentDetailData.getData() : null).toString();
                    if (appointTypeActivity != null && !TextUtils.isEmpty("pref_appointment_type_info")) {
                        String keyAlias = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(keyAlias, "getOrCreate(...)");
                        // The JSON is stored under pref_appointment_type_info in Security_Prefs,
                        // opened with the master key alias. commit writes synchronously, so the
                        // value is in place before the detail activity is started on the next
                        // line.
                        SharedPreferences.Editor edit = (SharedPreferences.Editor) AppUtils.openSecurePrefs(appointTypeActivity, "Security_Prefs", keyAlias).edit();
                        edit.putString("pref_appointment_type_info", json);
                        edit.commit();
                    }
                    appointTypeActivity.startActivity(new Intent(appointTypeActivity, AppointmentTypeDetailActivity.class));
                    return;
                }
                AppUtils appUtils3 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(appointTypeActivity, String.valueOf(appointmentDetailData != null ? appointmentDetailData.getMessage() : null));
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        AppointTypeActivity appointTypeActivity = activity;
        Intrinsics.checkNotNullParameter(call, "call");
        AppUtils appUtils = AppUtils.INSTANCE;
        // Failures show only the throwable's message; the bottom sheet is left as it was.
        AppUtils.showMessageToast(appointTypeActivity, throwable.getMessage());
    }
}
