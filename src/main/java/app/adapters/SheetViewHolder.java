/*
 * Holds one billing sheet row: the binding whose root view becomes the item view, and the adapter
 * that created it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeItemBindingBase;

public final class SheetViewHolder extends RecyclerView.ViewHolder {
    public final BillingSheetAdapter owner;
    public final SwipeItemBindingBase binding;


    public SheetViewHolder(BillingSheetAdapter owner, SwipeItemBindingBase binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
