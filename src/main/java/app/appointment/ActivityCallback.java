/*
 * Handles one of two kinds of value for an AppointmentDetailActivity, chosen by variant: a Boolean
 * flag or a non-null String, and returns Unit in both cases.
 */
package app.appointment;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;

public final class ActivityCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final AppointmentDetailActivity activity;

    public ActivityCallback(AppointmentDetailActivity appointmentDetailActivity, int variant) {
        this.variant = variant;
        this.activity = appointmentDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppointmentDetailActivity activity = this.activity;
        switch (variant) {
            case 0:
                // Unboxing means a null argument throws NullPointerException; true resets refTo to
                // 0 and false changes no state.
                if ((Boolean) obj) {
                    activity.refTo = 0;
                } else {
                    int marker = AppointmentDetailActivity.staticMarker;
                }
                return unit;
            default:
                {
                    // Any other variant expects a String; a null one fails the
                    // checkNotNullParameter call before handleMessage runs.
                    String it = (String) obj;
                    int marker = AppointmentDetailActivity.staticMarker;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    activity.handleMessage();
                    return unit;
                }
        }
    }
}
