/*
 * Row holder with three text views that start null and are filled in through setters after
 * construction. The constructor only passes the row view to RecyclerView, so binding code must set
 * all three views before reading them.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class ThreeTextViewHolder extends RecyclerView.ViewHolder {
    public TextView detailView;
    public TextView titleView;
    public TextView subtitleView;

    public ThreeTextViewHolder(View view) {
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

    public final TextView getDetailView() {
        return this.detailView;
    }

    public final void setDetailView(TextView detailView) {
        this.detailView = detailView;
    }
}
