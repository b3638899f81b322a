package app.billing;

import android.widget.TextView;

import java.util.List;

/**
 * The previous-referral picker's row callback (kind 8) under the name ReferralPickerCallback uses,
 * with its arguments in that caller's order; see p5.h_2 (ItemClickListener kind 24 handles the
 * tap).
 */
public final class BillingCallback extends p5.h_2 {
    public BillingCallback(Object target, TextView field, List list, int kind) {
        super(list, target, field, kind);
    }
}
