package app.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetor.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * One item-number row of AddItemNumbersActivity (ItemsHost, layout item_add_item_number): the
 * date of service, the item number (tapped to search for an item), the number of patients, the
 * notes button and, behind a swipe, the delete button. NumbersCallbackForwarder is this holder
 * under the name ItemClickListener uses.
 */
public final class ItemNumberHolder extends RecyclerView.ViewHolder {
    public final SwipeRevealLayout toggle;
    public final TextView date;
    public final TextView anchor;
    public final EditText itemNumberField;
    public final View notes;
    public final View delete;

    public ItemNumberHolder(View view) {
        super(view);
        toggle = view.findViewById(R.id.swipeItemNumber);
        date = view.findViewById(R.id.tvDos);
        anchor = view.findViewById(R.id.tvItem);
        itemNumberField = view.findViewById(R.id.etNumPats);
        notes = view.findViewById(R.id.btnNotes);
        delete = view.findViewById(R.id.btnDeleteItem);
    }

    /**
     * The number-of-patients field under the name ItemClickListener uses.
     */
    public EditText getInput() {
        return itemNumberField;
    }
}
