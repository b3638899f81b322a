/*
 * Callback for reporting a selected index as a single int.
 */
package app.adapters;

public interface IndexListener {
   void onIndexSelected(int index);
}
