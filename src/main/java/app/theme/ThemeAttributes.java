/*
 * Holds a one-element attribute id array, built once at class load.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] themeAttrs;

    static {
        int[] attrs = new int[1];
        attrs[0] = 2130969680;
        themeAttrs = attrs;
    }
}
