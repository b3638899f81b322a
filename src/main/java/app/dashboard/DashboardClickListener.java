package app.dashboard;

import android.view.View;

import app.api.HttpUtils;
import app.network.ApiRequestHelper;

import com.britetor.bottom_navigation_bar.DashboardActivity;

import kotlin.Unit;

import utils.AppUtils;

/**
 * Click listener of DashboardActivity's logout sheet. Kind 1, the sheet's logout button: the
 * server is told to end the session (MobileLogout), and once it has answered the stored session
 * is cleared and sign-in opens (AppUtils.logout).
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final int kind;

    public DashboardClickListener(DashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final DashboardActivity activity = this.activity;
        ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).mobileLogout(), body -> {
            AppUtils.logout(activity);
            return Unit.INSTANCE;
        }, activity, true, true);
    }
}
