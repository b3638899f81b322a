package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import utils.AppUtils;

/**
 * The app's helpers for single values in the encrypted "Security_Prefs" file (the callers name
 * this class; it is not part of Glide). A write with no context or an empty key does nothing; a
 * read with no context gives "".
 */
public final class d_2 {
    private d_2() {
    }

    /** Reads the text stored under key, "" when there is none. */
    public static String e0(Context context, String key) {
        String value = "";
        if (context != null) {
            value = AppUtils.openSecurePrefs(context, "Security_Prefs", AppUtils.getOrCreateMasterKey()).getString(key, "");
        }
        return value;
    }

    /** Stores value under key, written at once. */
    public static void o0(int value, Context context, String key) {
        if (context != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = AppUtils.openSecurePrefs(context, "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    /** Stores value under key, written at once. */
    public static void p0(Context context, String key, String value) {
        if (context != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = AppUtils.openSecurePrefs(context, "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit();
            editor.putString(key, value);
            editor.commit();
        }
    }
}
