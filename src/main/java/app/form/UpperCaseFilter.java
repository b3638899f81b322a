package app.form;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;

public final class UpperCaseFilter implements InputFilter
{
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        String s = source.toString();
        // Locale.ROOT avoids locale-specific casing rules such as the Turkish dotless i.
        String upperCased = s.toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCased, "toUpperCase(...)");
        return upperCased;
    }
}
