/*
 * Click handler for billing sheet dialog buttons that sends one request for the sheet id it was
 * built with. Kind 0 asks the API to delete that sheet and passes the reply to
 * SignBillingSheetCallback; any other kind submits the sheet and passes the reply to
 * SubmitBillingSheetCallback. Both requests go through ApiRequestHelper.enqueue with the
 * fragment's activity.
 */
package app.billing;

import retrofit2.Call;

import app.api.HttpUtils;
import utils.AppUtils;
import app.network.ApiRequestHelper;

import android.view.View;

import com.britetor.models.SignInData;

import java.util.HashMap;
import androidx.appcompat.app.AppCompatActivity;

public final class BsidClickListener implements View.OnClickListener {
  public final int kind;
  public final String bsid;
  public final BillingSheetFragment fragment;

  public BsidClickListener(String str, BillingSheetFragment billingSheetFragment, int i10) {
    this.kind = i10;
    this.bsid = str;
    this.fragment = billingSheetFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        {
          String bsid = this.bsid;
          // An empty id sends no request, so the click does nothing.
          if (bsid.length() > 0) {
            BillingSheetFragment fragment = this.fragment;
            Call<SignInData> call = HttpUtils.createApiService(fragment.requireContext()).deleteBillingSheet(bsid);
            AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
            ApiRequestHelper.enqueue(call, new SignBillingSheetCallback(fragment, 0), activity, true, true);
          }
          return;
        }
      default:
        {
          String bsid = this.bsid;
          if (bsid.length() > 0) {
            BillingSheetFragment fragment = this.fragment;
            HashMap<String, Object> map = new HashMap<>();
            map.put("bsid", bsid);
            // The submission time is the device's current time, formatted with a literal T between
            // date and time and millisecond precision.
            map.put("submittedDate", AppUtils.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS"));
            Call<SignInData> call = HttpUtils.createApiService(fragment.requireContext()).submitBillingSheet(map);
            AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
            ApiRequestHelper.enqueue(call, new SubmitBillingSheetCallback(fragment), activity, true, true);
          }
          return;
        }
    }
  }
}
