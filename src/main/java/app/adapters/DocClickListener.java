package app.adapters;

/**
 * Row listener of RecordListAdapter's image list: gets the tapped file and its position.
 */
public interface DocClickListener {
    void onDocumentClick(String file, int position);
}
