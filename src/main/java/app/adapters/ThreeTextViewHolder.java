package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

/**
 * Views are not looked up here, so the creator must assign all three fields.
 */
public final class ThreeTextViewHolder extends RecyclerView.ViewHolder {
    public TextView detailView;
    public TextView titleView;
    public TextView subtitleView;

    public ThreeTextViewHolder(View view) {
        super(view);
    }
}
