package app.io.fault;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.clinical.PatientDocumentFragment;
import androidx.transition.TransitionManager;
import utils.AppUtils;

import com.britetor.R;
import com.britetor.models.DoctorDepartmentData;
import com.britetor.models.DoctorDepartmentDataList;
import com.britetor.models.DocumentInPatientDataDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the document-department spinner of PatientDocumentFragment, behind a "Select document
 * type" entry with an empty code. With dialog unset it fills the upload dialog's spinner (updateDialog),
 * whose save refuses that first entry, and preselects the department of the document being
 * edited. With dialog set it fills the filter sheet's spinner, where the first entry means no
 * filter, keeps the chosen filter (listPosition) and opens the filter sheet.
 */
public final class DepartmentDropdownCallback implements Callback<DoctorDepartmentData> {
    public final View updateDialog;
    public final DocumentInPatientDataDetails details;
    public final PatientDocumentFragment fragment;
    public final boolean dialog;

    public DepartmentDropdownCallback(View updateDialog, DocumentInPatientDataDetails details, PatientDocumentFragment fragment, boolean dialog) {
        this.updateDialog = updateDialog;
        this.details = details;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call<DoctorDepartmentData> call, Response<DoctorDepartmentData> response) {
        PatientDocumentFragment fragment = this.fragment;
        DoctorDepartmentData body = response.body();
        if (!"200".equals(body != null ? body.getCode() : null)) {
            return;
        }
        fragment.getDepartmentList().clear();
        fragment.getDepartmentList().add(new DoctorDepartmentDataList("", "", "Select document type", true));
        fragment.getDepartmentList().addAll(body.getData());
        // departmentCodeList holds each description at the same index as departmentList.
        fragment.getDepartmentCodeList().clear();
        for (DoctorDepartmentDataList department : fragment.getDepartmentList()) {
            fragment.getDepartmentCodeList().add(department.getCdesc());
        }

        if (this.dialog) {
            AppCompatSpinner spinner = fragment.filterSpinner;
            kotlin.jvm.internal.Intrinsics.checkNotNull(spinner);
            fragment.setupSpinner(spinner, fragment.getDepartmentCodeList());
            spinner.setSelection(fragment.getListPosition());
            // pendingReload marks the sheet as open; tapping the background closes it again.
            TransitionManager.beginDelayedTransition(fragment.rootLayout, fragment.transitionHolder);
            fragment.topSheetDocument.setVisibility(View.VISIBLE);
            fragment.backgroundView.setVisibility(View.VISIBLE);
            fragment.pendingReload = true;
            return;
        }

        AppCompatSpinner spinner = (AppCompatSpinner) this.updateDialog.findViewById(R.id.ccodeAppCompatSpinner);
        fragment.setupSpinner(spinner, fragment.getDepartmentCodeList());
        if (this.details != null) {
            // The document's type id is compared with the department code as a string.
            String typeId = String.valueOf(this.details.getType_id());
            for (int i = 0; i < fragment.getDepartmentList().size(); i++) {
                if (typeId.equals(fragment.getDepartmentList().get(i).getCcode2())) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<DoctorDepartmentData> call, Throwable t) {
        AppUtils.showMessageToast(this.fragment.requireContext(), t.getMessage());
    }
}
