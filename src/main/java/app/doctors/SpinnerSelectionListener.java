package app.doctors;

import android.app.Activity;

/**
 * ItemsDetailActivity's rule spinner listener (kind 4) under the name ItemFactory uses; see
 * SpinnerItemSelectedListener.
 */
public final class SpinnerSelectionListener extends SpinnerItemSelectedListener {
    public SpinnerSelectionListener(Activity activity, int kind) {
        super(activity, kind);
    }
}
