/*
 * Handles the save button of the new-patient form, chosen by kind. Kind 0 checks two required
 * fields and one optional field in order, and the first failure shows a toast and stops. It then
 * sends the selected date and the form's names to checkExistPatient, and the reply goes to
 * ResultListener kind 19 along with the form root. Any other kind hands the fragment and root
 * straight to submitNewPatient.
 */
package app.patients;

import retrofit2.Call;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.api.HttpUtils;
import utils.AppUtils;
import app.listeners.ResultListener;
import app.network.ApiRequestHelper;

import com.britetor.models.SignInData;

import java.util.HashMap;
import androidx.appcompat.app.AppCompatActivity;

public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final PatientListFragment owner;
    public final View root;

    public SaveClickListener(PatientListFragment owner, View root, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.root = root;
    }

    @Override
    public final void onClick(View view) {
        View root = this.root;
        PatientListFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(root);
                    // The checks run in order and stop at the first failing field, so only one
                    // toast shows per tap.
                    if (com.google.android.material.datepicker.i.i((EditText) root.findViewById(2131362273)) == 0) {
                        AppUtils.showToast(fragment.requireContext(), fragment.getString(2131952287), false, false);
                    } else if (com.google.android.material.datepicker.i.i((EditText) root.findViewById(2131362376)) == 0) {
                        AppUtils.showToast(fragment.requireContext(), fragment.getString(2131952302), false, false);
                    } else {
                        // The optional field is validated only when filled in.
                        if (!TextUtils.isEmpty(((EditText) root.findViewById(2131362307)).getText().toString())) {
                            if (!AppUtils.isValid(((EditText) root.findViewById(2131362307)).getText().toString())) {
                                AppUtils.showToast(fragment.requireContext(), fragment.getString(2131952305), false, false);
                                return;
                            }
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        String selectedDate = fragment.selectedDate;
                        // An unset selectedDate throws UninitializedPropertyAccessException before
                        // any request is built.
                        if (selectedDate == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                            throw null;
                        }
                        map.put("ddob", selectedDate);
                        map.put("cgivenname",
                                ((EditText) com.google.android.material.datepicker.i.n((EditText) root.findViewById(2131362376),
                                map, "csurname", root, 2131362273)).getText().toString());
                        Call<SignInData> call = HttpUtils.createApiService(fragment.requireContext()).checkExistPatient(map);
                        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                        // The form root is passed on, so the reply handler gets the same view the
                        // values were read from.
                        ApiRequestHelper.execute(call, new ResultListener(fragment, 19, root), activity, true, true);
                    }
                    return;
                }
            default:
                // This path runs none of the field checks made in kind 0.
                PatientListFragment.submitNewPatient(fragment, root);
                return;
        }
    }
}
