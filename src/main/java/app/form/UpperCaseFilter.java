/*
 * Input filter that upper-cases inserted text using locale-independent rules, keeping the source's
 * styling spans where it can.
 */
package app.form;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Locale;

public final class UpperCaseFilter implements InputFilter
{
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        String s = source.subSequence(start, end).toString();
        String upperCased = s.toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCased, "toUpperCase(...)");
        // Spans are copied only when the length is unchanged, because upper-casing can lengthen
        // text, as ß becomes SS, and span offsets would then no longer line up.
        if (source instanceof Spanned && upperCased.length() == s.length()) {
            SpannableString spanned = new SpannableString(upperCased);
            TextUtils.copySpansFrom((Spanned) source, start, end, null, spanned, 0);
            return spanned;
        }
        return upperCased;
    }
}
