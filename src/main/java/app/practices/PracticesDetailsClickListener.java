/*
 * Handles clicks in PracticesDetailsActivity, where listener mode picks the button and the
 * activity's mode field decides the action. Listener mode 0 acts as back: with activity mode 1 it
 * rebinds the stored details and calls setEditMode(false), otherwise it navigates back. Listener
 * mode 1 calls setEditMode(true) from activity mode 0. From activity mode 1 it checks the name
 * input, builds a request map from the form and sends it with updatePractice. Any other listener
 * mode dismisses the activity's address dialog.
 */
package app.practices;

import app.api.HttpUtils;
import app.binding.PracticesDetailsBinding;
import utils.AppUtils;
import app.network.ApiRequestHelper;

import android.view.View;

import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.models.PracticesDetailData;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import androidx.appcompat.app.AppCompatDialog;

public final class PracticesDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final PracticesDetailsActivity activity;

    public PracticesDetailsClickListener(PracticesDetailsActivity practicesDetailsActivity, int i) {
        this.mode = i;
        this.activity = practicesDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        PracticesDetailsActivity practicesDetailsActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = practicesDetailsActivity.mode;
                if (i == 1) {
                    // With no stored data the fields aren't rebound, but setEditMode(false) still
                    // runs.
                    PracticesDetailData practicesDetailData = practicesDetailsActivity.data;
                    if (practicesDetailData != null) {
                        practicesDetailsActivity.bindDetails(practicesDetailData);
                    }
                    practicesDetailsActivity.setEditMode(false);
                    return;
                }
                practicesDetailsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = practicesDetailsActivity.mode;
                if (i2 == 0) {
                    practicesDetailsActivity.setEditMode(true);
                    return;
                }
                if (i2 == 1) {
                    PracticesDetailsBinding practicesDetailsBinding = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A result of 0 from this check on nameInput stops the save with a toast, and
                    // no request is sent.
                    if (com.google.android.material.datepicker.i.i(practicesDetailsBinding.nameInput) == 0) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        AppUtils.showToast(practicesDetailsActivity, practicesDetailsActivity.getString(2131952295), false, false);
                        return;
                    }
                    // The request map receives the keys practiceID, name, add1, add2, suburb,
                    // state, postCode, phone, fax and isActive.
                    HashMap hashMap = new HashMap();
                    PracticesDetailsBinding practicesDetailsBinding2 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Integer.parseInt throws NumberFormatException if the shown id text is empty
                    // or not a number, and the click then fails before any request is sent.
                    hashMap.put("practiceID", Integer.valueOf(Integer.parseInt(practicesDetailsBinding2.practiceIdView.getText().toString())));
                    PracticesDetailsBinding practicesDetailsBinding3 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.datepicker.i.w(practicesDetailsBinding3.nameInput, hashMap, "name");
                    PracticesDetailsBinding practicesDetailsBinding4 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.datepicker.i.w(practicesDetailsBinding4.address1Input, hashMap, "add1");
                    PracticesDetailsBinding practicesDetailsBinding5 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.datepicker.i.w(practicesDetailsBinding5.address2Input, hashMap, "add2");
                    PracticesDetailsBinding practicesDetailsBinding6 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.datepicker.i.w(practicesDetailsBinding6.suburbInput, hashMap, "suburb");
                    PracticesDetailsBinding practicesDetailsBinding7 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.datepicker.i.w(practicesDetailsBinding7.stateInput, hashMap, "state");
                    PracticesDetailsBinding practicesDetailsBinding8 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.datepicker.i.w(practicesDetailsBinding8.postCodeInput, hashMap, "postCode");
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    PracticesDetailsBinding practicesDetailsBinding9 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Phone and fax are sent after AppUtils.stripPhoneFormatting has processed the
                    // displayed text.
                    hashMap.put("phone", AppUtils.stripPhoneFormatting(practicesDetailsBinding9.phoneInput.getText().toString()));
                    PracticesDetailsBinding practicesDetailsBinding10 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hashMap.put("fax", AppUtils.stripPhoneFormatting(practicesDetailsBinding10.faxInput.getText().toString()));
                    PracticesDetailsBinding practicesDetailsBinding11 = practicesDetailsActivity.binding;
                    if (practicesDetailsBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hashMap.put("isActive", Boolean.valueOf(practicesDetailsBinding11.activeSwitch.isChecked()));
                    // The response goes to an ApiCallbackHandler built with this activity and 9.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(practicesDetailsActivity).updatePractice(hashMap), new app.adapter.ApiCallbackHandler(practicesDetailsActivity, 9), practicesDetailsActivity, true, true);
                    return;
                }
                // An activity mode other than 0 or 1 makes this button do nothing.
                return;
            default:
                AppCompatDialog loadingDialog = practicesDetailsActivity.addressDialog;
                // checkNotNull throws a NullPointerException if the address dialog was never
                // created.
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                return;
        }
    }
}
