/*
 * A generic list adapter that inflates one given layout for every row and hands each item, with
 * its row view, to a caller-supplied binder. The list is kept by reference, so the row count
 * follows later changes to that list, although the caller must still notify the adapter itself.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britetor.models.CommonResponseDropdown;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DropdownAdapter extends RecyclerView.Adapter {
    /**
     * Every entry must be a CommonResponseDropdown, since onBindViewHolder casts each item to that
     * type.
     */
    public final List items;
    /**
     * The layout resource inflated for every row. All rows share it because no view types are
     * used.
     */
    public final int layoutId;
    public final DropdownBindingInterface bindingInterface;

    public DropdownAdapter(List list, int i, DropdownBindingInterface dropdownBindingInterface) {
        super();
        this.items = list;
        this.layoutId = i;
        this.bindingInterface = dropdownBindingInterface;
        new ArrayList().addAll(list);
    }

    @Override
    public final int getItemCount() {
        // Follows the current size of the caller's list, so an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        DropdownViewHolder dropdownViewHolder = (DropdownViewHolder) baseViewHolder;
        Object obj = this.items.get(i);
        DropdownBindingInterface dropdownBindingInterface = this.bindingInterface;
        CommonResponseDropdown commonResponseDropdown = (CommonResponseDropdown) obj;
        View view = dropdownViewHolder.itemView;
        // The adapter sets no fields itself; everything shown in the row is decided by the binder
        // acting on the root view.
        dropdownBindingInterface.bind(commonResponseDropdown, view);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        Objects.requireNonNull(inflate);
        return new DropdownViewHolder(inflate);
    }
}
