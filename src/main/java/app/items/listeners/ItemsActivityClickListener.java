/*
 * Handles taps on the item list screen, and the action code picks what a click does: go back, open
 * or close a bottom sheet, open the filter panel, reset the filter, or apply it. The filter panel
 * needs the bill method list first. The first open therefore requests it, and ItemsListCallback
 * with action 1 fills the spinner and toggles the panel. Applying the filter copies the chosen
 * bill method code into activity.rule, empties the list and reloads it from page 0.
 */
package app.items.listeners;

import app.booking.ClickHandler;

import app.booking.ViewUpdateTask;

import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.network.ApiRequestHelper;

import app.api.HttpUtils;

import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.models.BillMethodDataList;
import com.google.android.material.button.MaterialButton;

import android.app.Dialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.HashMap;

public final class ItemsActivityClickListener implements View.OnClickListener {
  /**
   * Set by the creator: values 0 to 5 pick a case below, and any other value applies the filter.
   */
  public final int action;
  public final com.britetor.bottom_navigation_bar.settings.items.ItemsActivity activity;

  public ItemsActivityClickListener(
      com.britetor.bottom_navigation_bar.settings.items.ItemsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    com.britetor.bottom_navigation_bar.settings.items.ItemsActivity activity = this.activity;
    switch (action) {
      case 0: {
        int defaultValue = ItemsActivity.defaultValue;
        activity.getOnBackPressedDispatcher().onBackPressed();
        break;
      }
      case 1: {
        // Relies on activity.sheet having been set by action 2, which wires this action to the
        // sheet's first button.
        Dialog dialog = activity.sheet;
        dialog.dismiss();
        break;
      }
      case 2: {
        int defaultValue = ItemsActivity.defaultValue;
        if (view != null) {
          // A disabled view ignores further taps; a ViewUpdateTask with code 17 runs on it 400 ms
          // later.
          view.setEnabled(false);
          view.postDelayed(new ViewUpdateTask(view, 17), 400);
        }
        View sheetView = LayoutInflater.from(activity).inflate(2131558485, null);
        MaterialButton btnCancel = (MaterialButton) sheetView.findViewById(2131361906);
        MaterialButton btnClear = (MaterialButton) sheetView.findViewById(2131361903);
        (activity.sheet = new BottomSheetDialog(activity)).setContentView(sheetView);
        // Not cancelable, so back presses and taps outside the sheet leave it open; it closes
        // through its buttons.
        activity.sheet.setCancelable(false);
        activity.sheet.show();
        ((EditText) sheetView.findViewById(2131362303))
            .setFilters(new InputFilter[] {AppUtils.sharedHelper});
        btnCancel.setOnClickListener(new ItemsActivityClickListener(activity, 1));
        btnClear.setOnClickListener(new ClickHandler(activity, 5, sheetView));
        break;
      }
      case 3:
        if (view != null) {
          int defaultValue = ItemsActivity.defaultValue;
          view.setEnabled(false);
          view.postDelayed(new ViewUpdateTask(view, 16), 400);
        }
        // An empty list means the bill methods were never loaded. The request below fetches them
        // and its callback toggles the panel, so later taps take the first branch.
        if (!activity.billMethods.isEmpty()) {
          activity.toggleFilter();
        } else {
          HashMap hashMap = new HashMap();
          com.google.android.material.datepicker.i.u(16, hashMap, "dDno", "locationID", "");
          hashMap.put("isFlagLocation", 0);
          ApiRequestHelper.enqueue(
              HttpUtils.createApiService(activity).getBillMethods(hashMap),
              new ItemsListCallback(activity, 1),
              activity,
              true,
              true);
        }
        break;
      case 4:
        activity.filterButton.callOnClick();
        break;
      case 5: {
        int defaultValue = ItemsActivity.defaultValue;
        AppUtils.hideKeyboardFromActivity(activity);
        activity.inactiveCheckBox.setChecked(false);
        ((AppCompatSpinner) activity.binding.filterView.findViewById(2131362359)).setSelection(0);
        break;
      }
      default:
        if (!activity.billMethods.isEmpty()) {
          // The spinner position is used directly as an index into billMethods; when the list is
          // empty, activity.rule keeps its previous value.
          com.britetor.models.BillMethodDataList billMethodDataList = (com.britetor.models.BillMethodDataList) activity.billMethods.get(((android.widget.Spinner) activity.binding.filterView.findViewById(2131362359)).getSelectedItemPosition());
          activity.rule = billMethodDataList.getCode();
        }
        AppUtils.hideKeyboardFromActivity(activity);
        // ItemsListCallback appends pages, so the list must be cleared and pageIndex reset before
        // loadItems, or the filtered results would be added after the old rows.
        activity.items.clear();
        activity.pageIndex = 0;
        activity.loadItems(true);
        activity.filterButton.callOnClick();
        break;
    }
  }
}
