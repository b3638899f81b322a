package app.tasks;

import app.booking.ClickHandler;

/**
 * ReferringDoctorsActivity's search dialog listener (kind 7) under the name it uses; see
 * app.booking.ClickHandler.
 */
public final class DialogClickListener extends ClickHandler {
    public DialogClickListener(Object target, int kind, Object view) {
        super(target, kind, view);
    }
}
