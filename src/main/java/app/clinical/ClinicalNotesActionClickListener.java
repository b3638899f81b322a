/*
 * Dispatches the clinical-notes screen's button taps by an integer mode fixed at construction, so
 * one class serves several buttons. Modes 0 and 5 close the activity's dateHelper and helper
 * sheets, and mode 1 performs a back press. Mode 2 requests clinical-note options from the API,
 * and mode 3 shows a yes/no confirmation in the helper sheet. Mode 4 saves the activity's note
 * with flag 1, and every other mode saves it with flag 0. Mode 3 wires its own no and yes buttons
 * to new instances of this class in modes 5 and 6, so the confirmation loops back through this
 * switch.
 */
package app.clinical;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.appointment.DelayedEnableRunnable;
import app.api.HttpUtils;
import app.callbacks.CallbackDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.network.ApiRequestHelper;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;
import com.britetor.models.ClinicalPatientDataDetails;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ClinicalNotesActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ClinicalNotesActivity activity;

    public ClinicalNotesActionClickListener(ClinicalNotesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClinicalNotesActivity activity = this.activity;
        switch (mode) {
            case 0: {
                BottomSheetDialog dateHelper = activity.dateHelper;
                Intrinsics.checkNotNull(dateHelper);
                dateHelper.dismiss();
                return;
            }
            case 1: {
                int requestCode = ClinicalNotesActivity.DEFAULT_INDEX;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // The tapped view is disabled at once and a DelayedEnableRunnable is posted to it for
            // 400 ms later, so the view ignores taps at least until that runnable runs.
            case 2:
                if (v != null) {
                    int requestCode = ClinicalNotesActivity.DEFAULT_INDEX;
                    v.setEnabled(false);
                    v.postDelayed(new DelayedEnableRunnable(v, 25), 400L);
                }

                // The options request is sent only when the activity has a note, and its reply
                // goes to a CallbackDispatcher in mode 20.
                if (activity.clinicalNoteDetails != null) {
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).getClinicalNoteOptions(), new CallbackDispatcher(activity, 20), activity, true, true);
                }
                return;
            case 3:
                if (v != null) {
                    int requestCode = ClinicalNotesActivity.DEFAULT_INDEX;
                    v.setEnabled(false);
                    v.postDelayed(new DelayedEnableRunnable(v, 26), 400L);
                }

                if (activity.clinicalNoteDetails != null) {
                    // The confirmation layout is inflated anew on each tap and replaces the helper
                    // sheet's content. If helper is null nothing is shown, though the buttons are
                    // still wired.
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_notify_response, null);

                    MaterialButton noButton = view.findViewById(R.id.btn_no);
                    MaterialButton yesButton = view.findViewById(R.id.btn_yes);
                    BottomSheetDialog sheetDialog = activity.helper;
                    if (sheetDialog != null) {
                        sheetDialog.setContentView(view);
                    }

                    noButton.setOnClickListener(new ClinicalNotesActionClickListener(activity, 5));
                    yesButton.setOnClickListener(new ClinicalNotesActionClickListener(activity, 6));

                    Dialog dialog = activity.helper;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            // Mode 4 skips the save silently when there is no note, unlike the default branch,
            // which throws.
            case 4: {
                ClinicalPatientDataDetails clinicalPatientDetails = activity.clinicalNoteDetails;
                if (clinicalPatientDetails != null) {
                    activity.saveNote(clinicalPatientDetails, 1);
                }
                return;
            }
            case 5: {
                BottomSheetDialog sheet = activity.helper;
                if (sheet != null) {
                    sheet.dismiss();
                }
                return;
            }
            // Reached by mode 6, the confirmation's yes button, and by any unlisted mode. Throws
            // UninitializedPropertyAccessException if the activity's note is null, and otherwise
            // saves it with flag 0.
            default: {
                ClinicalPatientDataDetails clinicalPatientData = activity.clinicalNoteDetails;
                if (clinicalPatientData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clinicalPatientData");
                }

                activity.saveNote(clinicalPatientData, 0);
                return;
            }
        }
    }
}
