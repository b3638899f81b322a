package app.contract;

/**
 * Marker type of BaseConstraintLayout; no member of it is used.
 */
public interface LayoutContract {
}
