package app.clinical;

import androidx.activity.OnBackPressedCallback;

import com.britetor.models.PatientData;

/**
 * The back key on the patient detail form, registered against the fragment's view. In edit mode
 * it drops the unsaved edits as the toolbar's back arrow does: the stored patient is bound again,
 * the spinners go back to its values and the form returns to read mode. In read mode it closes
 * the patient screen.
 */
public final class PatientFormBackCallback extends OnBackPressedCallback {
    public final PatientDetailFragment fragment;

    public PatientFormBackCallback(PatientDetailFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.getEditState() == 1) {
            PatientData patientData = fragment.patientData;
            if (patientData != null) {
                fragment.bindPatientData(patientData);
            }
            fragment.selectSpinnerDefaults();
            fragment.setEditMode(false);
        } else {
            fragment.requireActivity().finish();
        }
    }
}
