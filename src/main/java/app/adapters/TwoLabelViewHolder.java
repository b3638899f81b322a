/*
 * Caches a label and a value text view, found once by the keyTextView and valueTextView ids, the
 * same ids PairLabelViewHolder uses, so one layout can serve both holders.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.britetor.R;
import com.google.android.material.textview.MaterialTextView;

public final class TwoLabelViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView labelView;
    public final MaterialTextView valueView;


    public TwoLabelViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.keyTextView);
        this.labelView = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.valueTextView);
        this.valueView = (MaterialTextView) findViewById2;
    }
}
