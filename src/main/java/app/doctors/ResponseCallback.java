/*
 * Handles Retrofit replies for DoctorDetailHospitalActivity, with kind choosing how the body is
 * read. Kind 0 reads the body as SignInData and shows its message, flagged as success and leaving
 * edit mode only when the code is the string "200". Other kinds read a BillMethodData and replace
 * the activity's locationItems with its data on "200", ignoring any other code without a message.
 * Network failures show the throwable's message in the same way for every kind.
 */
package app.doctors;

import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.SignInData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 handles the save request of the hospital details; any other kind stores the loaded list.
 */
public final class ResponseCallback implements Callback {

    public final int kind;
    public final DoctorDetailHospitalActivity activity;

    public ResponseCallback(DoctorDetailHospitalActivity instance, int kind) {
        this.kind = kind;
        this.activity = instance;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DoctorDetailHospitalActivity instance = this.activity;
        int kind = this.kind;
        // Stays null when the body is null, so the comparison below sees null and nothing is
        // stored.
        String code = null;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (kind) {
            case 0:
                // A null body, as Retrofit gives for a non-2xx response, goes to the failure
                // message, which String.valueOf then renders as the text "null".
                SignInData signInData = (SignInData) response.body();
                if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    AppUtils.INSTANCE.showMessage(instance, String.valueOf(signInData != null ? signInData.getMessage() : null), true, false);
                    // Edit mode is switched off only after a confirmed save, so a rejected save
                    // keeps the form editable.
                    instance.setEditing(false);
                    return;
                }
                AppUtils.INSTANCE.showMessage(instance, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                return;
            default:
                Object body = response.body();
                BillMethodData billMethodData = (BillMethodData) body;
                if (billMethodData != null) {
                    code = billMethodData.getCode();
                }
                if (Intrinsics.areEqual(code, "200")) {
                    // This assertion cannot fail, because matching "200" already required a
                    // non-null body.
                    Intrinsics.checkNotNull(body);
                    instance.locationItems = ((BillMethodData) body).getData();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        DoctorDetailHospitalActivity instance = this.activity;
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        // Both branches are identical; either kind shows the throwable's message as an error.
        switch (kind) {
            case 0:
                AppUtils.INSTANCE.showError(instance, t.getMessage());
                return;
            default:
                AppUtils.INSTANCE.showError(instance, t.getMessage());
                return;
        }
    }
}
