package format;

/**
 * Wraps a text in an opening and a closing tag for Html.fromHtml.
 */
public final class HtmlFormatUtils {

    private HtmlFormatUtils() {
    }

    public static String wrapTag(String open, String text, String close) {
        return open + text + close;
    }
}
