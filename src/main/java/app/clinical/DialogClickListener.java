/*
 * Handles three kinds of tap on the clinical screen, chosen by the mode fixed at construction.
 * Mode 0 runs an ActivityResultCallback while the fragment is attached, mode 1 requests the user's
 * permissions, and any other value dismisses the owner's loading dialog.
 */
package app.clinical;

import retrofit2.Call;

import app.api.HttpUtils;
import app.booking.ActivityResultCallback;
import app.appointment.DelayedEnableRunnable;
import app.network.ApiRequestHelper;

import android.view.View;

import com.britetor.models.SignInData;
import androidx.fragment.app.Fragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PatientClinicalFragment owner;

    public DialogClickListener(PatientClinicalFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (mode==0) {
            {
                Fragment baseFragment = owner;
                ActivityResultCallback listener = new ActivityResultCallback(baseFragment, 12);
                // requireContext throws when the fragment is detached, so both checks come first
                // and a late tap does nothing.
                if (baseFragment.isAdded()) {
                    if (baseFragment.getContext() != null) {
                        listener.invoke(baseFragment.requireContext());
                    }
                }
            }

        }
        else if (mode==1) {
            // The 400 ms disable ignores repeat taps, so a quick burst sends one permission
            // request. The reply goes to a TaggedCallback on the owner with tag 20.
            if (v != null) {
                v.setEnabled(false);
                v.postDelayed(new DelayedEnableRunnable(v, 24), 400L);
            }
            {

                Call<SignInData> commonResponseApiCall = HttpUtils.createApiService(owner.requireActivity()).getUserPermission();

                ApiRequestHelper.enqueue(commonResponseApiCall, new app.callback.TaggedCallback(owner, 20), owner.requireActivity(), true, true);

            }
        }
        else {
            {
                owner.loadingDialog.dismiss();
            }
        }

    }
}
