package doctors;

import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;

/**
 * Selection listener of the clinic screen's spinners: the closed spinner shows the chosen entry in
 * the theme's primary text colour, as the other doctor screens' spinners do.
 */
public final class ClinicSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final DoctorDetailClinicActivity activity;
    public final int kind;

    public ClinicSpinnerItemListener(DoctorDetailClinicActivity activity, int kind) {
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
