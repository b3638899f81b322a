/*
 * Validates and applies the edits made in a clinical-note bottom sheet when its save button is
 * tapped. The click handler checks the reason, visit date and visit time inside the sheet's view,
 * and then checks the activity's doctor and location lists. Only when every check passes does it
 * copy the entered values and the activity's current selections into the activity's shared
 * clinicalNoteDetails object. It then hands that object back to the activity for rebinding and
 * closes the activity's dateHelper sheet, while a failed check shows one toast and leaves the note
 * and the sheet untouched.
 */
package app.clinical;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.AppUtils;
import kotlin.text.StringsKt;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;
import com.britetor.models.ClinicalPatientDataDetails;

import kotlin.jvm.internal.Intrinsics;

/**
 * On click, only the doc flag of details, the sheet view and the three entry fields are read from
 * what the constructor stores, and every value written goes to the activity's clinicalNoteDetails
 * rather than to details.
 */
public final class ClinicalNoteSaveClickListener implements View.OnClickListener {
    public final ClinicalNotesActivity activity;
    public final View view;
    public final ClinicalPatientDataDetails details;
    public final EditText reasonField;
    public final TextView dateField;
    public final TextView timeField;

    public ClinicalNoteSaveClickListener(ClinicalNotesActivity activity, View view, ClinicalPatientDataDetails details, EditText reasonField, TextView dateField, TextView timeField) {
        this.activity = activity;
        this.view = view;
        this.details = details;
        this.reasonField = reasonField;
        this.dateField = dateField;
        this.timeField = timeField;
    }

    @Override
    public final void onClick(View v) {


        int requestCode = ClinicalNotesActivity.DEFAULT_INDEX;

        View view = this.view;

        // Throws a NullPointerException if no sheet view was supplied, before any field is read.
        Intrinsics.checkNotNull(view);

        // The doc flag comes from the note passed in, not from the activity's note, and decides
        // whether an empty doctor list blocks the save.
        boolean enableDoc = this.details.getEnableDoc();

        // Checks run in a fixed order and stop at the first failure: reason, then date, then time,
        // then doctors, then locations. The reason is trimmed first, so a reason of only spaces
        // becomes "" and shows the add-note error.
        String reason = StringsKt.trim(((EditText) view.findViewById(R.id.et_reason_option)).getText().toString()).toString();

        if (reason.length() == 0) {
            AppUtils.INSTANCE.showToast(this.activity, this.activity.getString(R.string.err_msg_add_note), false, false);
        } else {

            String visitDate = ((TextView) view.findViewById(R.id.tv_selected_date)).getText().toString();

            if (visitDate.length() == 0) {
                AppUtils.INSTANCE.showToast(this.activity, this.activity.getString(R.string.err_msg_enter_visit_date), false, false);
            } else {
                String visitTime = ((TextView) view.findViewById(R.id.tv_selected_date_time)).getText().toString();

                if (visitTime.length() == 0) {
                    AppUtils.INSTANCE.showToast(this.activity, this.activity.getString(R.string.err_msg_enter_visit_time), false, false);
                } else {


                    // With the doc flag off, an empty locationList does not block, while an empty
                    // notesList blocks in either case with the clinic-location message.
                    if (enableDoc && this.activity.locationList.isEmpty()) {
                        AppUtils.INSTANCE.showToast(this.activity, this.activity.getString(R.string.no_doc_available), false, false);
                    } else if (this.activity.notesList.isEmpty()) {
                        AppUtils.INSTANCE.showToast(this.activity, this.activity.getString(R.string.err_msg_provide_clinic_loc), false, false);
                    } else {

                        // Each write re-reads activity.clinicalNoteDetails and null-checks it, and
                        // a null note throws UninitializedPropertyAccessException here, before
                        // anything is written.
                        ClinicalPatientDataDetails noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }



                        // Saved values come from the reasonField, dateField and timeField given to
                        // the constructor and are trimmed, whereas the checks above looked the
                        // widgets up by id inside the sheet view.
                        noteDetails.setReason(StringsKt.trim(this.reasonField.getText().toString()).toString());

                        noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }
                        noteDetails.setVDate(StringsKt.trim(this.dateField.getText().toString()).toString());

                        noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }
                        noteDetails.setVTime(StringsKt.trim(this.timeField.getText().toString()).toString());

                        noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }
                        // Doctor id and doctor-location id come from the activity's pending
                        // indices, and the doctor name and location fields come from its current
                        // selections, with setLocation receiving the activity's selectedReason
                        // value.
                        noteDetails.setDocid(this.activity.getPendingIndexA());


                        noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }
                        noteDetails.setDocname(this.activity.selectedDoc);

                        noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }
                        noteDetails.setDocLocID(this.activity.getPendingIndexB());


                        noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }
                        noteDetails.setLocid(this.activity.selectedLocation);


                        noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }
                        noteDetails.setLocation(this.activity.selectedReason);


                        noteDetails = this.activity.clinicalNoteDetails;
                        if (noteDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                        }
                        // The note's text is what has been typed, which rebinding puts back.
                        noteDetails.setTxtEditor(this.activity.binding.notesEditText.getText().toString());
                        // Rebinding happens only after every setter has run, so the screen shows
                        // the complete updated note, and the activity's addingNew flag is passed
                        // along unchanged.
                        this.activity.bindDetails(noteDetails, this.activity.addingNew);

                        // The sheet is closed only after a successful save, and checkNotNull
                        // throws if the activity has no dateHelper.
                        BottomSheetDialog dateHelper = this.activity.dateHelper;
                        Intrinsics.checkNotNull(dateHelper);
                        dateHelper.dismiss();
                    }

                }

            }

        }
    }
}
