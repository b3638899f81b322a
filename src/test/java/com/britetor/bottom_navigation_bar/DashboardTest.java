/*
 * Signs in through AppRunner and drives DashboardActivity: the bottom tabs, the settings list, the
 * side drawer and its items, the support call, and log out. After each click, the fragment shown
 * is read from the container R.id.direction. AppRunner.click returns the screen reached, so a test
 * can check what a click opened.
 */
package com.britetor.bottom_navigation_bar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britetor.R;
import com.britetor.signIn_forgot_password.SignInActivity;
import com.britetor.user_profile.UserProfileActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.appointment.AppointmentFragment;
import app.billing.BillingSheetFragment;
import app.patients.PatientListFragment;
import app.settings.SettingsFragment;
import home.BillingErrorResult;
import standin.host.AppRunner;
import standin.server.StandInServer;
import utils.AppUtils;

/** The dashboard: its tabs, the settings entries, the drawer and its header; job 14, log out. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The fragment now held by the container that tab switches fill.
     */
    private static Fragment shown(DashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.direction);
    }

    /**
     * Clicks the bottom-navigation item view by id, so the dashboard's own item listener makes the
     * switch.
     */
    private static Activity tab(DashboardActivity dashboard, int item) throws InterruptedException {
        return AppRunner.click(dashboard, dashboard.binding.bottomNavigation.findViewById(item));
    }

    /**
     * The first RecyclerView that AppRunner.first finds under the view.
     */
    private static RecyclerView list(View view) {
        return AppRunner.first(view, RecyclerView.class);
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToSignIn() throws Exception {
        StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        String device = AppUtils.getAndroidId(dashboard);

        // This drawer item opens a sheet that shows the signed-in email; the logout button is
        // inside that sheet.
        AppRunner.click(dashboard, dashboard.binding.navItemSix);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.texts(sheet.getWindow().getDecorView()).contains(AppRunner.SEEDED_EMAIL));
        Activity reached = AppRunner.click(dashboard, sheet.findViewById(AppRunner.id("btnLogout")));

        assertEquals(SignInActivity.class, reached.getClass());
        // A null session for this device shows that log out reached the server.
        assertNull(server.data.session(device));
        // Every entry in Security_Prefs is cleared, not only the user data.
        assertTrue(AppUtils.openSecurePrefs(reached, "Security_Prefs", AppUtils.getOrCreateMasterKey()).getAll().isEmpty());
    }

    @Test
    public void eachTabShowsItsScreenAndBackLeadsToPatients() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        // The dashboard opens on BillingErrorResult, the fragment of the screen_a item.
        assertTrue(shown(dashboard) instanceof BillingErrorResult);
        // The order starts at b and ends at a, so the last click goes back to the first tab from
        // another one; each item pairs with the class at the same index in expected.
        int[] items = {R.id.navigation_screen_b, R.id.navigation_screen_c, R.id.navigation_screen_d, R.id.navigation_screen_e, R.id.navigation_screen_a};
        List<Class<?>> expected = Arrays.asList(PatientListFragment.class, AppointmentFragment.class, BillingSheetFragment.class,
                SettingsFragment.class, BillingErrorResult.class);

        List<Class<?>> seen = new ArrayList<>();
        for (int item : items) {
            tab(dashboard, item);
            seen.add(shown(dashboard).getClass());
        }
        assertEquals(expected, seen);

        // Back from the first tab goes to the patients list, not to the settings tab shown before
        // it; settle lets that fragment change run before it is checked. A second back from the
        // patients list finishes the dashboard.
        dashboard.onBackPressed();
        AppRunner.settle(dashboard);
        assertTrue(shown(dashboard) instanceof PatientListFragment);
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void theTenSettingsEntriesOpenTheirScreens() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        tab(dashboard, R.id.navigation_screen_e);
        RecyclerView rows = list(shown(dashboard).requireView());
        // measure(0, 0) passes unspecified sizes, and the 480 by 4000 layout lets all ten rows
        // become children; rows left out of layout would make getChildAt return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);

        List<String> opened = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each click returns the activity the row opened, and its simple name is recorded; the
            // expected list holds ten names in row order.
            opened.add(AppRunner.click(dashboard, rows.getChildAt(i)).getClass().getSimpleName());
        }

        assertEquals(Arrays.asList("AppointTypeActivity", "BookingCodeActivity", "TorvoBexActivity", "DoctorsActivity",
                "SpecialitiesActivity", "DocumentTypeActivity", "HospitalsActivity", "ItemsActivity", "PracticesActivity",
                "ReferringDoctorsActivity"), opened);
    }

    @Test
    public void theDrawerShowsTheUserAndOpensTheProfile() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();

        AppRunner.click(dashboard, dashboard.findViewById(R.id.clUserView));
        // waitFor gives the drawer time to open before isDrawerOpen is asked.
        AppRunner.waitFor(dashboard, 500);
        assertTrue(dashboard.binding.drawerLayout.isDrawerOpen(dashboard.binding.sideNavView));
        List<String> header = AppRunner.texts(dashboard.binding.sideNavView);
        // The header must show the user's full name and initials, the location id, the support
        // number, the version and the profile entry.
        assertTrue(header.toString(), header.containsAll(Arrays.asList("Alex Morgan", "AM", "Location ID: 1", "(02) 5550 0100", "Version 1.4",
                "User Profile")));
        Activity opened = AppRunner.click(dashboard, dashboard.binding.navItemTwo);
        AppRunner.waitFor(dashboard, 500);

        assertEquals(UserProfileActivity.class, opened.getClass());
        // Opening the profile also closes the drawer.
        assertFalse(dashboard.binding.drawerLayout.isDrawerOpen(dashboard.binding.sideNavView));
    }

    @Test
    public void callingSupportAsksForThePermissionThenDialsTheNumber() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        String[] requested = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(dashboard.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // CALL_PHONE must be declared in the manifest for the runtime request below to have any
        // effect.
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.CALL_PHONE));

        AppRunner.click(dashboard, dashboard.binding.navItemFive);
        // This item first asks for CALL_PHONE and does not dial yet.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        // The user allows it in the system's dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Granting on the shadow app and then calling onRequestPermissionsResult with
        // AppUtils.defaultRequestCode stands for the user allowing it; the dashboard then shows a
        // sheet with the call option.
        dashboard.onRequestPermissionsResult(AppUtils.defaultRequestCode, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppRunner.click(dashboard, AppRunner.withText(sheet.getWindow().getDecorView(), dashboard.getString(2131951973)));

        // Only the intent with ACTION_DIAL is taken, so any other outside intent caught along with
        // it does not matter.
        Intent dialled = AppRunner.takeOutsideIntents().stream().filter(i -> Intent.ACTION_DIAL.equals(i.getAction())).findFirst().get();
        // The tel: URI holds the support number from the drawer header with its spaces and
        // brackets removed.
        assertEquals("tel:0255500100", dialled.getDataString());
    }
}
