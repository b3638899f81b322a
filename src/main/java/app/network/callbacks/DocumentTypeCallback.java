/*
 * Retrofit callback for DocumentTypeActivity, with the branch picked by action. Action 0 reads a
 * SignInData body; on code "200" it toasts, dismisses the activity's loader and calls deleteByCode
 * with the returned value. Any other action reads an AppointmentDetailData body; on "200" it
 * stores the data as JSON in secure preferences and then opens DocumentTypeDetailActivity.
 * Non-"200" bodies and failures show a toast with the server or exception message.
 */
package app.network.callbacks;

import utils.AppUtils;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.SharedPreferences;

import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeDetailActivity;
import com.britetor.models.AppointmentDetailData;
import com.britetor.models.SignInData;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentTypeCallback implements Callback {
    /**
     * Value 0 selects the SignInData flow in both methods, and every other value falls to the
     * default branch.
     */
    public final int action;
    public final DocumentTypeActivity activity;

    public DocumentTypeCallback(DocumentTypeActivity documentTypeActivity, int action) {
        this.action = action;
        this.activity = documentTypeActivity;
    }

    @Override // app.network.api.ApiCallback
    public final void onFailure(Call call, Throwable t) {
        DocumentTypeActivity documentTypeActivity = this.activity;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (this.action) {
            case 0: {
                AppUtils appUtils = AppUtils.INSTANCE;
                appUtils.showMessageToast(documentTypeActivity, t.getMessage());
                return;
            }
            default: {
                AppUtils appUtils = AppUtils.INSTANCE;
                appUtils.showMessageToast(documentTypeActivity, t.getMessage());
                return;
            }
        }
    }

    @Override // app.network.api.ApiCallback
    public final void onResponse(Call call, Response response) {
        DocumentTypeActivity documentTypeActivity = this.activity;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (this.action) {
            case 0: {
                Object obj = response.body();
                SignInData signInData = (SignInData) obj;
                // Success means the string code exactly equals "200". A null body gives null here,
                // so areEqual is false and the else branch shows the text "null" through
                // String.valueOf.
                if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // The success and failure toasts differ only in the third flag: true here,
                    // false in the branch below.
                    appUtils.showToast(documentTypeActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    // loader may still be null if no bottom sheet was ever created, so the dismiss
                    // is guarded.
                    BottomSheetDialog loadingDialog = documentTypeActivity.loader;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Intrinsics.checkNotNull(obj);
                    // The body is known to be non-null here because its code matched. Its data
                    // value is turned into a string before the lookup, e.g. 7 becomes "7".
                    DocumentTypeActivity.deleteByCode(documentTypeActivity, String.valueOf(((SignInData) obj).getData().getValue()));
                    return;
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                appUtils2.showToast(documentTypeActivity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                return;
            }
            default: {
                AppointmentDetailData appointmentDetailData = (AppointmentDetailData) response.body();
                if (Intrinsics.areEqual(appointmentDetailData != null ? appointmentDetailData.getCode() : null, "200")) {
                    // Gson turns a null data object into the text "null", so that is what gets
                    // stored when data is missing.
                    String string = new Gson().toJson(appointmentDetailData != null ? appointmentDetailData.getData() : null).toString();
                    if (documentTypeActivity != null && !TextUtils.isEmpty("pref_document_type_info")) {
                        // The checkNotNullExpressionValue call throws at once if no master key is
                        // returned, before any preferences are opened.
                        String masterKey = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(documentTypeActivity, "Security_Prefs", masterKey).edit();
                        editor.putString("pref_document_type_info", string);
                        // The JSON is written with the synchronous commit before startActivity, so
                        // the stored value is already in place when the detail screen is launched.
                        editor.commit();
                    }
                    documentTypeActivity.startActivity(new Intent(documentTypeActivity, DocumentTypeDetailActivity.class));
                    return;
                }
                AppUtils appUtils3 = AppUtils.INSTANCE;
                // A non-"200" or null body shows its message, or the text "null", and stays on the
                // current screen.
                appUtils3.showMessageToast(documentTypeActivity, String.valueOf(appointmentDetailData != null ? appointmentDetailData.getMessage() : null));
                return;
            }
        }
    }
}
