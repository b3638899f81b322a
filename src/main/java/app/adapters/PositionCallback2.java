/*
 * Callback that receives a selected position as an int index.
 */
package app.adapters;

public interface PositionCallback2 {
    void onPositionSelected2(int position);
}
