/*
 * Drives a patient's record (PatientDetailParentActivity, opened by PatientScreens.openRecord) as
 * a user would (see AppRunner): switches its tabs, reads its lists row by row, picks spinner
 * entries and finds the sheet shown. Not part of the app; used by the tests.
 */
package standin.host;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

public final class RecordScreens {
    /** Time for a list or a sheet to take a reply and draw it. */
    private static final long DRAW_MILLIS = 48;

    private RecordScreens() {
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

    /** Picks the spinner's entry that shows this text, as a user's tap would. */
    public static Activity pick(Activity screen, Spinner spinner, String text) throws InterruptedException {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                return AppRunner.waitFor(screen, DRAW_MILLIS);
            }
        }
        throw new AssertionError("No \"" + text + "\" in the spinner");
    }
}
