/*
 * Checked-change listener that ties a switch to a text field. Checking disables the field, tints
 * its background with one theme colour and empties it; unchecking re-enables it with another theme
 * colour and keeps its text. The new checked state is then passed as a Boolean to the stored
 * callback.
 */
package app.form;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.appointment.ActivityCallback;
import kotlin.jvm.functions.Function1;
import com.google.android.material.color.MaterialColors;

public final class ToggleEnabler implements CompoundButton.OnCheckedChangeListener {
    public final TextView textView;
    public final Function1 onToggle;

    public ToggleEnabler(TextView textView, ActivityCallback activityCallback) {
        this.textView = textView;
        this.onToggle = activityCallback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TextView textView = this.textView;
        if (isChecked) {
            // Checked disables the field and clears its text.
            textView.setEnabled(false);
            int colorDisabled = MaterialColors.getColor(textView, 2130968646);
            textView.getBackground().setTint(colorDisabled);
            textView.setText("");
        } else {
            textView.setEnabled(true);
            int colorAccent = MaterialColors.getColor(textView, 2130968639);
            textView.getBackground().setTint(colorAccent);
        }
        // Invoked after the field is updated, so the callback sees the field already enabled or
        // disabled and cleared.
        this.onToggle.invoke(Boolean.valueOf(isChecked));
    }
}
