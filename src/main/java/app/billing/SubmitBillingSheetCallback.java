package app.billing;

/**
 * The reply to sending a billing sheet (kind 1) under the name BsidClickListener uses; see
 * SignBillingSheetCallback.
 */
public final class SubmitBillingSheetCallback extends SignBillingSheetCallback {
    public SubmitBillingSheetCallback(BillingSheetFragment fragment) {
        super(fragment, 1);
    }
}
