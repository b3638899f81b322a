package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressBindingBase

/**
 * The row of a load state footer; its view is the binding the footer adapter inflated, and a tap
 * on it runs the retry action.
 */
class LoadStateViewHolder(val adapter: FilterableListAdapter, val retry: () -> Unit) :
    RecyclerView.ViewHolder((adapter.originalItems as ProgressBindingBase).root) {

    init {
        itemView.setOnClickListener { retry() }
    }
}
