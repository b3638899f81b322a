/*
 * Serves several controls of PracticesActivity, with mode choosing the action. Mode 0 goes back.
 * Mode 1 opens a bottom sheet that can't be cancelled, holding two text fields watched by
 * PhoneNumberWatcher and two buttons. Mode 2 fades the content view and toggles it and the filter
 * panel. Mode 3 forwards the click to the filter view, and any other mode dismisses the activity's
 * dialog. Modes 1 and 2 disable the clicked view and post a ViewUpdateTask on it 400 ms later, so
 * it stays disabled at least until that task runs.
 */
package app.practices;

import app.binding.PracticesBinding;
import app.booking.ClickHandler;
import app.booking.ViewUpdateTask;
import app.form.PhoneNumberWatcher;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;

public final class PracticesClickListener implements View.OnClickListener {
    public final int mode;
    public final PracticesActivity activity;

    public PracticesClickListener(PracticesActivity practicesActivity, int i) {
        this.mode = i;
        this.activity = practicesActivity;
    }

    @Override
    public final void onClick(View view) {
        PracticesActivity practicesActivity2 = this.activity;
        switch (this.mode) {
            case 0:
                int i = PracticesActivity.START_INDEX;
                practicesActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = PracticesActivity.START_INDEX;
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 19), 400L);
                }
                View inflate = LayoutInflater.from(practicesActivity2).inflate(2131558487, null);
                EditText editText = (EditText) inflate.findViewById(2131362329);
                EditText editText2 = (EditText) inflate.findViewById(2131362271);
                MaterialButton materialButton = (MaterialButton) inflate.findViewById(2131361906);
                MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(2131361912);
                Intrinsics.checkNotNull(editText);
                editText.addTextChangedListener(new PhoneNumberWatcher(editText, true));
                Intrinsics.checkNotNull(editText2);
                editText2.addTextChangedListener(new PhoneNumberWatcher(editText2, true));
                // The new sheet replaces any earlier one in the activity's dialog field; the
                // default mode of this class and PracticesApiCallback dismiss whatever that field
                // holds.
                practicesActivity2.dialog = new BottomSheetDialog(practicesActivity2);
                BottomSheetDialog bottomSheetDialog2 = practicesActivity2.dialog;
                bottomSheetDialog2.setContentView(inflate);
                BottomSheetDialog bottomSheetDialog3 = practicesActivity2.dialog;
                Intrinsics.checkNotNull(bottomSheetDialog3);
                // With cancelable false, a back press or a tap outside doesn't close the sheet, so
                // it closes only when code dismisses it.
                bottomSheetDialog3.setCancelable(false);
                Dialog bottomSheetDialog4 = practicesActivity2.dialog;
                Intrinsics.checkNotNull(bottomSheetDialog4);
                bottomSheetDialog4.show();
                // Mode 4 takes the default branch, so this button dismisses the sheet.
                materialButton.setOnClickListener(new PracticesClickListener(practicesActivity2, 4));
                // The second button's handler receives the inflated sheet layout as well as the
                // activity.
                materialButton2.setOnClickListener(new ClickHandler(practicesActivity2, 6, inflate));
                return;
            case 2:
                int i3 = PracticesActivity.START_INDEX;
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 18), 400L);
                }
                // The fade lasts 500 ms and targets only contentView, so the filter panel changes
                // visibility without animation.
                Transition fadeTransition = new Fade();
                fadeTransition.setDuration(500L);
                PracticesBinding practicesBinding = practicesActivity2.binding;
                if (practicesBinding != null) {
                    fadeTransition.addTarget(practicesBinding.contentView);
                    PracticesBinding practicesBinding2 = practicesActivity2.binding;
                    if (practicesBinding2 != null) {
                        // The transition starts before the visibility changes so it records the
                        // state before them.
                        TransitionManager.beginDelayedTransition(practicesBinding2.transitionRoot, fadeTransition);
                        PracticesBinding practicesBinding3 = practicesActivity2.binding;
                        if (practicesBinding3 != null) {
                            // When expanded is true both views are hidden (8, View.GONE),
                            // otherwise both are shown (0, View.VISIBLE); the flag then flips, so
                            // successive clicks alternate.
                            practicesBinding3.contentView.setVisibility(practicesActivity2.expanded ? 8 : 0);
                            PracticesBinding practicesBinding4 = practicesActivity2.binding;
                            if (practicesBinding4 != null) {
                                practicesBinding4.filterPanel.setVisibility(practicesActivity2.expanded ? 8 : 0);
                                practicesActivity2.expanded = !practicesActivity2.expanded;
                                return;
                            } else {
                                // The Kotlin helper always throws, so the throw null after it is
                                // never reached; the same holds for every helper call of this kind
                                // below.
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
                View view2 = practicesActivity2.filter;
                if (view2 != null) {
                    // Runs the filter view's own click listener, so this control acts like a tap
                    // on the filter.
                    view2.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
            default:
                AppCompatDialog loadingDialog = practicesActivity2.dialog;
                // checkNotNull throws a NullPointerException if no dialog was ever stored.
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                return;
        }
    }
}
