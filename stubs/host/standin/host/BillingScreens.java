/*
 * Drives the dashboard's billing tab and a billing sheet's screens as a user would (see
 * AppRunner): opens the sheet list, reads its rows, presses and swipes rows, picks from the app's
 * pickers and bottom sheets and files in the document picker, types as a keyboard does. Not part of the app; used by the tests.
 */
package standin.host;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import org.robolectric.shadows.ShadowDialog;

public final class BillingScreens {
    /** Time for a list to take a reply and draw its rows. */
    private static final long DRAW_MILLIS = 48;

    private BillingScreens() {
    }

    /**
     * From the launcher, signed in as the README's user (AppRunner.signInToDashboard): taps the
     * billing tab; returns the dashboard showing the billing sheets.
     */
    public static Activity openBillingSheets() throws Exception {
        return billingTab(AppRunner.signInToDashboard());
    }

    /** On the dashboard: taps the billing tab; returns the dashboard showing the billing sheets. */
    public static Activity billingTab(Activity dashboard) throws InterruptedException {
        return AppRunner.waitFor(AppRunner.click(dashboard, dashboard.findViewById(AppRunner.id("navigation_screen_d"))), DRAW_MILLIS);
    }

    /** A tap on the row (on its front's part that takes taps); returns the screen reached. */
    public static Activity tap(Activity screen, View row) throws InterruptedException {
        View tapped = clickable(front(row));
        return AppRunner.waitFor(AppRunner.click(screen, tapped == null ? front(row) : tapped), DRAW_MILLIS);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown row of a list (its item view) that holds the given text. */
    public static View row(Activity screen, String text) {
        View view = AppRunner.withText(screen, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row's part that takes taps and presses (the front of a row that slides open). */
    public static View front(View row) {
        SwipeRevealLayout swipe = swipeLayout(row);
        return swipe == null ? row : swipe.getChildAt(swipe.getChildCount() - 1);
    }

    /** A long press on the row (on its part that takes long presses); returns the screen reached. */
    public static Activity longPress(Activity screen, View row) throws InterruptedException {
        View pressed = longClickable(row);
        if (pressed == null) {
            throw new AssertionError("Nothing in the row takes a long press");
        }
        pressed.performLongClick();
        return AppRunner.settle(screen);
    }

    private static View longClickable(View view) {
        if (view.isLongClickable()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = longClickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger drags the row's front to the left, as far as a user does to uncover what lies
     * behind it, and lifts; returns the screen reached.
     */
    public static Activity swipeLeft(Activity screen, View row) throws InterruptedException {
        SwipeRevealLayout swipe = swipeLayout(row);
        float y = swipe.getHeight() / 2f;
        float x = swipe.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x - step * 30, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(down, down + 11 * 16, MotionEvent.ACTION_UP, x - 300, y, 0));
        return AppRunner.waitFor(screen, 300);
    }

    public static SwipeRevealLayout swipeLayout(View view) {
        if (view instanceof SwipeRevealLayout) {
            return (SwipeRevealLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SwipeRevealLayout found = swipeLayout(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog or bottom sheet the app showed last of those still shown. */
    public static View shownDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("No dialog shown");
    }

    /** Taps the view with the given text in the dialog shown last; returns the screen reached. */
    public static Activity tapInDialog(Activity screen, String text) throws InterruptedException {
        View view = AppRunner.withText(shownDialog(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return AppRunner.click(screen, view);
    }

    /**
     * In the date picker the app shows (a fragment of the given fragment or activity), confirms
     * the date it offers: today, for an empty field.
     */
    public static Activity confirmDatePicker(Activity screen, Fragment host) throws InterruptedException {
        DialogFragment picker = (DialogFragment) (host != null ? host.getChildFragmentManager()
                : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager()).findFragmentByTag("MATERIAL_DATE_PICKER");
        if (picker == null) {
            throw new AssertionError("No date picker shown");
        }
        return AppRunner.click(screen, picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button));
    }

    /**
     * The user picks the file in the document picker the app opened last (its request among the
     * intents the app started for other apps; DeviceFiles answers); returns the screen reached.
     */
    public static Activity pickFile(Activity screen, android.net.Uri file) throws InterruptedException {
        android.content.Intent request = null;
        for (android.content.Intent intent : AppRunner.takeOutsideIntents()) {
            if (android.content.Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                request = intent;
            }
        }
        if (request == null) {
            throw new AssertionError("The app opened no document picker");
        }
        return DeviceFiles.answer(screen, request, file);
    }

    /** Types the text into the field key by key, as a keyboard does (each key through its filters). */
    public static Activity typeKeys(Activity screen, TextView field, String text) throws InterruptedException {
        field.requestFocus();
        for (char c : text.toCharArray()) {
            field.getEditableText().append(c);
        }
        return AppRunner.settle(screen);
    }
}
