package app.adapters;

/**
 * Row listener of FilterableListAdapter's billing doctor list (type 2): gets the tapped position.
 */
public interface ItemClickListener2 {
    void onItemClicked(int position);
}
