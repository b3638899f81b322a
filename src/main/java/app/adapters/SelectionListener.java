package app.adapters;

/**
 * The code/description row listener (see BillMethodListener) under the name ItemClickListener
 * casts to and DropdownResponseHandler implements.
 */
public interface SelectionListener extends BillMethodListener {
}
