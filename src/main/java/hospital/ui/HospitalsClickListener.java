/*
 * Handles the clicks of the hospitals list screen, each instance bound to one action by kind. Kind
 * 0 goes back, kind 2 fades the filter area in or out and flips filterVisible, and kind 3 forwards
 * a click to the activity's filter view. Kind 1 opens a non-cancelable bottom sheet for adding a
 * hospital, stores it in the activity's pendingHelper, and wires its cancel button to a kind 4
 * instance of this class and its confirm button to ProviderDialogClickListener kind 0. Any other
 * kind, including 4, dismisses pendingHelper.
 */
package hospital.ui;

import app.booking.ViewUpdateTask;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.binding.HospitalsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.LayoutInflater;
import android.view.View;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class HospitalsClickListener implements View.OnClickListener {
    // Selects which of the screen's click actions this listener performs.
    public final int kind;
    public final HospitalsActivity activity;

    public HospitalsClickListener(HospitalsActivity hospitalsActivity, int kind) {
        this.kind = kind;
        this.activity = hospitalsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HospitalsActivity hospitalsActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = HospitalsActivity.DEFAULT_STATE;
                hospitalsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i3 = HospitalsActivity.DEFAULT_STATE;
                if (view != null) {
                    // The tapped button is disabled so repeat taps while it is off cannot open a
                    // second sheet; ViewUpdateTask with 15 is posted to run on it 400 ms later.
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 15), 400L);
                }
                View inflate = LayoutInflater.from(hospitalsActivity).inflate(2131558484, null);
                View findViewById = inflate.findViewById(R.id.btn_cancel);
                View findViewById2 = inflate.findViewById(R.id.btn_confirm);
                // The sheet is kept in pendingHelper rather than a local, so the cancel listener
                // here and the kind 0 branch of HospitalDetailsCallback can dismiss it later.
                hospitalsActivity.pendingHelper = new BottomSheetDialog(hospitalsActivity);
                BottomSheetDialog dialog = hospitalsActivity.pendingHelper;
                Intrinsics.checkNotNull(dialog);
                dialog.setContentView(inflate);
                BottomSheetDialog dialog2 = hospitalsActivity.pendingHelper;
                Intrinsics.checkNotNull(dialog2);
                // Not cancelable, so back presses and outside taps leave it open and only
                // dismiss() on pendingHelper closes it.
                dialog2.setCancelable(false);
                BottomSheetDialog dialog3 = hospitalsActivity.pendingHelper;
                Intrinsics.checkNotNull(dialog3);
                dialog3.show();
                // Cancel uses kind 4, which reaches the default branch; confirm gets the inflated
                // sheet view so it can read the entered fields.
                findViewById.setOnClickListener(new HospitalsClickListener(hospitalsActivity, 4));
                findViewById2.setOnClickListener(new ProviderDialogClickListener(hospitalsActivity, inflate, 0));
                return;
            case 2:
                int i4 = HospitalsActivity.DEFAULT_STATE;
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 14), 400L);
                }
                // beginDelayedTransition is called before the visibility changes so the 500 ms
                // fade on filterLayout animates from the current state to the new one.
                Transition transition = new Fade();
                transition.setDuration(500L);
                HospitalsBinding hospitalsBinding = hospitalsActivity.binding;
                if (hospitalsBinding != null) {
                    transition.addTarget(hospitalsBinding.filterLayout);
                    HospitalsBinding hospitalsBinding2 = hospitalsActivity.binding;
                    if (hospitalsBinding2 != null) {
                        TransitionManager.beginDelayedTransition(hospitalsBinding2.rootLayout, transition);
                        HospitalsBinding hospitalsBinding3 = hospitalsActivity.binding;
                        int i5 = 8;
                        if (hospitalsBinding3 != null) {
                            // Both views take their visibility from the old flag: when
                            // filterVisible is false they become VISIBLE (0) and the flag turns
                            // true; when true they become GONE (8) and it turns false.
                            if (!hospitalsActivity.filterVisible) {
                                i5 = 0;
                            }
                            hospitalsBinding3.filterLayout.setVisibility(i5);
                            HospitalsBinding hospitalsBinding4 = hospitalsActivity.binding;
                            if (hospitalsBinding4 != null) {
                                hospitalsBinding4.filterPanel.setVisibility(hospitalsActivity.filterVisible ? 8 : 0);
                                hospitalsActivity.filterVisible = !hospitalsActivity.filterVisible;
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                View view2 = hospitalsActivity.filter;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                // callOnClick runs only the filter view's own listener, without the sound or
                // accessibility event that performClick would add.
                view2.callOnClick();
                return;
            default:
                AppCompatDialog pendingDialog = hospitalsActivity.pendingHelper;
                // checkNotNull throws NullPointerException if pendingHelper was never set, so kind
                // 4 is only wired up after kind 1 has created the sheet.
                Intrinsics.checkNotNull(pendingDialog);
                pendingDialog.dismiss();
                return;
        }
    }
}
