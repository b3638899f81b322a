package booking;

/**
 * The sheets' confirm listener under the name TorvoBexClickListener (kind 2) and
 * SpecialitiesClickListener (kind 3) use; see app.booking.ClickHandler.
 */
public final class ClickHandler extends app.booking.ClickHandler {
    public ClickHandler(Object target, int kind, Object view) {
        super(target, kind, view);
    }
}
