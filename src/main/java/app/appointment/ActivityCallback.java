package app.appointment;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;

public final class ActivityCallback implements g5.l_2 {
    public final int variant;
    public final AppointmentDetailActivity activity;

    public ActivityCallback(AppointmentDetailActivity appointmentDetailActivity, int variant) {
        this.variant = variant;
        this.activity = appointmentDetailActivity;
    }

    @Override
    public final Object l(Object obj) {
        U4.i unit = U4.i.a;
        AppointmentDetailActivity activity = this.activity;
        switch (variant) {
            case 0:
                // obj must be a non-null Boolean; unboxing null throws.
                if ((Boolean) obj) {
                    // true resets loadingCount to 0; false changes nothing.
                    activity.loadingCount = 0;
                } else {
                    // The value is unused; the read at most triggers static initialization of the
                    // class.
                    int marker = AppointmentDetailActivity.staticMarker;
                }
                return unit;
            default:
                {
                    String it = (String) obj;
                    int marker = AppointmentDetailActivity.staticMarker;
                    h5.i.e(it, "it");
                    // The string is not passed on; handleMessage takes no argument.
                    activity.handleMessage();
                    return unit;
                }
        }
    }
}
