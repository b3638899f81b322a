/*
 * A one-argument function whose behaviour depends on variant: case 0 takes a Throwable and returns
 * Unit, while any other variant takes a non-null String and returns it unchanged.
 */
package app.appointment;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity;

import utils.AppUtils;

public final class ErrorMessageCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public ErrorMessageCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object message) {
        switch (variant) {
            case 0:
                {
                    // A non-Throwable argument fails this cast with ClassCastException; a null one
                    // passes it.
                    Throwable th = (Throwable) message;
                    int marker = AppointmentDetailActivity.staticMarker;
                    AppUtils appUtilities = AppUtils.INSTANCE;
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String it = (String) message;
                    int marker = BillingSummaryActivity.staticMarker;
                    // A null string throws here before being returned.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    return it;
                }
        }
    }
}
