/*
 * OkHttp interceptor that copies each outgoing request, adds an optional bearer token and a fixed
 * set of device and app headers, then passes the copy down the chain. The token is read from
 * encrypted preferences only when a Context was supplied. With no context, or with an empty stored
 * token, the Authorization header is left out.
 */
package app.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        Request.Builder newBuilder = interceptorChain.request().newBuilder();
        String token;
        if (this.context != null) {
            String keyAlias = AppUtils.getOrCreateMasterKey();
            Intrinsics.checkNotNullExpressionValue(keyAlias, "getOrCreate(...)");
            // A missing "token" entry yields the empty default, which the isEmpty check below
            // treats the same as a null token.
            token = AppUtils.openSecurePrefs(this.context, "Security_Prefs_1", keyAlias).getString("token", "");
        } else {
            token = null;
        }
        if (!TextUtils.isEmpty(token)) {
            // addHeader appends instead of replacing, so a header already on the original request
            // is sent twice.
            newBuilder.addHeader("Authorization", "Bearer " + token);
        }
        AppUtils deviceUtils = AppUtils.INSTANCE;
        // This lookup runs without the null check that guards the token read, so it receives a
        // null context when none was given.
        newBuilder.addHeader("DeviceID", AppUtils.getAndroidId(this.context));
        newBuilder.addHeader("Accept", "application/json");
        newBuilder.addHeader("content-type", "application/json");
        newBuilder.addHeader("app-v", "1.4");
        newBuilder.addHeader("d-type", "2");
        newBuilder.addHeader("d-nm", AppUtils.getDeviceName());
        // RELEASE is the user-visible Android version string of the device.
        String str = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(str, "RELEASE");
        newBuilder.addHeader("os-v", str);
        newBuilder.addHeader("app-package-name", "com.example.app");
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("Authorization", "Bearer " + token);
        }
        hashMap.put("DeviceID", AppUtils.getAndroidId(this.context));
        hashMap.put("Accept", "application/json");
        hashMap.put("content-type", "application/json");
        hashMap.put("app-v", "1.4");
        hashMap.put("d-type", "2");
        hashMap.put("d-nm", AppUtils.getDeviceName());
        Intrinsics.checkNotNullExpressionValue(str, "RELEASE");
        hashMap.put("os-v", str);
        hashMap.toString();
        return interceptorChain.proceed(newBuilder.build());
    }
}
