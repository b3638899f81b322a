/*
 * Handles the replies of two chained item requests. With action 0, a success reply shows its
 * message, closes the open sheet and uses the returned value to request the item's details. That
 * reply goes to a new instance with action 1, which stores the detail data as JSON in preferences
 * and then opens ItemsDetailActivity. Any reply whose code is not the string "200", including a
 * null body, ends in an error toast.
 */
package app.items.listeners;

import app.network.ApiRequestHelper;

import utils.AppUtils;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity;
import com.britetor.models.ItemData;
import com.britetor.models.ItemsDataDetail;

import android.content.SharedPreferences;

import app.api.HttpUtils;

import java.util.Objects;

public final class ItemsDetailCallback implements Callback {
  public final int action;
  public final com.britetor.bottom_navigation_bar.settings.items.ItemsActivity activity;

  public ItemsDetailCallback(
      com.britetor.bottom_navigation_bar.settings.items.ItemsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onResponse(Call call, Response response) {
    com.britetor.bottom_navigation_bar.settings.items.ItemsActivity activity = this.activity;
    switch (action) {
      case 0:
        ItemData itemData = (ItemData) response.body();
        // Objects.equals accepts a null body: the code becomes null, which differs from "200", so
        // the else branch runs.
        if (Objects.equals(itemData != null ? itemData.getCode() : null, "200")) {
          AppUtils.showToast(
              activity,
              String.valueOf(itemData != null ? itemData.getMessage() : null),
              true, false);
          Dialog dialog = activity.sheet;
          // activity.sheet stays null until action 2 of ItemsActivityClickListener has created a
          // sheet, hence the check.
          if (dialog != null) {
            dialog.dismiss();
          }
          ApiRequestHelper.enqueue(
              HttpUtils.createApiService(activity)
                  .getItemDetail(itemData.getData().getValue()),
              new ItemsDetailCallback(activity, 1),
              activity,
              true,
              true);
          break;
        } else {
          AppUtils.showToast(
              activity,
              String.valueOf(itemData != null ? itemData.getMessage() : null),
              false, false);
          break;
        }
      default:
        ItemsDataDetail itemsDataDetail = (ItemsDataDetail) response.body();
        if (Objects.equals(itemsDataDetail != null ? itemsDataDetail.getCode() : null, "200")) {
          // Gson serializes the detail data; a null data field gives the JSON text null.
          String string = new Gson().toJson(itemsDataDetail != null ? itemsDataDetail.getData() : null).toString();
          if (activity != null && !TextUtils.isEmpty("item_info")) {
            String masterKeyAlias = AppUtils.getOrCreateMasterKey();
            SharedPreferences.Editor edit =
                (SharedPreferences.Editor) AppUtils.openSecurePrefs(activity, "Security_Prefs", masterKeyAlias).edit();
            edit.putString("item_info", string);
            // commit() writes synchronously, so the entry is saved before ItemsDetailActivity is
            // started on the next line.
            edit.commit();
          }
          activity.startActivity(new Intent(activity, ItemsDetailActivity.class));
          break;
        } else {
          AppUtils.showToast(
              activity,
              String.valueOf(
                  itemsDataDetail != null ? itemsDataDetail.getMessage() : null),
              false, false);
          break;
        }
    }
  }

  @Override
  public void onFailure(Call call, Throwable throwable) {
    com.britetor.bottom_navigation_bar.settings.items.ItemsActivity activity = this.activity;
    // Both actions handle failures the same way and show the throwable's message.
    switch (action) {
      case 0:
        AppUtils.showMessageToast(activity, throwable.getMessage());
        break;
      default:
        AppUtils.showMessageToast(activity, throwable.getMessage());
        break;
    }
  }
}
