/*
 * Hosts the main dashboard: a side drawer, a bottom navigation bar and one fragment container that
 * starts on contentFragment and is swapped by showFragment. onCreate inflates the binding, looks
 * up the drawer header views and wires the listeners, then calls loadUserData. loadUserData
 * decodes the stored user JSON and fills the header, location and support phone, and it runs again
 * when the user info is stored or a sticky ShowDialogEvent with show set arrives. The EventBus
 * subscription lives only between onStart and onStop. Back presses and permission results are
 * routed through the drawer state and the bottom bar selection.
 */
package com.britetor.bottom_navigation_bar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.appointment.AppointmentFragment;
import app.billing.BillingSheetFragment;
import app.binding.DrawerContentBindingBase;
import booking.BookingNavListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import drawer.NavClickListener;
import drawer.ViewClickListener;
import home.BillingErrorResult;
import com.google.gson.Gson;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import navigation.DrawerStateListener;
import app.patients.PatientListFragment;
import app.settings.SettingsFragment;
import utils.AppUtils;
import app.form.PhoneFormatWatcher;
import utils.SessionData;
import app.form.ShowDialogEvent;

import com.britetor.R;
import com.britetor.models.UserData;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

public final class DashboardActivity extends AppCompatActivity {
    public static final int defaultIndex;
    public DrawerContentBindingBase binding;
    /**
     * Compared with navigation_screen_b in onBackPressed: when they match, back finishes the task
     * instead of returning to that tab.
     */
    public int selectedNavItemId;
    public DrawerLayout drawerLayout;
    public UserData userData;
    /**
     * The logout sheet, read and written through getLogoutDialog, getBottomSheetLogout and
     * setBottomSheetLogout.
     */
    public BottomSheetDialog permissionHelper;
    public BottomSheetDialog permissionHelperAlt;
    public TextView tvUserName;
    public TextView tvUseInitial;
    /**
     * Raw JSON from the secure prefs, kept after parsing; empty until loadUserData runs.
     */
    public String userInfo = "";
    /**
     * The five fragment instances are built with the activity, so every showFragment call with one
     * of these fields reuses the same object.
     */
    public final BillingErrorResult contentFragment = new BillingErrorResult();
    public final PatientListFragment sessionHolder = new PatientListFragment();
    public final AppointmentFragment preferenceHolder = new AppointmentFragment();
    public final BillingSheetFragment dataHolder = new BillingSheetFragment();
    public final SettingsFragment cacheHolder = new SettingsFragment();

    static {
        defaultIndex = 0;
    }

    /**
     * Swaps whatever fragment is in the container for the given one. commit() only schedules the
     * change, and like any commit it throws IllegalStateException if the activity state has
     * already been saved.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // operation 2 replaces the fragment in the container
        transaction.replace(R.id.direction, fragment);
        transaction.commit();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set first, because every view read below comes from it.
        binding = (DrawerContentBindingBase) DataBindingUtil.setContentView(this, 2131558444);
        BottomNavigationView bottomNavigation = binding.bottomNavigation;
        NavigationView sideNavView = binding.sideNavView;
        this.drawerLayout = binding.drawerLayout;
        // A null tint list turns off the Material tint, so menu icons keep their own colours.
        bottomNavigation.setItemIconTintList(null);
        sideNavView.setItemIconTintList(null);
        // The first fragment is shown before any listener is attached, so no selection callback is
        // needed to fill the container.
        showFragment(this.contentFragment);
        TextView tvPhone = binding.tvPhone;
        // The watcher is attached before loadUserData sets the support number, so that setText
        // goes through it too.
        PhoneFormatWatcher watcher = new PhoneFormatWatcher(tvPhone);
        tvPhone.addTextChangedListener(watcher);
        View viewById = findViewById(R.id.side_nav_view);
        NavigationView navigationView = (NavigationView) viewById;
        View headerView = navigationView.getHeaderView(0);
        // Both header views must be found before loadUserData on the next lines, which calls
        // setText on them.
        this.tvUserName = (TextView) headerView.findViewById(R.id.tvName);
        this.tvUseInitial = (TextView) headerView.findViewById(R.id.tvUserInitial);
        String string = getString(2131952493, "1.4");
        binding.txtAppVersion.setText(string);
        loadUserData();
        TextView textView = this.tvUserName;
        textView.setOnClickListener(new ViewClickListener(0));
        DrawerStateListener drawerStateListener = new DrawerStateListener(this, 1);
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.addDrawerListener(drawerStateListener);
        bottomNavigation.setOnItemSelectedListener(new BookingNavListener(this, 23));
        binding.navItemTwo.setOnClickListener(new NavClickListener(this, 2));
        binding.navItemThree.setOnClickListener(new NavClickListener(this, 3));
        binding.navItemFour.setOnClickListener(new NavClickListener(this, 4));
        binding.navItemFive.setOnClickListener(new NavClickListener(this, 5));
        binding.navItemSix.setOnClickListener(new NavClickListener(this, 6));
    }

    /**
     * Closes the drawers only when the side nav view is open; a null side nav view counts as
     * closed and nothing happens.
     */
    public final void closeDrawer() {
        DrawerLayout drawerLayout2 = binding.drawerLayout;
        View drawerView = binding.sideNavView;
        if (drawerView != null ? drawerLayout2.isDrawerOpen(drawerView) : false) {
            drawerLayout2.closeDrawers();
        }
    }

