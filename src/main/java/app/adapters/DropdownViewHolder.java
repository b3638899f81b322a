/*
 * Holds only the inflated root view, since DropdownAdapter's binder works straight on itemView.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class DropdownViewHolder extends RecyclerView.ViewHolder {
    public DropdownViewHolder(View view) {
        super(view);
    }
}
