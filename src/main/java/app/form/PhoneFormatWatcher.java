/*
 * Rewrites a text view's content as a phone number after each edit. Non-digits are stripped, at
 * most ten digits are kept, and they are laid out with an opening parenthesis, a closing one
 * before the third digit and a space before the seventh.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class PhoneFormatWatcher implements TextWatcher
{
    public boolean isFormatting;

    public final TextView textView;

    public PhoneFormatWatcher(TextView textView)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        // setText re-fires this watcher when it is attached to the same view; the flag makes that
        // nested call return at once instead of looping.
        if (isFormatting) return;
        isFormatting = true;
        String s1 = String.valueOf(s);
        Pattern patt = Pattern.compile("[^\\d]");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patt, "compile(...)");
        String replacement = "";
        String digitsOnly = patt.matcher(s1).replaceAll(replacement);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digitsOnly, "replaceAll(...)");
        StringBuilder formatted = new StringBuilder();
        int digitCount = 0;

        for (int i = 0, len = digitsOnly.length(); i < len; i++)
        {
            // digitCount always equals i here, so the loop stops after ten digits and extra ones
            // are dropped.
            if (digitCount >= 10) break;

            // For example, 0123456789 becomes (01) 2345 6789, and 012 becomes (01) 2.
            switch (i)
            {
                case 0:
                    formatted.append('(');
                    break;
                case 2:
                    formatted.append(") ");
                    break;
                case 6:
                    formatted.append(' ');
                    break;
            }
            formatted.append(digitsOnly.charAt(i));
            digitCount++;
        }

        String result = formatted.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        textView.setText(result);
        isFormatting = false;
    }

}
