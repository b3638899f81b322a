package app.clinical;

import app.form.AppUtils;

import android.view.View;
import android.widget.TextView;

/**
 * Opens a picker for textView: a date picker for mode 0 and a time picker for every other mode.
 */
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
                h.f_2 activity = owner.h();
                m0.J_2 supportFragmentManager = null;
                if (activity != null) {
                    supportFragmentManager = activity.y();
                }
                // When owner.h() or its y() gives null, no picker is shown and the tap is ignored.
                if (supportFragmentManager != null) {
                    AppUtils.INSTANCE.showPickerForDate(textView, "", supportFragmentManager);
                }
            }

        }else {
            {
                h.f_2 activity = owner.h();
                m0.J_2 supportFragmentManager = null;
                if (activity != null) {
                    supportFragmentManager = activity.y();
                }
                if (supportFragmentManager != null) {
                    AppUtils.showTimePicker(textView, "", supportFragmentManager);
                }
            }
        }


    }
}
