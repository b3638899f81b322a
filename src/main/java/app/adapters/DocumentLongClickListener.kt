package app.adapters

import android.view.View
import app.clinical.DocumentLongClickCallback

/**
 * Long press on a row of the patient document list (FilterableListAdapter type 5). The adapter
 * keeps the long-click callback in originalItems; it gets the row's position, and the press
 * always counts as handled.
 */
class DocumentLongClickListener(val adapter: FilterableListAdapter, val position: Int) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        (adapter.originalItems as DocumentLongClickCallback).onItemLongClick(position)
        return true
    }
}
