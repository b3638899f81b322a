/*
 * Opens a picker for a given TextView when tapped: a date picker for mode 0 and a time picker for
 * any other mode. Both are shown through the hosting activity's support fragment manager.
 */
package app.clinical;

import utils.AppUtils;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public final class TextActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PatientClinicalFragment owner;
    public final TextView textView;

    public TextActionClickListener(PatientClinicalFragment owner, TextView textView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        if (mode==0) {
            {
                // The cast throws ClassCastException if the host is not an AppCompatActivity. When
                // the fragment is detached, getActivity returns null and the tap does nothing.
                AppCompatActivity activity = (AppCompatActivity) owner.getActivity();
                FragmentManager supportFragmentManager = null;
                if (activity != null) {
                    supportFragmentManager = activity.getSupportFragmentManager();
                }
                if (supportFragmentManager != null) {
                    // The target TextView is fixed at construction, so each listener always works
                    // on the same field.
                    AppUtils.INSTANCE.showPickerForDate(textView, "", supportFragmentManager);
                }
            }

        }else {
            {
                AppCompatActivity activity = (AppCompatActivity) owner.getActivity();
                FragmentManager supportFragmentManager = null;
                if (activity != null) {
                    supportFragmentManager = activity.getSupportFragmentManager();
                }
                if (supportFragmentManager != null) {
                    AppUtils.showTimePicker(textView, "", supportFragmentManager);
                }
            }
        }


    }
}
