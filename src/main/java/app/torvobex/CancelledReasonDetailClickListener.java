/*
 * Carries out the button actions of CancelledReasonDetailActivity, chosen by the action code given
 * at construction, and reads or changes the activity's editMode, binding and appointmentDetail
 * directly. Action 0 either cancels an edit by rebinding the stored detail or goes back. Action 1
 * enters edit mode or, when already editing, sends the edited fields as an update. Action 2 opens
 * a confirmation dialog whose confirm listener is a new instance with action 3, and any action
 * above 2 deletes the reason by its code. Update and delete requests go through
 * ApiRequestHelper.enqueue with the service from HttpUtils.createApiService.
 */
package app.torvobex;

import app.network.ApiRequestHelper;

import app.adapter.ApiCallbackHandler;
import app.api.HttpUtils;
import app.binding.CancelledReasonDetailBinding;
import app.callback2.ItemFactory;
import utils.AppUtils;

import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.CancelledReasonDetailActivity;
import com.britetor.models.AppointmentDetailData1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import java.util.HashMap;

public final class CancelledReasonDetailClickListener implements View.OnClickListener {
    public final CancelledReasonDetailActivity activity;
    public final int action;

    public CancelledReasonDetailClickListener(CancelledReasonDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String code;
        CancelledReasonDetailActivity detailActivity;
        int j = this.action;
        detailActivity = this.activity;
        switch (j) {
            case 0:
                // An editMode of 1 means editing; rebinding appointmentDetail discards unsaved
                // field changes before leaving edit mode, and a null detail just skips the rebind.
                if (detailActivity.editMode == 1) {
                    AppointmentDetailData1 detail = detailActivity.appointmentDetail;
                    if (detail != null) {
                        detailActivity.bindData(detail);
                    }
                    detailActivity.setEditMode(false);
                } else {
                    detailActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            case 1:
                int editMode = detailActivity.editMode;
                // Only 0 and 1 are handled; any other editMode makes this action do nothing.
                if (editMode == 0) {
                    detailActivity.setEditMode(true);
                } else if (editMode == 1) {
                    CancelledReasonDetailBinding binding = detailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When this call on nameInput returns 0, a toast with a string resource is
                    // shown and no request is sent.
                    if (com.google.android.material.datepicker.i.i(binding.nameInput) == 0) {
                        AppUtils.showToast(
                                detailActivity,
                                detailActivity.getString(2131952297),
                                false,
                                false);
                    } else {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        CancelledReasonDetailBinding binding2 = detailActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // code is sent as typed, while name is trimmed of leading and trailing
                        // whitespace, so "  Late  " is sent as "Late".
                        hashMap.put("code", binding2.codeInput.getText().toString());
                        CancelledReasonDetailBinding binding3 = detailActivity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        hashMap.put("name", StringsKt.trim(binding3.nameInput.getText().toString()).toString());
                        CancelledReasonDetailBinding binding4 = detailActivity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // status is boxed as a Boolean so the map can hold mixed value types for
                        // the request body.
                        hashMap.put("status", Boolean.valueOf(binding4.statusSwitch.isChecked()));
                        // The response goes to an ApiCallbackHandler built with this activity and
                        // code 4.
                        ApiRequestHelper.enqueue(HttpUtils.createApiService(detailActivity).updateCancelledReason(hashMap), new ApiCallbackHandler(detailActivity, 4), detailActivity, true, true);
                    }
                }
                return;
            case 2:
                int i = CancelledReasonDetailActivity.DEFAULT_MODE;
                CancelledReasonDetailActivity activity = detailActivity;
                // The dialog text is parsed as HTML in legacy mode, so markup in that string
                // resource is rendered rather than shown literally.
                Spanned spannedMessage = Html.fromHtml(activity.getString(2131952040), Html.FROM_HTML_MODE_LEGACY);
                AppUtils.showCustomDialog(
                        activity,
                        activity.helper,
                        activity.getString(2131952052),
                        activity.getString(2131952052),
                        spannedMessage,
                        true,
                        true,
                        new CancelledReasonDetailClickListener(
                                detailActivity, 3));
                return;
            default:
                AppointmentDetailData1 currentDetail = detailActivity.appointmentDetail;
                // With no loaded detail or no code, nothing is sent; because the code is known to
                // be non-null here, String.valueOf returns it unchanged.
                if ((currentDetail != null ? currentDetail.getCode() : null) != null) {
                    AppointmentDetailData1 detailForCode = detailActivity.appointmentDetail;
                    if (detailForCode != null) {
                        code = detailForCode.getCode();
                    } else {
                        code = null;
                    }
                    String reasonCode = String.valueOf(code);
                    // The delete result goes to an ItemFactory built with this activity and code
                    // 4.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(detailActivity).deleteCancelledReason(reasonCode), new ItemFactory(detailActivity, 4), detailActivity, true, true);
                }
        }
    }
}
