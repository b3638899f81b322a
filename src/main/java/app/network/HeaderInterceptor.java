package app.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.form.DeviceUtils;

import B5.E_2;
import B5.F_2;
import B5.L_2;
import B5.x_2;

import G5.f_2;

import h5.i;

import java.util.HashMap;

import security.MasterKeyProvider;
import security.SecurePrefs;

public final class HeaderInterceptor implements x_2 {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final L_2 a(f_2 interceptorChain) {
        E_2 newBuilder = interceptorChain.e.q();
        String token;
        // Without a context no token is read, so no Authorization header is sent.
        if (this.context != null) {
            String keyAlias = MasterKeyProvider.getOrCreate();
            i.d(keyAlias, "getOrCreate(...)");
            // The token is re-read from encrypted prefs on every request; a missing key gives an
            // empty string.
            token = SecurePrefs.create(this.context, "Security_Prefs_1", keyAlias).getString("token", "");
        } else {
            token = null;
        }
        // Both null and empty tokens skip the header instead of sending a bare "Bearer ".
        if (!TextUtils.isEmpty(token)) {
            newBuilder.b("Authorization", "Bearer " + token);
        }
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        newBuilder.b("DeviceID", DeviceUtils.getAndroidId(this.context));
        newBuilder.b("Accept", "application/json");
        newBuilder.b("content-type", "application/json");
        newBuilder.b("app-v", "1.4");
        newBuilder.b("d-type", "2");
        newBuilder.b("d-nm", DeviceUtils.getDeviceName());
        String str = Build.VERSION.RELEASE;
        i.d(str, "RELEASE");
        newBuilder.b("os-v", str);
        newBuilder.b("app-package-name", "com.example.app");
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("Authorization", "Bearer " + token);
        }
        hashMap.put("DeviceID", DeviceUtils.getAndroidId(this.context));
        hashMap.put("Accept", "application/json");
        hashMap.put("content-type", "application/json");
        hashMap.put("app-v", "1.4");
        hashMap.put("d-type", "2");
        hashMap.put("d-nm", DeviceUtils.getDeviceName());
        i.d(str, "RELEASE");
        hashMap.put("os-v", str);
        hashMap.toString();
        // The request is rebuilt from the builder, so every header above is carried to the next
        // step.
        return interceptorChain.b(new F_2(newBuilder));
    }
}
