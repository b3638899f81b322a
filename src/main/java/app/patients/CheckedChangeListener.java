/*
 * Handles a checked-state change on a compound button for the patient list. It closes the list's
 * search view and then reloads its patients without the refresh flag.
 */
package app.patients;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final PatientListFragment owner;

    public CheckedChangeListener(PatientListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both branches make the same two calls, so the value of kind has no effect on the outcome
        // here.
        switch (this.kind) {
            case 0:
                {
                    PatientListFragment list = this.owner;
                    list.hideSearchView();
                    // This passes false, whereas the swipe-refresh path in PatientCallback calls
                    // loadPatients with true.
                    list.loadPatients(false);
                    return;
                }
            default:
                {
                    PatientListFragment list1 = this.owner;
                    list1.hideSearchView();
                    list1.loadPatients(false);
                    return;
                }
        }
    }
}
