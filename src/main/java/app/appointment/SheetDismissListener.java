/*
 * Clears the fragment's isPatientListRefreshing flag whenever the sheet is dismissed, however it
 * was closed, so the flag reads false again once the sheet is gone.
 */
package app.appointment;

import android.content.DialogInterface;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final AppointmentFragment owner;

    public SheetDismissListener(AppointmentFragment appointmentFragment) {
        this.owner = appointmentFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.isPatientListRefreshing = false;
    }
}
