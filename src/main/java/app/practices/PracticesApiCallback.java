/*
 * Handles the two Retrofit responses of the practice lookup started from PracticesActivity; mode
 * selects the step. Mode 0 expects a SignInData body: on code "200" it shows the message,
 * dismisses the activity's dialog and requests the practice details with a new mode-1 callback.
 * Mode 1 serializes the details to JSON, stores them under "practices_info" in preferences opened
 * with the master key, and opens PracticesDetailsActivity. Any other code shows the server message
 * as an error toast, and a network failure in either mode shows the exception message.
 */
package app.practices;

import com.google.gson.Gson;
import android.content.SharedPreferences;
import app.api.HttpUtils;
import utils.AppUtils;
import app.network.ApiRequestHelper;

import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.models.PracticesDetail;
import com.britetor.models.SignInData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.appcompat.app.AppCompatDialog;

public final class PracticesApiCallback implements Callback {
    public final int mode;
    public final PracticesActivity activity;

    public PracticesApiCallback(PracticesActivity practicesActivity, int i) {
        this.mode = i;
        this.activity = practicesActivity;
    }

    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        PracticesActivity practicesActivity = this.activity;
        int i = this.mode;
        Intrinsics.checkNotNullParameter(apiCall, "call");
        switch (i) {
            case 0:
                Object obj = apiResponse.body();
                SignInData signInData = (SignInData) obj;
                // A null body gives a null code, so it takes the error branch, and String.valueOf
                // turns the missing message into the text "null".
                if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(practicesActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    // This dialog is the bottom sheet stored by PracticesClickListener mode 1, so
                    // a successful lookup closes it.
                    AppCompatDialog loadingDialog = practicesActivity.dialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Intrinsics.checkNotNull(obj);
                    // This value is the argument to getPracticeDetails, which chains the second
                    // step.
                    int value = ((SignInData) obj).getData().getValue();
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(practicesActivity).getPracticeDetails(value), new PracticesApiCallback(practicesActivity, 1), practicesActivity, true, true);
                } else {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    AppUtils.showToast(practicesActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                }
                return;
            default:
                Object obj2 = apiResponse.body();
                PracticesDetail practicesDetail = (PracticesDetail) obj2;
                if (Intrinsics.areEqual(practicesDetail != null ? practicesDetail.getCode() : null, "200")) {
                    // Gson serializes a null data object as the JSON literal null, so that string
                    // would be stored.
                    String jsonElement = new Gson().toJson(practicesDetail != null ? practicesDetail.getData() : null).toString();
                    if (practicesActivity != null && !TextUtils.isEmpty("practices_info")) {
                        String orCreate = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(orCreate, "getOrCreate(...)");
                        SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(practicesActivity, "Security_Prefs", orCreate).edit();
                        prefsEditor.putString("practices_info", jsonElement);
                        // commit() writes synchronously, so the value is persisted before the next
                        // activity starts.
                        prefsEditor.commit();
                    }
                    practicesActivity.startActivity(new Intent(practicesActivity, PracticesDetailsActivity.class));
                } else {
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    AppUtils.showToast(practicesActivity, String.valueOf(practicesDetail != null ? practicesDetail.getMessage() : null), false, false);
                }
                return;
        }
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        PracticesActivity practicesActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                AppUtils appUtils = AppUtils.INSTANCE;
                AppUtils.showMessageToast(practicesActivity, th.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(practicesActivity, th.getMessage());
                return;
        }
    }
}
