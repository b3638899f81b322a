/*
 * Callbacks an asset load reports to: result with payload, or failure.
 */
package app.valnoza;

import java.io.Serializable;

public interface LoadListener {
    void onResult(int id, Serializable data);
    void onFailure();
}
