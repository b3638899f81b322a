package appointmentlist;

/**
 * Row listener type of MultiTypeListAdapter's patient appointment list (type 12). A tap on a row
 * only reads the row (ItemClickListener kind 18), so no method is called on it.
 */
public interface AppointmentListCallback {
}
