package drawer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.api.HttpUtils;
import app.callbacks.CallbackDispatcher;
import app.network.ApiRequestHelper;

import com.britetor.bottom_navigation_bar.DashboardActivity;
import com.britetor.user_profile.UserProfileActivity;

import utils.AppUtils;
import utils.SessionData;

/**
 * Click listener of DashboardActivity's side drawer; kind is the drawer entry. 2 opens the user's
 * profile. 5 calls support: the call permission is asked for first (the activity's permission
 * result clicks the entry again once it is granted), then a confirm sheet titled with the support
 * number dials it. 6 starts logging out: the user is read again and CallbackDispatcher kind 8
 * shows the logout sheet. 7 is the confirm action of the "go to settings" sheet shown after the
 * permission was refused for good: it opens the app's system settings. 3 and 4 only close the
 * drawer.
 */
public final class NavClickListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final int kind;

    public NavClickListener(DashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final DashboardActivity activity = this.activity;
        switch (kind) {
            case 2:
                activity.closeDrawer();
                activity.startActivity(new Intent(activity, UserProfileActivity.class));
                return;
            case 5: {
                final String number = SessionData.supportPhoneNumber;
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, AppUtils.defaultRequestCode);
                    return;
                }
                AppUtils.showConfirmDialog(activity, number, activity.getString(2131951972), activity.getString(2131951973),
                        confirm -> AppUtils.dialPhone(activity, number), null);
                return;
            }
            case 6:
                activity.closeDrawer();
                ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).getUserDetails(), new CallbackDispatcher(activity, 8), activity, true, true);
                return;
            case 7:
                AppUtils.openAppSettings(activity);
                return;
            default:
                activity.closeDrawer();
                return;
        }
    }
}
