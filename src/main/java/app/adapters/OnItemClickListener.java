package app.adapters;

/**
 * The code/description row listener (see BillMethodListener) under the name CallHandler
 * implements.
 */
public interface OnItemClickListener extends SelectionListener {
}
