/*
 * Ties a patient row to its data binding: the binding's root becomes itemView, and the adapter and
 * binding are kept so a bind can reach both.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemHeaderBindingBase;

/**
 * One patient row of PatientListAdapter (layout item_list_patient_list).
 */
public final class PatientViewHolder extends RecyclerView.ViewHolder {
    public final PatientListAdapter adapter;
    public final ItemHeaderBindingBase binding;

    public PatientViewHolder(PatientListAdapter adapter, ItemHeaderBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
