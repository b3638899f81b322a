package com.britetor.bottom_navigation_bar.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import standin.host.AppRunner;

/** Test helper: from sign-in to a settings screen, and around its lists, sheets and spinners. */
final class SettingsScreens {
    private SettingsScreens() {
    }

    /** Signs in, opens the dashboard's settings tab and taps the row with this title. */
    static Activity open(String title) throws Exception {
        return open(title, settings -> { });
    }

    /** As open(title), with the server's settings data changed first (after the sign-in). */
    static Activity open(String title, java.util.function.Consumer<standin.server.SettingsData> change) throws Exception {
        standin.server.StandInServer server = AppRunner.server();
        DashboardActivity dashboard = (DashboardActivity) AppRunner.signInToDashboard();
        change.accept(server.data.settings);
        AppRunner.click(dashboard, dashboard.binding.bottomNavigation.findViewById(R.id.navigation_screen_e));
        return AppRunner.click(dashboard, row(list(dashboard.getWindow().getDecorView()), title));
    }

    /** The first list under root, laid out so that its rows exist. */
    static RecyclerView list(View root) {
        RecyclerView found = find(root);
        found.measure(0, 0);
        found.layout(0, 0, 480, 4000);
        return found;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of each row of a list. */
    static List<List<String>> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(AppRunner.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, String text) {
        List<List<String>> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row shows \"" + text + "\"; rows: " + rows);
    }

    /** The dialog or sheet the app showed last, as its window's root view. */
    static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("No sheet is shown", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Types into the field with this id under root. */
    static void type(Activity screen, View root, int id, String text) throws InterruptedException {
        AppRunner.type(screen, (TextView) root.findViewById(id), text);
    }

    /** Picks the entry of a spinner that shows this text, as a user's tap would. */
    static void pick(Activity screen, Spinner spinner, String text) throws InterruptedException {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                AppRunner.settle(screen);
                return;
            }
        }
        throw new AssertionError("No \"" + text + "\" in the spinner");
    }

    /** Pulls a list down to refresh it, as a user's swipe does (the layout's refresh listener). */
    static Activity pullToRefresh(Activity screen, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        return AppRunner.settle(screen);
    }

    /** Scrolls a list (one screen high) to its end, as a user's fling does. */
    static Activity scrollToEnd(Activity screen, RecyclerView list) throws InterruptedException {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 100_000);
        return AppRunner.settle(screen);
    }

    /** Presses the keyboard's search/done key in a field, as a user does after typing. */
    static Activity submit(Activity screen, TextView field) throws InterruptedException {
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return AppRunner.settle(screen);
    }
}
