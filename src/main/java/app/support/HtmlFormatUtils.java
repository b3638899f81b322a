package app.support;

/**
 * Joins the pieces of a message that Html.fromHtml renders, such as a name between bold tags.
 */
public final class HtmlFormatUtils {

    private HtmlFormatUtils() {
    }

    public static String concat(String open, String text, String close) {
        return open + text + close;
    }
}
