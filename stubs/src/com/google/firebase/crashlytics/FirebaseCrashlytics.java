// Stands in for com.google.firebase:firebase-crashlytics's FirebaseCrashlytics. The real library is
// served, but it cannot start here: getInstance() needs a FirebaseApp built from the
// google-services configuration that the app does not ship, and Crashlytics then fetches its
// settings from Google's servers, which this machine cannot reach. Only the members that the app
// calls; own code.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Writes what the app reports for crash analysis to Logcat under the tag "FirebaseCrashlytics":
 * each log line prefixed with the milliseconds since the instance started (as Crashlytics stamps
 * its log), and the user id that later lines belong to.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private final long startTime = System.currentTimeMillis();
    private String userId;

    FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** Adds a line to the log that goes with a crash report. */
    public void log(String message) {
        Log.d(TAG, (System.currentTimeMillis() - startTime) + " [" + userId + "] " + message);
    }

    /** Names the user that later log lines belong to. */
    public void setUserId(String identifier) {
        userId = identifier;
    }
}
