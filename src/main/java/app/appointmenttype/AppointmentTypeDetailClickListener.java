/*
 * Routes clicks on the appointment-type detail screen, and the index given at construction picks
 * the action. The screen's editMode field drives the first two cases. Index 0 leaves edit mode,
 * rebinding the stored appointmentDetail to discard edits, or goes back. Index 1 enters edit mode,
 * or validates the form and sends it to saveAppointmentType. Index 2 opens a colour picker for the
 * colour card, and index 3 shows a confirmation dialog whose action is a new instance with index
 * 4. That default path sends deleteAppointmentType with the stored type number, and save and
 * delete results go to CallbackDispatcher and TaggedCallback with index 22.
 */
package app.appointmenttype;

import app.binding.ActivityAppointmentTypeDetailBinding;

import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointmentTypeDetailActivity;
import com.britetor.models.AppointmentDetailData1;
import com.google.android.material.card.MaterialCardView;

import app.callback.TaggedCallback;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.CallbackDispatcher;
import app.booking.ActivityResultCallback;

import app.network.ApiRequestHelper;

import app.api.HttpUtils;

import kotlin.text.StringsKt;

import java.util.HashMap;

public final class AppointmentTypeDetailClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own case. Any other value, including the 4 passed by the delete
     * dialog, runs the delete request.
     */
    public final int index;
    public final AppointmentTypeDetailActivity detailActivity;
    public AppointmentTypeDetailClickListener(AppointmentTypeDetailActivity activity, int index) {
        this.index = index;
        this.detailActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        Integer typeNo;
        AppointmentTypeDetailActivity appointmentTypeDetailActivity = detailActivity;
        switch (index) {
            case 0:
                // Only editMode 1 counts as editing here; any other value makes this button go
                // back.
                if (appointmentTypeDetailActivity.editMode == 1) {
                    AppointmentDetailData1 appointmentDetailData1 = appointmentTypeDetailActivity.appointmentDetail;
                    if (appointmentDetailData1 != null) {
                        // Rebinding from appointmentDetail writes the stored values over anything
                        // typed, so leaving edit mode discards edits. If no detail is loaded, the
                        // fields keep what was typed.
                        appointmentTypeDetailActivity.bindAppointmentType(appointmentDetailData1);
                    }
                    appointmentTypeDetailActivity.setEditMode(false);
                }else appointmentTypeDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // editMode 0 switches to editing and 1 saves. Any other value skips both and
                // reaches the return after the block.
                int mode = appointmentTypeDetailActivity.editMode;
                if (mode == 0) {
                    appointmentTypeDetailActivity.setEditMode(true);
                } else if (mode == 1) {
                    // In edit mode: validate the inputs, then save
                    ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding = appointmentTypeDetailActivity.binding;
                    if (activityAppointmentTypeDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A zero result from this helper on etTypeName stops the save with the
                    // name-required toast. The same helper then checks etTypeLength the same way.
                    int length = com.google.android.material.datepicker.i.i(activityAppointmentTypeDetailBinding.etTypeName);
                    if (length == 0) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        AppUtils.showToast(appointmentTypeDetailActivity, appointmentTypeDetailActivity.getString(R.string.please_enter_apointment_type_name), false, false);
                        return;
                    } else {
                        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding2 = appointmentTypeDetailActivity.binding;
                        if (activityAppointmentTypeDetailBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int length2 = com.google.android.material.datepicker.i.i(activityAppointmentTypeDetailBinding2.etTypeLength);
                        if (length2 == 0) {
                            AppUtils appUtils = AppUtils.INSTANCE;
                            AppUtils.showToast(appointmentTypeDetailActivity, appointmentTypeDetailActivity.getString(R.string.please_enter_appointment_type_slots), false, false);
                            return;
                        } else {
                            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding3 = appointmentTypeDetailActivity.binding;
                            if (activityAppointmentTypeDetailBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Only the exact untrimmed text "0" is rejected here; the length is
                            // trimmed and parsed further down.
                            if (Intrinsics.areEqual(activityAppointmentTypeDetailBinding3.etTypeLength.getText().toString(), "0")) {
                                AppUtils appUtils = AppUtils.INSTANCE;
                                AppUtils.showToast(appointmentTypeDetailActivity, appointmentTypeDetailActivity.getString(R.string.please_enter_valid_appointment_slot), false, false);
                                return;
                            }else{
                                // Text fields are trimmed before they are sent. typeno and typelen
                                // are parsed to integers, and Integer.parseInt throws
                                // NumberFormatException for text such as "1.5".
                                HashMap<String, Object> hashMap = new HashMap<>();
                                ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding4 = appointmentTypeDetailActivity.binding;
                                if (activityAppointmentTypeDetailBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // typeno is read back from the tvTypeNo text view, not from
                                // appointmentDetail, so that label must hold a plain integer when
                                // saving.
                                hashMap.put("typeno", Integer.valueOf(Integer.parseInt(activityAppointmentTypeDetailBinding4.tvTypeNo.getText().toString())));
                                ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding5 = appointmentTypeDetailActivity.binding;
                                if (activityAppointmentTypeDetailBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                hashMap.put("typename", StringsKt.trim(activityAppointmentTypeDetailBinding5.etTypeName.getText().toString()).toString());
                                ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding6 = appointmentTypeDetailActivity.binding;
                                if (activityAppointmentTypeDetailBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                hashMap.put("arrivalTime", StringsKt.trim(activityAppointmentTypeDetailBinding6.etArrivalTime.getText().toString()).toString());
                                ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding7 = appointmentTypeDetailActivity.binding;
                                if (activityAppointmentTypeDetailBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                hashMap.put("pickUpTime", StringsKt.trim(activityAppointmentTypeDetailBinding7.etPickUpTime.getText().toString()).toString());
                                // defaultColor is sent unchanged as the colour value; it is not
                                // read from cardColor.
                                hashMap.put("typecolor", appointmentTypeDetailActivity.defaultColor);
                                ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding8 = appointmentTypeDetailActivity.binding;
                                if (activityAppointmentTypeDetailBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                hashMap.put("typelen", Integer.valueOf(Integer.parseInt(StringsKt.trim(activityAppointmentTypeDetailBinding8.etTypeLength.getText().toString()).toString())));
                                ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding9 = appointmentTypeDetailActivity.binding;
                                if (activityAppointmentTypeDetailBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The switch state is sent as a Boolean, true when checked.
                                hashMap.put("status", Boolean.valueOf(activityAppointmentTypeDetailBinding9.switchStatus.isChecked()));
                                // The click returns right away; the save result arrives later at a
                                // CallbackDispatcher with index 22.
                                ApiRequestHelper.execute(HttpUtils.createApiService(appointmentTypeDetailActivity).saveAppointmentType(hashMap), new CallbackDispatcher(appointmentTypeDetailActivity, 22), appointmentTypeDetailActivity, true, true);
                                return;
                            }
                        }
                    }
                }
                return;
            case 2:
                int pageIndex = AppointmentTypeDetailActivity.DEFAULT_PAGE_INDEX;
                AppUtils appUtils2 = AppUtils.INSTANCE;
                ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding10 = appointmentTypeDetailActivity.binding;
                if (activityAppointmentTypeDetailBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialCardView materialCardView = activityAppointmentTypeDetailBinding10.cardColor;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "cardColor");
                // The picker gets the cardColor view and an ActivityResultCallback with index 15.
                AppUtils.showColorPickerDialog(appointmentTypeDetailActivity, materialCardView, new ActivityResultCallback(appointmentTypeDetailActivity, 15));
                return;
            case 3:
                int pageIndex2 = AppointmentTypeDetailActivity.DEFAULT_PAGE_INDEX;
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY, so markup in the string resource is
                // rendered in the dialog.
                Spanned fromHtml = Html.fromHtml(detailActivity.getString(R.string.delete_appointment_type_message), 0);
                AppUtils appUtils3 = AppUtils.INSTANCE;
                BottomSheetDialog bottomSheetDialog = appointmentTypeDetailActivity.currentDate;
                String string = appointmentTypeDetailActivity.getString(R.string.common_ok);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Both button labels are taken from R.string.common_ok.
                String string2 = appointmentTypeDetailActivity.getString(R.string.common_ok);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Intrinsics.checkNotNull(fromHtml);
                // The dialog is given the activity's currentDate sheet and, as its listener, a new
                // instance with index 4, so confirming runs the delete branch below.
                AppUtils.showCustomDialog(appointmentTypeDetailActivity, bottomSheetDialog, string, string2, fromHtml, true, true, new AppointmentTypeDetailClickListener(appointmentTypeDetailActivity, 4));
                return;
            default:
                AppointmentDetailData1 appointmentDetailData12 = appointmentTypeDetailActivity.appointmentDetail;
                // The delete is sent only when appointmentDetail is loaded; with no detail the
                // click does nothing.
                if ((appointmentDetailData12 != null ? Integer.valueOf(appointmentDetailData12.getTypeno()) : null) != null) {
                    AppointmentDetailData1 appointmentDetailData13 = appointmentTypeDetailActivity.appointmentDetail;
                    if (appointmentDetailData13 != null) {
                        typeNo = Integer.valueOf(appointmentDetailData13.getTypeno());
                    }else typeNo = null;
                    // The type number is sent as text, so 12 becomes "12".
                    String typeNoText = String.valueOf(typeNo);
                    // Unlike the save, the delete goes through ApiRequestHelper.enqueue, and its
                    // result is handled by a TaggedCallback with index 22.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(appointmentTypeDetailActivity).deleteAppointmentType(typeNoText), new TaggedCallback(appointmentTypeDetailActivity, 22), appointmentTypeDetailActivity, true, true);
                    return;
                }
                return;
        }
    }
}
