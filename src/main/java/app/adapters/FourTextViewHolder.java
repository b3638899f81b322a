package app.adapters;

import A0.x0_2;

import android.view.View;
import android.widget.TextView;

public final class FourTextViewHolder extends x0_2 {
    public TextView textOne;
    public TextView textTwo;
    public TextView textFour;
    public TextView textThree;

    /**
     * The four text views stay null until assigned.
     */
    public FourTextViewHolder(View view) {
        super(view);
    }
}
