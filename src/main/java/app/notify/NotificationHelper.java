/*
 * Static helpers that read whether notifications are enabled and the current importance level from
 * a NotificationManager passed in by the caller, which must not be null.
 */
package app.notify;

import android.app.NotificationManager;

public abstract class NotificationHelper {
    public static boolean notificationsEnabled(NotificationManager notificationManager) {
        boolean enabled;
        enabled = notificationManager.areNotificationsEnabled();
        return enabled;
    }

    public static int importance(NotificationManager notificationManager) {
        int importance;
        importance = notificationManager.getImportance();
        return importance;
    }
}
