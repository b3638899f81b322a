/*
 * Marker interface that adds nothing to the navigation bar's item-selected listener.
 */
package app.picker;

import com.google.android.material.navigation.NavigationBarView;

public interface ItemConfig extends NavigationBarView.OnItemSelectedListener {
}
