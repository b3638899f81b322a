/*
 * Turns taps on the cancelled-reasons list screen into actions on TorvoBexActivity, reading and
 * writing its helper, binding, filter and loading fields directly. Opening the add sheet creates a
 * new BottomSheetDialog and stores it in helper. Action 4, wired to a sheet button there, later
 * dismisses that same dialog, so the sheet must have been opened first. The filter toggle uses
 * loading as its shown or hidden flag and flips it after each tap. Both the add and filter actions
 * disable the tapped view and post a ViewUpdateTask to run 400 ms later.
 */
package app.torvobex;

import booking.ClickHandler;
import app.booking.ViewUpdateTask;
import app.binding.TorvoBexBinding;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.google.android.material.button.MaterialButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One listener covers the list screen. Action 0 is back, 1 opens the add sheet, 2 toggles the
 * filter panel and 3 re-clicks the filter view. Any other value (4, the sheet's cancel button)
 * dismisses `helper`.
 */
public final class TorvoBexClickListener implements View.OnClickListener {
    public final TorvoBexActivity activity;
    public final int action;

    public TorvoBexClickListener(TorvoBexActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TorvoBexActivity reasonsActivity;
        int i = this.action;
        reasonsActivity = this.activity;
        switch (i) {
            case 0:
                reasonsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i1 = TorvoBexActivity.DEFAULT_MODE;
                if (view != null) {
                    // Disabling the view straight away means further taps are not delivered to it
                    // while the sheet is being built.
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 3), 400);
                }
                // Inflated with a null parent, because the view is handed to the dialog rather
                // than attached to the activity layout.
                View dialogView = LayoutInflater.from(reasonsActivity).inflate(2131558481, null);
                // The view with id btnCancel is held in saveButton and gets action 4, the dismiss;
                // the view with id saveBtn, held in cancelButton, gets the ClickHandler along with
                // dialogView.
                MaterialButton saveButton = (MaterialButton) dialogView.findViewById(R.id.btnCancel);
                MaterialButton cancelButton = (MaterialButton) dialogView.findViewById(R.id.saveBtn);
                // Each tap replaces helper with a new dialog, so the dismiss branch and
                // TorvoBexCallback act on the latest sheet.
                reasonsActivity.helper = new BottomSheetDialog(reasonsActivity);
                BottomSheetDialog contentDialog = reasonsActivity.helper;
                Intrinsics.checkNotNull(contentDialog);
                contentDialog.setContentView(dialogView);
                BottomSheetDialog sheetDialog = reasonsActivity.helper;
                Intrinsics.checkNotNull(sheetDialog);
                // Not cancelable, so back presses and outside taps don't close it; only its
                // buttons do.
                sheetDialog.setCancelable(false);
                Dialog dialog = reasonsActivity.helper;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                saveButton.setOnClickListener( new TorvoBexClickListener(reasonsActivity, 4));
                cancelButton.setOnClickListener(new ClickHandler(reasonsActivity, 2, dialogView));
                return;
            case 2:
                int i2 = TorvoBexActivity.DEFAULT_MODE;
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed( new ViewUpdateTask(view, 2), 400);
                }
                // A 500 ms fade targeted at filterLayout runs over rootLayout when the
                // visibilities change below.
                Transition transition = new Fade();
                transition.setDuration(500L);
                TorvoBexBinding binding = reasonsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                transition.addTarget(binding.filterLayout);
                TorvoBexBinding binding2 = reasonsActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(binding2.rootLayout, transition);
                TorvoBexBinding binding3 = reasonsActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int optionsVisibility;
                int layoutVisibility;
                // With loading false both views get 0 (View.VISIBLE), and with loading true they
                // get 8 (View.GONE). For example, a first tap with loading false shows the panel
                // and sets loading to true, and the next tap hides it.
                if (reasonsActivity.loading) {
                    layoutVisibility = 8;
                } else {
                    layoutVisibility = 0;
                }
                binding3.filterLayout.setVisibility(layoutVisibility);
                TorvoBexBinding binding4 = reasonsActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (reasonsActivity.loading) {
                    optionsVisibility = 8;
                } else {
                    optionsVisibility = 0;
                }
                binding4.filterOptions.setVisibility(optionsVisibility);
                // XOR with true flips the flag; it is changed only after both visibilities have
                // been set from the old value.
                reasonsActivity.loading ^= true;
                return;
            case 3:
                View filter = reasonsActivity.filter;
                if (filter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
                // Runs whatever click listener filter holds; filter must already be set or this
                // throws.
                filter.callOnClick();
                return;
            default:
                // Relies on helper having been set by action 1; helper is not cleared after
                // dismissing.
                reasonsActivity.helper.dismiss();
        }
    }
}
