/*
 * Handles the clicks of the hospital details screen, choosing the action by kind. Kind 0 backs
 * out: in edit mode it rebinds the stored hospital and leaves edit mode, otherwise it goes through
 * the back dispatcher. Kind 1 alternates between editing and saving: from editMode 0 it calls
 * setEditMode(true), and from editMode 1 it validates the form, fills a HashMap from every field
 * and enqueues updateHospital with ApiCallbackHandler kind 5. Other kinds dismiss the activity's
 * addressDialog. All the state read here, editMode, hospital, binding and addressDialog, lives on
 * the activity, which is read afresh on each click.
 */
package hospital.ui;

import app.adapter.ApiCallbackHandler;

import app.api.HttpUtils;

import app.binding.SettingsFormBinding;

import app.network.ApiRequestHelper;

import utils.AppUtils;

import android.view.View;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.models.HospitalData;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Each button gets its own instance with a fixed kind; the activity is held rather than its
 * values, so state set after the listener is attached is still seen.
 */
public final class HospitalDetailsClickListener implements View.OnClickListener {
    // Selects which of the screen's click actions this listener performs.
    public final int kind;
    public final HospitalDetailsActivity activity;

    public HospitalDetailsClickListener(HospitalDetailsActivity hospitalDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = hospitalDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HospitalDetailsActivity hospitalDetailsActivity = this.activity;
        switch (this.kind) {
            case 0:
                // With editMode 1 the form may hold unsaved edits; rebinding the activity's
                // hospital record puts its values back on screen, so a cancelled edit is
                // discarded. If hospital is null the edited text stays.
                if (hospitalDetailsActivity.editMode == 1) {
                    HospitalData hospitalData = hospitalDetailsActivity.hospital;
                    if (hospitalData != null) {
                        hospitalDetailsActivity.bindHospital(hospitalData);
                    }
                    // setEditMode(false) runs whether or not hospital was null, so this tap always
                    // leaves edit mode.
                    hospitalDetailsActivity.setEditMode(false);
                    return;
                }
                // Outside edit mode the button acts as back, going through the dispatcher so any
                // registered back callbacks run first.
                hospitalDetailsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = hospitalDetailsActivity.editMode;
                if (i2 == 0) {
                    // A first tap while viewing only switches to editing; no check or request
                    // happens until a later tap sees editMode 1.
                    hospitalDetailsActivity.setEditMode(true);
                    return;
                } else if (i2 == 1) {
                    // Every step re-reads binding from the activity; when it is null the Kotlin
                    // helper throws UninitializedPropertyAccessException naming "binding", which
                    // is what each else branch below does.
                    SettingsFormBinding settingsFormBinding = hospitalDetailsActivity.binding;
                    if (settingsFormBinding != null) {
                        // Checks run in a fixed order, name, email, optional provider number, then
                        // the two numeric fields; the first one that fails shows a toast and
                        // returns, so at most one message appears per tap and nothing is sent. A
                        // result of 0 for nameInput is the first stop.
                        if (com.google.android.material.datepicker.i.i(settingsFormBinding.nameInput) == 0) {
                            AppUtils.INSTANCE.showToast(hospitalDetailsActivity, hospitalDetailsActivity.getString(2131952288), false, false);
                            return;
                        }
                        AppUtils appUtils = AppUtils.INSTANCE;
                        SettingsFormBinding settingsFormBinding2 = hospitalDetailsActivity.binding;
                        if (settingsFormBinding2 != null) {
                            // There is no separate empty check for email, so an empty field is
                            // accepted or rejected by isValidEmail alone.
                            if (!appUtils.isValidEmail(settingsFormBinding2.emailInput.getText().toString())) {
                                appUtils.showToast(hospitalDetailsActivity, hospitalDetailsActivity.getString(2131952142), false, false);
                                return;
                            }
                            SettingsFormBinding settingsFormBinding3 = hospitalDetailsActivity.binding;
                            if (settingsFormBinding3 != null) {
                                // The provider number is optional: isValidProviderNumber is
                                // consulted only when the result for providerInput is above 0.
                                if (com.google.android.material.datepicker.i.i(settingsFormBinding3.providerInput) > 0) {
                                    SettingsFormBinding settingsFormBinding4 = hospitalDetailsActivity.binding;
                                    if (settingsFormBinding4 != null) {
                                        // An invalid provider number is cleared after the toast,
                                        // so a next tap with the field still blank skips this
                                        // check and saves without a provider number.
                                        if (!appUtils.isValidProviderNumber(settingsFormBinding4.providerInput.getText().toString())) {
                                            appUtils.showToast(hospitalDetailsActivity, hospitalDetailsActivity.getString(2131952306), false, false);
                                            SettingsFormBinding settingsFormBinding5 = hospitalDetailsActivity.binding;
                                            if (settingsFormBinding5 != null) {
                                                settingsFormBinding5.providerInput.setText("");
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // The map only leaves this method if every later check passes; a
                                // failed lspn parse further down returns after most fields are
                                // already in it, and the map is simply dropped.
                                HashMap hashMap = new HashMap();
                                SettingsFormBinding settingsFormBinding6 = hospitalDetailsActivity.binding;
                                if (settingsFormBinding6 != null) {
                                    // The number is sent as an Integer. Text that is empty or not
                                    // a plain decimal int, for example "" or "12a", shows a toast
                                    // and stops the save, keeping the entered values.
                                    Integer number = kotlin.text.StringsKt.toIntOrNull(settingsFormBinding6.numberInput.getText().toString());
                                    if (number == null) {
                                        appUtils.showToast(hospitalDetailsActivity, hospitalDetailsActivity.getString(R.string.please_enter_valid_hospital_number), false, false);
                                        return;
                                    }
                                    // Example: "42" goes in as Integer 42, and "-5" is accepted
                                    // too because toIntOrNull allows a leading sign.
                                    hashMap.put("number", number);
                                    SettingsFormBinding settingsFormBinding7 = hospitalDetailsActivity.binding;
                                    if (settingsFormBinding7 != null) {
                                        com.google.android.material.datepicker.i.w(settingsFormBinding7.providerInput, hashMap, "provider");
                                        SettingsFormBinding settingsFormBinding8 = hospitalDetailsActivity.binding;
                                        if (settingsFormBinding8 != null) {
                                            com.google.android.material.datepicker.i.w(settingsFormBinding8.nameInput, hashMap, "name");
                                            SettingsFormBinding settingsFormBinding9 = hospitalDetailsActivity.binding;
                                            if (settingsFormBinding9 != null) {
                                                com.google.android.material.datepicker.i.w(settingsFormBinding9.address1Input, hashMap, "address1");
                                                SettingsFormBinding settingsFormBinding10 = hospitalDetailsActivity.binding;
                                                if (settingsFormBinding10 != null) {
                                                    com.google.android.material.datepicker.i.w(settingsFormBinding10.address2Input, hashMap, "address2");
                                                    SettingsFormBinding settingsFormBinding11 = hospitalDetailsActivity.binding;
                                                    if (settingsFormBinding11 != null) {
                                                        com.google.android.material.datepicker.i.w(settingsFormBinding11.suburbInput, hashMap, "suburb");
                                                        SettingsFormBinding settingsFormBinding12 = hospitalDetailsActivity.binding;
                                                        if (settingsFormBinding12 != null) {
                                                            com.google.android.material.datepicker.i.w(settingsFormBinding12.stateInput, hashMap, "state");
                                                            SettingsFormBinding settingsFormBinding13 = hospitalDetailsActivity.binding;
                                                            if (settingsFormBinding13 != null) {
                                                                com.google.android.material.datepicker.i.w(settingsFormBinding13.postCodeInput, hashMap, "postCode");
                                                                SettingsFormBinding settingsFormBinding14 = hospitalDetailsActivity.binding;
                                                                if (settingsFormBinding14 != null) {
                                                                    // Phone and fax go through stripPhoneFormatting
                                                                    // before being put, unlike the other text fields,
                                                                    // which are handed over as they stand.
                                                                    hashMap.put("phone", appUtils.stripPhoneFormatting(settingsFormBinding14.phoneInput.getText().toString()));
                                                                    SettingsFormBinding settingsFormBinding15 = hospitalDetailsActivity.binding;
                                                                    if (settingsFormBinding15 != null) {
                                                                        hashMap.put("fax", appUtils.stripPhoneFormatting(settingsFormBinding15.faxInput.getText().toString()));
                                                                        SettingsFormBinding settingsFormBinding16 = hospitalDetailsActivity.binding;
                                                                        if (settingsFormBinding16 != null) {
                                                                            com.google.android.material.datepicker.i.w(settingsFormBinding16.contactInput, hashMap, "contact");
                                                                            SettingsFormBinding settingsFormBinding17 = hospitalDetailsActivity.binding;
                                                                            if (settingsFormBinding17 != null) {
                                                                                com.google.android.material.datepicker.i.w(settingsFormBinding17.emailInput, hashMap, "email");
                                                                                SettingsFormBinding settingsFormBinding18 = hospitalDetailsActivity.binding;
                                                                                if (settingsFormBinding18 != null) {
                                                                                    com.google.android.material.datepicker.i.w(settingsFormBinding18.hosCodeInput, hashMap, "hoscode");
                                                                                    SettingsFormBinding settingsFormBinding19 = hospitalDetailsActivity.binding;
                                                                                    if (settingsFormBinding19 != null) {
                                                                                        com.google.android.material.datepicker.i.w(settingsFormBinding19.contractCodeInput, hashMap, "contractCode");
                                                                                        SettingsFormBinding settingsFormBinding20 = hospitalDetailsActivity.binding;
                                                                                        if (settingsFormBinding20 != null) {
                                                                                            // lspn is parsed and required like number: empty or
                                                                                            // non-numeric text, for example "", shows its own
                                                                                            // toast and stops the save, keeping the entered
                                                                                            // values.
                                                                                            Integer lspn = kotlin.text.StringsKt.toIntOrNull(settingsFormBinding20.lspnInput.getText().toString());
                                                                                            if (lspn == null) {
                                                                                                appUtils.showToast(hospitalDetailsActivity, hospitalDetailsActivity.getString(R.string.please_enter_valid_lspn), false, false);
                                                                                                return;
                                                                                            }
                                                                                            hashMap.put("lspn", lspn);
                                                                                            SettingsFormBinding settingsFormBinding21 = hospitalDetailsActivity.binding;
                                                                                            if (settingsFormBinding21 != null) {
                                                                                                // nursingHome is the checkbox state as a Boolean, so
                                                                                                // it is present in every request.
                                                                                                hashMap.put("nursingHome", Boolean.valueOf(settingsFormBinding21.nursingHomeCheckBox.isChecked()));
                                                                                                SettingsFormBinding settingsFormBinding22 = hospitalDetailsActivity.binding;
                                                                                                if (settingsFormBinding22 != null) {
                                                                                                    com.google.android.material.datepicker.i.w(settingsFormBinding22.notesInput, hashMap, "notes");
                                                                                                    SettingsFormBinding settingsFormBinding23 = hospitalDetailsActivity.binding;
                                                                                                    if (settingsFormBinding23 != null) {
                                                                                                        // isActive is the inverse of the inactive checkbox:
                                                                                                        // checked sends false, unchecked sends true.
                                                                                                        hashMap.put("isActive", Boolean.valueOf(!settingsFormBinding23.inactiveCheckBox.isChecked()));
                                                                                                        // This tap does not call setEditMode, so editMode is
                                                                                                        // still 1 while the update request is in flight.
                                                                                                        ApiRequestHelper.enqueue(HttpUtils.createApiService(hospitalDetailsActivity).updateHospital(hashMap), new ApiCallbackHandler(hospitalDetailsActivity, 5), hospitalDetailsActivity, true, true);
                                                                                                        return;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Reached when editMode is neither 0 nor 1; the tap then has no effect.
                    return;
                }
            default:
                // checkNotNull throws NullPointerException if addressDialog was never set, so a
                // listener of this kind must only be attached once that dialog exists.
                AppCompatDialog dialog = hospitalDetailsActivity.addressDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
        }
    }
}
