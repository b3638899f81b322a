package booking;

import app.booking.RefreshListener;

/**
 * DashboardActivity's bottom-navigation listener (kind 23) under the name it uses; see
 * app.booking.RefreshListener.
 */
public final class BookingNavListener extends RefreshListener {
    public BookingNavListener(Object delegate, int kind) {
        super(delegate, kind);
    }
}
