/*
 * Runs when a dialog closes. It drops focus from the stored edit field and from whatever view the
 * activity currently focuses, then hides the soft keyboard through AppUtils. Both variants do
 * identical work.
 */
package app.appointment;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;

import utils.AppUtils;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Any value other than 0 takes the default branch, which matches case 0 step for step.
     */
    public final int variant;
    public final AppCompatEditText editText;
    public final AppointmentDetailActivity activity;

    public DismissListener(AppCompatEditText appCompatEditText, AppointmentDetailActivity activity, int variant) {
        this.variant = variant;
        this.editText = appCompatEditText;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (variant) {
            case 0:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    // Cleared before the focus lookup, so any view that holds focus afterwards is
                    // cleared too.
                    this.editText.clearFocus();
                    // getCurrentFocus returns null when no view holds focus, so the guard avoids a
                    // NullPointerException.
                    View view = this.activity.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    AppUtils appUtilities = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(this.activity);
                    return;
                }
            default:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    this.editText.clearFocus();
                    View view = this.activity.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    AppUtils appUtilities = AppUtils.INSTANCE;
                    AppUtils.hideKeyboardFromActivity(this.activity);
                    return;
                }
        }
    }
}
