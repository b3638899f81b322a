package app.adapters;

import A0.x0_2;

import android.view.View;
import android.widget.TextView;

/**
 * Views are not looked up here, so the creator must assign all three fields.
 */
public final class ThreeTextViewHolder extends x0_2 {
    public TextView detailView;
    public TextView titleView;
    public TextView subtitleView;

    public ThreeTextViewHolder(View view) {
        super(view);
    }
}
