/*
 * Handles the reply to a request for a patient's clinical notes, appending each returned page to
 * the fragment's notes list and its adapter. Both outcomes first hide the fragment's progress bar
 * and stop the swipe-refresh spinner, so neither stays up after a failure. A reply whose code is
 * "200" appends rows, records the total row count taken from the first row, and shows the
 * empty-state text only when the adapter holds no items. Any other code, or a missing body, shows
 * the server message as a toast instead.
 */
package app.clinical;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeListAdapter;
import app.binding.ProgressSwipeBinding;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.britetor.models.ClinicalPatientData;
import com.britetor.models.ClinicalPatientDataDetails;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClinicalPatientLoadCallback implements Callback {
    public final PatientClinicalFragment fragment;

    public ClinicalPatientLoadCallback(PatientClinicalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The fragment's binding is re-read and null-checked before each use, and a null binding
        // throws UninitializedPropertyAccessException instead of updating views.
        ProgressSwipeBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.progressBar.setVisibility(View.GONE);
        binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.swipeRefresh.setRefreshing(false);
        // A null body leaves code null, which fails the "200" test and leads to the toast branch.
        ClinicalPatientData clinicalPatientData = (ClinicalPatientData) response.body();
        String code;
        if (clinicalPatientData != null) {
            code = clinicalPatientData.getCode();
        } else {
            code = null;
        }

        if (Intrinsics.areEqual(code, "200")) {
            ClinicalPatientData data = clinicalPatientData;
            Intrinsics.checkNotNull(data);
            // Only the first row's total is read, and an empty page leaves filterIndex unchanged.
            if (!data.getData().isEmpty()) {
                this.fragment.filterIndex = ((ClinicalPatientDataDetails) data.getData().get(0)).getTotalRows();
            }

            ArrayList notes = this.fragment.notes;
            // `start` is the size before appending. For example, 10 existing rows plus 5 new ones
            // gives notifyItemRangeInserted(10, 5). The second argument is the number of new rows.
            int start = notes.size();
            notes.addAll(data.getData());
            RecyclerView.Adapter adapter = this.fragment.clinicalAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterPatientClinical");
            }

            adapter.notifyItemRangeInserted(start, notes.size() - start);
            MultiTypeListAdapter listAdapter = this.fragment.clinicalAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterPatientClinical");
            }

            // The empty-state text depends on the adapter's items list rather than on notes, so an
            // empty page shows it only if the adapter has no items at all.
            if (listAdapter.items.size() > 0) {
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.textView.setVisibility(View.GONE);
            } else {
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.textView.setVisibility(View.VISIBLE);
            }
        } else {
            // With a null body the toast reads "null", because String.valueOf turns the null
            // message into that text.
            AppUtils.INSTANCE.showToast(this.fragment.requireContext(), String.valueOf(clinicalPatientData != null ? clinicalPatientData.getMessage() : null), false, false);
        }

    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        ProgressSwipeBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.progressBar.setVisibility(View.GONE);
        binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.swipeRefresh.setRefreshing(false);
        AppUtils.INSTANCE.showMessageToast(this.fragment.requireContext(), throwable.getMessage());
    }


}
