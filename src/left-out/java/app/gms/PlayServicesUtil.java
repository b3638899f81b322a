/*
 * Looks up the package "com.google.android.gms" once per process and caches in validResult whether
 * it was found and the two f_2.e calls returned false then true. The checked flag makes later
 * calls skip the lookup. On any build whose type is not "user", the method answers true whatever
 * the check found.
 */
package app.gms;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import app.gms.f_2;

public abstract class PlayServicesUtil {
    public static boolean validResult;
    public static boolean checked;
    public static final AtomicBoolean guard;

    static {
        new AtomicBoolean();
        guard = new AtomicBoolean();
    }

    public static boolean isGooglePlayServicesValid(Context context) {
        boolean result;
        if (!checked) {
            try {
                PackageInfo packageInfoB = A2.c_2.a(context).b("com.google.android.gms", 64);
                f_2.b(context);
                if (packageInfoB != null && !f_2.e(packageInfoB, false) && f_2.e(packageInfoB, true)) {
                    validResult = true;
                } else {
                    validResult = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            } finally {
                checked = true;
            }
        }
        // Example: a failed check on a "userdebug" build still returns true; only "user" builds
        // report the failure.
        if (!validResult && "user".equals(Build.TYPE)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }
}
