/*
 * Binds a list layout, with a root ConstraintLayout in slot 0, to the four views SwipeListBinding2
 * keeps under its aliases. mapBindings fills 5 slots from viewIds. Then dirtyFlags is set to 1
 * under this object's lock and a rebind is scheduled; the rebind only clears the flag because no
 * variables exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListLoadingBinding extends SwipeListBinding2 {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View id to index in the mapped bindings array
    static {
        viewIds.put(2131362732, 1);
        viewIds.put(2131362759, 2);
        viewIds.put(2131363131, 3);
        viewIds.put(2131362729, 4);
    }

    public SwipeListLoadingBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private SwipeListLoadingBinding(View root, Object[] bindings) {
        // The progress bar comes from slot 4, the swipe layout from slot 1, the recycler view from
        // slot 2 and the text view from slot 3.
        super(root,
                (ProgressBar) bindings[4],
                (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the runtime find this binding again from the root view.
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

    /**
     * Returns true whatever the id; nothing is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }
}
