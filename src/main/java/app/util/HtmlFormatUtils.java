package app.util;

/**
 * Joins a separator and a value, such as the dot and the extension of a file name.
 */
public final class HtmlFormatUtils {

    private HtmlFormatUtils() {
    }

    public static String prefixWith(String prefix, String value) {
        return prefix + value;
    }
}
