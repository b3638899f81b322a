package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.EditorActionHandler;
import app.callbacks.CallbackDispatcher;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity;
import com.britetor.models.ItemNumberData;

import java.util.ArrayList;

/**
 * The item-number rows of AddItemNumbersActivity. A row's date opens a date picker
 * (ItemClickListener kind 0), its notes button, item number and delete button go to the
 * activity's dispatcher (kinds 1, 2 and 3), and Done on its number-of-patients field closes the
 * keyboard (EditorActionHandler kind 14). hasXRule and xRulePosition remember the last row given
 * an item with rule "X".
 */
public final class ItemsHost extends RecyclerView.Adapter<ItemNumberHolder> {
    public final AddItemNumbersActivity activity;
    public final ArrayList<ItemNumberData> items;
    public final CallbackDispatcher dispatcher;
    public boolean hasXRule;
    public int xRulePosition;

    public ItemsHost(AddItemNumbersActivity activity, ArrayList<ItemNumberData> items, CallbackDispatcher dispatcher) {
        this.activity = activity;
        this.items = items;
        this.dispatcher = dispatcher;
    }

    /**
     * Shows the row again after its item changed (its notes, for example).
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public ItemNumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNumberHolder holder = new ItemNumberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_item_number, parent, false));
        holder.itemNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    items.get(pos).setNumPats(s.toString());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemNumberHolder holder, int position) {
        final ItemNumberData item = items.get(position);
        holder.date.setText(item.getDOS());
        holder.anchor.setText(item.getItem());
        holder.itemNumberField.setText(item.getNumPats());
        holder.itemNumberField.setOnEditorActionListener(new EditorActionHandler(holder, 14));
        holder.date.setOnClickListener(new ItemClickListener(this, holder, position));
        holder.notes.setOnClickListener(new ItemClickListener(holder, this, position));
        holder.anchor.setOnClickListener(new ItemClickListener(this, position, holder, 2));
        holder.delete.setOnClickListener(new ItemClickListener(this, position, holder, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
