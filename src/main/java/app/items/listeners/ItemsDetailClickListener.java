/*
 * Handles taps on the item detail screen, where activity.editMode decides what the back and action
 * buttons do. In mode 0 the action button switches to editing. In mode 1 it checks the
 * description, then posts the form to saveItem, with the reply going to ApiCallbackHandler action
 * 7. Back in mode 1 refills the form from the stored detail and leaves editing instead of closing
 * the screen. The remaining actions show tooltips, which ItemsScrollListener closes on vertical
 * scroll.
 */
package app.items.listeners;

import app.network.ApiRequestHelper;

import utils.AppUtils;

import app.api.HttpUtils;

import app.adapter.ApiCallbackHandler;

import android.view.View;

import com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity;
import com.britetor.models.BillMethodDataList;

import java.util.HashMap;

public final class ItemsDetailClickListener implements View.OnClickListener {
  public final int action;
  public final com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity activity;

  public ItemsDetailClickListener(
      com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity activity = this.activity;
    switch (action) {
      case 0:
        if (activity.editMode == 1) {
          com.britetor.models.ItemsDataDetail1 itemsDataDetail1 = activity.itemDetail;
          if (itemsDataDetail1 != null) {
            // Refilling from the stored itemDetail discards unsaved edits; if no detail is stored,
            // the fields keep their edited text.
            activity.fillDetail(itemsDataDetail1);
          }
          activity.setEditMode(false);
        } else {
          activity.getOnBackPressedDispatcher().onBackPressed();
        }
        break;
      case 1:
        int mode = activity.editMode;
        // Any editMode other than 0 or 1 makes this tap do nothing.
        if (mode == 0) {
          activity.setEditMode(true);
        } else if (mode == 1) {
          // When i.i on the description field returns 0, a toast is shown and no request is sent.
          if (com.google.android.material.datepicker.i.i(activity.binding.etDescription) == 0) {
            AppUtils.showToast(
                activity,
                activity.getString(2131952296), false, false);
          } else {
            // The spinner position indexes billMethods directly; with no bill methods loaded, the
            // rule is sent as an empty string.
            String code =
                activity.billMethods.isEmpty()
                    ? ""
                    : ((BillMethodDataList)
                            activity.billMethods.get(
                                activity.binding.spinnerRule.getSelectedItemPosition()))
                        .getCode();
            // The payload holds ccode from the code field, cdesc and notes written through i.w,
            // the chosen rule code, and status, rtype and newreb as Booleans from the three
            // switches.
            HashMap hashMap = new HashMap();
            hashMap.put("ccode", activity.binding.etCode.getText().toString());
            com.google.android.material.datepicker.i.w(activity.binding.etDescription, hashMap, "cdesc");
            com.google.android.material.datepicker.i.w(activity.binding.etNotes, hashMap, "notes");
            hashMap.put("status", Boolean.valueOf(activity.binding.switchStatus.isChecked()));
            hashMap.put("rule", code);
            hashMap.put("rtype", Boolean.valueOf(activity.binding.switchRtype.isChecked()));
            hashMap.put("newreb", Boolean.valueOf(activity.binding.switchNewReb.isChecked()));
            ApiRequestHelper.enqueue(
                HttpUtils.createApiService(activity)
                    .saveItem(hashMap),
                new ApiCallbackHandler(activity, 7),
                activity,
                true,
                true);
          }
        }
        break;
      case 2: {
        int defaultValue = com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity.defaultValue;
        activity.showTooltip(view, activity.getResources().getString(2131952476));
        break;
      }
      // Any action other than 0, 1 or 2 shows the second tooltip text, anchored to the tapped
      // view.
      default: {
        int defaultValue = com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity.defaultValue;
        activity.showTooltip(view, activity.getResources().getString(2131952475));
        break;
      }
    }
  }
}
