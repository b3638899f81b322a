/*
 * Holds the code and description text views of one row, found by id once when the holder is built,
 * so binding a recycled row needs no further view search.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A code/description row of MultiTypeListAdapter type 8 (layout item_list_status).
 */
public final class BillMethodViewHolder extends RecyclerView.ViewHolder {
    public final TextView code;
    public final TextView description;

    public BillMethodViewHolder(View view) {
        super(view);
        // Both lookups search only the inflated row, and findViewById gives null for an id it
        // lacks.
        code = view.findViewById(2131363130);
        description = view.findViewById(2131363126);
    }

    public TextView getCode() {
        return code;
    }

    public TextView getDescription() {
        return description;
    }
}
