/*
 * Binds a layout that holds a swipe-refresh container, a RecyclerView, a progress bar and other
 * views. The root is scanned once by the data binding library, and the views it finds are passed
 * to ItemsBinding. A single dirty flag is set on construction and by invalidateAll, each time
 * followed by a rebind request, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public final class ListRefreshBinding extends ItemsBinding {

    // Maps view ids to their index in the mapped bindings array.
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131362944, 2);
        viewIdIndex.put(2131362922, 3);
        viewIdIndex.put(2131362796, 4);
        viewIdIndex.put(2131362732, 5);
        viewIdIndex.put(2131362764, 6);
        viewIdIndex.put(2131363131, 7);
        viewIdIndex.put(2131362729, 8);
        viewIdIndex.put(2131361887, 9);
    }

    public ListRefreshBinding(final View root) {
        // Length 10 is one past the highest index in viewIdIndex (9). Slots 0 and 1 have no id
        // entry and are filled from the views' binding tags.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIdIndex));
    }

    // Receives the views mapped once from the root, indexed as in viewIdIndex.
    private ListRefreshBinding(final View root, final Object[] bindings) {
        super(root,
                (View) bindings[9],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[8],
                (SwipeRefreshLayout) bindings[5],
                (RecyclerView) bindings[6],
                (View) bindings[4],
                (View) bindings[3],
                (View) bindings[2],
                (TextView) bindings[7]);
        // Slots 0 and 1 were found by their tags, so those tags are cleared once the views are
        // held.
        constraintLayout.setTag(null);
        linearLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value means a rebind is pending; it is read and written only under this object's
     * monitor, so every thread sees the same value.
     */
    public long dirtyFlags = -1L;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the pending state.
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
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
