package app.doctors;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Selection listener of a settings screen's spinner: the closed spinner shows the chosen entry in
 * the theme's primary text colour. The value itself is read from the spinner when the screen
 * saves. Kinds: 1 DoctorDetailHospitalActivity doctor type, 2 DocumentTypeDetailActivity template,
 * 3 ItemsActivity rule filter, 4 ItemsDetailActivity rule; all behave alike.
 */
public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Activity activity;
    public final int kind;

    public SpinnerItemSelectedListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (view == null) {
            return;
        }
        view.setSelected(true);
        TypedValue typedValue = new TypedValue();
        this.activity.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        // Child 0 of the spinner is the view showing the current choice.
        ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(this.activity, typedValue.resourceId));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
