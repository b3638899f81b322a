/*
 * Callback for reporting a selected position as a single int.
 */
package app.adapters;

public interface PositionListener {
   void onPositionSelected(int position);
}
