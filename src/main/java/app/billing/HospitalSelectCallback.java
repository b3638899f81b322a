package app.billing;

/**
 * Row listener of FilterableListAdapter's code/description picker (type 11): gets the tapped
 * position.
 */
public interface HospitalSelectCallback {
    void onHospitalSelected(int position);
}
