package app.adapters;

/**
 * Row listener of MultiTypeListAdapter's code/description list (type 8): gets the tapped
 * position. SelectionListener and OnItemClickListener are the same listener under the names its
 * implementers use.
 */
public interface BillMethodListener {
    void onItemSelected(int position);
}
