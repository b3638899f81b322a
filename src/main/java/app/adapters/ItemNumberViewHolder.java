/*
 * Caches the four views of one item-number row, so the adapter can set the date of service, item,
 * patient count and notes button without searching the row on each bind.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.britetor.R;
import com.google.android.material.button.MaterialButton;

/**
 * An item-number row of MultiTypeListAdapter type 9 (layout item_list_status_detail): date of service, item, number of patients and the notes button.
 */
public final class ItemNumberViewHolder extends RecyclerView.ViewHolder {
    public final TextView dos;
    public final TextView item;
    public final TextView numPats;
    public final MaterialButton notes;

    public ItemNumberViewHolder(View view) {
        super(view);
        // Uses the same date, item and notes ids as ItemNumberHolder's row, but the patient count
        // comes from tvNumPats, read as a TextView, not the etNumPats field.
        dos = view.findViewById(R.id.tvDos);
        item = view.findViewById(R.id.tvItem);
        numPats = view.findViewById(R.id.tvNumPats);
        notes = view.findViewById(R.id.btnNotes);
    }

    public TextView getDos() {
        return dos;
    }

    public TextView getItem() {
        return item;
    }

    public TextView getNumPats() {
        return numPats;
    }

    public MaterialButton getNotes() {
        return notes;
    }
}
