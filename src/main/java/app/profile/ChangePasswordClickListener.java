/*
 * Handles the back and submit buttons of ChangePasswordActivity, chosen by the type given at
 * construction. Back forwards to the activity's back-press dispatcher. Submit reads the old, new
 * and confirm password fields from the activity's binding and runs a fixed chain of checks. The
 * first failing check shows a toast and stops. Only when every check passes are the trimmed old
 * and new passwords RSA-encrypted through CryptoUtils and sent with the changePassword API call.
 */
package app.profile;

import app.crypto.CryptoUtils;
import app.binding.ChangePasswordBinding;

import utils.AppUtils;

import android.view.View;

import com.britetor.user_profile.ChangePasswordActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.api.HttpUtils;
import app.contract.TaggedHandler;
import app.network.ApiRequestHelper;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class ChangePasswordClickListener implements View.OnClickListener {
    // 0: back button, otherwise: submit button
    public final int type;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int i) {
        this.type = i;
        this.activity = changePasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Any type other than 0 is treated as submit; no other value is special.
        switch (this.type) {
            case 0:
                int i = ChangePasswordActivity.defaultFlag;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                ChangePasswordActivity changePasswordActivity = this.activity;
                // Each binding read throws if the activity's binding is not set, so the activity
                // must have inflated it before a click can arrive.
                ChangePasswordBinding changePasswordBinding = changePasswordActivity.binding;
                if (changePasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    changePasswordBinding = null;
                }
                // These three raw texts are kept untrimmed for the equality checks further down;
                // only the request payload is trimmed.
                String obj = changePasswordBinding.oldPasswordField.getText().toString();
                ChangePasswordBinding changePasswordBinding2 = changePasswordActivity.binding;
                if (changePasswordBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    changePasswordBinding2 = null;
                }
                String obj2 = changePasswordBinding2.newPasswordField.getText().toString();
                ChangePasswordBinding changePasswordBinding3 = changePasswordActivity.binding;
                if (changePasswordBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    changePasswordBinding3 = null;
                }
                String obj3 = changePasswordBinding3.confirmPasswordField.getText().toString();
                ChangePasswordBinding changePasswordBinding4 = changePasswordActivity.binding;
                if (changePasswordBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    changePasswordBinding4 = null;
                }
                // The first check runs the single-letter helper on the old password field and
                // treats a result of 0 as the failure case.
                if (com.google.android.material.datepicker.i.i(changePasswordBinding4.oldPasswordField) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(changePasswordActivity, changePasswordActivity.getString(2131952113), false, false);
                } else {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    ChangePasswordBinding changePasswordBinding5 = changePasswordActivity.binding;
                    if (changePasswordBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        changePasswordBinding5 = null;
                    }
                    String obj4 = changePasswordBinding5.oldPasswordField.getText().toString();
                    Intrinsics.checkNotNullParameter(obj4, "password");
                    // The old password must have at least 8 characters with a digit, a lowercase
                    // letter, an uppercase letter, one of @#$%^&+= and no whitespace. For example,
                    // "Abcdef1@" passes this check.
                    if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$").matcher(obj4).matches()) {
                        // The same string resource is used for this failure and for the
                        // new-password pattern failure below.
                        AppUtils.showToast(changePasswordActivity, changePasswordActivity.getString(2131952144), false, false);
                    } else {
                        ChangePasswordBinding changePasswordBinding6 = changePasswordActivity.binding;
                        if (changePasswordBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            changePasswordBinding6 = null;
                        }
                        // The new and confirm fields get the same helper check, each with its own
                        // message.
                        if (com.google.android.material.datepicker.i.i(changePasswordBinding6.newPasswordField) == 0) {
                            AppUtils.showToast(changePasswordActivity, changePasswordActivity.getString(2131952129), false, false);
                        } else {
                            ChangePasswordBinding changePasswordBinding7 = changePasswordActivity.binding;
                            if (changePasswordBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                changePasswordBinding7 = null;
                            }
                            if (com.google.android.material.datepicker.i.i(changePasswordBinding7.confirmPasswordField) == 0) {
                                AppUtils.showToast(changePasswordActivity, changePasswordActivity.getString(2131952108), false, false);
                            } else {
                                ChangePasswordBinding changePasswordBinding8 = changePasswordActivity.binding;
                                if (changePasswordBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    changePasswordBinding8 = null;
                                }
                                String obj5 = changePasswordBinding8.newPasswordField.getText().toString();
                                Intrinsics.checkNotNullParameter(obj5, "password");
                                // The new password needs the same character classes as the old one
                                // but a minimum of 12 characters. So "Abcdef1@" passes the
                                // old-password check above yet fails here, because 8 < 12.
                                if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{12,}$").matcher(obj5).matches()) {
                                    AppUtils.showToast(changePasswordActivity, changePasswordActivity.getString(2131952144), false, false);
                                } else if (Intrinsics.areEqual(obj, obj2)) {
                                    AppUtils.showToast(changePasswordActivity, changePasswordActivity.getString(2131952026), false, false);
                                } else if (!Intrinsics.areEqual(obj2, obj3)) {
                                    AppUtils.showToast(changePasswordActivity, changePasswordActivity.getString(2131952336), false, false);
                                } else {
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    ChangePasswordBinding changePasswordBinding9 = changePasswordActivity.binding;
                                    if (changePasswordBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        changePasswordBinding9 = null;
                                    }
                                    // Fields are trimmed again and encrypted one at a time, so the
                                    // plain passwords never go into the map.
                                    hashMap.put("oldpassword", CryptoUtils.encryptRsa(StringsKt.trim(changePasswordBinding9.oldPasswordField.getText().toString()).toString()));
                                    ChangePasswordBinding changePasswordBinding10 = changePasswordActivity.binding;
                                    if (changePasswordBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        changePasswordBinding10 = null;
                                    }
                                    hashMap.put("password", CryptoUtils.encryptRsa(StringsKt.trim(changePasswordBinding10.newPasswordField.getText().toString()).toString()));
                                    // The request goes through ApiRequestHelper.execute with a
                                    // TaggedHandler built from the activity and 3, plus two true
                                    // flags defined by that helper.
                                    ApiRequestHelper.execute(HttpUtils.createApiService(changePasswordActivity).changePassword(hashMap), new TaggedHandler(changePasswordActivity, 3), changePasswordActivity, true, true);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
