package twostep;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups the mobile number of the SMS verification screen as the user types: digits only, with a
 * space after the fourth and the seventh digit ("0412 345 678"). The send and verify requests strip
 * the spaces again.
 */
public final class MobileNumberWatcher implements TextWatcher {
    // Guards against re-entry while the grouped text is written back.
    public boolean busy;

    public MobileNumberWatcher() {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.busy) {
            return;
        }
        this.busy = true;
        String digits = s.toString().replaceAll("[^\\d]", "");
        StringBuilder grouped = new StringBuilder();
        for (int index = 0; index < digits.length(); index++) {
            if (index == 4 || index == 7) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(index));
        }
        if (!grouped.toString().equals(s.toString())) {
            s.replace(0, s.length(), grouped);
        }
        this.busy = false;
    }
}
