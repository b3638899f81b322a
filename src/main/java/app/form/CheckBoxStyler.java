/*
 * Restyles a label whenever a compound button's checked state changes. Kind 0 swaps background
 * drawables and, when unchecked, disables the label and clears its text. Any other kind tints the
 * background from theme color attributes and does the disabling and clearing when checked instead.
 * The rounded flag picks which drawable or color attribute is applied.
 */
package app.form;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;

public final class CheckBoxStyler implements CompoundButton.OnCheckedChangeListener
{
    public final int kind;
    public final TextView label;
    public final boolean rounded;

    public CheckBoxStyler(TextView label, boolean rounded, int kind)
    {
        this.kind = kind;
        this.label = label;
        this.rounded = rounded;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Only 0 has its own case; every other kind value falls into default.
        switch (this.kind)
        {
            case 0:
                if (!isChecked)
                {
                    label.setEnabled(false);
                    label.setBackgroundResource(2131230844);
                    // Text is cleared only on disabling; enabling again does not restore it.
                    label.setText("");
                }
                else
                {
                    label.setEnabled(true);
                    if (this.rounded)
                    {
                        label.setBackgroundResource(2131230843);
                    }
                    else
                    {
                        label.setBackgroundResource(2131230845);
                    }
                }
                break;
            default:
                // The default branch is the inverse of kind 0: checking disables the label.
                if (isChecked)
                {
                    label.setEnabled(false);
                    if (this.rounded)
                    {
                        // MaterialColors.getColor resolves the attribute from the label's theme
                        // and throws if the theme does not define it.
                        label.setBackgroundTintList(
                                ColorStateList.valueOf(MaterialColors.getColor(label, 2130968646)));
                    }
                    else
                    {
                        // Non-rounded labels get the same color attribute checked or unchecked, so
                        // for them only the enabled state and text change.
                        label.setBackgroundTintList(
                                ColorStateList.valueOf(MaterialColors.getColor(label, 2130968658)));
                    }

                    label.setText("");
                }
                else
                {
                    label.setEnabled(true);
                    if (this.rounded)
                    {
                        label.setBackgroundTintList(
                                ColorStateList.valueOf(MaterialColors.getColor(label, 2130968639)));
                    }
                    else
                    {
                        label.setBackgroundTintList(
                                ColorStateList.valueOf(MaterialColors.getColor(label, 2130968658)));
                    }
                }
        }
    }
}
