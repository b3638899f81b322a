/*
 * Passes the value confirmed in a Material date picker to a one-argument callback. Every branch of
 * onPositiveButtonClick invokes the same target once with the unchanged selection and then
 * returns. That includes the default branch, which catches indices outside 0 to 9, so switchIndex
 * changes which branch runs but not what the callback receives.
 */
package app.doctors;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

// Forwards the confirmed picker selection to the given callback; switchIndex tells which screen owns it.
public final class CallbackForwarder implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Invoked once per positive-button click with the picker's selection object; its return value
     * is ignored.
     */
    public final Function1 target;
    /**
     * Fixed at construction. For example, 0 first reads a static of the clinic screen and 1 a
     * static of the hospital screen, while 7 or 42 go straight to the invoke with the same
     * argument.
     */
    public final int switchIndex;

    public CallbackForwarder(final int switchIndex, final Function1 target) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final void onPositiveButtonClick(final Object o) {
        switch (this.switchIndex) {
            default: {
                this.target.invoke(o);
                return;
            }
            case 0: {
                // The static read below has no effect on what is forwarded; the selection passed
                // on is the same object as in the other branches.
                final Function1 target = this.target;
                final int initial_INDEX = DoctorDetailClinicActivity.INITIAL_INDEX;
                target.invoke(o);
                return;
            }
            case 1: {
                final Function1 target2 = this.target;
                final int defaultIndex = DoctorDetailHospitalActivity.defaultIndex;
                target2.invoke(o);
                return;
            }
            case 9: {
                this.target.invoke(o);
                return;
            }
            case 8: {
                this.target.invoke(o);
                return;
            }
            case 7: {
                this.target.invoke(o);
                return;
            }
            case 6: {
                this.target.invoke(o);
                return;
            }
            case 5: {
                this.target.invoke(o);
                return;
            }
            case 4: {
                this.target.invoke(o);
                return;
            }
            case 3: {
                this.target.invoke(o);
                return;
            }
            case 2: {
                this.target.invoke(o);
                return;
            }
        }
    }
}
