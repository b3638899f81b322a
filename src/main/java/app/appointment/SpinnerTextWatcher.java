/*
 * Watches a title field and moves a spinner to position 1 when the typed text matches a male
 * title, or to position 2 for a female one. Matching lowercases the whole text with Locale.ROOT
 * and looks for an exact entry in the AppUtils lists. Only afterTextChanged does work; both
 * variants share the same logic, and the before and on change callbacks only read variant.
 */
package app.appointment;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatSpinner;

import utils.AppUtils;

import java.util.List;
import java.util.Locale;

// Picks the spinner entry that matches a typed title.
public final class SpinnerTextWatcher implements TextWatcher {
    public final int variant;
    public final AppCompatSpinner spinner;

    public SpinnerTextWatcher(AppCompatSpinner appCompatSpinner, int variant) {
        this.variant = variant;
        this.spinner = appCompatSpinner;
    }

    private final void noOpBeforeChange(int start, int count, int after, CharSequence s) {}

    private final void noOpBeforeChangeAlt(int start, int count, int after, CharSequence s) {}

    private final void noOpTextChange(int start, int before, int count, CharSequence s) {}

    private final void noOpTextChangeAlt(int start, int before, int count, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable s) {
        switch (variant) {
            case 0:
                // Texts of zero or one character are ignored, so typing the first letter never
                // moves the spinner; the check also skips a null Editable.
                if (s != null && s.length() > 1) {
                    List<String> male = AppUtils.maleTitles;
                    String string = s.toString();
                    Locale locale = Locale.ROOT;
                    String lowerCase = string.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Male titles are tested first, so a text found in both lists selects 1; for
                    // example Mr becomes mr and, if mr is in maleTitles, the spinner moves to 1;
                    // no match leaves the selection unchanged.
                    if (male.contains(lowerCase)) {
                        spinner.setSelection(1);
                    } else {
                        List<String> female = AppUtils.femaleTitles;
                        String lowerCase2 = s.toString().toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (female.contains(lowerCase2)) {
                            spinner.setSelection(2);
                        }
                    }
                }
                return;
            default:
                // Same steps as case 0 for any other variant.
                if (s != null && s.length() > 1) {
                    List<String> male = AppUtils.maleTitles;
                    String string = s.toString();
                    Locale locale = Locale.ROOT;
                    String lowerCase = string.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (male.contains(lowerCase)) {
                        spinner.setSelection(1);
                    } else {
                        List<String> female = AppUtils.femaleTitles;
                        String lowerCase2 = s.toString().toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (female.contains(lowerCase2)) {
                            spinner.setSelection(2);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int variant = this.variant;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int variant = this.variant;
    }
}
