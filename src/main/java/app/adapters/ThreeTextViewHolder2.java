package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class ThreeTextViewHolder2 extends RecyclerView.ViewHolder {
    public TextView secondTextView;
    public TextView firstTextView;
    public TextView thirdTextView;

    /**
     * The three text views stay null until assigned.
     */
    public ThreeTextViewHolder2(View view) {
        super(view);
    }
}
