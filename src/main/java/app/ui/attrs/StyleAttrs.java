/*
 * Exposes one shared, mutable array of integer attribute ids in a fixed order.
 */
package app.ui.attrs;

public abstract class StyleAttrs {
    public static final int[] attrs = {16843071, 16843072, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760,
            2130968761, 2130968921, 2130968922, 2130968924, 2130968925, 2130968927};
}
