/*
 * Moves focus from a search field to the given EditText when the keyboard's next action fires,
 * hiding the keyboard first. Type 0 casts the target to AppointmentFragment and any other type
 * casts it to PatientListFragment.
 */
package app.appointment;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import utils.AppUtils;
import androidx.fragment.app.Fragment;
import app.patients.PatientListFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final int type;
    public final Fragment target;

    public SearchEditorActionListener(Fragment baseFragment, EditText editText, int i) {
        this.type = i;
        this.target = baseFragment;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT.
        switch (this.type) {
            case 0:
                if (i == 5) {
                    AppUtils.INSTANCE.hideKeyboard(((AppointmentFragment) this.target).requireActivity());
                    view.clearFocus();
                    this.editText.requestFocus();
                }
                // Returns true for every action, so the editor action is consumed even when it is
                // not the next action.
                return true;
            default:
                if (i == 5) {
                    AppUtils.INSTANCE.hideKeyboard(((PatientListFragment) this.target).requireActivity());
                    view.clearFocus();
                    this.editText.requestFocus();
                }
                return true;
        }
    }
}
