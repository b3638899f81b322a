package app.adapters;

import A0.x0_2;

import app.binding.SwipeItemBindingBase;

public final class SheetViewHolder extends x0_2 {
    public final BillingSheetAdapter owner;
    public final SwipeItemBindingBase binding;


    /**
     * The item view is binding.root, and owner and binding stay fixed for the holder's lifetime.
     */
    public SheetViewHolder(BillingSheetAdapter owner, SwipeItemBindingBase binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
