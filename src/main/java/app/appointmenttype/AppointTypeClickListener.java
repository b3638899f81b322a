/*
 * Routes clicks on the appointment-type list screen, and the index given at construction chooses
 * the action. Index 0 goes back. Index 1 opens a non-cancelable bottom sheet from the
 * dialog_filter_list_with_color layout and keeps it in the activity's bottomSheetDialog field.
 * Index 2 fades the filter panel in or out and flips isFilterVisible, index 3 forwards the click
 * to the activity's filter view, and any other index dismisses the stored sheet. The sheet's
 * cancel button gets a new instance with index 4, so the dismiss path depends on case 1 having
 * created the sheet.
 */
package app.appointmenttype;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import app.clinical.ViewEnabler;
import app.booking.ClickHandler;
import app.binding.ActivityAppointTypeBinding;

public final class AppointTypeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own case, and every other value, including the 4 given to the
     * cancel button, dismisses the bottom sheet.
     */
    public final int index;
    public final AppointTypeActivity activity;
    public AppointTypeClickListener(AppointTypeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppointTypeActivity appointTypeActivity = activity;
        switch (index) {
            case 0:
                int pageIndex = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                // Back goes through the dispatcher, so registered back callbacks receive the event
                // before the default handling.
                appointTypeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int pageIndex2 = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                // Block repeated taps until the view is enabled again
                if (view != null) {
                    view.setEnabled(false);
                    // ViewEnabler gets this view and index 5 and runs after 400 ms; the filter
                    // case below uses index 4 with the same delay.
                    view.postDelayed(new ViewEnabler(view, 5), 400L);
                }
                View inflate = LayoutInflater.from(appointTypeActivity).inflate(R.layout.dialog_filter_list_with_color, null);
                MaterialButton materialButton = inflate.findViewById(R.id.btn_cancel);
                MaterialButton materialButton2 = inflate.findViewById(R.id.btn_save);
                MaterialCardView materialCardView = inflate.findViewById(R.id.cardColor);
                BottomSheetDialog newDialog = new BottomSheetDialog(appointTypeActivity);
                // The new dialog is stored on the activity before it is shown, because the cancel
                // listener and the save-response callback both dismiss it through this field.
                appointTypeActivity.bottomSheetDialog = newDialog;
                newDialog.setContentView(inflate);
                BottomSheetDialog bottomSheetDialog = appointTypeActivity.bottomSheetDialog;
                Intrinsics.checkNotNull(bottomSheetDialog);
                // Not cancelable, so outside touches and back do not close it; only code that
                // calls dismiss on the field does.
                bottomSheetDialog.setCancelable(false);
                Dialog dialog = appointTypeActivity.bottomSheetDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                materialButton.setOnClickListener(new AppointTypeClickListener(appointTypeActivity, 4));
                // The colour card and save button get ClickHandler instances with indices 22 and
                // 21. The save handler is given the whole inflated view rather than the button.
                materialCardView.setOnClickListener(new ClickHandler(appointTypeActivity, 22, materialCardView));
                materialButton2.setOnClickListener(new ClickHandler(appointTypeActivity, 21, inflate));
                return;
            case 2:
                int pageIndex3 = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                // Block repeated taps until the view is enabled again
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewEnabler(view, 4), 400L);
                }
                // The 500 ms fade targets only filterLayout. beginDelayedTransition on mainLayout
                // records the layout before the visibility changes below, so those changes are
                // animated.
                Transition transition = new Fade();
                transition.setDuration(500L);
                ActivityAppointTypeBinding activityAppointTypeBinding = appointTypeActivity.binding;
                if (activityAppointTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                transition.addTarget(activityAppointTypeBinding.filterLayout);
                ActivityAppointTypeBinding activityAppointTypeBinding2 = appointTypeActivity.binding;
                if (activityAppointTypeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(activityAppointTypeBinding2.mainLayout, transition);
                ActivityAppointTypeBinding activityAppointTypeBinding3 = appointTypeActivity.binding;
                if (activityAppointTypeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. When isFilterVisible is true the panel and
                // divider are hidden, otherwise shown, and the flag is then flipped so it matches
                // the new state.
                activityAppointTypeBinding3.filterLayout.setVisibility(appointTypeActivity.isFilterVisible ? 8 : 0);
                ActivityAppointTypeBinding activityAppointTypeBinding4 = appointTypeActivity.binding;
                if (activityAppointTypeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityAppointTypeBinding4.filterDivider.setVisibility(appointTypeActivity.isFilterVisible ? 8 : 0);
                appointTypeActivity.isFilterVisible = !appointTypeActivity.isFilterVisible;
                return;
            case 3:
                View filter = appointTypeActivity.filter;
                if (filter != null) {
                    // callOnClick runs whatever listener is attached to the filter view. An unset
                    // filter field throws instead.
                    filter.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
            default:
                AppCompatDialog dialogToDismiss = appointTypeActivity.bottomSheetDialog;
                // checkNotNull throws if case 1 has never created a sheet.
                Intrinsics.checkNotNull(dialogToDismiss);
                dialogToDismiss.dismiss();
                return;
        }
    }
}
