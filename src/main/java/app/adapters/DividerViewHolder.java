/*
 * Keeps the text and divider views of one row, found by id when the holder is built. The getters
 * return those same views for the adapter to fill.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.britetor.R;

/**
 * A text row with a trailing divider icon, MultiTypeListAdapter type 11 (layout item_list_row).
 */
public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final AppCompatImageView divider;

    public DividerViewHolder(View view) {
        super(view);
        // Both lookups search only the inflated row, so a missing id leaves its field null.
        textView = view.findViewById(R.id.tvRowText);
        divider = view.findViewById(R.id.ivRowDivider);
    }

    public TextView getTextView() {
        return textView;
    }

    public AppCompatImageView getDivider() {
        return divider;
    }
}
