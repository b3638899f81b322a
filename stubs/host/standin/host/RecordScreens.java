/*
 * Drives a patient's record (PatientDetailParentActivity, opened by PatientScreens.openRecord) as
 * a user would (see AppRunner): switches its tabs, reads its lists row by row, picks spinner
 * entries, finds the sheet or dialog shown; on the details tab, the toolbar's menu, the form's
 * sheets and dialogs, its pickers and lists. Not part of the app; used by the tests.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.clinical.PatientDetailFragment;

public final class RecordScreens {
    /** Time for the form to take a reply and draw it. */
    private static final long DRAW_MILLIS = 100;
    /** Quiet time (no request under way) after which the replies to an action are in. */
    private static final long QUIET_MILLIS = 300;

    private RecordScreens() {
    }

    /**
     * From the launcher, signed in (PatientScreens.openRecord): the record of one of the server's
     * seeded patients, once its lists and referral have come in.
     */
    public static Activity open(int patientId) throws Exception {
        return replies(AppRunner.waitFor(PatientScreens.openRecord(AppRunner.server(), patientId), 1000));
    }

    /** The details tab's form. */
    public static PatientDetailFragment form(Activity record) {
        return (PatientDetailFragment) ((FragmentActivity) record).getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** Taps the toolbar's menu (read mode) and the item with the given title. */
    public static Activity menu(Activity record, String title) throws InterruptedException {
        record = AppRunner.click(record, record.findViewById(AppRunner.id("img_menu")));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                popup.dismiss();
                return replies(record);
            }
        }
        throw new AssertionError("No menu item " + title);
    }

    /** Taps the toolbar's save (edit mode); returns the screen reached once the replies are in. */
    public static Activity save(Activity record) throws InterruptedException {
        return tap(record, record.findViewById(AppRunner.id("img_menu")));
    }

    /** The dialog (or sheet) the app showed last. */
    public static View dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !shown.get(i).getClass().getSimpleName().equals("LoadingDialog")) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("No dialog shown");
    }

    /** Taps the view of the last dialog with the given text; returns the screen reached. */
    public static Activity tap(Activity record, String text) throws InterruptedException {
        return tap(record, AppRunner.withText(dialog(), text));
    }

    /**
     * Taps a view; returns the screen reached once the replies are in. As on a device, the screen
     * is drawn (laid out) frame by frame while the replies come in, each reply as it comes.
     */
    public static Activity tap(Activity record, View view) throws InterruptedException {
        if (!view.performClick() && !(view instanceof android.widget.Checkable)) {
            throw new AssertionError("Nothing happens on a tap of " + view);
        }
        return replies(record);
    }

    /**
     * Lets the app take the replies to an action as a device does: a frame is drawn (the screen
     * laid out) every 16 ms while they come in, each reply handled as it comes.
     */
    public static Activity replies(Activity record) throws InterruptedException {
        View screen = record.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        long quietSince = System.currentTimeMillis();
        long giveUp = quietSince + 30_000;
        while (System.currentTimeMillis() - quietSince < QUIET_MILLIS && System.currentTimeMillis() < giveUp) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(new Canvas(frame));
            if (AppRunner.requestsUnderWay()) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(5);
        }
        return AppRunner.waitFor(record, DRAW_MILLIS);
    }

    /** Taps the row of the last dialog's list that shows the given text. */
    public static Activity row(Activity record, String text) throws InterruptedException {
        RecyclerView list = find(dialog(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.texts(list.getChildAt(i)).contains(text)) {
                return tap(record, list.getChildAt(i));
            }
        }
        throw new AssertionError("No row \"" + text + "\"; shown: " + AppRunner.texts(list));
    }

    /** Confirms the date picker the form opened (as it opens: today, or the field's date). */
    public static Activity confirmDate(Activity record, FragmentManager manager) throws InterruptedException {
        DialogFragment picker = (DialogFragment) manager.findFragmentByTag("MATERIAL_DATE_PICKER");
        View ok = picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button);
        return tap(record, ok);
    }

    /** Presses the keyboard's search key in a field. */
    public static Activity search(Activity record, TextView field, String text) throws InterruptedException {
        field.requestFocus();
        field.setText(text);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return replies(record);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the record's tab with this title; returns the record showing that page. */
    public static Activity tab(Activity record, String title) throws InterruptedException {
        TabLayout tabs = record.findViewById(AppRunner.id("parentTabLayout"));
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                return AppRunner.waitFor(AppRunner.click(record, tabs.getTabAt(i).view), DRAW_MILLIS);
            }
        }
        throw new AssertionError("No tab \"" + title + "\"");
    }

    /**
     * The rows of a list, top to bottom, each as the texts it shows joined by " | ", scrolling it
     * down row by row as a user would (which pages in the rows further down).
     */
    public static List<String> rows(Activity screen, RecyclerView list) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.waitFor(screen, DRAW_MILLIS);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                rows.add(String.join(" | ", AppRunner.texts(holder.itemView)));
            }
        }
        list.scrollToPosition(0);
        AppRunner.waitFor(screen, DRAW_MILLIS);
        return rows;
    }

    /** The shown row of a list that shows this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row \"" + text + "\" shown; shown: " + AppRunner.texts(list));
    }

    /** The bottom sheet shown last and still shown. */
    public static Dialog sheet() {
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BottomSheetDialog && d.isShowing()) {
                shown = d;
            }
        }
        if (shown == null) {
            throw new AssertionError("No sheet is shown");
        }
        return shown;
    }

    /**
     * Picks the spinner's entry that shows this text, as a user's tap would; returns the screen
     * once the replies are in.
     */
    public static Activity pick(Activity screen, AdapterView<?> spinner, String text) throws InterruptedException {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                return replies(screen);
            }
        }
        throw new AssertionError("No \"" + text + "\" in the spinner");
    }
}
