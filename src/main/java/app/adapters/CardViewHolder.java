package app.adapters;

import A0.x0_2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends x0_2 {
    public TextView titleView;
    public TextView subtitleView;
    public MaterialCardView cardView;
    public TextView detailView;

    /**
     * None of the four views is looked up here; they stay null until assigned.
     */
    public CardViewHolder(View view) {
        super(view);
    }
}
