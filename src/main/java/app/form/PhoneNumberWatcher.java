/*
 * Text watcher that reformats an EditText as a phone number after each edit. It strips every
 * non-digit, rebuilds the text with punctuation at fixed digit positions, writes it back and moves
 * the cursor to the end. The parenthesized flag picks the layout. Only afterTextChanged does work;
 * writing the text back fires the watcher again, and the busy flag turns that nested call into an
 * immediate return.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class PhoneNumberWatcher implements TextWatcher {
    // Guards against re-entry while the formatted text is written back.
    public boolean busy = false;
    public final EditText editText;
    public final boolean parenthesized;

    public PhoneNumberWatcher(EditText editText, boolean parenthesized) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.editText = editText;
        this.parenthesized = parenthesized;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String formatted;
        if (this.busy) {
            return;
        }
        this.busy = true;
        String raw = String.valueOf(editable);
        // Every non-digit is removed, so punctuation from the previous pass is rebuilt from
        // scratch; "(11)2345" becomes "112345" before formatting.
        Pattern pattern = Pattern.compile("[^\\d]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String digits = pattern.matcher(raw).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
        if (this.parenthesized) {
            // Formats up to ten digits as (XX)XXXX-XXXX.
            StringBuilder sb = new StringBuilder();
            int length = digits.length();
            int count = 0;
            for (int index = 0; index < length; index++) {
                // count rises once per appended digit, so digits past the tenth are dropped; an
                // eleven-digit paste keeps the first ten.
                if (count < 10) {
                    // Markers go by digit index: "(" before digit 0, ")" before digit 2 and "-"
                    // before digit 6, so 1123456789 becomes (11)2345-6789.
                    if (index == 0) {
                        sb.append('(');
                    } else if (index == 2) {
                        sb.append(')');
                    } else if (index == 6) {
                        sb.append('-');
                    }
                    sb.append(digits.charAt(index));
                    count++;
                }
            }
            formatted = sb.toString();
            Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
        } else {
            // Formats up to ten digits as XXXX-XXX-XXX.
            StringBuilder sb2 = new StringBuilder();
            int length2 = digits.length();
            int count2 = 0;
            for (int index = 0; index < length2; index++) {
                if (count2 < 10) {
                    // A dash is added only when a digit follows it, so 1234567890 becomes
                    // 1234-567-890 and 1234 stays without a trailing dash.
                    if (index == 4 || index == 7) {
                        sb2.append('-');
                    }
                    sb2.append(digits.charAt(index));
                    count2++;
                }
            }
            formatted = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
        }
        this.editText.setText(formatted);
        // The cursor is always moved to the end, even after an edit in the middle of the number.
        this.editText.setSelection(formatted.length());
        // Cleared only after setText has returned, so the nested callback it triggered has already
        // been skipped.
        this.busy = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
