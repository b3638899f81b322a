package app.adapters;

import A0.x0_2;

import android.view.View;

public final class DropdownViewHolder extends x0_2 {
    /**
     * Holds only the row view; all filling is done through DropdownBindingInterface.
     */
    public DropdownViewHolder(View view) {
        super(view);
    }
}
