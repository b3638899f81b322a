package app.listeners;

import appointmentlist.AppointmentListCallback;

/**
 * The row listener PatientAppointmentsFragment gives its appointment list (kind 14).
 */
public final class AdapterItemListener implements AppointmentListCallback {
    public final int kind;

    public AdapterItemListener(int kind) {
        this.kind = kind;
    }
}
