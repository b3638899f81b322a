/*
 * Binds a week-calendar layout to typed view fields and declares no binding variables. mapBindings
 * walks the root into a 12-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 11
 * hold the views whose ids viewIds lists. The private constructor casts chosen slots and passes
 * them to AppointmentBinding. Rebind state is just dirtyFlags, guarded by this object's lock:
 * construction and invalidateAll set it and schedule a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kizitonwose.calendar.view.WeekCalendarView;

public final class CalendarWeekBinding extends AppointmentBinding {
    /**
     * Starts at -1, which is nonzero, so a rebind counts as pending even before the constructor
     * stores 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        viewIds.put(2131362909, 1);
        viewIds.put(2131362591, 2);
        viewIds.put(2131363019, 3);
        viewIds.put(2131363016, 4);
        viewIds.put(2131362537, 5);
        viewIds.put(2131362423, 6);
        viewIds.put(2131362073, 7);
        viewIds.put(2131362732, 8);
        viewIds.put(2131362758, 9);
        viewIds.put(2131363131, 10);
        viewIds.put(2131362729, 11);
    }

    public CalendarWeekBinding(View root) {
        // 12 is one root slot plus the 11 mapped ids; an id not found under root leaves its slot
        // null, and the casts below pass that null on.
        this(root, mapBindings(null, root, 12, null, viewIds));
    }

    private CalendarWeekBinding(View root, Object[] bindings) {
        super(root,
                (WeekCalendarView) bindings[6],
                (ImageView) bindings[5],
                (View) bindings[2],
                (ProgressBar) bindings[11],
                (SwipeRefreshLayout) bindings[8],
                (RecyclerView) bindings[9],
                (View) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Worked states: -1 or 1 give true, and only the 0 stored by executeBindings gives
            // false.
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
