/*
 * Click listener for the booking code screen: the action number picks one of five behaviours on
 * the given activity. Those behaviours are back navigation, opening a bottom-sheet entry dialog,
 * toggling two sections with a fade, forwarding a click to the filter icon, and, for any other
 * value, dismissing the open dialog. Action 1 and the default branch work as a pair. Action 1
 * stores a new BottomSheetDialog in activity.loadingHelper and wires its dismiss button to a
 * handler with action 4, which closes that same dialog. The default branch fails its null check if
 * action 1 has never run.
 */
package app.booking;

import app.binding.BookingCodeBinding;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BookingCodeClickHandler implements View.OnClickListener {
    public final int action;
    public final BookingCodeActivity activity;

    /**
     * Values 0 to 3 select named behaviours; any other value dismisses the dialog.
     */
    public BookingCodeClickHandler(BookingCodeActivity bookingCodeActivity, int action) {
        this.action = action;
        this.activity = bookingCodeActivity;
    }

    @Override
    public final void onClick(View clickedView) {
        BookingCodeActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int initial = BookingCodeActivity.initialValue;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int initial = BookingCodeActivity.initialValue;
                // Blocks repeated taps until the posted task runs.
                if (clickedView != null) {
                    clickedView.setEnabled(false);
                }
                if (clickedView != null) {
                    // The clicked view is passed to the task, which runs 400 ms later on the UI
                    // thread.
                    clickedView.postDelayed(new ViewUpdateTask(clickedView, 1), 400L);
                }
                // Inflated with no parent; setContentView below gives the view its container.
                View dialogView = LayoutInflater.from(activity).inflate(2131558479, null);
                TextView headerText = (MaterialTextView) dialogView.findViewById(2131363058);
                TextView messageText = (TextView) dialogView.findViewById(2131363003);
                TextView firstInput = (EditText) dialogView.findViewById(2131362220);
                TextView secondLabel = (TextView) dialogView.findViewById(2131363164);
                TextView secondInput = (EditText) dialogView.findViewById(2131362293);
                View dismissButton = (MaterialButton) dialogView.findViewById(2131361906);
                MaterialButton confirmButton = (MaterialButton) dialogView.findViewById(2131361902);
                View pickerCard = (MaterialCardView) dialogView.findViewById(2131362091);
                headerText.setText(activity.getString(2131951734));
                messageText.setText(activity.getString(2131951997));
                firstInput.setHint(activity.getString(2131952109));
                secondLabel.setText(activity.getString(2131952230));
                secondInput.setHint(activity.getString(2131952126));
                confirmButton.setText(activity.getString(2131952009));
                // The first field takes at most 10 characters, in capitals.
                firstInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(10)});
                firstInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                // The second field allows up to 45 characters. Input type 1 is TYPE_CLASS_TEXT
                // with no flags.
                secondInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(45)});
                secondInput.setInputType(1);
                (activity.loadingHelper = new BottomSheetDialog(activity)).setContentView(dialogView);
                Dialog sheetDialog = activity.loadingHelper;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sheetDialog);
                // With cancelable set to false, the back key and outside taps do not close the
                // sheet; the dismiss button wired below does.
                sheetDialog.setCancelable(false);
                Dialog dialog = activity.loadingHelper;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                dialog.show();
                // Action 4 falls into the default branch and dismisses this dialog.
                dismissButton.setOnClickListener(new BookingCodeClickHandler(activity, 4));
                pickerCard.setOnClickListener(new ClickHandler(activity, 0, pickerCard));
                // The confirm handler receives the whole inflated view, which contains both input
                // fields, while the picker handler gets only its card.
                confirmButton.setOnClickListener(new ClickHandler(activity, 1, dialogView));
                return;
            }
            case 2: {
                int initial = BookingCodeActivity.initialValue;
                if (clickedView != null) {
                    clickedView.setEnabled(false);
                }
                if (clickedView != null) {
                    clickedView.postDelayed(new ViewUpdateTask(clickedView, 0), 400L);
                }
                // Animates the sections in or out and flips the expanded state.
                Transition transition = new Fade();
                // The fade runs for 500 ms, longer than the 400 ms delay before the posted task
                // runs.
                transition.setDuration(500L);
                BookingCodeBinding targetBinding = activity.binding;
                if (targetBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only primarySection is a target of the fade, so secondarySection changes without
                // animation.
                transition.addTarget(targetBinding.primarySection);
                BookingCodeBinding rootBinding = activity.binding;
                if (rootBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // beginDelayedTransition must be called before the visibility changes so that the
                // framework records the start state and animates to the new one.
                TransitionManager.beginDelayedTransition(rootBinding.rootLayout, transition);
                BookingCodeBinding primaryBinding = activity.binding;
                if (primaryBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both sections get the same visibility: hasMore true hides them (8, GONE) and
                // false shows them (0, VISIBLE). The flag is flipped afterwards, so two taps
                // restore the starting layout.
                primaryBinding.primarySection.setVisibility(activity.hasMore ? 8 : 0);
                BookingCodeBinding secondaryBinding = activity.binding;
                if (secondaryBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                secondaryBinding.secondarySection.setVisibility(activity.hasMore ? 8 : 0);
                activity.hasMore = !activity.hasMore;
                return;
            }
            case 3: {
                View view = activity.filterIcon;
                if (view != null) {
                    // callOnClick runs only the filter icon's attached listener, without the extra
                    // actions that performClick would add.
                    view.callOnClick();
                    return;
                } else {
                    // filterIcon is a lateinit property named filter, so clicking before it is set
                    // throws UninitializedPropertyAccessException.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
            }
            default: {
                Dialog openDialog = activity.loadingHelper;
                // Throws if no dialog has been opened through action 1.
                kotlin.jvm.internal.Intrinsics.checkNotNull(openDialog);
                openDialog.dismiss();
                return;
            }
        }
    }
}
