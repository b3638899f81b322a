package app.clinical;

import app.api.HttpUtils;
import app.booking.ActivityResultCallback;
import app.appointment.DelayedEnableRunnable;
import app.network.ApiRequestHelper;

import android.view.View;

import com.britetor.models.SignInData;

/**
 * Mode 0 runs the result callback, mode 1 requests sign-in data, and any other mode dismisses
 * loadingDialog.
 */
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
                m0.s_2 baseFragment = owner;
                ActivityResultCallback listener = new ActivityResultCallback(baseFragment, 12);
                if (baseFragment.q()) {
                    if (baseFragment.j() != null) {
                        listener.invoke(baseFragment.O());
                    }
                }
            }

        }
        else if (mode==1) {
            // The view stays disabled until the runnable posted for 400 ms later runs, so rapid
            // taps cannot send several sign-in requests.
            if (v != null) {
                v.setEnabled(false);
                v.postDelayed(new DelayedEnableRunnable(v, 24), 400L);
            }
            {

                W5.e_2<SignInData> commonResponseApiCall = HttpUtils.createApiService(owner.N()).getSignIn();

                ApiRequestHelper.execute(commonResponseApiCall, new app.callback.F_2(owner, 20), owner.N(), true, true);

            }
        }
        else {
            {
                owner.loadingDialog.dismiss();
            }
        }

    }
}
