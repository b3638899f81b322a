/*
 * Callback reporting an action and message for an item's view.
 */
package app.adapters;

public interface ActionListener {
   void onItemAction(int position, String viewId, String action, String message);
}
