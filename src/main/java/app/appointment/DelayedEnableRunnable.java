/*
 * A Runnable that switches one stored View back to enabled when it runs, with a variant number
 * that tells the creating call site apart. Every branch ends in the same setEnabled(true) call, so
 * the visible effect never depends on the variant. Some branches first read a static field of an
 * activity class into a local before that call.
 */
package app.appointment;

import android.view.View;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;

// Re-enables the view; the variant tells which screen's class is touched first.
public final class DelayedEnableRunnable implements Runnable {
    /**
     * Picks a branch in run; values 0 to 28 have their own case, and any other value, negative or
     * larger, falls to default, which behaves the same.
     */
    public final int variant;
    /**
     * The view to enable; it stays referenced until this runnable is dropped, and run dereferences
     * it without a null check, so a null view throws there.
     */
    public final View view;

    /**
     * Stores both arguments only; nothing is enabled until run is called.
     */
    public DelayedEnableRunnable(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void run() {
        // Copied to a local once so every case works on the same reference.
        View view = this.view;
        switch (variant) {
            case 0:
                {
                    // Cases 0 to 9 all read AppointmentDetailActivity.staticMarker into a local
                    // and then enable the view; they differ only in the case label.
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 1:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 2:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 3:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 4:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 5:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 6:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 7:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 8:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 9:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 10:
                // Cases 10 to 12 enable the view with no field read first.
                view.setEnabled(true);
                return;
            case 11:
                view.setEnabled(true);
                return;
            case 12:
                view.setEnabled(true);
                return;
            case 13:
                {
                    // Case 13 reads the delegatedProperties array of AddItemNumbersActivity rather
                    // than an int marker.
                    kotlin.reflect.KProperty[] properties = AddItemNumbersActivity.delegatedProperties;
                    view.setEnabled(true);
                    return;
                }
            case 14:
                {
                    // Cases 14 and 15 read BillingInformationActivity.staticMarker before
                    // enabling.
                    int marker = BillingInformationActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 15:
                {
                    int marker = BillingInformationActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 16:
                // Cases 16 and 17 go straight to enabling.
                view.setEnabled(true);
                return;
            case 17:
                view.setEnabled(true);
                return;
            case 18:
                {
                    // Case 18 reads BillingSummaryActivity.staticMarker first.
                    int marker = BillingSummaryActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 19:
                {
                    // Case 19 reads UploadFilePhotoActivity.staticMarker first.
                    int marker = UploadFilePhotoActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 20:
                // Cases 20 to 24 enable the view directly.
                view.setEnabled(true);
                return;
            case 21:
                view.setEnabled(true);
                return;
            case 22:
                view.setEnabled(true);
                return;
            case 23:
                view.setEnabled(true);
                return;
            case 24:
                view.setEnabled(true);
                return;
            case 25:
                {
                    // Cases 25 and 26 read ClinicalNotesActivity.staticMarker first.
                    int marker = ClinicalNotesActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 26:
                {
                    int marker = ClinicalNotesActivity.staticMarker;
                    view.setEnabled(true);
                    return;
                }
            case 27:
                // Cases 27 and 28 enable directly, like every unlisted variant.
                view.setEnabled(true);
                return;
            case 28:
                view.setEnabled(true);
                return;
            default:
                // For example variant 99 or -1 lands here and still enables the view.
                view.setEnabled(true);
                return;
        }
    }
}
