/*
 * Receives the item list screen's network replies. Action 0 handles one page of items. It always
 * stops the progress and refresh indicators, and on code "200" it appends the page to
 * activity.items, records the total from the first row and shows or hides the empty-state view.
 * Any other action handles the bill method list: it stores the list, rebuilds the filter spinner's
 * entries and adapter, and toggles the filter panel, which is how the first filter tap opens it.
 */
package app.items.listeners;

import app.doctors.SpinnerItemSelectedListener;

import utils.AppUtils;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.ItemsData;
import com.britetor.models.ItemsDataList;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemsListCallback implements Callback {
  public final int action;
  public final ItemsActivity activity;

  public ItemsListCallback(ItemsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onResponse(Call call, Response response) {
    ItemsActivity activity = this.activity;
    switch (action) {
      case 0:
        // The indicators stop before the body is checked, so they also stop on error replies.
        activity.binding.progressBar.setVisibility(8);
        activity.binding.swipeRefresh.setRefreshing(false);
        ItemsData items = (ItemsData) response.body();
        if (Objects.equals(items != null ? items.getCode() : null, "200")) {
          if (!items.getData().isEmpty()) {
            // Each row carries getTotalRows, and the first row's value is stored; an empty page
            // leaves totalPages as it was.
            activity.totalPages = ((ItemsDataList) items.getData().get(0)).getTotalRows();
          }
          // Pages are appended, so a fresh load depends on the caller first clearing
          // activity.items and resetting pageIndex.
          activity.items.addAll(items.getData());
          activity.adapter.notifyDataSetChanged();
          // The empty-state view is hidden when the adapter's list has entries and shown
          // otherwise.
          if (activity.adapter.items.size() > 0) {
            activity.binding.noDataView.setVisibility(8);
          } else {
            activity.binding.noDataView.setVisibility(0);
          }
        } else {
          activity.binding.swipeRefresh.setRefreshing(false);
          activity.binding.progressBar.setVisibility(8);
          AppUtils.showToast(activity, String.valueOf(items != null ? items.getMessage() : null), false, false);
        }
        break;
      default:
        BillMethodData billMethodData = (BillMethodData) response.body();
        if (Objects.equals(billMethodData != null ? billMethodData.getCode() : null, "200")) {
          // The reply's list replaces billMethods, and the first entry's description is
          // overwritten with a string resource.
          activity.billMethods = billMethodData.getData();
          ((BillMethodDataList) activity.billMethods.get(0)).setDescription(activity.getString(2131951925));
          // Cleared before the refill so that repeated loads do not stack duplicate spinner
          // entries.
          activity.selectedItems.clear();
          // Fill the spinner entries from the bill methods; the helper returns the next index.
          int size = activity.billMethods.size();
          for (int index = 0; index < size; ) {
            ArrayList arrayList = activity.selectedItems;
            index = com.google.android.material.datepicker.i.j(
                (BillMethodDataList) activity.billMethods.get(index), arrayList, index, 1);
          }
          AppCompatSpinner spinner =
              (AppCompatSpinner) activity.binding.filterView.findViewById(2131362359);
          ArrayAdapter<String> adapter =
              new ArrayAdapter<String>(activity, 17367048, activity.selectedItems);
          adapter.setDropDownViewResource(17367049);
          spinner.setPopupBackgroundResource(2131230998);
          spinner.setAdapter(adapter);
          spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(activity, 3));
          // The panel toggles only after the spinner is ready; a reply whose code is not "200"
          // changes nothing.
          activity.toggleFilter();
          break;
        }
        break;
    }
  }

  @Override
  public final void onFailure(Call call, Throwable throwable) {
    ItemsActivity activity = this.activity;
    switch (action) {
      case 0:
        activity.binding.progressBar.setVisibility(8);
        activity.binding.swipeRefresh.setRefreshing(false);
        AppUtils.showMessageToast(activity, throwable.getMessage());
        break;
      // A failed bill method load only shows the message.
      default:
        AppUtils.showMessageToast(activity, throwable.getMessage());
        break;
    }
  }
}
