package app.form;

/**
 * Sticky EventBus event posted when the user's name was changed; subscribers that see show set
 * reload the stored user and refresh the name they display.
 */
public final class ShowDialogEvent {
    public boolean show;
}