    /**
     * Hides the keyboard, then flips the drawer: if it is open it closes and returns, otherwise it
     * opens the side nav view. A null side nav view on the open path throws
     * IllegalArgumentException.
     */
    public final void toggleDrawer() {
        AppUtils.hideKeyboardFromActivity(this);
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawerView = binding.sideNavView;
        if (drawerView != null ? drawerLayout.isDrawerOpen(drawerView) : false) {
            this.drawerLayout.closeDrawers();
            return;
        }
        DrawerLayout drawerLayout2 = this.drawerLayout;
        View startDrawerView = binding.sideNavView;
        if (startDrawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + "LEFT");
        }
        drawerLayout2.openDrawer(startDrawerView);
    }

    /**
     * Reads "user_info" from the encrypted prefs "Security_Prefs", with "" as the default. Gson
     * turns "" into null, so every field read below is null-guarded. With no stored user the name
     * becomes " " (empty first name, space, empty last name), and the location falls back to the
     * second string.
     */
    public final void loadUserData() {
        String masterKey = AppUtils.getOrCreateMasterKey();
        SharedPreferences securePrefs = AppUtils.openSecurePrefs(this, "Security_Prefs", masterKey);
        String string = securePrefs.getString("user_info", "");
        this.userInfo = String.valueOf(string);
        Gson builder = new Gson();
        this.userData = (UserData) builder.fromJson(this.userInfo, UserData.class);
        TextView textView = this.tvUseInitial;
        StringBuilder sb = new StringBuilder();
        UserData userData = this.userData;
        // The initials are taken from "first last", for example "Ann Lee"; the exact result is
        // decided by AppUtils.getInitials.
        StringBuilder append = sb.append(userData != null ? userData.getFirstName() : "").append(' ');
        UserData userData2 = this.userData;
        String initials = AppUtils.getInitials(append.append(userData2 != null ? userData2.getLastName() : "").toString());
        textView.setText(initials);
        TextView textView2 = this.tvUserName;
        StringBuilder sb2 = new StringBuilder();
        UserData userData3 = this.userData;
        StringBuilder append2 = sb2.append(userData3 != null ? userData3.getFirstName() : "").append(" ");
        UserData userData4 = this.userData;
        String name = append2.append(userData4 != null ? userData4.getLastName() : "").toString();
        textView2.setText(name);
        UserData userData5 = this.userData;
        // A location ID that is null or empty selects the fallback string. Otherwise the ID is
        // passed as the format argument.
        if (!TextUtils.isEmpty(userData5 != null ? userData5.getLocationID() : null)) {
            UserData userData6 = this.userData;
            String string2 = getString(2131951892, userData6 != null ? userData6.getLocationID() : null);
            binding.txtLocationID.setText(string2);
        } else {
            String string3 = getString(2131952461);
            binding.txtLocationID.setText(string3);
        }
        UserData userData7 = this.userData;
        // When there is no support number, the phone view and SessionData.supportPhoneNumber keep
        // their earlier values.
        if (!TextUtils.isEmpty(userData7 != null ? userData7.getSupportPhNumber() : null)) {
            UserData userData8 = this.userData;
            String supportPhNumber = userData8 != null ? userData8.getSupportPhNumber() : null;
            binding.tvPhone.setText(supportPhNumber);
            UserData userData9 = this.userData;
            // Static shared state, so later readers see the number from the last load that had
            // one.
            SessionData.supportPhoneNumber = String.valueOf(userData9 != null ? userData9.getSupportPhNumber() : null);
        }
    }

    /** loadUserData under the name its callers use. */
    public final void onUserInfoStored() {
        // Reloads the header from the prefs, so the caller has to write "user_info" before calling
        // this.
        loadUserData();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the register call in onStart, so events reach this activity only while it is
        // started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering delivers any sticky ShowDialogEvent at once. That event stays sticky here,
        // so each onStart reloads the user data again.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ShowDialogEvent event) {
        // The handler runs on the main thread because of ThreadMode.MAIN, so it can touch views.
        // Events with show false are ignored.
        if (event.show) {
            loadUserData();
        }
    }

    @Override
    public final void onBackPressed() {
        // There are three cases in order: an open drawer is closed first; on the
        // navigation_screen_b tab the whole task finishes; from any other tab the bar is switched
        // to navigation_screen_b.
        DrawerLayout drawerLayout2 = binding.drawerLayout;
        View drawerView = binding.sideNavView;
        if (drawerView != null ? drawerLayout2.isDrawerOpen(drawerView) : false) {
            drawerLayout2.closeDrawers();
        } else if (this.selectedNavItemId == R.id.navigation_screen_b) {
            finishAffinity();
        } else {
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_screen_b);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only AppUtils.defaultRequestCode is handled, and only the first permission and grant are
        // checked; -1 is PERMISSION_DENIED.
        if (requestCode == AppUtils.defaultRequestCode) {
            if (grantResults.length != 0 && grantResults[0] == -1) {
                String s = permissions[0];
                int sdkInt = Build.VERSION.SDK_INT;
                // whether the system would still show a rationale for this permission
                boolean shouldWeAskPermission;
                // POST_NOTIFICATIONS exists from API 33, so below that it is treated as having no
                // rationale and is never queried.
                if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", s)) {
                    shouldWeAskPermission = false;
                } else if (sdkInt >= 32) {
                    shouldWeAskPermission = shouldShowRequestPermissionRationale(s);
                } else if (sdkInt == 31) {
                    shouldWeAskPermission = shouldShowRequestPermissionRationale(s);
                } else {
                    shouldWeAskPermission = shouldShowRequestPermissionRationale(s);
                }
                // No rationale after a denial means the system will not prompt again, so a confirm
                // dialog is shown with the three strings and the two listeners.
                if (!shouldWeAskPermission) {
                    String string = getString(2131951787);
                    String string2 = getString(2131952167);
                    String string3 = getString(2131951973);
                    AppUtils.showConfirmDialog(this, string, string2, string3, new NavClickListener(this, 7), new ViewClickListener(0));
                }
                return;
            }
            // Reached when the permission is granted or grantResults is empty; it replays the
            // click on navItemFive.
            binding.navItemFive.performClick();
        }
    }

    /**
     * The logout sheet (permissionHelper), under the names CallbackDispatcher (kind 8) uses: it
     * closes the sheet shown before, then shows a new one.
     */
    public final BottomSheetDialog getLogoutDialog() {
        return permissionHelper;
    }

    /**
     * Returns the same field as getLogoutDialog.
     */
    public final BottomSheetDialog getBottomSheetLogout() {
        return permissionHelper;
    }

    /**
     * Replaces the stored sheet without dismissing the old one.
     */
    public final void setBottomSheetLogout(BottomSheetDialog dialog) {
        permissionHelper = dialog;
    }
}
