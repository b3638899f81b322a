/*
 * Routes clicks on the specialities screen by action code. 0 goes back, 1 opens a bottom sheet
 * that cannot be cancelled, 2 fades a filter panel in or out, 3 clicks the stored filter view, and
 * any other code dismisses the sheet. The sheet is kept in the activity's listHelper, so a second
 * instance of this class, made with action 4 for the sheet's first button, can dismiss it later.
 * The clicked view in branches 1 and 2 is disabled and given a ViewUpdateTask posted 400 ms later.
 */
package app.specialities.ui;

import booking.ClickHandler;
import app.booking.ViewUpdateTask;

import app.binding.SpecialitiesBinding;

import androidx.transition.Transition;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialitiesClickListener implements View.OnClickListener
  {
    public final SpecialitiesActivity activity;
    /**
     * Fixed at construction, and values other than 0 to 3 fall into the dismiss branch.
     */
    public final int action;

    public SpecialitiesClickListener(SpecialitiesActivity paramSpecialitiesActivity, int paramInt)
    {
      this.activity = paramSpecialitiesActivity;
      this.action = paramInt;
    }

    @Override
    public final void onClick(View paramView)
    {
      SpecialitiesActivity specialitiesActivity = activity;

      switch (action)
      {
        case 0:
        {
          int i = specialitiesActivity.initialPage;

          specialitiesActivity.getOnBackPressedDispatcher().onBackPressed();

          return;
        }

        case 1:
        {
          int i = specialitiesActivity.initialPage;

          if (paramView != null)
          {
            // Disabling the clicked view stops repeat taps from reaching this listener until
            // ViewUpdateTask runs on it 400 ms later.
            paramView.setEnabled(false);

            ViewUpdateTask vt = new ViewUpdateTask(paramView, 10);

            paramView.postDelayed(vt, 400L);
          }

          LayoutInflater layoutInflater = LayoutInflater.from(specialitiesActivity);

          View inflate = layoutInflater.inflate(2131558489, null);

          MaterialButton materialButton = (MaterialButton) inflate.findViewById(2131361906);

          CheckBox checkBox = (CheckBox) inflate.findViewById(2131361964);

          MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(2131361912);

          AppUtils appUtils = AppUtils.INSTANCE;

          Intrinsics.checkNotNull(checkBox);

          appUtils.bindCheckListener(checkBox);

          // Storing the dialog on the activity before setting it up lets the action 4 listener
          // find and dismiss this same sheet.
          BottomSheetDialog loadingDialog = new BottomSheetDialog(specialitiesActivity);

          specialitiesActivity.listHelper = loadingDialog;

          loadingDialog.setContentView(inflate);

          BottomSheetDialog loadingDialog2 = specialitiesActivity.listHelper;

          Intrinsics.checkNotNull(loadingDialog2);

          // Because the sheet cannot be cancelled, back presses and outside touches leave it open,
          // so it has to be closed from code, such as the action 4 branch.
          loadingDialog2.setCancelable(false);

          Dialog dialog = specialitiesActivity.listHelper;

          Intrinsics.checkNotNull(dialog);

          dialog.show();

          SpecialitiesClickListener dlgListener = new SpecialitiesClickListener(specialitiesActivity, 4);

          materialButton.setOnClickListener(dlgListener);

          // The second button gets a ClickHandler built with code 3 and the inflated view, not an
          // instance of this class.
          ClickHandler cancelClicker = new ClickHandler(specialitiesActivity, 3, inflate);

          materialButton2.setOnClickListener(cancelClicker);

          return;
        }

        case 3:
        {
          View view3 = specialitiesActivity.filterButton;

          // filterButton must be set before this branch runs, or the uninitialized-property
          // exception is thrown.
          if (view3 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("filter");

            throw null;
          }

          view3.callOnClick();

          return;
        }

        case 2:
        {
          int i = specialitiesActivity.initialPage;

          if (paramView != null)
          {
            paramView.setEnabled(false);

            ViewUpdateTask vt = new ViewUpdateTask(paramView, 9);

            paramView.postDelayed(vt, 400L);
          }

          // The 500 ms fade targets only filterPanel, so filterOptions changes its visibility at
          // once without a fade.
          Transition transition2 = new Fade();

          long delay = 500L;

          transition2.setDuration(delay);

          SpecialitiesBinding binding10 = specialitiesActivity.binding;

          if (binding10 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;

          }

          transition2.addTarget(binding10.filterPanel);

          SpecialitiesBinding binding11 = specialitiesActivity.binding;

          if (binding11 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
          }

          TransitionManager.beginDelayedTransition(binding11.rootLayout, transition2);

          SpecialitiesBinding binding12 = specialitiesActivity.binding;

          if (binding12 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
          }

          // Both visibilities are read from filterVisible before it flips: true hides both views
          // with View.GONE (8), and false shows them with View.VISIBLE (0).
          int vis = specialitiesActivity.filterVisible ? 8 : 0;

          binding12.filterPanel.setVisibility(vis);

          SpecialitiesBinding binding13 = specialitiesActivity.binding;

          if (binding13 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
          }

          int vis2 = specialitiesActivity.filterVisible ? 8 : 0;

          binding13.filterOptions.setVisibility(vis2);

          // XOR with true inverts the flag, so the next click does the opposite.
          specialitiesActivity.filterVisible ^= true;

          return;
        }

        default:
        {

          // Throws when no sheet was ever opened, because checkNotNull rejects a null listHelper.
          AppCompatDialog loadingDialog = specialitiesActivity.listHelper;

          Intrinsics.checkNotNull(loadingDialog);

          loadingDialog.dismiss();

          return;
        }
      }
    }

  }
