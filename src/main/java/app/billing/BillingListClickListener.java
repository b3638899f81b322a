package app.billing;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;

/**
 * BillingListActivity's toolbar click listener (0 back, 1 add a patient) under the name it uses;
 * see BillingClickListener.
 */
public final class BillingListClickListener extends BillingClickListener {
    public BillingListClickListener(BillingListActivity activity, int kind) {
        super(activity, kind);
    }
}
