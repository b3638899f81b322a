package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class FourTextViewHolder extends RecyclerView.ViewHolder {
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
