// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.R;

/**
 * Binding of activity_specialities: the ten-slot list arrangement, built from views the mapper
 * has already resolved.
 */
public final class SpecialitiesBinding extends app.binding.SpecialitiesBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * This constructor never sets the field, so it stays -1. hasPendingBindings therefore reports
     * true from creation until executeBindings or invalidateAll changes it.
     */
    public long dirtyFlags = -1L;

    static {
        // Entries use indices 2 to 9. Numeric ids and R.id names are mixed in one map.
        viewsWithIds.put(2131362944, 2);
        viewsWithIds.put(R.id.clFilterSheet, 3);
        viewsWithIds.put(R.id.clHeader, 4);
        viewsWithIds.put(2131362732, 5);
        viewsWithIds.put(R.id.rcSpecialities, 6);
        viewsWithIds.put(2131363131, 7);
        viewsWithIds.put(2131362729, 8);
        viewsWithIds.put(2131361887, 9);
    }

    /**
     * The caller supplies every view already resolved, so no mapBindings call or array indexing
     * happens here.
     */
    public SpecialitiesBinding(View root, View titleView, ConstraintLayout rootLayout, LinearLayout contentLayout,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
            View headerView, View filterSheetView, View toolbarView, TextView noDataText) {
        // The views pass straight through in the same order. Unlike the root-built bindings, no
        // root tag is cleared, no setRootTag runs and no rebind is requested, so the first bind
        // waits for invalidateAll.
        super(root, titleView, rootLayout, contentLayout, progressBar, swipeRefreshLayout, recyclerView, headerView,
                filterSheetView, toolbarView, noDataText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Sets the flag to 1 and schedules executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for 1 and for the untouched -1, false only after executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so clearing the flag is the whole bind.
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
