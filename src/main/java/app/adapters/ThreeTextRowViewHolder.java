package app.adapters;

import A0.x0_2;

import android.view.View;
import android.widget.TextView;

public final class ThreeTextRowViewHolder extends x0_2 {
    public TextView rowOne;
    public TextView rowThree;
    public TextView rowTwo;

    /**
     * The three row views stay null until assigned.
     */
    public ThreeTextRowViewHolder(View view) {
        super(view);
    }
}
