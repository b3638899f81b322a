package app.picker;

import navigation.NavigationListener;

/**
 * Adds nothing to NavigationListener and serves only as a named type.
 */
public interface ItemHost extends NavigationListener {
}
