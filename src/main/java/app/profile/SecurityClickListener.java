/*
 * Handles four kinds of click on SecurityActivity, chosen by the type given at construction. Back
 * and edit/save both depend on the activity's editMode, where 0 means viewing and 1 means editing.
 * Back undoes pending switch changes while editing. Verify encrypts the typed PIN and the
 * activity's current authentication code, then sends them with the user's email and Google-auth
 * setting through verifyGoogleAuthPin. The last type copies the manual secret key text to the
 * activity's clipboard manager.
 */
package app.profile;

import app.crypto.CryptoUtils;
import app.binding.SecurityBinding;

import utils.AppUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.britetor.models.AuthData;
import com.britetor.models.UserData;
import com.britetor.user_profile.SecurityActivity;

import kotlin.jvm.internal.Intrinsics;

import app.api.HttpUtils;
import app.clicks.MultiCallback;
import app.network.ApiRequestHelper;

import java.util.HashMap;

public final class SecurityClickListener implements View.OnClickListener {
    // 0: back button, 1: edit/save button, 2: verify button, otherwise: copy secret key
    public final int type;
    public final SecurityActivity activity;

    public SecurityClickListener(SecurityActivity securityActivity, int i) {
        this.type = i;
        this.activity = securityActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // This stays null unless userData is present. The checkNotNull call further down depends
        // on that.
        Boolean isGoogleAuth = null;
        SecurityActivity securityActivity = this.activity;
        switch (this.type) {
            case 0:
                // While editing, back does not leave the screen; it only resets the switches and
                // ends edit mode.
                if (securityActivity.editMode == 1) {
                    // leave edit mode and restore the saved switch states
                    SecurityBinding securityBinding = securityActivity.binding;
                    if (securityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        securityBinding = null;
                    }
                    // The enable switch is always reset to checked, whatever it showed before.
                    securityBinding.enableSwitch.setChecked(true);
                    SecurityBinding securityBinding2 = securityActivity.binding;
                    if (securityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        securityBinding2 = null;
                    }
                    UserData userData = securityActivity.userData;
                    if (userData != null) {
                        isGoogleAuth = userData.isGoogleAuth();
                    }
                    // Throws when userData is null or its isGoogleAuth value is null, so the reset
                    // needs both to have been loaded.
                    Intrinsics.checkNotNull(isGoogleAuth);
                    boolean booleanValue = isGoogleAuth;
                    securityBinding2.googleAuthSwitch.setChecked(booleanValue);
                    securityActivity.setEditMode(false);
                } else {
                    securityActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            case 1:
                // Edit mode 0 enters editing and 1 saves through the activity. Any other value
                // makes this click do nothing.
                int mode = securityActivity.editMode;
                if (mode == 0) {
                    securityActivity.setEditMode(true);
                } else if (mode == 1) {
                    securityActivity.saveChanges();
                }
                return;
            case 2:
                SecurityBinding securityBinding3 = securityActivity.binding;
                if (securityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    securityBinding3 = null;
                }
                // String.valueOf turns a null text into "null", which is not empty, so only an
                // empty field triggers this toast.
                if (String.valueOf(securityBinding3.pinInput.getText()).length() == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(securityActivity, securityActivity.getString(2131952317), false, false);
                } else if (securityActivity.userData != null && securityActivity.authData != null) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    SecurityBinding securityBinding4 = securityActivity.binding;
                    if (securityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        securityBinding4 = null;
                    }
                    // The PIN is sent exactly as typed, without trimming, unlike the PIN and
                    // password screens.
                    hashMap.put("pin", CryptoUtils.encryptRsa(String.valueOf(securityBinding4.pinInput.getText())));
                    AuthData authData = securityActivity.authData;
                    Intrinsics.checkNotNull(authData);
                    hashMap.put("authenticationCode", CryptoUtils.encryptRsa(authData.getAuthenticationCode()));
                    UserData userData2 = securityActivity.userData;
                    Intrinsics.checkNotNull(userData2);
                    hashMap.put("userEmail", userData2.getEmail());
                    UserData userData3 = securityActivity.userData;
                    Intrinsics.checkNotNull(userData3);
                    hashMap.put("isGoogleAuth", userData3.isGoogleAuth());
                    Boolean no = Boolean.FALSE;
                    // The same Boolean.FALSE instance is used for both login-related flags.
                    hashMap.put("isFromlogin", no);
                    hashMap.put("chkRemeber", no);
                    // The request goes through ApiRequestHelper.execute with a MultiCallback built
                    // from the activity and 6, plus two true flags.
                    ApiRequestHelper.execute(HttpUtils.createApiService(securityActivity).verifyGoogleAuthPin(hashMap), new MultiCallback(securityActivity, 6), securityActivity, true, true);
                }
                return;
            default:
                SecurityBinding securityBinding5 = securityActivity.binding;
                if (securityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    securityBinding5 = null;
                }
                // The clip is labelled "Secret key" and carries the manual code text currently on
                // screen.
                ClipData clipData = ClipData.newPlainText("Secret key", securityBinding5.manualCodeText.getText());
                ClipboardManager clipboardManager = securityActivity.clipboardManager;
                // The activity's clipboard manager must have been set up before this click, or
                // this throws.
                if (clipboardManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clipBoardManager");
                    clipboardManager = null;
                }
                if (clipData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clipData");
                    clipData = null;
                }
                clipboardManager.setPrimaryClip(clipData);
                AppUtils appUtils2 = AppUtils.INSTANCE;
                // After the copy succeeds, the resource message is shown through the success form
                // of the toast.
                AppUtils.showToast(securityActivity, securityActivity.getResources().getString(2131951797), true, false);
                return;
        }
    }
}
