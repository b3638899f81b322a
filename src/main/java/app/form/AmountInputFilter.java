package app.form;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

// Limits an amount to 10 characters with at most two decimal places.
public final class AmountInputFilter implements InputFilter {
    public final int variant;

    /**
     * Variant 0 inserts the decimal point automatically. Any other value instead protects a lone
     * "$".
     */
    public AmountInputFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.variant) {
            case 0:
                // Returning null accepts the input and "" rejects it. Digits after the point are
                // length - dotIndex - 1. With "12.34" that is 5 - 2 - 1 = 2, so one more digit is
                // refused.
                String current = String.valueOf(dest);
                int dotIndex = StringsKt.indexOf(current, ".", 0, false);
                // A decimal point is appended once six digits have been typed.
                return (dotIndex < 0 || dstart <= dotIndex || (current.length() - dotIndex - 1) + (end - start) <= 2) && current.length() + (end - start) <= 10 ? (current.length() == 6 && dotIndex == -1 && end > start) ? ((Object) source) + "." : null : "";
            default:
                // This branch never inserts a point automatically.
                String current2 = String.valueOf(dest);
                int dotIndex2 = StringsKt.indexOf(current2, ".", 0, false);
                // Replacing a lone "$" keeps it in place.
                if (dstart == 0 && dend > 0 && String.valueOf(dest).equals("$")) {
                    return dest;
                }
                return ((dotIndex2 < 0 || dstart <= dotIndex2 || (current2.length() - dotIndex2 - 1) + (end - start) <= 2) && current2.length() + (end - start) <= 10) ? null : "";
        }
    }
}
