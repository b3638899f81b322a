/*
 * Receives the position of a tapped row, as ItemClickHandler type 0 delivers it.
 */
package app.adapters;

public interface PositionCallback {
    void onPositionSelected(int i);
}
