package app.splash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The update button of the forced-update dialog on the splash screen: opens the app's store page
 * and closes the app, which may not be used until it is updated.
 */
public final class AppUpdateListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public AppUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        activity.finishAffinity();
    }
}
