/*
 * Runs one small deferred view change, chosen by an integer mode, wherever a Runnable is needed,
 * for example through View.post. Most modes only re-enable the stored view. Mode 23 asks the input
 * method manager to show the soft keyboard for the view. Mode 25 requests focus and then posts a
 * mode-23 task, so the keyboard request runs after focus has moved.
 */
package app.booking;

import android.view.View;
import android.view.inputmethod.InputMethodManager;


import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity;
import com.britetor.user_profile.AccountDetailsActivity;

/**
 * run() reads only the two final fields, so the same task gives the same result each time it is
 * run or posted.
 */
public final class ViewUpdateTask implements Runnable {
    /**
     * Picks the action in run(): 23 shows the keyboard, 25 focuses the view and then shows the
     * keyboard, and every other value, including values not listed, re-enables the view.
     */
    public final int mode;
    /**
     * The view acted on; in mode 23 its context also supplies the input method service.
     */
    public final View view;

    /**
     * The arguments come view first, then mode.
     */
    public ViewUpdateTask(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        switch (this.mode) {
            case 0:
                int initialValue = BookingCodeActivity.initialValue;
                // Re-enabling is the whole effect of this case and the other plain cases. An
                // enabled view accepts clicks and input again.
                view.setEnabled(true);
                return;
            case 1:
                int initialValue2 = BookingCodeActivity.initialValue;
                view.setEnabled(true);
                return;
            case 2:
                int defaultMode = TorvoBexActivity.DEFAULT_MODE;
                view.setEnabled(true);
                return;
            case 3:
                int defaultMode2 = TorvoBexActivity.DEFAULT_MODE;
                view.setEnabled(true);
                return;
            case 4:
                int initialIndex = DoctorDetailClinicActivity.INITIAL_INDEX;
                view.setEnabled(true);
                return;
            case 5:
                int defaultIndex = DoctorDetailHospitalActivity.defaultIndex;
                view.setEnabled(true);
                return;
            case 6:
                int unusedFlag = DoctorsActivity.UNUSED_FLAG;
                view.setEnabled(true);
                return;
            case 7:
                int unusedFlag2 = DoctorsActivity.UNUSED_FLAG;
                view.setEnabled(true);
                return;
            case 8:
                int unusedFlag3 = DoctorsActivity.UNUSED_FLAG;
                view.setEnabled(true);
                return;
            case 9:
                int initialPage = SpecialitiesActivity.initialPage;
                view.setEnabled(true);
                return;
            case 10:
                int initialPage2 = SpecialitiesActivity.initialPage;
                view.setEnabled(true);
                return;
            case 11:
                int initialPage3 = DocumentTypeActivity.initialPage;
                view.setEnabled(true);
                return;
            case 12:
                int initialPage4 = DocumentTypeActivity.initialPage;
                view.setEnabled(true);
                return;
            case 13:
                int defaultState = HospitalDetailsActivity.DEFAULT_STATE;
                view.setEnabled(true);
                return;
            case 14:
                int defaultState2 = HospitalsActivity.DEFAULT_STATE;
                view.setEnabled(true);
                return;
            case 15:
                int defaultState3 = HospitalsActivity.DEFAULT_STATE;
                view.setEnabled(true);
                return;
            case 16:
                int defaultValue = ItemsActivity.defaultValue;
                view.setEnabled(true);
                return;
            case 17:
                int defaultValue2 = ItemsActivity.defaultValue;
                view.setEnabled(true);
                return;
            case 18:
                int startIndex = PracticesActivity.START_INDEX;
                view.setEnabled(true);
                return;
            case 19:
                int startIndex2 = PracticesActivity.START_INDEX;
                view.setEnabled(true);
                return;
            case 20:
                int startIndex3 = PracticesDetailsActivity.START_INDEX;
                view.setEnabled(true);
                return;
            case 21:
                int zeroValue = ReferringDoctorsActivity.zeroValue;
                view.setEnabled(true);
                return;
            case 22:
                int zeroValue2 = ReferringDoctorsActivity.zeroValue;
                view.setEnabled(true);
                return;
            case 23:
                // "input_method" is Context.INPUT_METHOD_SERVICE, and the result is cast to
                // InputMethodManager. A flag of 0 asks for the keyboard without SHOW_IMPLICIT or
                // SHOW_FORCED. showSoftInput acts on the view that holds input focus, which is why
                // mode 25 focuses before posting this mode.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 24:
                int defaultFlag = AccountDetailsActivity.defaultFlag;
                view.setEnabled(true);
                return;
            case 25:
                // The keyboard request is posted to the view's message queue, not run directly, so
                // it executes on a later pass, after this focus change has been processed.
                view.requestFocus();
                view.post(new ViewUpdateTask(view, 23));
                return;
            case 26:
                view.setEnabled(true);
                return;
            case 27:
                int defaultIndex2 = DashboardActivity.defaultIndex;
                view.setEnabled(true);
                return;
            case 28:
                int initialState = AppointmentDetailActivity.initialState;
                view.setEnabled(true);
                return;
            // Any mode not listed above, including 29 and up and negatives, lands here and
            // re-enables the view.
            default:
                int initialState2 = AppointmentDetailActivity.initialState;
                view.setEnabled(true);
                return;
        }
    }
}
