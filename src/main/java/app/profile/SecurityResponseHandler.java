/*
 * Receives two kinds of Retrofit reply for SecurityActivity, chosen by the type given at
 * construction. Type 0 handles the enable reply. On code "200" it shows the message, checks the
 * enable switch and ends edit mode. Any other type handles the Google-auth setup reply. It stores
 * the returned AuthData on the activity, so the verify click can use its authentication code, and
 * fills the QR image and manual code views. Failures of either type only show the throwable's
 * message.
 */
package app.profile;

import app.binding.SecurityBinding;

import utils.AppUtils;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.britetor.models.AuthData;
import com.britetor.models.GoogleAuthData;
import com.britetor.models.SignInData;
import com.britetor.user_profile.SecurityActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SecurityResponseHandler implements Callback {
    // 0: enable response, otherwise: QR code response
    public final int type;
    public final SecurityActivity activity;

    public SecurityResponseHandler(SecurityActivity securityActivity, int i) {
        this.type = i;
        this.activity = securityActivity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SecurityActivity securityActivity = this.activity;
        String str = null;
        int i = this.type;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (i) {
            case 0:
                SignInData body = (SignInData) response.body();
                // A null body or a non-"200" code goes to the error toast, with "null" shown when
                // there is no body.
                if (Intrinsics.areEqual(body != null ? body.getCode() : null, "200")) {
                    // String.valueOf turns a null message into the text "null", which is not
                    // empty, so the success toast still appears then.
                    if (!android.text.TextUtils.isEmpty(String.valueOf(body != null ? body.getMessage() : null))) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        AppUtils.showToast(securityActivity, String.valueOf(body != null ? body.getMessage() : null), true, false);
                    }
                    SecurityBinding securityBinding = securityActivity.binding;
                    if (securityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        securityBinding = null;
                    }
                    // The switch is set checked only after the server confirms, then edit mode
                    // ends.
                    securityBinding.enableSwitch.setChecked(true);
                    securityActivity.setEditMode(false);
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(securityActivity, String.valueOf(body != null ? body.getMessage() : str), false, false);
                    return;
                }
                return;
            default:
                Object body2 = response.body();
                GoogleAuthData googleAuthData = (GoogleAuthData) body2;
                // A reply passes only when the body is present and its code is the string "200".
                if (Intrinsics.areEqual(googleAuthData != null ? googleAuthData.getCode() : null, "200")) {
                    Intrinsics.checkNotNull(body2);
                    GoogleAuthData googleAuthData2 = (GoogleAuthData) body2;
                    // Storing authData here is what lets the verify click go ahead, since that
                    // click checks authData is not null.
                    securityActivity.authData = googleAuthData2.getData();
                    // The data-URI prefix is stripped, then the rest is Base64-decoded with the
                    // DEFAULT flag. Any other prefix is left in place and passed to the decoder.
                    byte[] decode = Base64.decode(StringsKt.replace(googleAuthData2.getData().getAuthenticationBarCodeImage(), "data:image/png;base64,", "", false), 0);
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    // BitmapFactory returns null when the bytes are not a decodable image, and
                    // that null is then passed to the image view.
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    SecurityBinding securityBinding2 = securityActivity.binding;
                    if (securityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        securityBinding2 = null;
                    }
                    securityBinding2.qrImage.setImageBitmap(decodeByteArray);
                    SecurityBinding securityBinding3 = securityActivity.binding;
                    if (securityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        securityBinding3 = null;
                    }
                    // The manual code falls back to null when the data object is null. setText
                    // then receives a null text.
                    AuthData data2 = googleAuthData2.getData();
                    if (data2 != null) {
                        str = data2.getAuthenticationManualCode();
                    }
                    securityBinding3.manualCodeText.setText(str);
                    return;
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                if (googleAuthData != null) {
                    str = googleAuthData.getMessage();
                }
                // A reply without a body shows the text "null" in the error toast.
                AppUtils.showToast(securityActivity, String.valueOf(str), false, false);
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        SecurityActivity securityActivity = this.activity;
        int i = this.type;
        Intrinsics.checkNotNullParameter(call, "call");
        // Both types handle failure the same way, by passing the throwable's message, possibly
        // null, to the message toast.
        switch (i) {
            case 0:
                AppUtils appUtils = AppUtils.INSTANCE;
                AppUtils.showMessageToast(securityActivity, t.getMessage());
                return;
            default:
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppUtils.showMessageToast(securityActivity, t.getMessage());
                return;
        }
    }
}
