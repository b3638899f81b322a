package app.hospital;

import android.widget.EditText;
import android.widget.TextView;

import app.clinical.PatientDetailFragment;
import utils.AppUtils;

import com.britetor.R;
import com.britetor.models.AddReferringDoc;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Pair;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to adding a doctor from the patient form (bottom_sheet_add_provider). The reply
 * value is "id|name". With enableDoc the new doctor becomes the referring doctor (previousRefNo,
 * the referral field and the type code, as a pick from the doctor list does); otherwise it becomes
 * the family GP (familyGpId and its field).
 */
public final class HospitalSelectCallback implements Callback<AddReferringDoc> {
    public final PatientDetailFragment fragment;
    public final boolean enableDoc;
    public final String type;

    public HospitalSelectCallback(PatientDetailFragment fragment, boolean enableDoc, String type) {
        this.fragment = fragment;
        this.enableDoc = enableDoc;
        this.type = type;
    }

    @Override
    public final void onResponse(Call<AddReferringDoc> call, Response<AddReferringDoc> response) {
        PatientDetailFragment fragment = this.fragment;
        AddReferringDoc body = response.body();
        if (!"200".equals(body != null ? body.getCode() : null)) {
            AppUtils.showToast(fragment.requireContext(), String.valueOf(body != null ? body.getMessage() : null), false, false);
            return;
        }
        AppUtils.showToast(fragment.requireContext(), String.valueOf(body.getMessage()), true, false);
        BottomSheetDialog dialog = fragment.billMethodDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        String value = body.getData() != null ? body.getData().getValue() : "";
        Pair<String, String> idName = AppUtils.splitByPipe(value);
        if (idName == null) {
            return;
        }
        int id = AppUtils.safeParseInt(idName.getFirst());
        if (this.enableDoc) {
            fragment.previousRefNo = id;
            ((TextView) fragment.binding.separatorThree.getRootView().findViewById(2131362355)).setText(idName.getSecond());
            // "GP" writes "12" and "SP" writes "3", as a pick from the doctor list does.
            String reactBy = "GP".equals(this.type) ? "12" : "SP".equals(this.type) ? "3" : "";
            ((EditText) fragment.binding.separatorThree.getRootView().findViewById(R.id.refDurationValue)).setText(reactBy);
        } else {
            fragment.familyGpId = id;
            ((TextView) fragment.binding.separatorTwo.getRootView().findViewById(2131362270)).setText(idName.getSecond());
        }
    }

    @Override
    public final void onFailure(Call<AddReferringDoc> call, Throwable t) {
        AppUtils.showMessageToast(this.fragment.requireContext(), t.getMessage());
    }
}
