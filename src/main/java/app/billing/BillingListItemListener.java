package app.billing;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;

/**
 * BillingListActivity's row listener under the name it uses; see BillingListCallback.
 */
public final class BillingListItemListener extends BillingListCallback {
    public BillingListItemListener(BillingListActivity activity) {
        super(activity);
    }
}
