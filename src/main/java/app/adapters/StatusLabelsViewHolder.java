/*
 * Caches the status, date and count text views of a row, found once by id and cast to
 * MaterialTextView. The status label comes from the valueTextView id, not one named for status.
 * Getters return the same final instances every time, so binding never searches the layout again.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.britetor.R;
import com.google.android.material.textview.MaterialTextView;

public final class StatusLabelsViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView statusView;
    public final MaterialTextView dateView;
    public final MaterialTextView countView;


    public StatusLabelsViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.valueTextView);
        this.statusView = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.date_text);
        this.dateView = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.countTextView);
        this.countView = (MaterialTextView) findViewById3;
    }

    public final MaterialTextView getStatusView() {
        return this.statusView;
    }

    public final MaterialTextView getDateView() {
        return this.dateView;
    }

    public final MaterialTextView getCountView() {
        return this.countView;
    }
}
