package app.adapters;

import A0.x0_2;

import android.view.View;
import android.widget.TextView;

public final class FourTextRowViewHolder extends x0_2 {
    public TextView columnOne;
    public TextView columnThree;
    public TextView columnFour;
    public TextView columnTwo;

    /**
     * The four column views stay null until assigned.
     */
    public FourTextRowViewHolder(View view) {
        super(view);
    }
}
