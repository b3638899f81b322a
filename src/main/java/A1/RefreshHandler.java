package A1;

import app.booking.RefreshListener;

/**
 * BillingListActivity's pull-to-refresh listener (kind 28) under the name it uses; see
 * app.booking.RefreshListener.
 */
public final class RefreshHandler extends RefreshListener {
    public RefreshHandler(Object delegate, int kind) {
        super(delegate, kind);
    }
}
