package app.booking;

import app.contract.TaggedHandler;

/**
 * BookingCodeActivity's reply handler for an opened booking code (kind 1) under the name
 * ItemClickListener uses; see app.contract.TaggedHandler.
 */
public final class BookingCodeCallback extends TaggedHandler {
    public BookingCodeCallback(Object target, int kind) {
        super(target, kind);
    }
}
