/*
 * Inserts and removes dashes in an editable as the user types, with the grouping chosen by format.
 * Only afterTextChanged acts; the other two callbacks route to empty per-format methods. Each case
 * first drops a trailing dash when the length sits on a group boundary, so a backspace that
 * exposes a dash removes it too. Then it either splits a long pasted undashed string into groups,
 * or, when the length reaches a boundary and ends in a digit, puts a dash before that digit. Each
 * edit to the editable re-enters afterTextChanged, and the cases are written so that nested call
 * finds nothing left to do.
 */
package app.form;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class DashFormatWatcher implements TextWatcher
{
    public final int format;

    public DashFormatWatcher(int format)
    {
        this.format = format;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Format values outside 0 to 9 reach no method.
        switch (this.format)
        {
            case 0:
                // Here the methods get start, count and after, so their parameters named before
                // and count hold the replaced and incoming lengths.
                onChangeSlot0(start, count, after, s);
                break;
            case 1:
                onChangeSlot1(start, count, after, s);
                break;
            case 2:
                onChangeSlot2(start, count, after, s);
                break;
            case 3:
                onChangeSlot3(start, count, after, s);
                break;
            case 4:
                onChangeSlot4(start, count, after, s);
                break;
            case 5:
                onChangeSlot5(start, count, after, s);
                break;
            case 6:
                onChangeSlot6(start, count, after, s);
                break;
            case 7:
                onChangeSlot7(start, count, after, s);
                break;
            case 8:
                onChangeSlot8(start, count, after, s);
                break;
            case 9:
                onChangeSlot9(start, count, after, s);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        switch (this.format)
        {
            case 0:
                onChangeSlot0(start, before, count, s);
                break;
            case 1:
                onChangeSlot1(start, before, count, s);
                break;
            case 2:
                onChangeSlot2(start, before, count, s);
                break;
            case 3:
                onChangeSlot3(start, before, count, s);
                break;
            case 4:
                onChangeSlot4(start, before, count, s);
                break;
            case 5:
                onChangeSlot5(start, before, count, s);
                break;
            case 6:
                onChangeSlot6(start, before, count, s);
                break;
            case 7:
                onChangeSlot7(start, before, count, s);
                break;
            case 8:
                onChangeSlot8(start, before, count, s);
                break;
            case 9:
                onChangeSlot9(start, before, count, s);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        // Only formats 0 to 3 have their own case; every other value, 4 to 9 included, uses the
        // default grouping.
        switch (format)
        {
            case 0:
                // Boundaries for format 0 are lengths 3, 7 and 11: backspacing 12-3 to 12- removes
                // the dash as well, leaving 12.
                if (s != null
                            && (s.length() == 3 || s.length() == 7 || s.length() == 11)
                            && '-' == s.charAt(s.length() - 1))
                {
                    s.delete(s.length() - 1, s.length());
                }
                if (s != null)
                {
                    // A paste of more than 10 characters without a dash gets three dashes; each
                    // insert re-enters this method, which then finds a dash and does nothing:
                    // 12345678901 becomes 12-345-678-901.
                    if (s.length() > 10 && !kotlin.text.StringsKt.contains(s, "-", false))
                    {
                        s.insert(2, String.valueOf('-'));
                        s.insert(6, String.valueOf('-'));
                        s.insert(10, String.valueOf('-'));
                    }
                    else if ((s.length() == 3 || s.length() == 7 || s.length() == 11)
                                     && Character.isDigit(s.charAt(s.length() - 1))
                                     && TextUtils.split(s.toString(), String.valueOf('-')).length <= 3)
                    {
                        // Typing 123 gives 12-3, and 12-3456 gives 12-345-6. The split limit of 3
                        // parts allows at most two dashes before this insert, so no more than
                        // three are added by typing.
                        s.insert(s.length() - 1, String.valueOf('-'));
                    }
                }
                break;
            case 1:
                // Format 1 has a single boundary at length 6.
                if (s != null && s.length() == 6 && '-' == s.charAt(s.length() - 1))
                {
                    s.delete(s.length() - 1, s.length());
                }
                if (s != null)
                {
                    if (s.length() > 8 && !kotlin.text.StringsKt.contains(s, '-', false))
                    {
                        // A paste longer than 8 characters without a dash is split after five
                        // characters: 123456789 becomes 12345-6789.
                        s.insert(5, String.valueOf('-'));
                    }
                    else if (s.length() == 6
                                                && Character.isDigit(s.charAt(s.length() - 1))
                                                && TextUtils.split(s.toString(), String.valueOf('-')).length
                                                           <= 3)
                    {
                        // Typing a sixth digit gives 12345-6.
                        s.insert(s.length() - 1, String.valueOf('-'));
                    }
                }
                break;
            case 2:
                // Format 2 has one boundary at length 4: typing 1234 gives 123-4, and a paste
                // longer than 5 without a dash gets a dash after three characters.
                if (s != null && s.length() == 4 && '-' == s.charAt(s.length() - 1))
                {
                    s.delete(s.length() - 1, s.length());
                }
                if (s != null)
                {
                    if (s.length() > 5 && !kotlin.text.StringsKt.contains(s, '-', false))
                    {
                        s.insert(3, String.valueOf('-'));
                    }
                    else if (s.length() == 4
                                                && Character.isDigit(s.charAt(s.length() - 1))
                                                && TextUtils.split(s.toString(), String.valueOf('-')).length
                                                           <= 3)
                    {
                        s.insert(s.length() - 1, String.valueOf('-'));
                    }
                }
                break;
            case 3:
                // Format 3 has boundaries at lengths 5 and 11.
                if (s != null
                            && (s.length() == 5 || s.length() == 11)
                            && '-' == s.charAt(s.length() - 1))
                {
                    s.delete(s.length() - 1, s.length());
                }
                if (s != null)
                {
                    // Lengths off the boundaries can only trigger the paste split; lengths on them
                    // can only trigger the typed dash.
                    if (s.length() != 5 && s.length() != 11)
                    {
                        if (s.length() > 9 && !kotlin.text.StringsKt.contains(s, "-", false))
                        {
                            // The first dash's insert runs this again, which puts the second
                            // before the last digit: 5432109821 becomes 5432-10982-1, as typed.
                            s.insert(4, String.valueOf('-'));
                        }
                    }
                    else if (Character.isDigit(s.charAt(s.length() - 1))
                                     && TextUtils.split(s.toString(), String.valueOf('-')).length <= 3)
                    {
                        // Typing 12345 gives 1234-5, and 1234-567890 gives 1234-56789-0.
                        s.insert(s.length() - 1, String.valueOf('-'));
                    }
                }
                break;
            default:
                // The default grouping has boundaries at lengths 5 and 9.
                if (s != null
                            && (s.length() == 5 || s.length() == 9)
                            && '-' == s.charAt(s.length() - 1))
                {
                    s.delete(s.length() - 1, s.length());
                }
                if (s != null)
                {
                    if (s.length() != 5 && s.length() != 9)
                    {
                        if (s.length() > 9 && !kotlin.text.StringsKt.contains(s, '-', false))
                        {
                            // Each insert re-enters this method at a non-boundary length that
                            // already has a dash, so nothing else changes: 1234567890 becomes
                            // 1234-567-890.
                            s.insert(4, String.valueOf('-'));
                            s.insert(8, String.valueOf('-'));
                        }
                    }
                    else if (Character.isDigit(s.charAt(s.length() - 1))
                                     && TextUtils.split(s.toString(), String.valueOf('-')).length <= 3)
                    {
                        // Typing 12345 gives 1234-5, and 1234-5678 gives 1234-567-8, the same
                        // grouping a paste gets.
                        s.insert(s.length() - 1, String.valueOf('-'));
                    }
                }
                break;
        }
    }

    /**
     * Each of these per-format methods is empty, so beforeTextChanged and onTextChanged have no
     * effect for any format.
     */
    private void onChangeSlot0(int start, int before, int count, CharSequence s)
    {

    }

    private void onChangeSlot1(int start, int before, int count, CharSequence s)
    {

    }

    private void onChangeSlot2(int start, int before, int count, CharSequence s)
    {

    }

    private void onChangeSlot3(int start, int before, int count, CharSequence s)
    {
    }

    private void onChangeSlot4(int start, int before, int count, CharSequence s)
    {
    }

    private void onChangeSlot5(int start, int before, int count, CharSequence s)
    {
    }

    private void onChangeSlot6(int start, int before, int count, CharSequence s)
    {
    }

    private void onChangeSlot7(int start, int before, int count, CharSequence s)
    {
    }

    private void onChangeSlot8(int start, int before, int count, CharSequence s)
    {
    }

    private void onChangeSlot9(int start, int before, int count, CharSequence s)
    {
    }
}
