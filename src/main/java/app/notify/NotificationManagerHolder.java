/*
 * Looks up the system NotificationManager once per instance from the given context and keeps it in
 * a final field for reuse.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationManagerHolder {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationManagerHolder(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
