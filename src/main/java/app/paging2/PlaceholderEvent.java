/*
 * Names three kinds of change between a loaded item and a placeholder slot.
 */
package app.paging2;

public enum PlaceholderEvent {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
