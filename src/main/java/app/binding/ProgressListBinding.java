/*
 * Binds a list layout, with a root ConstraintLayout in slot 0, to a progress bar, swipe refresh
 * layout, recycler view and text view held by ProgressSwipeBinding, which keeps the swipe layout
 * and the text view under two names each. mapBindings fills 5 slots from viewIds. The dirty flag
 * is set on construction and by invalidateAll, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressListBinding extends ProgressSwipeBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        viewIds.put(2131362732, 1);
        viewIds.put(2131362761, 2);
        viewIds.put(2131363131, 3);
        viewIds.put(2131362729, 4);
    }

    public ProgressListBinding(View root) {
        // 5 is the root plus the four ids; any id missing from the layout gives a null field after
        // the cast.
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private ProgressListBinding(View root, Object[] bindings) {
        // The progress bar comes from slot 4, the last mapped id, and the swipe layout comes from
        // slot 1.
        super(root,
                (ProgressBar) bindings[4],
                (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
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
