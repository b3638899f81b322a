/*
 * Declares a single action that takes no argument and returns nothing.
 */
package app.paging2;

public interface ActionCallback {
    void run();
}
