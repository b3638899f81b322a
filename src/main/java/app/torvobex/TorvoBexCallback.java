/*
 * Receives Retrofit results for TorvoBexActivity, with the type given at construction choosing how
 * to read the body. Type 0 handles adding a reason: on a "200" code it toasts the message, closes
 * the add sheet in helper and passes the returned code and name to TorvoBexActivity.saveReason.
 * Any other type handles a detail fetch: on "200" it stores the data as JSON in encrypted
 * preferences and opens CancelledReasonDetailActivity. Non-200 codes and failures only show a
 * message.
 */
package app.torvobex;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.AppUtils;

import android.content.Intent;
import android.text.TextUtils;

import android.content.SharedPreferences;

import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.CancelledReasonDetailActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.models.AddBookingCode;
import com.britetor.models.AppointmentDetailData;

import kotlin.jvm.internal.Intrinsics;

public final class TorvoBexCallback implements Callback {
	public final TorvoBexActivity activity;

	public final int type;

	public TorvoBexCallback(TorvoBexActivity activity, final int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onResponse(Call call, Response response) {

		int j;
		TorvoBexActivity activity;
		j = type;
		activity = this.activity;
		switch (j) {
			default:
				AppointmentDetailData detailData = (AppointmentDetailData) response.body();
				if (Intrinsics.areEqual(detailData != null ? detailData.getCode() : null, "200")) {
					// Gson serialises only the data part of the body, which is saved under the key
					// "pref_cancelled_reason_info" in the "Security_Prefs" file opened with the
					// master key.
					String json = new Gson().toJson(detailData != null ? detailData.getData() : null).toString();
					if (activity != null && !TextUtils.isEmpty("pref_cancelled_reason_info")) {
						String masterKey = AppUtils.getOrCreateMasterKey();
						Intrinsics.checkNotNullExpressionValue(masterKey, "getOrCreate(...)");
						SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs(activity, "Security_Prefs", masterKey).edit();
						editor.putString("pref_cancelled_reason_info", json);
						// commit writes synchronously, so the JSON is stored before startActivity
						// runs on the next line.
						editor.commit();
					}
					activity.startActivity(new Intent(activity, CancelledReasonDetailActivity.class));
				} else {
					AppUtils appUtils = AppUtils.INSTANCE;
					AppUtils.showMessageToast(activity, String.valueOf(detailData != null ? detailData.getMessage() : null));
				}
				break;
			case 0:
				Object body = response.body();
				AddBookingCode bookingCode = (AddBookingCode) body;
				if (Intrinsics.areEqual(bookingCode != null ? bookingCode.getCode() : null, "200")) {
					AppUtils appUtils = AppUtils.INSTANCE;
					// The third argument differs between the two toasts: true on success here,
					// false for the error below.
					AppUtils.showToast(activity, String.valueOf(bookingCode != null ? bookingCode.getMessage() : null), true, false);
					BottomSheetDialog loadingDialog = activity.helper;
					if (loadingDialog != null) {
						loadingDialog.dismiss();
					}

					// body is already known to be non-null because its code matched "200"; this
					// check only satisfies the Kotlin null contract.
					Intrinsics.checkNotNull(body);

					AddBookingCode savedCode = (AddBookingCode) body;
					TorvoBexActivity.saveReason(activity, savedCode.getData().getCode(), savedCode.getData().getName());
				} else {
					AppUtils appUtils = AppUtils.INSTANCE;
					AppUtils.showToast(activity, String.valueOf(bookingCode != null ? bookingCode.getMessage() : null), false, false);
				}
				break;
		}
	}

	@Override
	public final void onFailure(Call call, Throwable throwable) {
		int i = type;
		TorvoBexActivity activity = this.activity;
		switch (i) {
			default:
				// Both types handle a failure the same way, by toasting the exception message.
				AppUtils appUtils1 = AppUtils.INSTANCE;
				AppUtils.showMessageToast(activity, throwable.getMessage());
				break;
			case 0:
				AppUtils appUtils = AppUtils.INSTANCE;
				AppUtils.showMessageToast(activity, throwable.getMessage());
				break;
		}
	}
}
