package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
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
