package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class ThreeTextRowViewHolder extends RecyclerView.ViewHolder {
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
