/*
 * Publishes the dashboard's views as final fields assigned one-to-one from the constructor. Each
 * of the eleven fields takes its own parameter, with no aliases, so changing one field never
 * touches another.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of the dashboard: the drawer, its navigation view and entries, the bottom
 * navigation and the labels in the drawer.
 */
public abstract class DrawerContentBindingBase extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    /**
     * navItemSix is a MaterialButton, while the other drawer entries are CardViews, so it cannot
     * be passed where a CardView is expected.
     */
    public final MaterialButton navItemSix;
    public final CardView navItemThree;
    public final CardView navItemFive;
    public final CardView navItemFour;
    public final CardView navItemTwo;
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavView;
    public final TextView tvPhone;
    public final TextView txtLocationID;
    public final TextView txtAppVersion;

    /**
     * Takes the navigation cards in the order three, five, four, two, so a caller passing them by
     * position must follow this order rather than the numeric one.
     */
    public DrawerContentBindingBase(View root, BottomNavigationView bottomNavigation, MaterialButton navItemSix,
            CardView navItemThree, CardView navItemFive, CardView navItemFour, CardView navItemTwo,
            DrawerLayout drawerLayout, NavigationView sideNavView, TextView tvPhone, TextView txtLocationID,
            TextView txtAppVersion) {
        // No binding component and zero observed local fields, so nothing here reacts to data
        // changes.
        super(null, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.navItemSix = navItemSix;
        this.navItemThree = navItemThree;
        this.navItemFive = navItemFive;
        this.navItemFour = navItemFour;
        this.navItemTwo = navItemTwo;
        this.drawerLayout = drawerLayout;
        this.sideNavView = sideNavView;
        this.tvPhone = tvPhone;
        this.txtLocationID = txtLocationID;
        this.txtAppVersion = txtAppVersion;
    }
}
