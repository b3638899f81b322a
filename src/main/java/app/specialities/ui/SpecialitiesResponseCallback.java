/*
 * Handles the reply to a speciality details request. When the body's code is the string 200, its
 * data is saved as JSON in preferences opened through AppUtils.openSecurePrefs and the details
 * screen is started. Any other reply, or a network failure, shows its message as a toast.
 */
package app.specialities.ui;

import utils.AppUtils;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesDetailsActivity;
import com.britetor.models.SpecialitiesDetailsData;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialitiesResponseCallback implements Callback {

    public final SpecialitiesActivity activity;

    public SpecialitiesResponseCallback(SpecialitiesActivity specialitiesActivity) {

        activity = specialitiesActivity;
    }

    @Override
    public void onFailure(Call apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        AppUtils appUtils = AppUtils.INSTANCE;
        // The throwable's message may be null and is passed on as it is.
        appUtils.showMessageToast(activity, th.getMessage());
    }

    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");

        // Retrofit's body() is null for unsuccessful HTTP replies, and those fall to the else
        // branch.
        Object responseData = apiResponse.body();
        SpecialitiesDetailsData specialitiesDetailsData = (SpecialitiesDetailsData) responseData;

        String code = specialitiesDetailsData != null ? specialitiesDetailsData.getCode() : null;
        // areEqual treats null safely, so a missing body or code simply counts as failure.
        boolean equals = Intrinsics.areEqual(code, "200");

        Context context = activity;
        if (equals) {
            Object data = responseData;
            SpecialitiesDetailsData specialitiesDetailsData2 = (SpecialitiesDetailsData) data;

            Object result = specialitiesDetailsData2 != null ? specialitiesDetailsData2.getData() : null;
            Gson jsonConverter = new Gson();
            // A null data value serializes to the text null, which is then stored the same way.
            Object dataJson = jsonConverter.toJson(result);
            String dataJsonString = dataJson.toString();

            String key = "specialities_info";
            if (context != null && !TextUtils.isEmpty(key)) {
                String prefsName = AppUtils.getOrCreateMasterKey();
                Intrinsics.checkNotNullExpressionValue(prefsName, "getOrCreate(...)");
                SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(context, "Security_Prefs", prefsName).edit();
                editor.putString(key, dataJsonString);
                // commit writes synchronously, so the JSON is stored before the details activity
                // is started.
                editor.commit();
            }
            Intent intent = new Intent(context, SpecialitiesDetailsActivity.class);
            context.startActivity(intent);

        } else {
            AppUtils appUtils = AppUtils.INSTANCE;
            Object data2 = responseData;
            SpecialitiesDetailsData specialitiesDetailsData3 = (SpecialitiesDetailsData) data2;
            // String.valueOf turns a missing body or message into the text null, so a toast is
            // always shown.
            String message = String.valueOf(specialitiesDetailsData3 != null ? specialitiesDetailsData3.getMessage() : null);
            boolean showLongToast = false;
            boolean showShortToast = false;
            appUtils.showToast(context, message, showLongToast, showShortToast);
        }
    }
}
