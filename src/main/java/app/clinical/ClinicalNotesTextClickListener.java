/*
 * Opens a picker that writes into the given TextView when tapped, a time picker for mode 0 and a
 * date picker for any other mode, both through AppUtils with an empty second argument and the
 * activity's support fragment manager.
 */
package app.clinical;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import utils.AppUtils;

import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClinicalNotesTextClickListener implements View.OnClickListener {
    public final int mode;
    public final ClinicalNotesActivity activity;
    public final TextView view;

    public ClinicalNotesTextClickListener(ClinicalNotesActivity activity, TextView view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        TextView view = this.view;
        ClinicalNotesActivity activity = this.activity;
        // Both branches throw a NullPointerException before showing a picker if the fragment
        // manager or the target view is null.
        switch (mode) {
            case 0:
                int requestCode = ClinicalNotesActivity.DEFAULT_INDEX;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNull(fragmentManager);
                Intrinsics.checkNotNull(view);
                AppUtils.showTimePicker(view, "", fragmentManager);
                break;
            default:
                requestCode = ClinicalNotesActivity.DEFAULT_INDEX;
                fragmentManager = activity.getSupportFragmentManager();
                AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNull(fragmentManager);
                Intrinsics.checkNotNull(view);
                appUtils.showPickerForDate(view, "", fragmentManager);
        }

    }
}
