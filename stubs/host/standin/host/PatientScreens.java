/*
 * Drives the dashboard's patients tab and a patient's record as a user would (see AppRunner):
 * opens the list, searches it, reads its rows, pulls it down, opens a patient's record. Not part
 * of the app; used by the tests.
 */
package standin.host;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.binding.ItemHeaderBindingBase;
import standin.server.Data;
import standin.server.StandInServer;

public final class PatientScreens {
    /** Time for the list to take a reply and draw its rows. */
    private static final long DRAW_MILLIS = 48;

    private PatientScreens() {
    }

    /**
     * From the launcher, signed in as the README's user (AppRunner.signInToDashboard): taps the
     * patients tab; returns the dashboard showing the patient list.
     */
    public static Activity openPatientList() throws Exception {
        return patientsTab(AppRunner.signInToDashboard());
    }

    /** On the dashboard: taps the patients tab; returns the dashboard showing the patient list. */
    public static Activity patientsTab(Activity dashboard) throws InterruptedException {
        return AppRunner.waitFor(AppRunner.click(dashboard, dashboard.findViewById(AppRunner.id("navigation_screen_b"))), DRAW_MILLIS);
    }

    /**
     * From the launcher to the record of one of the server's patients (a seeded one, say): signs
     * in, opens the patient list, searches the patient's surname and taps the patient's row.
     * Returns the screen reached (PatientDetailParentActivity).
     */
    public static Activity openRecord(StandInServer server, int patientId) throws Exception {
        Activity list = openPatientList();
        for (Data.Patient p : server.data.patients) {
            if (p.id == patientId) {
                list = search(list, p.surname);
                return AppRunner.waitFor(AppRunner.click(list, row(list, "ID: " + patientId)), DRAW_MILLIS);
            }
        }
        throw new IllegalArgumentException("No patient " + patientId + " on the server");
    }

    /** Types the text into the list's search field and presses the keyboard's search key. */
    public static Activity search(Activity screen, String text) throws InterruptedException {
        EditText field = screen.findViewById(AppRunner.id("etSearch"));
        field.requestFocus();
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return AppRunner.waitFor(screen, DRAW_MILLIS);
    }

    /**
     * The names the patient list shows, top to bottom, scrolling it down row by row as a user
     * would (which pages in the rows further down).
     */
    public static List<String> listedNames(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(AppRunner.id("rvPatients"));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.waitFor(screen, DRAW_MILLIS);
            ItemHeaderBindingBase row = rowBinding(list, i);
            if (row != null) {
                names.add(row.tvName.getText().toString());
            }
        }
        return names;
    }

    /** The shown row of the patient list with the given text ("ID: 3", a name, ...). */
    public static View row(Activity screen, String text) {
        RecyclerView list = screen.findViewById(AppRunner.id("rvPatients"));
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemHeaderBindingBase row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row != null && (text.contentEquals(row.tvName.getText()) || text.contentEquals(row.tvPatientId.getText()))) {
                return row.getRoot();
            }
        }
        throw new AssertionError("No row \"" + text + "\" shown; shown: " + AppRunner.texts(list));
    }

    /**
     * Pulls the list down with a finger from its top, as far as a user does to refresh it. When
     * the finger lifts, the refresh spinner slides into place and, at the end of that animation,
     * tells the app's refresh listener; the host runs the animation but never ends it, so that
     * last step is done here.
     */
    public static Activity pullDown(Activity screen) throws Exception {
        SwipeRefreshLayout pulled = screen.findViewById(AppRunner.id("pullToRefresh"));
        float x = pulled.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        pulled.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int step = 1; step <= 20; step++) {
            pulled.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, 10 + step * 30, 0));
        }
        pulled.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, x, 610, 0));
        if (!pulled.isRefreshing()) {
            throw new AssertionError("The pull did not start a refresh");
        }
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pulled)).onRefresh();
        return AppRunner.waitFor(screen, DRAW_MILLIS);
    }

    private static ItemHeaderBindingBase rowBinding(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
    }
}
