package app.picker;

import navigation.ItemListener;

/**
 * Adds nothing to ItemListener and serves only as a named type.
 */
public interface ItemConfig extends ItemListener {
}
