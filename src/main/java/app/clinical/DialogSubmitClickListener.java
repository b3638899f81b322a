/*
 * Handles submit taps for two different dialogs, chosen by the mode given at construction, and
 * casts the host fragment to the type that mode needs. Mode 0 validates a new clinical note's
 * reason, visit date and time against a PatientClinicalFragment's lists. It then puts the note at
 * the front of the fragment's notes list and opens ClinicalNotesActivity on it. Any other mode
 * validates a referring doctor's name, provider number and practitioner type on a
 * PatientDetailFragment, builds a parameter map from the dialog, and posts it to the API with a
 * HospitalSelectCallback for the reply. Each failed check shows one toast and returns without a
 * request.
 */
package app.clinical;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.api.HttpUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.Fragment;
import utils.AppUtils;
import app.hospital.HospitalSelectCallback;
import retrofit2.Call;
import app.network.ApiRequestHelper;
import kotlin.text.StringsKt;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;
import com.britetor.models.AddReferringDoc;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.ClinicalPatientDataDetails;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * enableDoc gates the doctor-list check in mode 0, is stored in the new note, and is passed on to
 * the callback in the other mode.
 */
public final class DialogSubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment host;
    public final View view;
    public final boolean enableDoc;

    public DialogSubmitClickListener(Fragment host, View view, boolean enableDoc, int mode) {
        this.mode = mode;
        this.host = host;
        this.view = view;
        this.enableDoc = enableDoc;
    }

    @Override
    public final void onClick(View v) {

        Fragment host = this.host;
        View view = this.view;
        switch (mode) {
            case 0: {

                Intrinsics.checkNotNull(view);
                // The cast throws ClassCastException if mode 0 is used with a host other than
                // PatientClinicalFragment, and the default branch has the same rule for
                // PatientDetailFragment.
                PatientClinicalFragment fragment = (PatientClinicalFragment) host;
                EditText reasonEditText = view.findViewById(R.id.et_reason_option);
                String reason = StringsKt.trim(reasonEditText.getText().toString()).toString();
                // Checks stop at the first failure in this order: reason, date, time, doctors,
                // clinic locations. Only the reason is trimmed before its test, so a reason of
                // only spaces is rejected.
                if (reason.length() == 0) {
                    AppUtils.INSTANCE.showToast(fragment.requireActivity(), fragment.getString(R.string.err_msg_add_note), false, false);

                } else {

                    TextView selectedDate = view.findViewById(R.id.tv_selected_date);
                    final String visitDate = selectedDate.getText().toString();

                    if (visitDate.length() == 0) {
                        AppUtils.INSTANCE.showToast(fragment.requireActivity(), fragment.getString(R.string.err_msg_enter_visit_date), false, false);

                    } else {
                        TextView selectedTime = view.findViewById(R.id.tv_selected_date_time);
                        final String visitTime = selectedTime.getText().toString();

                        if (visitTime.length() == 0) {
                            AppUtils.INSTANCE.showToast(fragment.requireActivity(), fragment.getString(R.string.err_msg_enter_visit_time), false, false);

                        } else if (enableDoc && fragment.dateList.isEmpty()) {
                            // This toast appears only when enableDoc is on and the fragment's
                            // dateList is empty, so with the flag off an empty doctor list is let
                            // through.
                            AppUtils.INSTANCE.showToast(fragment.requireActivity(), fragment.getString(R.string.no_doc_available), false, false);

                        } else if (fragment.clinicalNotes.isEmpty()) {
                            AppUtils.INSTANCE.showToast(fragment.requireActivity(), fragment.getString(R.string.err_msg_provide_clinic_loc), false, false);

                        } else {
                            // The three values are read again and trimmed for storage, while the
                            // checks above tested the raw date and time text.
                            reason = StringsKt.trim(reasonEditText.getText().toString()).toString();
                            String selectedVisitDate = StringsKt.trim(selectedDate.getText().toString()).toString();
                            String selectedVisitTime = StringsKt.trim(selectedTime.getText().toString()).toString();

                            // Inserting at index 0 makes the new note the one passed to the
                            // activity below. The constructor also receives the fragment's
                            // selectedIndex, totalCount and filter values, empty strings and zeros
                            // for the remaining fields, and enableDoc.
                            fragment.notes.add(0, new ClinicalPatientDataDetails
                                    (0, 0, 0, fragment.selectedIndex, fragment.totalCount, fragment.filterDate, fragment.filterType, fragment.filterStatus,
                                            reason, "", "", 0, "", false,
                                            selectedVisitDate, selectedVisitTime, "", "", enableDoc));

                            if (!fragment.notes.isEmpty()) {
                                Intent intent = new Intent(fragment.getActivity(), ClinicalNotesActivity.class);
                                // The note is put in as a Serializable extra under
                                // key_clinical_note_data, with key_for_adding_new set to true
                                // alongside it.
                                intent.putExtra("key_clinical_note_data", (Serializable) fragment.notes.get(0));
                                intent.putExtra("key_for_adding_new", true);
                                fragment.startActivity(intent);
                            }

                            // The loading dialog is dismissed only after a successful submit, and
                            // checkNotNull throws if it is null.
                            BottomSheetDialog dialog = fragment.loadingDialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                        }

                    }

                }
                return;
            }
            default: {

                Intrinsics.checkNotNull(view);
                PatientDetailFragment fragment2 = (PatientDetailFragment) host;
                EditText editText = view.findViewById(R.id.et_first_name);
                // EditText.length() is the untrimmed text length, so a name of only spaces passes
                // these checks.
                if (editText.length() == 0) {
                    AppUtils.INSTANCE.showToast(fragment2.requireContext(), fragment2.getString(R.string.err_msg_enter_first_name), false, false);
                    return;
                }

                editText = view.findViewById(R.id.et_last_name);
                if (editText.length() == 0) {
                    AppUtils.INSTANCE.showToast(fragment2.requireContext(), fragment2.getString(R.string.err_msg_enter_last_name), false, false);
                    return;
                }

                // A provider number, when given, must pass isValidProviderNumber, and when it is
                // blank the practitioner type must be chosen instead. For example, a blank number
                // with the type spinner at position 0 shows the select-type toast. A valid number
                // with the type at position 0 goes on and sends the code at typeOptions index 0.
                editText = view.findViewById(R.id.et_provider_number);
                if (editText.length() > 0) {
                    if (!AppUtils.INSTANCE.isValidProviderNumber(((EditText) view.findViewById(R.id.et_provider_number)).getText().toString())) {
                        AppUtils.INSTANCE.showToast(fragment2.requireContext(), fragment2.getString(R.string.valid_provider_number), false, false);
                        return;
                    }
                } else if (((AppCompatSpinner) view.findViewById(R.id.sp_practioner_type)).getSelectedItemPosition() == 0) {
                    AppUtils.INSTANCE.showToast(fragment2.requireContext(), fragment2.getString(R.string.err_msg_select_practioner_type), false, false);
                    return;
                }

                AppCompatSpinner spType = view.findViewById(R.id.sp_practioner_type);
                // Spinner positions are used directly as indices into typeOptions and
                // specialityOptions, so each list must line up with its spinner's entries. The
                // speciality position is not checked, so position 0 is sent as it is.
                String type = ((BillMethodDataList) fragment2.typeOptions.get(spType.getSelectedItemPosition())).getCode();
                AppCompatSpinner spSpeciality = view.findViewById(R.id.sp_spc);
                String specialty = ((BillMethodDataList) fragment2.specialityOptions.get(spSpeciality.getSelectedItemPosition())).getCode();
                // All text values are sent untrimmed, exactly as typed, and practiceID comes from
                // the fragment.
                HashMap<String, Object> paramMap = new HashMap<>();

                editText = view.findViewById(R.id.et_title);
                paramMap.put("title", editText.getText().toString());

                editText = view.findViewById(R.id.et_last_name);
                paramMap.put("lastName", editText.getText().toString());

                editText = view.findViewById(R.id.et_first_name);
                paramMap.put("firstName", editText.getText().toString());

                editText = view.findViewById(R.id.et_provider_number);
                paramMap.put("providerNum", editText.getText().toString());

                paramMap.put("type", type);
                paramMap.put("speciality", specialty);
                paramMap.put("practiceID", fragment2.practiceId);

                Call<AddReferringDoc> call = HttpUtils.createApiService(fragment2.requireContext()).addIxdeTec(paramMap);
                AppCompatActivity activity = (AppCompatActivity) fragment2.requireActivity();
                // HospitalSelectCallback receives the fragment, enableDoc and the chosen type code
                // for handling the reply.
                ApiRequestHelper.enqueue(call, new HospitalSelectCallback(fragment2, this.enableDoc, type), activity, true, true);
                return;
            }
        }


    }
}
