package app.patients;

import android.text.TextUtils;

import androidx.lifecycle.Y_2;

import app.api.HttpUtils;
import app.callbacks.CallbackDispatcher;
import app.request.ApiRequestHelper;

import com.britetor.models.PatientDetailData;
import com.britetor.models.PatientListData1;

import r5.f0_2;
import r5.x_2;

/**
 * kind 0 opens the chosen patient. Any other kind restarts the patient listing job.
 */
public final class SelectionHandler implements g5.l_2 {
    public final int kind;
    public final PatientListFragment owner;

    public SelectionHandler(PatientListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object l(Object o) {
        switch (this.kind) {
            case 0:
                {
                    PatientListData1 data = (PatientListData1) o;
                    PatientListFragment fragment = this.owner;
                    // refreshing is cleared here, so later loading states may show the shared
                    // loading dialog again.
                    fragment.refreshing = false;
                    // A patient with an empty ID is ignored and no request is made.
                    if (!TextUtils.isEmpty(data.getPatID())) {
                        String source = fragment.source;
                        // When opened from the billing listing, the chosen patient goes to the
                        // submitted summary instead of the detail request.
                        if (source != null && source.equals("FromBillingListing")) {
                            fragment.loadSubmittedSummary(data.getPatID());
                        } else {
                            String patID = data.getPatID();
                            W5.e_2<PatientDetailData> call = HttpUtils.createApiService(fragment.O()).getPatientDetail(patID);
                            h.f_2 activity = fragment.N();
                            ApiRequestHelper.execute(call, new CallbackDispatcher(fragment, 17), activity, true, true);
                        }
                    }
                    return U4.i.a;
                }
            default:
                {
                    PatientListFragment fragment = this.owner;
                    // Cancel the running listing job before starting a new one.
                    f0_2 job = fragment.patientJob;
                    if (job != null) {
                        job.b(null);
                    }
                    // The new job handle replaces the old one, so the next call can stop it.
                    fragment.patientJob = x_2.p(Y_2.g(fragment), null, 0, new PatientListingSuspend(fragment, null), 3);
                    return U4.i.a;
                }
        }
    }
}
