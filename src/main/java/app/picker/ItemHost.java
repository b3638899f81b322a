/*
 * Marker interface that adds nothing to the navigation bar's item-reselected listener.
 */
package app.picker;

import com.google.android.material.navigation.NavigationBarView;

public interface ItemHost extends NavigationBarView.OnItemReselectedListener {
}
