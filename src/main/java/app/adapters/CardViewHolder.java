/*
 * A plain row holder with title, subtitle, detail and card fields that start null and are filled
 * through setters after construction, so callers must set each view before binding reads it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The constructor only keeps the row view; nothing here looks views up by id, so whoever creates
 * the holder decides which child views these fields point to.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public MaterialCardView cardView;
    public TextView detailView;

    public CardViewHolder(View view) {
        super(view);
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public final TextView getSubtitleView() {
        return this.subtitleView;
    }

    public final void setSubtitleView(TextView subtitleView) {
        this.subtitleView = subtitleView;
    }

    public final MaterialCardView getCardView() {
        return this.cardView;
    }

    public final void setCardView(MaterialCardView cardView) {
        this.cardView = cardView;
    }

    public final TextView getDetailView() {
        return this.detailView;
    }

    public final void setDetailView(TextView detailView) {
        this.detailView = detailView;
    }
}
