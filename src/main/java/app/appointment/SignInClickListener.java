/*
 * Handles clicks for two actions on an AppointmentFragment, always using the view passed to the
 * constructor rather than the clicked view. Action 0 checks three EditText fields in that view in
 * order and shows a toast for the first that fails. Otherwise it builds a request map and enqueues
 * checkExistPatient through ApiRequestHelper, with the reply going to a ResultListener built from
 * the fragment, the number 15 and the view. Any other action passes the view to
 * AppointmentFragment.submitPatientForm.
 */
package app.appointment;

import retrofit2.Call;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import utils.AppUtils;
import app.network.ApiRequestHelper;
import app.api.HttpUtils;

import com.britetor.models.SignInData;

import app.listeners.ResultListener;

import java.util.HashMap;
import androidx.appcompat.app.AppCompatActivity;

public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final AppointmentFragment fragment;
    public final View view;

    public SignInClickListener(AppointmentFragment appointmentFragment, View view, int action) {
        this.action = action;
        this.fragment = appointmentFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        AppointmentFragment appointmentFragment = this.fragment;
        switch (action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNull(view2);
                appointmentFragment.getClass();
                if (com.google.android.material.datepicker.i.i((EditText) view2.findViewById(2131362273)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(appointmentFragment.requireContext(), appointmentFragment.getString(2131952287), false, false);
                } else if (com.google.android.material.datepicker.i.i((EditText) view2.findViewById(2131362376)) == 0) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    AppUtils.showToast(appointmentFragment.requireContext(), appointmentFragment.getString(2131952302), false, false);
                } else if (TextUtils.isEmpty(((EditText) view2.findViewById(2131362307)).getText().toString()) || AppUtils.isValidMedicareNumber(((EditText) view2.findViewById(2131362307)).getText().toString())) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    String str = appointmentFragment.patientDob;
                    // patientDob is late-initialised, so a click before the fragment sets it
                    // throws UninitializedPropertyAccessException and no request is sent.
                    if (str == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("patientDob");
                        throw null;
                    }
                    hashMap.put("ddob", str);
                    hashMap.put("cgivenname", ((EditText) com.google.android.material.datepicker.i.n((EditText) view2.findViewById(2131362376), hashMap, "csurname", view2, 2131362273)).getText().toString());
                    Call<SignInData> apiCallR = HttpUtils.createApiService(appointmentFragment.requireContext()).checkExistPatient(hashMap);
                    AppCompatActivity activityBaseN = (AppCompatActivity) appointmentFragment.requireActivity();
                    ApiRequestHelper.enqueue(apiCallR, new ResultListener(appointmentFragment, 15, view2), activityBaseN, true, true);
                    return;
                } else {
                    AppUtils.showToast(appointmentFragment.requireContext(), appointmentFragment.getString(2131952305), false, false);
                    return;
                }
                // The first two validation branches end here after their toast, with no request
                // made.
                return;
            default:
                AppointmentFragment.submitPatientForm(appointmentFragment, view2);
                return;
        }
    }
}
