/*
 * Re-enables a view when run, usually after being posted for later execution. The mode field picks
 * a branch, but every branch, the default included, ends by calling setEnabled(true) on the stored
 * view.
 */
package app.clinical;

import android.view.View;

import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;

public final class ViewEnabler implements Runnable {
    public final int mode;
    public final View view;

    public ViewEnabler(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.view.setEnabled(true);
                return;
            case 1:
                this.view.setEnabled(true);
                return;
            case 2:
                this.view.setEnabled(true);
                return;
            case 3:
                this.view.setEnabled(true);
                return;
            case 4:
                // Modes 4 and above also read AppointTypeActivity.DEFAULT_PAGE_INDEX into a local
                // before enabling the view.
                int pageIndex = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                this.view.setEnabled(true);
                return;
            default:
                View view = this.view;
                int defaultPageIndex = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                view.setEnabled(true);
                return;
        }
    }
}
