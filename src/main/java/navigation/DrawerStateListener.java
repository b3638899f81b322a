package navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.britetor.bottom_navigation_bar.DashboardActivity;

import utils.AppUtils;

/**
 * Drawer listener of the dashboard. A drawer opened by a swipe does not pass through toggleDrawer,
 * so the keyboard is hidden here as well once the drawer starts to move.
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final DashboardActivity activity;
    public final int kind;

    public DrawerStateListener(DashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        if (newState == DrawerLayout.STATE_DRAGGING) {
            AppUtils.hideSoftKeyboard(this.activity);
        }
    }
}
