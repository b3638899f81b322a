package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class FourTextRowViewHolder extends RecyclerView.ViewHolder {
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
