/*
 * Reacts to the keyboard action key in an AppointmentDetailActivity search field. On the search or
 * done action it drops focus, hides the keyboard, empties one result list, resets pageIndex to 0
 * and asks the activity to load again with the stored view. Variant 0 works on referringDrsList
 * and loadReferringDrs; any other variant uses itemDataList and loadDataList.
 */
package app.appointment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;

import utils.AppUtils;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    public final AppCompatEditText editText;
    public final AppointmentDetailActivity activity;
    /**
     * Passed to the load call; it must be non-null by the time an action arrives, or checkNotNull
     * throws.
     */
    public final View view;

    public EditorActionListener(AppCompatEditText appCompatEditText, AppointmentDetailActivity appointmentDetailActivity, View view, int variant) {
        this.variant = variant;
        this.editText = appCompatEditText;
        this.activity = appointmentDetailActivity;
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        switch (variant) {
            case 0:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    // 3 = search, 6 = done
                    if (i == 3 || i == 6) {
                        this.editText.clearFocus();
                        AppUtils appUtilities = AppUtils.INSTANCE;
                        AppUtils.hideKeyboardFromActivity(this.activity);
                        // Clearing and resetting before the load means the load runs against an
                        // empty list and index 0.
                        this.activity.referringDrsList.clear();
                        this.activity.pageIndex = 0;
                        AppointmentDetailActivity appointmentDetailActivity = this.activity;
                        View v = this.view;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(v);

                        appointmentDetailActivity.loadReferringDrs(v, true);
                    }
                    // true is returned for every action code, including ignored ones, so the
                    // editor treats the event as consumed.
                    return true;
                }
            default:
                {
                    int marker = AppointmentDetailActivity.staticMarker;
                    // Same action test as case 0; an action code of 5 skips the block and still
                    // returns true with no reload.
                    if (i == 3 || i == 6) {
                        this.editText.clearFocus();
                        AppUtils appUtilities = AppUtils.INSTANCE;
                        AppUtils.hideKeyboardFromActivity(this.activity);
                        this.activity.itemDataList.clear();
                        this.activity.pageIndex = 0;
                        AppointmentDetailActivity appointmentDetailActivity = this.activity;
                        View v = this.view;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(v);

                        appointmentDetailActivity.loadDataList(v, true);
                    }
                    return true;
                }
        }
    }
}
