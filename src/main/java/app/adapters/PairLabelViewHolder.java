/*
 * Keeps a key and a value text view, looked up once by keyTextView and valueTextView. Both must be
 * MaterialTextView instances in the inflated layout.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.britetor.R;
import com.google.android.material.textview.MaterialTextView;

public final class PairLabelViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView keyView;
    public final MaterialTextView valueTextView;

    public PairLabelViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.keyTextView);
        this.keyView = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.valueTextView);
        this.valueTextView = (MaterialTextView) findViewById2;
    }
}
