/*
 * Runs as a one-argument callback for the patient list fragment. Kind 0 receives a tapped patient
 * entry. It clears the fragment's refreshing flag and ignores entries with an empty ID. It then
 * either loads the submitted summary, when the tag is "FromBillingListing", or fetches the patient
 * detail, which CallbackDispatcher kind 17 handles. Other kinds restart the patient listing. They
 * cancel the job held in patientJob and launch patientListingSuspend in the fragment's lifecycle
 * scope, keeping the new job.
 */
package app.patients;

import retrofit2.Call;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import app.api.HttpUtils;
import app.callbacks.CallbackDispatcher;
import app.network.ApiRequestHelper;

import com.britetor.models.PatientDetailData;
import com.britetor.models.PatientListData1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.appcompat.app.AppCompatActivity;

public final class SelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PatientListFragment owner;

    public SelectionHandler(PatientListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    PatientListData1 data = (PatientListData1) o;
                    PatientListFragment fragment = this.owner;
                    // The flag is cleared before the ID check, so even an empty ID resets it. This
                    // lets LoadStateCollector show the loading dialog on the next load.
                    fragment.refreshing = false;
                    // A null or empty patID ends the call with no request.
                    if (!TextUtils.isEmpty(data.getPatID())) {
                        String source = fragment.getTag();
                        if (source != null && source.equals("FromBillingListing")) {
                            fragment.loadSubmittedSummary(data.getPatID());
                        } else {
                            String patID = data.getPatID();
                            Call<PatientDetailData> call = HttpUtils.createApiService(fragment.requireContext()).getPatientDetail(patID);
                            AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                            ApiRequestHelper.execute(call, new CallbackDispatcher(fragment, 17), activity, true, true);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    PatientListFragment fragment = this.owner;
                    // Cancel the running listing job before starting a new one.
                    Job job = fragment.patientJob;
                    if (job != null) {
                        // Cancelling first leaves at most one listing job in patientJob.
                        job.cancel(null);
                    }
                    // lifecycleScope cancels the job when the fragment's lifecycle is destroyed.
                    fragment.patientJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PatientListingSuspendKt.patientListingSuspend(fragment, continuation));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
